// Stand-in for AndroidPicker's CalendarPicker (library not served): a calendar dialog; ok hands the
// chosen day (at midnight) to the listener.
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.widget.DatePicker;

import com.github.gzuliyujiang.dialog.ModalDialog;

import java.util.Calendar;

public class CalendarPicker extends ModalDialog {
    private final DatePicker datePicker;
    private OnSingleDatePickListener listener;

    public CalendarPicker(Activity activity) {
        super(activity);
        // The library shows its own scrolling month calendar; this stub uses a platform DatePicker
        // instead.
        datePicker = new DatePicker(activity);
        root.addView(datePicker);
    }

    public void setSelectedDate(long timeInMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    public void setOnSingleDatePickListener(OnSingleDatePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            listener.onSingleDatePicked(c.getTime());
        }
    }
}
