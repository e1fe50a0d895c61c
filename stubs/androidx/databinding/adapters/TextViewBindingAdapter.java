// Stand-in for androidx.databinding's adapters.TextViewBindingAdapter (data-binding runtime, not
// served): the text setter, getter and change watcher that one- and two-way text bindings call.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.ArrayList;

public class TextViewBindingAdapter {
  /** View tag key of the watcher set last; package 0x7e is no resource package of this app. */
  private static final int WATCHER_TAG = 0x7e000002;

  /** Leaves equal text alone, so a value written back by a two-way binding keeps the cursor. */
  public static void setText(TextView view, CharSequence text) {
    CharSequence old = view.getText();
    // TextUtils.equals compares characters only, so a Spanned text with the same characters as the
    // old one is not set even when its spans differ; the library sets a Spanned text unless equals
    // matches the old text.
    if (text == old || (text == null && old.length() == 0) || (text != null && TextUtils.equals(text, old))) return;
    view.setText(text);
  }

  public static String getTextString(TextView view) { return view.getText().toString(); }

  public static void setMaxLength(TextView view, int length) {
    ArrayList<InputFilter> filters = new ArrayList<>();
    for (InputFilter f : view.getFilters()) if (!(f instanceof InputFilter.LengthFilter)) filters.add(f);
    filters.add(new InputFilter.LengthFilter(length));
    view.setFilters(filters.toArray(new InputFilter[0]));
  }

  /** Replaces the watcher set here before; textAttrChanged is how a two-way binding learns of edits. */
  public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
      final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
    TextWatcher watcher = before == null && on == null && after == null && textAttrChanged == null ? null : new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
        if (before != null) before.beforeTextChanged(s, start, count, afterCount);
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
        if (on != null) on.onTextChanged(s, start, beforeCount, count);
        if (textAttrChanged != null) textAttrChanged.onChange();
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (after != null) after.afterTextChanged(s);
      }
    };
    TextWatcher old = (TextWatcher) view.getTag(WATCHER_TAG);
    view.setTag(WATCHER_TAG, watcher);
    if (old != null) view.removeTextChangedListener(old);
    if (watcher != null) view.addTextChangedListener(watcher);
  }

  public interface BeforeTextChanged {
    void beforeTextChanged(CharSequence s, int start, int count, int after);
  }

  public interface OnTextChanged {
    void onTextChanged(CharSequence s, int start, int before, int count);
  }

  public interface AfterTextChanged {
    void afterTextChanged(Editable s);
  }
}
