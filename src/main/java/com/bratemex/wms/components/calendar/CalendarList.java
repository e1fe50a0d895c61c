/*
 * Holds the list model of a calendar. DateItem rows carry a view type and the month text. The
 * abstract adapter answers item count and view type straight from its public items list, leaving
 * view creation and binding to subclasses.
 */
package com.bratemex.wms.components.calendar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Month-by-month calendar list: for each month a title row (view type 2) followed by its day
 * rows (view type 1). MonthHeaderDecoration pins the title of the month shown on top; a subclass
 * of the adapter supplies the row views.
 */
public class CalendarList {
    public static class DateItem {
        /**
         * The RecyclerView view type returned for this row by getItemViewType.
         */
        final int type;
        final String monthStr;

        public DateItem(int type, String monthStr) {
            this.type = type;
            this.monthStr = monthStr;
        }

        public String getMonthStr() {
            return monthStr;
        }
    }

    public abstract static class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Callers fill and edit this list directly, so they must also call the adapter's notify
         * methods for RecyclerView to see the changes.
         */
        public final List<DateItem> items = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return items.get(position).type;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
