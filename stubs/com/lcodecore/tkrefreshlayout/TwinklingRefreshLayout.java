// Stand-in for TwinklingRefreshLayout (library not served): pulling down when the content is at
// its top starts a refresh, pushing up when it is at its bottom loads more; each calls the
// listener once until finishRefreshing()/finishLoadmore(). The default header shows while
// refreshing.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class TwinklingRefreshLayout extends RelativeLayout {
    private static String defaultHeader;
    private View header;
    private RefreshListenerAdapter listener;
    private boolean refreshing, loading;
    private float downY;
    private final int slop;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
        if (defaultHeader != null) {
            try {
                header = (View) Class.forName(defaultHeader).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            header.setVisibility(GONE);
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** The header class (a View with a Context constructor) every layout made afterwards shows. */
    public static void setDefaultHeader(String className) {
        defaultHeader = className;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void startRefresh() {
        if (refreshing) return;
        refreshing = true;
        if (header != null) {
            header.setVisibility(VISIBLE);
            header.bringToFront();
        }
        if (listener != null) listener.onRefresh(this);
    }

    public void startLoadMore() {
        if (loading) return;
        loading = true;
        if (listener != null) listener.onLoadMore(this);
    }

    public void finishRefreshing() {
        refreshing = false;
        if (header != null) header.setVisibility(GONE);
    }

    public void finishLoadmore() {
        loading = false;
    }

    /** +1 for a pull down the content cannot follow, -1 for such a push up, else 0. */
    private int pull(float dy) {
        View content = null;
        for (int i = 0; i < getChildCount() && content == null; i++) {
            if (getChildAt(i) != header) content = getChildAt(i);
        }
        if (dy > slop && (content == null || !content.canScrollVertically(-1))) return 1;
        if (dy < -slop && (content == null || !content.canScrollVertically(1))) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev.getY() - downY) != 0;
    }

    /**
     * No header moves while the finger drags here, and the gesture is judged only on release
     * against three touch slops; TwinklingRefreshLayout itself drags its header with the finger
     * during the pull.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(ev.getY() - downY);
            if (pull > 0) startRefresh();
            if (pull < 0) startLoadMore();
        }
        return true;
    }
}
