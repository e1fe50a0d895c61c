// Stand-in for AndroidPicker's TimeWheelLayout (library not served): hour, minute and second
// wheels (hours 0-23). Time modes: -1 hides them; 1 and 3 (the modes with seconds) show the
// second wheel; 2 and 3 are the 12-hour modes.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class TimeWheelLayout extends LinearLayout {
    final NumberPicker hour, minute, second;
    private int mode;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hour = wheel(this, 0, 23);
        minute = wheel(this, 0, 59);
        second = wheel(this, 0, 59);
        setTimeMode(0);
    }

    static NumberPicker wheel(LinearLayout parent, int min, int max) {
        NumberPicker wheel = new NumberPicker(parent.getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        parent.addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    static void label(final String label, NumberPicker... wheels) {
        for (NumberPicker wheel : wheels) {
            wheel.setFormatter(value -> value + label);
        }
    }

    static void color(int color, NumberPicker... wheels) {
        for (NumberPicker wheel : wheels) {
            // Below API 29 the colour is not applied.
            if (Build.VERSION.SDK_INT >= 29) wheel.setTextColor(color);
        }
    }

    public void setTimeMode(int mode) {
        this.mode = mode;
        setVisibility(mode < 0 ? GONE : VISIBLE);
        // Modes 2 and 3 only change isHour12Mode. The hour wheel keeps 0-23 and no AM/PM wheel
        // appears, unlike the library's 12-hour modes.
        second.setVisibility(mode == 1 || mode == 3 ? VISIBLE : GONE);
    }

    public boolean isHour12Mode() {
        return mode == 2 || mode == 3;
    }

    public void setTimeLabel(String hourLabel, String minuteLabel, String secondLabel) {
        label(hourLabel, hour);
        label(minuteLabel, minute);
        label(secondLabel, second);
    }
}
