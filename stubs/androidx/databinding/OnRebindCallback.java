// Stand-in for androidx.databinding's OnRebindCallback (data-binding runtime, not served): told
// before a binding reruns (onPreBind returning false cancels the rerun) and when it is cancelled.
package androidx.databinding;

/**
 * Lacks the library's onBound here.
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {
  public boolean onPreBind(T binding) { return true; }

  public void onCanceled(T binding) {}
}
