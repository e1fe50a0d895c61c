package com.bratemex.wms.components.calendar;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Month-by-month calendar list: for each month a title row (view type 2) followed by its day
 * rows (view type 1). MonthHeaderDecoration pins the title of the month shown on top.
 */
public class CalendarList {
    public static class DateItem {
        final int type;
        final String monthStr;
        final String text;

        public DateItem(int type, String monthStr, String text) {
            this.type = type;
            this.monthStr = monthStr;
            this.text = text;
        }

        public String getMonthStr() {
            return monthStr;
        }
    }

    public static class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<DateItem> items = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return items.get(position).type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position).text);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
