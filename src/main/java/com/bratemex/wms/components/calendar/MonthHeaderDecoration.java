/*
 * Draws a sticky month header over the top of a calendar RecyclerView. On each frame it takes the
 * month of the first visible item and finds the first visible month title row. It then slides the
 * header up as that row nears the top, so the incoming title pushes the header off screen. It
 * casts the adapter to CalendarList.CalendarAdapter and reads its items list by adapter position.
 */
package com.bratemex.wms.components.calendar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MonthHeaderDecoration extends RecyclerView.ItemDecoration {
    public MonthHeaderDecoration() {
        backgroundPaint.setColor(Color.parseColor("#ffffff"));
        backgroundPaint.setStyle(Paint.Style.FILL);

        textPaint.setColor(Color.parseColor("#ff6600"));
        textPaint.setAntiAlias(true);

        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(Color.parseColor("#dddddd"));
    }

    Paint backgroundPaint = new Paint();
    Paint textPaint = new Paint();
    Paint dividerPaint = new Paint();

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int childCount = parent.getChildCount();
        if (childCount <= 0) {
            return;
        }
        float scale = parent.getContext().getResources().getDisplayMetrics().density;
        // 50dp converted to pixels and rounded; at density 2.0 this gives (int)(100.5) = 100.
        int headerHeight = (int) (50 * scale + 0.5f);
        CalendarList.CalendarAdapter adapter = (CalendarList.CalendarAdapter) parent.getAdapter();
        View firstChildInView = parent.getChildAt(0);
        String currentMonth = adapter.items.get(parent.getChildAdapterPosition(firstChildInView)).getMonthStr();
        String tagMonth = "";
        int offsetBottomInView = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            // view type 2 is a month title row
            if (2 == parent.getChildViewHolder(view).getItemViewType()) {
                tagMonth = adapter.items.get(parent.getChildAdapterPosition(view)).getMonthStr();
                offsetBottomInView = view.getTop();
                break;
            }
        }
        // push the sticky header up while the next month's title scrolls into its area
        offsetBottomInView = tagMonth.equals(currentMonth) ? 0 : (offsetBottomInView >= headerHeight ? 0 : headerHeight - offsetBottomInView);
        // With a 100 px header, a different month's title row at top 40 gives an offset of 60, so
        // the header spans -60 to 40 and ends where the title begins. When that row's top is 100
        // or more, the offset is 0.
        int title_top = 0 - offsetBottomInView;
        int title_bottom = title_top + headerHeight;
        c.drawRect(parent.getLeft(), title_top, parent.getRight(), title_bottom, backgroundPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * scale + 0.5f);
        c.drawText(currentMonth, parent.getRight() / 2, title_bottom / 2, textPaint);
    }
}
