/*
 * Connects the material in/out batch list screen, laid out in
 * fragment_whse_material_inout_batch_list, to its MaterialInOutBatchListViewModel. It holds the
 * included toolbar binding, a search input, the tab strip, the pull-to-refresh container and the
 * list view, all fixed at construction. The static bind and inflate overloads hand this layout id
 * to the data binding library and cast the returned binding to this type. The concrete subclass
 * supplies setViewModel, while getViewModel returns the stored model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchListViewModel;
import com.bratemex.wms.components.view.ClearEditText;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 实现 物资出入库批次列表 界面和逻辑的解耦
 */
public abstract class MaterialInOutBatchListBinding extends ViewDataBinding {

  /**
   * 表头布局
   */
  @NonNull
  public final ToolbarBinding headerLayout;
  /**
   * 搜索输入框
   */
  @NonNull
  public final ClearEditText searchInput;
  /**
   * 物资列表
   */
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * 选项卡
   */
  @NonNull
  public final TabLayout tabLayout;
  /**
   * 刷新布局
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;
  /**
   * 物资出入库批次列表 界面的ViewModel
   */
  protected MaterialInOutBatchListViewModel viewModel;

  /**
   * headerLayout is itself a binding for an included layout rather than a view, so the toolbar's
   * own views are reached through it.
   */
  protected MaterialInOutBatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding headerLayout, ClearEditText searchInput, RecyclerView recyclerView,
      TabLayout tabLayout, TwinklingRefreshLayout refreshLayout) {
    // The super call has to come first, so the fields are assigned only after ViewDataBinding has
    // recorded the root and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.refreshLayout = refreshLayout;
  }

  public static MaterialInOutBatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialInOutBatchListBinding bind(@NonNull View view, Object component) {
    // ClassCastException results when the binding created for this view is not a
    // MaterialInOutBatchListBinding.
    return (MaterialInOutBatchListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_whse_material_inout_batch_list);
  }

  public static MaterialInOutBatchListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up on every call; it is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialInOutBatchListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (MaterialInOutBatchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_whse_material_inout_batch_list, root, attachToRoot, component);
  }

  public static MaterialInOutBatchListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialInOutBatchListBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, for callers that place the root view
    // themselves.
    return (MaterialInOutBatchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_whse_material_inout_batch_list, null, false, component);
  }

  public abstract void setViewModel(@Nullable MaterialInOutBatchListViewModel viewModel);

  @Nullable
  public MaterialInOutBatchListViewModel getViewModel() {
    // Returns null before any model is stored.
    return this.viewModel;
  }
}
