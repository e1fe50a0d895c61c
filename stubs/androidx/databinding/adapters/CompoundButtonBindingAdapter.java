// Stand-in for androidx.databinding's adapters.CompoundButtonBindingAdapter (data-binding runtime,
// not served): checked state for one- and two-way bindings.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public class CompoundButtonBindingAdapter {
  public static void setChecked(CompoundButton view, boolean checked) {
    if (view.isChecked() != checked) view.setChecked(checked);
  }

  /** checkedAttrChanged is how a two-way binding learns that the user toggled the button. */
  public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener,
      final InverseBindingListener checkedAttrChanged) {
    view.setOnCheckedChangeListener(checkedAttrChanged == null ? listener : (button, isChecked) -> {
      if (listener != null) listener.onCheckedChanged(button, isChecked);
      checkedAttrChanged.onChange();
    });
  }
}
