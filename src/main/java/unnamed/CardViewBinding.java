/*
 * Data-binding class for a layout whose only bound view is its root CardView. It tracks pending
 * work in a dirty-flag word guarded by the instance lock. Its bindings change no views, and
 * executing them only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.whse.ui.tagdistributionorder.TagDistributionOrderListModel;

public class CardViewBinding
  extends TagDistributionOrderBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags;

  public CardViewBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings is asked for one view slot, and the private constructor reads slot 0 as the
    // CardView.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 1, sIncludes, sViewsWithIds));
  }

  private CardViewBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (CardView)paramArrayOfObject[0]);
    // All flags are set here and invalidateAll then narrows them to 2, so the binding counts as
    // pending from construction on.
    mDirtyFlags = -1L;
    this.cardView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the flags is the whole binding step; afterwards hasPendingBindings reports false
      // until invalidateAll runs again.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Variable id 2 is the only one accepted, and any other id is reported as not handled.
    if (2 == paramInt)
    {
      setViewModel((TagDistributionOrderListModel)paramObject);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(TagDistributionOrderListModel paramTagDistributionOrderListModel)
  {
    // Only the reference is stored; no flag is set and no rebind is requested.
    this.viewModel = paramTagDistributionOrderListModel;
  }
}
