/*
 * Abstract data-binding class for the activity_market_build_room layout. It keeps references to
 * the views that layout exposes plus a BuildRoomViewModel variable. Its static inflate and bind
 * methods resolve the layout id through ViewDataBinding and return the concrete binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.view.CanvasTranslate;
import com.bratemex.wms.market.ui.room.BuildRoomViewModel;

public abstract class BuildRoomBinding extends ViewDataBinding {

  public final AbsoluteLayout absoluteLayout;

  public final CanvasTranslate canvasTranslate;

  protected BuildRoomViewModel viewModel;

  /**
   * A nested binding for an included toolbar layout; its own views are reached through it rather
   * than through fields here.
   */
  public final ToolbarBinding titleBar;

  public final FrameLayout frameLayout;

  /**
   * Invoked by the concrete binding. The view arguments are stored as given and become the public
   * final fields.
   */
  protected BuildRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbsoluteLayout absoluteLayout, CanvasTranslate canvasTranslate, ToolbarBinding titleBar,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absoluteLayout = absoluteLayout;
    this.canvasTranslate = canvasTranslate;
    this.titleBar = titleBar;
    this.frameLayout = frameLayout;
  }

  /**
   * getViewModel returns viewModel, which only the concrete binding assigns.
   */
  public abstract void setViewModel(BuildRoomViewModel viewModel);

  public BuildRoomViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses DataBindingUtil's default component and no parent, the same as the deprecated overload
   * called with that component.
   */
  public static BuildRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BuildRoomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuildRoomBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root. root also supplies the layout
    // parameters for the layout's top view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_build_room, root, attachToRoot, component);
  }

  @Deprecated
  public static BuildRoomBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_build_room, null, false, component);
  }

  public static BuildRoomBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuildRoomBinding bind(View view, Object component) {
    // The cast relies on view being the root of this same layout.
    return (BuildRoomBinding)ViewDataBinding.bind(component, view, R.layout.activity_market_build_room);
  }
}
