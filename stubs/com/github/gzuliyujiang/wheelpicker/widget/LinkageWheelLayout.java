// Stand-in for AndroidPicker's LinkageWheelLayout (library not served): three linked wheels fed by
// a LinkageProvider (the project's copy of the library interface, unnamed.LinkageProvider); the
// listener hears each selection the user makes.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;

import java.util.Collections;
import java.util.List;

import unnamed.LinkageProvider;

/**
 * The library draws its own wheel views and labels items through its formatter or TextProvider;
 * this stub uses platform NumberPickers labelled with String.valueOf of each item.
 */
public class LinkageWheelLayout extends LinearLayout implements NumberPicker.OnValueChangeListener {
    private final NumberPicker first, second, third;
    private LinkageProvider provider;
    private OnLinkageSelectedListener listener;
    private List<?> firstData, secondData, thirdData;

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        first = TimeWheelLayout.wheel(this, 0, 0);
        second = TimeWheelLayout.wheel(this, 0, 0);
        third = TimeWheelLayout.wheel(this, 0, 0);
        first.setOnValueChangedListener(this);
        second.setOnValueChangedListener(this);
        third.setOnValueChangedListener(this);
    }

    public void setData(LinkageProvider data) {
        provider = data;
        first.setVisibility(data.firstLevelVisible() ? VISIBLE : GONE);
        third.setVisibility(data.thirdLevelVisible() ? VISIBLE : GONE);
        select(0, 0, 0, false);
    }

    public void setDefaultValue(Object firstValue, Object secondValue, Object thirdValue) {
        int i = provider.findFirstIndex(firstValue);
        int j = firstData.isEmpty() ? 0 : provider.findSecondIndex(i, secondValue);
        select(i, j, firstData.isEmpty() ? 0 : provider.findThirdIndex(i, j, thirdValue), false);
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        select(first.getValue(), picker == first ? 0 : second.getValue(), picker == third ? newVal : 0, true);
    }

    private void select(int i, int j, int k, boolean notify) {
        firstData = fill(first, provider.provideFirstData(), i);
        boolean any = !firstData.isEmpty();
        secondData = fill(second, any ? provider.linkageSecondData(i) : null, j);
        boolean deep = any && !secondData.isEmpty() && provider.thirdLevelVisible();
        thirdData = fill(third, deep ? provider.linkageThirdData(i, j) : null, k);
        if (notify && listener != null) listener.onLinkageSelected(item(firstData, first), item(secondData, second), item(thirdData, third));
    }

    private static List<?> fill(NumberPicker wheel, List<?> data, int index) {
        if (data == null) data = Collections.emptyList();
        String[] names = new String[Math.max(1, data.size())];
        names[0] = "";
        for (int n = 0; n < data.size(); n++) names[n] = String.valueOf(data.get(n));
        wheel.setDisplayedValues(null);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(index);
        return data;
    }

    private static Object item(List<?> data, NumberPicker wheel) {
        return data.isEmpty() ? null : data.get(wheel.getValue());
    }
}
