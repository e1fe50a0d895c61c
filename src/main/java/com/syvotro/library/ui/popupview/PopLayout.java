/*
 * Draws a white rounded rectangle with a triangular bulge and holds the popup content. setBulge
 * picks the bulge side and position, pads that side by the bulge size so the content never covers
 * the triangle, tells BulgeListener children, and requests a redraw. onDraw then builds the shape
 * from the current padding and size.
 */
package com.syvotro.library.ui.popupview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A rounded bubble whose bulge (a small triangle) on one side points at the popup's anchor.
 * Children that are BulgeListeners hear where the bulge moved.
 */
public class PopLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float radius;
    private final int bulge;
    /** Side of the bubble the bulge is on (PopupMenuView.SITE_*, -1 none) and its offset along it. */
    private int site = -1, offset;

    public PopLayout(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // Sizes in dp: 4 dp corners and a 6 dp bulge, so density 2 gives a radius of 8 px and a
        // bulge of 12 px.
        radius = 4 * density;
        bulge = Math.round(6 * density);
        paint.setColor(Color.WHITE);
        // FrameLayout skips onDraw by default; without this call the bubble would not paint.
        setWillNotDraw(false);
    }

    public int getBulgeSize() {
        return bulge;
    }

    /** Puts the bulge on side site of the bubble, offset pixels from the side's start. */
    public void setBulge(int site, int offset) {
        this.site = site;
        this.offset = offset;
        setPadding(site == PopupMenuView.SITE_LEFT ? bulge : 0, site == PopupMenuView.SITE_TOP ? bulge : 0,
                site == PopupMenuView.SITE_RIGHT ? bulge : 0, site == PopupMenuView.SITE_BOTTOM ? bulge : 0);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Content is never shifted here, so translationX is always 0.
            if (child instanceof BulgeListener) ((BulgeListener) child).onBulgeChanged(offset, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The rectangle sits inside the padding, which leaves the bulge strip free for the
        // triangle.
        RectF box = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        boolean vertical = site == PopupMenuView.SITE_LEFT || site == PopupMenuView.SITE_RIGHT;
        // Keeps the tip off the rounded corners. With width 300, radius 8 and bulge 12, a top or
        // bottom offset is held to 20..280, so offset 5 is drawn at 20.
        float along = Math.max(radius + bulge, Math.min(offset, (vertical ? getHeight() : getWidth()) - radius - bulge));
        if (site >= 0) {
            Path tip = new Path();
            switch (site) {
                case PopupMenuView.SITE_TOP:
                    // The base lies on the rectangle's edge and the tip reaches the view's outer
                    // edge, so the triangle is 2 x bulge wide.
                    tip.moveTo(along - bulge, box.top); tip.lineTo(along, 0); tip.lineTo(along + bulge, box.top); break;
                case PopupMenuView.SITE_BOTTOM:
                    tip.moveTo(along - bulge, box.bottom); tip.lineTo(along, getHeight()); tip.lineTo(along + bulge, box.bottom); break;
                case PopupMenuView.SITE_LEFT:
                    tip.moveTo(box.left, along - bulge); tip.lineTo(0, along); tip.lineTo(box.left, along + bulge); break;
                default:
                    tip.moveTo(box.right, along - bulge); tip.lineTo(getWidth(), along); tip.lineTo(box.right, along + bulge);
            }
            tip.close();
            path.addPath(tip);
        }
        canvas.drawPath(path, paint);
    }

    public interface BulgeListener {
        /** start: the bulge's offset along its side; translationX: how far the content is shifted. */
        void onBulgeChanged(int start, int translationX);
    }
}
