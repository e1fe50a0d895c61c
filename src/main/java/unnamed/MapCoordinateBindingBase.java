/*
 * Holds typed references to the coordinate-picking screen's map, search field, lists and location
 * text, plus the included toolbar's binding; inflate and bind create it, and a subclass fills the
 * view model through setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.map.GetCoordinateViewModel;

/**
 * Base class of the data binding for layout/activity_components_get_coordinate (the data-binding
 * compiler's abstract binding).
 */
public abstract class MapCoordinateBindingBase extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor from the views the subclass hands over, so
   * callers use them instead of findViewById.
   */
  public final MapView mapView;
  public final EditText searchEdit;
  /**
   * The binding of an included layout, not a view; its own views are reached through it.
   */
  public final WhiteToolbarBinding mToolbarBinding;
  public final LinearLayout searchLayout;
  public final LinearLayout poiLayout;
  public final ListView poiList;
  public final ListView searchList;
  public final TextView locationText;

  /**
   * Null until setViewModel stores one; getViewModel returns whatever is stored.
   */
  protected GetCoordinateViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable registrations the
   * subclass may use.
   */
  protected MapCoordinateBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, EditText searchEdit, WhiteToolbarBinding mToolbarBinding, LinearLayout searchLayout, LinearLayout poiLayout, ListView poiList, ListView searchList, TextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.searchEdit = searchEdit;
    this.mToolbarBinding = mToolbarBinding;
    this.searchLayout = searchLayout;
    this.poiLayout = poiLayout;
    this.poiList = poiList;
    this.searchList = searchList;
    this.locationText = locationText;
  }

  public abstract void setViewModel(GetCoordinateViewModel viewModel);

  public GetCoordinateViewModel getViewModel() {
    return viewModel;
  }

  public static MapCoordinateBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MapCoordinateBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root as well as returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_components_get_coordinate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MapCoordinateBindingBase bind(View view) {
    return (MapCoordinateBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_components_get_coordinate);
  }
}
