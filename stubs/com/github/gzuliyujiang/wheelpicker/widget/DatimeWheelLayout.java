// Stand-in for AndroidPicker's DatimeWheelLayout (library not served): year, month and day wheels
// followed by the time wheels. Date modes: -1 none, 0 year-month-day, 1 year-month, 2 month-day.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

import java.util.Calendar;

public class DatimeWheelLayout extends LinearLayout {
    private final NumberPicker year, month, day;
    private final TimeWheelLayout time;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        year = TimeWheelLayout.wheel(this, 1900, 2100);
        month = TimeWheelLayout.wheel(this, 1, 12);
        day = TimeWheelLayout.wheel(this, 1, 31);
        time = new TimeWheelLayout(context);
        addView(time, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        NumberPicker.OnValueChangeListener days = (picker, oldVal, newVal) -> fitDays();
        year.setOnValueChangedListener(days);
        month.setOnValueChangedListener(days);
        setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setRange(DatimeEntity start, DatimeEntity end) {
        setRange(start, end, start);
    }

    /** Years run from start to end; the wheels show selected, kept within the range. */
    public void setRange(DatimeEntity start, DatimeEntity end, DatimeEntity selected) {
        // Only the year wheel is bounded by start and end. In the edge years, earlier or later
        // months and days stay selectable, where the library narrows those wheels to the range.
        year.setMinValue(start.calendar.get(Calendar.YEAR));
        year.setMaxValue(end.calendar.get(Calendar.YEAR));
        Calendar c = selected.calendar.before(start.calendar) ? start.calendar
                : selected.calendar.after(end.calendar) ? end.calendar : selected.calendar;
        year.setValue(c.get(Calendar.YEAR));
        month.setValue(c.get(Calendar.MONTH) + 1);
        fitDays();
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
        time.hour.setValue(c.get(Calendar.HOUR_OF_DAY));
        time.minute.setValue(c.get(Calendar.MINUTE));
        time.second.setValue(c.get(Calendar.SECOND));
    }

    public void setDateMode(int mode) {
        year.setVisibility(mode < 0 || mode == 2 ? GONE : VISIBLE);
        month.setVisibility(mode < 0 ? GONE : VISIBLE);
        day.setVisibility(mode < 0 || mode == 1 ? GONE : VISIBLE);
    }

    public void setTimeMode(int mode) {
        time.setTimeMode(mode);
    }

    public void setSelectedTextColor(int color) {
        TimeWheelLayout.color(color, year, month, day, time.hour, time.minute, time.second);
    }

    public void setDateLabel(String yearLabel, String monthLabel, String dayLabel) {
        TimeWheelLayout.label(yearLabel, year);
        TimeWheelLayout.label(monthLabel, month);
        TimeWheelLayout.label(dayLabel, day);
    }

    public void setTimeLabel(String hourLabel, String minuteLabel, String secondLabel) {
        time.setTimeLabel(hourLabel, minuteLabel, secondLabel);
    }

    /** Year, month (1-12), day, hour, minute, second; a hidden second wheel gives 0. */
    public int[] getSelectedValues() {
        return new int[]{year.getValue(), month.getValue(), day.getValue(), time.hour.getValue(),
                time.minute.getValue(), time.second.getVisibility() == VISIBLE ? time.second.getValue() : 0};
    }
}
