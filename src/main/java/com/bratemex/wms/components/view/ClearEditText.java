/*
 * Text field that shows its right compound drawable as a clear icon only while there is text, and
 * empties the field when a touch ends near its right edge. A text watcher re-evaluates the icon on
 * every change. The setCompoundDrawables override remembers the last non-null right drawable, so
 * the icon can be hidden and later shown again. Clearing by touch also fires the watcher, which
 * then hides the icon.
 */
package com.bratemex.wms.components.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText {

    /**
     * Last non-null right drawable passed to setCompoundDrawables; it stays null until one is
     * supplied, and the clear behavior stays off while it is null.
     */
    private Drawable clearIcon;
    private Rect iconBounds;

    public ClearEditText(Context context) {
        super(context);
        initEditText();
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initEditText();
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEditText();
    }

    private int getSrceenX(MotionEvent event) {
        return (int) event.getRawX();
    }


    /**
     * Runs from every constructor so the icon matches the starting text, for example hidden for an
     * empty field.
     */
    private void initEditText() {
        setEditTextDrawable();

        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setEditTextDrawable();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clearIcon is kept, so the icon shows again and clears the text after a reattach.
        this.iconBounds = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearIcon != null && event.getAction() == MotionEvent.ACTION_UP) {
            iconBounds = clearIcon.getBounds();
            // The hit zone spans three icon widths in from the view's right edge and is compared
            // with the raw screen x: with getRight at 1000 and a 40 px icon, any release past 880
            // clears the text.
            if (getSrceenX(event) > (getRight() - iconBounds.width() * 3)) {
                this.setText("");
                // Marking the event as canceled keeps the base class from treating this release as
                // an ordinary tap on the field.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        // A null right drawable does not replace the remembered icon; this lets
        // setEditTextDrawable hide the icon by passing null and restore it later.
        if (right != null) {
            clearIcon = right;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setEditTextDrawable() {
        if (getText().toString().length() == 0) {
            this.setCompoundDrawables(null, null, null, null);
        } else {
            this.setCompoundDrawables(null, null, clearIcon, null);
        }
    }

}
