// Stand-in for androidx.databinding's ViewDataBinding (data-binding runtime, not served): maps the
// views of a layout by their binding_N tags, root tag and ids (includes too), watches registered
// observables and reruns the generated executeBindings() when they change.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {
  /** View tag key holding a root's binding; package 0x7e is no resource package of this app. */
  static final int BINDING_TAG = 0x7e000001;
  private static final int REBIND = 1, HALTED = 2;
  private final View mRoot;
  private final WeakListener[] mLocalFieldObservers;
  private boolean mPendingRebind, mRebindHalted, mIsExecutingPendingBindings;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private CallbackRegistry<OnRebindCallback, ViewDataBinding, Void> mRebindCallbacks;
  private final Runnable mRebindRunnable = () -> {
    synchronized (this) { mPendingRebind = false; }
    executePendingBindings();
  };
  /**
   * The lifecycle holds this observer, and through it the binding, strongly; the library's start
   * observer keeps only a weak reference to the binding.
   */
  private final LifecycleEventObserver mOnStart = (source, event) -> {
    if (event == Lifecycle.Event.ON_START) executePendingBindings();
  };

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
    mLocalFieldObservers = new WeakListener[localFieldCount];
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  public View getRoot() { return mRoot; }

  public LifecycleOwner getLifecycleOwner() { return mLifecycleOwner; }

  /** Rebinds wait for ON_START of the owner instead of running while it is stopped. */
  public void setLifecycleOwner(LifecycleOwner owner) {
    // The library also passes the owner to the binding's LiveData listeners, which this class does
    // not have.
    if (mLifecycleOwner == owner) return;
    if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
    mLifecycleOwner = owner;
    if (owner != null) owner.getLifecycle().addObserver(mOnStart);
  }

  public void addOnRebindCallback(OnRebindCallback listener) {
    if (mRebindCallbacks == null) {
      mRebindCallbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnRebindCallback, ViewDataBinding, Void>() {
        @Override
        public void onNotifyCallback(OnRebindCallback cb, ViewDataBinding b, int mode, Void unused) {
          if (mode == REBIND) { if (!cb.onPreBind(b)) b.mRebindHalted = true; }
          else cb.onCanceled(b);
        }
      });
    }
    mRebindCallbacks.add(listener);
  }

  /** Runs the pending bindings now; an included binding defers to the binding that contains it. */
  public void executePendingBindings() {
    if (mContainingBinding != null) mContainingBinding.executePendingBindings();
    else executeBindingsInternal();
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) { requestRebind(); return; }
    if (!hasPendingBindings()) return;
    mIsExecutingPendingBindings = true;
    mRebindHalted = false;
    if (mRebindCallbacks != null) {
      mRebindCallbacks.notifyCallbacks(this, REBIND, null);
      if (mRebindHalted) mRebindCallbacks.notifyCallbacks(this, HALTED, null);
    }
    // The library then notifies its rebind callbacks once more so that onBound runs after
    // executeBindings; this version stops here.
    if (!mRebindHalted) executeBindings();
    mIsExecutingPendingBindings = false;
  }

  protected static void executeBindingsOn(ViewDataBinding other) { other.executeBindingsInternal(); }

  /** Schedules executeBindings on the root's message queue (run once the root is attached). */
  protected void requestRebind() {
    if (mContainingBinding != null) { mContainingBinding.requestRebind(); return; }
    LifecycleOwner owner = mLifecycleOwner;
    if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
    synchronized (this) {
      if (mPendingRebind) return;
      mPendingRebind = true;
    }
    // The library schedules this through Choreographer for the next frame rather than posting it
    // to the root view.
    mRoot.post(mRebindRunnable);
  }

  protected void setRootTag(View view) { view.setTag(BINDING_TAG, this); }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) included.mContainingBinding = this;
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null : (ViewDataBinding) view.getTag(BINDING_TAG);
  }

  protected boolean updateRegistration(int localFieldId, Observable observable) {
    return updateRegistration(localFieldId, (Object) observable);
  }

  protected boolean updateRegistration(int localFieldId, ObservableList observable) {
    return updateRegistration(localFieldId, (Object) observable);
  }

  private boolean updateRegistration(int localFieldId, Object observable) {
    WeakListener old = mLocalFieldObservers[localFieldId];
    if (old != null && old.mTarget == observable) return false;
    unregisterFrom(localFieldId);
    if (observable == null) return old != null;
    WeakListener l = observable instanceof ObservableList ? new ListListener(this, localFieldId, observable)
        : new PropertyListener(this, localFieldId, observable);
    mLocalFieldObservers[localFieldId] = l;
    l.listen(true);
    return true;
  }

  private boolean unregisterFrom(int localFieldId) {
    WeakListener l = mLocalFieldObservers[localFieldId];
    if (l == null) return false;
    mLocalFieldObservers[localFieldId] = null;
    l.listen(false);
    return true;
  }

  /** Held by the observable; refers to the binding weakly so a long-lived view model does not keep it. */
  private abstract static class WeakListener {
    final WeakReference<ViewDataBinding> mBinding;
    final int mId;
    final Object mTarget;

    WeakListener(ViewDataBinding binding, int id, Object target) {
      mBinding = new WeakReference<>(binding);
      mId = id;
      mTarget = target;
    }

    abstract void listen(boolean add);

    void changed(int fieldId) {
      ViewDataBinding b = mBinding.get();
      if (b == null) listen(false);
      else if (b.mLocalFieldObservers[mId] == this && b.onFieldChange(mId, mTarget, fieldId)) b.requestRebind();
    }
  }

  private static final class PropertyListener extends WeakListener {
    private final Observable.OnPropertyChangedCallback mCallback = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) { changed(propertyId); }
    };

    PropertyListener(ViewDataBinding binding, int id, Object target) { super(binding, id, target); }

    @Override
    void listen(boolean add) {
      if (add) ((Observable) mTarget).addOnPropertyChangedCallback(mCallback);
      else ((Observable) mTarget).removeOnPropertyChangedCallback(mCallback);
    }
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private static final class ListListener extends WeakListener {
    private final ObservableList.OnListChangedCallback mCallback = new ObservableList.OnListChangedCallback() {
      @Override public void onChanged(ObservableList sender) { changed(0); }
      @Override public void onItemRangeChanged(ObservableList sender, int start, int count) { changed(0); }
      @Override public void onItemRangeInserted(ObservableList sender, int start, int count) { changed(0); }
      @Override public void onItemRangeMoved(ObservableList sender, int from, int to, int count) { changed(0); }
      @Override public void onItemRangeRemoved(ObservableList sender, int start, int count) { changed(0); }
    };

    ListListener(ViewDataBinding binding, int id, Object target) { super(binding, id, target); }

    @Override
    void listen(boolean add) {
      if (add) ((ObservableList) mTarget).addOnListChangedCallback(mCallback);
      else ((ObservableList) mTarget).removeOnListChangedCallback(mCallback);
    }
  }

  protected static boolean safeUnbox(Boolean boxed) { return boxed != null && boxed; }

  protected static int safeUnbox(Integer boxed) { return boxed == null ? 0 : boxed; }

  protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
  }

  /**
   * Collects the layout's views into an array indexed as the generated binding expects: the root
   * by its "layout/<name>_N" tag, other bound views by "binding_N", id-only views through
   * viewsWithIds, and each included layout as the binding built for it.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) return;
    Object tag = view.getTag();
    String s = tag instanceof String ? (String) tag : "";
    int index = -1;
    if (isRoot && s.startsWith("layout")) index = tagIndex(s, s.lastIndexOf('_') + 1);
    else if (s.startsWith("binding_")) index = tagIndex(s, 8);
    if (index >= 0) {
      if (bindings[index] == null) bindings[index] = view;
    } else if (viewsWithIds != null && view.getId() > 0) {
      int i = viewsWithIds.get(view.getId(), -1);
      if (i >= 0 && bindings[i] == null) bindings[i] = view;
    }
    if (!(view instanceof ViewGroup)) return;
    ViewGroup group = (ViewGroup) view;
    int nextInclude = 0;
    for (int c = 0; c < group.getChildCount(); c++) {
      View child = group.getChildAt(c);
      int k = includes == null || index < 0 ? -1 : includeIndex(child.getTag(), includes, index, nextInclude);
      if (k >= 0) {
        nextInclude = k + 1;
        // Each matching child is bound alone here; the library gathers consecutive children from
        // one included merge layout and binds them together as a View[].
        bindings[includes.indexes[index][k]] = DataBindingUtil.bind(component, child, includes.layoutIds[index][k]);
      } else {
        mapBindings(component, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  private static int tagIndex(String tag, int start) {
    try {
      return start > 0 && start < tag.length() ? Integer.parseInt(tag.substring(start)) : -1;
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  /** Position in includes of the layout whose root tag ("layout/<name>_0") the child carries. */
  private static int includeIndex(Object tag, IncludedLayouts includes, int parent, int from) {
    if (!(tag instanceof String)) return -1;
    String s = (String) tag;
    int slash = s.indexOf('/');
    if (!s.startsWith("layout") || !s.endsWith("_0") || slash < 0) return -1;
    String name = s.substring(slash + 1, s.length() - 2);
    String[] layouts = includes.layouts[parent];
    for (int k = from; layouts != null && k < layouts.length; k++) if (name.equals(layouts[k])) return k;
    return -1;
  }

  /** Included layouts per parent view index: their layout names, binding indexes and layout ids. */
  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
