/*
 * Keeps the expanded flag and an expanded-component id hint for a View that implements
 * ExpandableWidget. Whenever the flag really changes, it asks a parent CoordinatorLayout to notify
 * views that depend on this one. Both values are saved to, and restored from, a Bundle under fixed
 * keys.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandableHelper {

  private final View view;
  private boolean expanded = false;
  private int expandedComponentIdHint = 0;

  public ExpandableHelper(@NonNull ExpandableWidget expandable) {
    // The ExpandableWidget must itself be a View, or this cast throws.
    this.view = (View) expandable;
  }

  public boolean isExpanded() {
    return expanded;
  }

  /**
   * Returns true and notifies only when the flag actually changes; setting the same value again
   * does nothing and returns false.
   */
  public boolean setExpanded(boolean expanded) {
    if (this.expanded != expanded) {
      this.expanded = expanded;
      dispatchExpandedStateChanged();
      return true;
    }
    return false;
  }

  public int getExpandedComponentIdHint() {
    return expandedComponentIdHint;
  }

  /**
   * Changing the hint does not notify the parent; only the expanded flag does.
   */
  public void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint) {
    this.expandedComponentIdHint = expandedComponentIdHint;
  }

  /**
   * A null bundle resets the flag to false and the hint to 0. A notification goes out only if the
   * restored state is expanded, so a restore to collapsed sends nothing. The keys must match those
   * written by onSaveInstanceState.
   */
  public void onRestoreInstanceState(@Nullable Bundle data) {
    expanded = data != null && data.getBoolean("expanded", false);
    expandedComponentIdHint = data != null ? data.getInt("expandedComponentIdHint", 0) : 0;
    if (expanded) {
      dispatchExpandedStateChanged();
    }
  }

  @NonNull
  public Bundle onSaveInstanceState() {
    Bundle data = new Bundle();
    data.putBoolean("expanded", expanded);
    data.putInt("expandedComponentIdHint", expandedComponentIdHint);
    return data;
  }

  /**
   * Notification reaches only a direct CoordinatorLayout parent; under any other parent, or with
   * no parent, the call has no effect.
   */
  private void dispatchExpandedStateChanged() {
    ViewParent parent = view.getParent();
    if (parent instanceof CoordinatorLayout) {
      ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
    }
  }
}
