/*
 * RecyclerView that takes over touch gestures moving more horizontally than vertically and keeps
 * its ancestors from intercepting them.
 */
package com.sybelio.library.teacher_base_library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The superclass still sees every event, so its own scroll tracking stays in step; only
        // its decision is overridden below.
        boolean flag = super.onInterceptTouchEvent(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the ACTION_DOWN position. For example, a move of 30
                // px across and 10 px down counts as horizontal.
                float moveX = Math.abs(e.getX() - downX);
                float moveY = Math.abs(e.getY() - downY);
                if (moveX > 0 || moveY > 0) {
                    if (moveX > moveY) {
                        // 当水平滑动时距离长于垂直滑动，则认为是横向滑动
                        requestDisallowInterceptTouchEvent(true);
                        flag = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The release itself is never intercepted, whatever the superclass decided.
                flag = false;
                break;
        }
        return flag;
    }
}
