/*
 * Event object wrapping a non-null View; two events are equal when their wrapped views are equal.
 */
package unnamed;

import android.view.View;

final class ViewAttachedEvent extends ViewProvider {
  private final View view;

  ViewAttachedEvent(View view) {
    // Rejecting null here lets equals and hashCode dereference view without further checks.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }

  @Override public View view() {
    return view;
  }

  @Override public String toString() {
    return "ViewAttachAttachedEvent{"
        + "view=" + view
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewAttachedEvent) {
      ViewAttachedEvent that = (ViewAttachedEvent) o;
      return (this.view.equals(that.view()));
    }
    return false;
  }

  @Override public int hashCode() {
    // A fixed seed XORed with the view's hash, so equal views give equal hashes, consistent with
    // equals.
    int h = 1000003;
    h ^= view.hashCode();
    return h;
  }
}
