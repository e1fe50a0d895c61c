// Stand-in for AndroidPicker's DatimeEntity (library not served): a date and time.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DatimeEntity {
    public final Calendar calendar = Calendar.getInstance();

    public static DatimeEntity now() {
        return new DatimeEntity();
    }

    /** Now, moved by years (negative: into the past). */
    public static DatimeEntity yearOnFuture(int years) {
        DatimeEntity entity = new DatimeEntity();
        entity.calendar.add(Calendar.YEAR, years);
        return entity;
    }
}
