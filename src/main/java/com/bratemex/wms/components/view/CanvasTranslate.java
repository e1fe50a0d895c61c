/*
 * Maps a JSON layout of rows of tables onto the view. Each table becomes a filled rectangle
 * between two corner points, plus up to four optional line segments. Grid units are scaled to
 * pixels by the ratio of pixel size to grid size. onDraw hands its canvas to hua, which does all
 * the drawing. The grid size and data come from setters, while the pixel size is read from the
 * laid-out view by a task posted from the constructors; nothing is drawn until data is set and all
 * four sizes are above zero.
 */
package com.bratemex.wms.components.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import unnamed.Logger;

/**
 * Draws gray rectangles and light gray lines from data's "rowList", scaling grid coordinates to
 * pixels. Apart from the posted size task, nothing redraws by itself; call invalidate() after
 * changing data or sizes.
 */
public class CanvasTranslate extends View {
    /**
     * Target drawing area in pixels; together with cmWidth and cmHeight it sets the scale, so a
     * pxWidth of 900 over a cmWidth of 45 gives 20 px per grid unit horizontally.
     */
    private int pxWidth;
    private int cmWidth;
    private int cmHeight;
    private int pxHeight;
    /**
     * Holds the canvas of the draw in progress; onDraw sets it just before calling hua, so hua
     * depends on being called from onDraw.
     */
    public Canvas canvas;
    private JSONObject data;
    public int status;

