// Stand-in for AndroidPicker's calendar OnSingleDatePickListener (library not served).
package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

public interface OnSingleDatePickListener {
    void onSingleDatePicked(Date date);
}
