/*
 * RecyclerView whose own touch handling can be switched off. While stopTouchScroll is true,
 * onTouchEvent consumes every event without passing it to RecyclerView, so the view does not
 * scroll by touch; setting it to false restores normal handling.
 */
package com.sybelio.middle.student.dubbing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 只能点击屏幕，不能滑动
 */
public class ChangeTouchRecyclerView extends RecyclerView {
    public ChangeTouchRecyclerView(Context context) {
        super(context);
    }

    public ChangeTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean stopTouchScroll = false;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (stopTouchScroll) {
            // Returning true reports the event as handled, so it does not fall through to a
            // parent's onTouchEvent.
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    public void setStopTouchScroll(boolean stopTouchScroll) {
        this.stopTouchScroll = stopTouchScroll;
    }
}
