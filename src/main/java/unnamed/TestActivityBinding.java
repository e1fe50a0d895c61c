/*
 * Gives the layout-design screen typed access to its CanvasTranslate and FrameLayout and to its
 * TestViewModel. Instances come from inflate or bind, with the library choosing the concrete
 * subclass; the views are fixed at construction and the model is set later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.TestViewModel;
import com.bratemex.wms.components.view.CanvasTranslate;

/**
 * Base class of the data binding for layout/activity_layout_design (the data-binding compiler's
 * abstract binding).
 */
public abstract class TestActivityBinding extends ViewDataBinding {

  public final CanvasTranslate measureView;
  public final FrameLayout colorView;

  /**
   * Null until the concrete setViewModel stores one.
   */
  protected TestViewModel viewModel;

  protected TestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CanvasTranslate measureView, FrameLayout colorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.measureView = measureView;
    this.colorView = colorView;
  }

  public abstract void setViewModel(TestViewModel viewModel);

  public TestViewModel getViewModel() {
    return viewModel;
  }

  public static TestActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The resource id decides which binding class is built, so it must match this class.
   */
  public static TestActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_layout_design, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the library returns for the view to this class.
   */
  public static TestActivityBinding bind(View view) {
    return (TestActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_layout_design);
  }
}
