package unnamed;

import android.view.View;

import java.util.Objects;

/**
 * Equality and hash depend only on the view, so any ViewHolderFactory holding an equal view
 * compares equal to this one.
 */
final class ViewAttachDetachedEvent extends ViewHolderFactory {
  private final View view;

  ViewAttachDetachedEvent(View view) {
    Objects.requireNonNull(view, "Null view");
    this.view = view;
  }

  @Override
  public View view() {
    return view;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderFactory) {
      ViewProvider that = (ViewHolderFactory) o;
      return view.equals(that.view());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With h = 1, the result is 1000003 XOR the view's hash.
    int h = 1;
    h *= 1000003;
    h ^= view.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ViewAttachDetachedEvent{"
        + "view=" + view
        + "}";
  }
}
