/*
 * A vertical ScrollView that never shows over-scroll effects and lets mostly horizontal drags pass
 * to its children. It sums the absolute finger movement on each axis since the last press, and
 * while horizontal travel leads it declines to intercept; otherwise the normal ScrollView decision
 * applies. Scroll position changes are also forwarded to one optional listener.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class SmoothScrollView extends ScrollView {

    private float lastX = 0;
    private float lastY = 0;
    /**
     * Running totals of absolute movement since the last ACTION_DOWN, reset on every new press.
     */
    private float totalDx = 0;
    private float totalDy = 0;
    private SmoothScrollView.OnScrollChangeListener scrollChangeListener;

    public SmoothScrollView(Context context) {
        super(context);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public SmoothScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public SmoothScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDy = 0;
                totalDx = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 获得当前的坐标
                float currentX = ev.getX();
                float currentY = ev.getY();

                // 计算偏移量
                float dx = Math.abs(currentX - lastX);
                float dy = Math.abs(currentY - lastY);

                // Example: moves of (8,3) and then (2,9) give totals of 10 and 3, then 10 and 12,
                // so the first move is left to the child and the second falls through to the
                // ScrollView check.
                totalDx += dx;
                totalDy += dy;

                lastX = currentX;
                lastY = currentY;

                // 左右滚动的累计距离大于上下滚动的累计距离时不拦截，交给子控件处理
                if (totalDx > totalDy) {
                    // Returning false leaves this move with the child, but later moves are checked
                    // again, so a drag that turns vertical can still be taken over.
                    return false;
                }
                break;
        }
        // Also reached for ACTION_UP, ACTION_CANCEL and moves where vertical travel leads.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            // Called after the superclass has handled the change, with the new and old scroll
            // offsets.
            scrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangeListener(SmoothScrollView.OnScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    /**
     * 四个参数: l 更新后的x轴  t 更新后的y轴
     *          oldl 原来的x轴  oldt 原来的y轴
     */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int l, int t, int oldl, int oldt);
    }
}
