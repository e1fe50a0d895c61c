/*
 * Measures and lays out the row's children side by side, the first at the row's full width, so the
 * menu lies off-screen until the row scrolls horizontally. OnSwipeItemTouchListener decides for
 * each gesture whether the row moves. It takes the row under the finger on down, claims the
 * gesture once the drag is clearly horizontal, scrolls the row between 0 and the menu width, and
 * snaps it open or shut on release. The listener remembers the one open row across gestures.
 */
package com.bratemex.wms.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child fills the width and whose other children (the menu buttons) sit to
 * its right, shown by swiping the row left. The swiping is done by OnSwipeItemTouchListener added
 * to the RecyclerView.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The sum of every child's width except the first, valid only after measure; e.g. two 120-px
     * buttons give 240.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) width += getChildAt(i).getMeasuredWidth();
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            if (i == 0) {
                // The first child takes exactly the row width and sets the row height; the menu
                // children are then measured to that same height.
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
                height = child.getMeasuredHeight();
            } else {
                child.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        // resolveSize lets an exact or at-most height from the parent override the first child's
        // height.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed left to right from 0, so every child after the first starts at or
        // past the row's right edge and stays hidden until scrollX is positive.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /**
     * Swipes rows of a RecyclerView open and shut: a horizontal drag moves the row, and on release
     * it snaps open if more than half the menu shows. Only one row stays open; a touch on another
     * row shuts it.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private SwipeItemLayout item, open;
        private float downX, downY, lastX;
        private boolean swiping;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // Touches on rows of other view types are still tracked, but they never start a
                // swipe.
                item = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                downX = lastX = e.getX();
                downY = e.getY();
                swiping = false;
                // A down on a row other than the open one shuts the open row and intercepts the
                // whole gesture, so that tap never reaches the row under the finger. A down on the
                // open row itself leaves it open, so it can be dragged shut.
                if (open != null && open != item) {
                    // This touch only shuts the open row.
                    open.scrollTo(0, 0);
                    open = null;
                    return true;
                }
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && item != null && !swiping) {
                float dx = e.getX() - downX;
                // Starts a swipe only past the touch slop, and only when the drag is more
                // horizontal than vertical. With a slop of 8, moving 10 right and 4 down swipes;
                // moving 10 right and 12 down lets the list scroll instead.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    swiping = true;
                    lastX = e.getX();
                    // Stops an outer scrolling parent from taking over the gesture once the row is
                    // swiping.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            // Returning true hands the rest of the gesture to onTouchEvent.
            return swiping;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (!swiping) return;
            int max = item.menuWidth();
            if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // Moving the finger left increases scrollX; e.g. scrollX 50, lastX 300 and a new x
                // of 280 give 70, clamped between 0 and the menu width.
                int x = (int) (item.getScrollX() + lastX - e.getX());
                item.scrollTo(Math.max(0, Math.min(x, max)), 0);
                lastX = e.getX();
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                // Snaps open past half the menu; with a 240-px menu, scrollX 130 opens to 240 and
                // scrollX 110 shuts to 0.
                boolean opened = item.getScrollX() > max / 2;
                item.scrollTo(opened ? max : 0, 0);
                // A row dragged shut clears open; a row snapped open becomes the one that a later
                // down on another row shuts.
                open = opened ? item : null;
                swiping = false;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