    public CanvasTranslate(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor also passes through here, so both post the size task; the
     * three-argument constructor, called directly, does not.
     */
    public CanvasTranslate(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        // Posted so it runs after layout, when getWidth and getHeight hold the real size; it
        // replaces any pixel size set earlier through the setters and redraws with it.
        post(new Runnable() {
            @Override
            public void run() {

                pxWidth = getWidth();
                pxHeight = getHeight();
                invalidate();

                Logger.v("tag", "postwidth" + getWidth() + "px");
                Logger.v("tag", "postMeasuredWidth" + getMeasuredWidth() + "px");

                Logger.v("tag", "postHeight" + getHeight() + "px");
                Logger.v("tag", "postMeasuredHeight" + getMeasuredHeight() + "px");

            }
        });
    }

    public CanvasTranslate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getCmHeight() {
        return cmHeight;
    }

    public int getCmWidth() {
        return cmWidth;
    }

    public JSONObject getData() {
        return data;
    }

    public int getPxHeight() {
        return pxHeight;
    }

    public int getPxWidth() {
        return pxWidth;
    }

    /**
     * Draws everything into the current canvas; save and restore bracket the whole pass, and when
     * any guard fails the pass draws nothing.
     */
    public void hua() {
        canvas.save();
        if (data != null && cmHeight > 0 && cmWidth > 0 && pxHeight > 0 && pxWidth > 0) {
            // Vertical scale comes from the heights and horizontal scale from the widths: a
            // pxHeight of 600 over a cmHeight of 30 gives 20, so a y of 5 lands at 100 px.
            float cellUnitI = (float) pxHeight / cmHeight;
            float cellUnitJ = (float) pxWidth / cmWidth;
            JSONArray rowList = data.getJSONArray("rowList");
            if (rowList != null) {
                Paint rectPaint = new Paint();
                rectPaint.setColor(Color.GRAY);
                Paint linePaint = new Paint();
                linePaint.setColor(Color.LTGRAY);
                linePaint.setAntiAlias(true);//消除锯齿
                linePaint.setTextSize(2.0f);
                linePaint.setStrokeWidth(2.0f);
                for (int i = 0; i < rowList.size(); i++) {
                    // Each row must be a JSON object; a row without tableList is skipped.
                    JSONArray tableList = rowList.getJSONObject(i).getJSONArray("tableList");
                    if (tableList != null) {
                        for (int j = 0; j < tableList.size(); j++) {
                            JSONObject table = tableList.getJSONObject(j);
                            if (table != null) {
                                // Each non-null table must carry pointA and pointC with integer x
                                // and y; pointA supplies the rectangle's left and top, and pointC
                                // its right and bottom.
                                JSONObject pointA = table.getJSONObject("pointA");
                                JSONObject pointC = table.getJSONObject("pointC");
                                RectF rectF = new RectF(pointA.getInteger("x") * cellUnitJ, pointA.getInteger("y") * cellUnitI, pointC.getInteger("x") * cellUnitJ, pointC.getInteger("y") * cellUnitI);
                                canvas.drawRect(rectF, rectPaint);

                                // lineA through lineD are each optional and handled the same way;
                                // a line that is present must have a startPoint and an endPoint,
                                // each with x and y.
                                JSONObject lineA = table.getJSONObject("lineA");
                                if (lineA != null) {
                                    JSONObject startPoint = lineA.getJSONObject("startPoint");
                                    JSONObject endPoint = lineA.getJSONObject("endPoint");
                                    float[] pts = {startPoint.getInteger("x") * cellUnitJ, startPoint.getInteger("y") * cellUnitI, endPoint.getInteger("x") * cellUnitJ, endPoint.getInteger("y") * cellUnitI};
                                    // Four floats form exactly one segment from startPoint to
                                    // endPoint; it is drawn after the rectangle, so it appears on
                                    // top of it.
                                    canvas.drawLines(pts, linePaint);
                                }

                                JSONObject lineB = table.getJSONObject("lineB");
                                if (lineB != null) {
                                    JSONObject startPoint = lineB.getJSONObject("startPoint");
                                    JSONObject endPoint = lineB.getJSONObject("endPoint");
                                    float[] pts = {startPoint.getInteger("x") * cellUnitJ, startPoint.getInteger("y") * cellUnitI, endPoint.getInteger("x") * cellUnitJ, endPoint.getInteger("y") * cellUnitI};
                                    canvas.drawLines(pts, linePaint);
                                }

                                JSONObject lineC = table.getJSONObject("lineC");
                                if (lineC != null) {
                                    JSONObject startPoint = lineC.getJSONObject("startPoint");
                                    JSONObject endPoint = lineC.getJSONObject("endPoint");
                                    float[] pts = {startPoint.getInteger("x") * cellUnitJ, startPoint.getInteger("y") * cellUnitI, endPoint.getInteger("x") * cellUnitJ, endPoint.getInteger("y") * cellUnitI};
                                    canvas.drawLines(pts, linePaint);
                                }

                                JSONObject lineD = table.getJSONObject("lineD");
                                if (lineD != null) {
                                    JSONObject startPoint = lineD.getJSONObject("startPoint");
                                    JSONObject endPoint = lineD.getJSONObject("endPoint");
                                    float[] pts = {startPoint.getInteger("x") * cellUnitJ, startPoint.getInteger("y") * cellUnitI, endPoint.getInteger("x") * cellUnitJ, endPoint.getInteger("y") * cellUnitI};
                                    canvas.drawLines(pts, linePaint);
                                }
                            }
                        }
                    }
                }
            }
        }
        canvas.restore();
    }

    /**
     * Only delegates, so it schedules onDraw just as View.invalidate does.
     */
    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stored before calling hua because hua draws through this field rather than through a
        // parameter.
        this.canvas =canvas;
        hua();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        return super.onTouchEvent(event);
    }

    /**
     * A grid size of zero or below disables drawing, since hua requires both grid dimensions to be
     * above zero.
     */
    public void setCmHeight(int cmHeight) {
        this.cmHeight = cmHeight;
    }

    public void setCmWidth(int cmWidth) {
        this.cmWidth = cmWidth;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    /**
     * A value set here before the posted size task runs is overwritten by the view's laid-out
     * height.
     */
    public void setPxHeight(int pxHeight) {
        this.pxHeight = pxHeight;
    }

    public void setPxWidth(int pxWidth) {
        this.pxWidth = pxWidth;
    }
}
