// Stand-in for androidx.databinding's ObservableField (data-binding runtime, not served): holds a
// value and notifies its observers when set to a different object.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
  private T mValue;

  public ObservableField(T value) { mValue = value; }

  public ObservableField() {}

  public T get() { return mValue; }

  public void set(T value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
