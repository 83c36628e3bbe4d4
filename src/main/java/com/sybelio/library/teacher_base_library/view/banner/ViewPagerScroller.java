/*
 * A Scroller that ignores the duration callers ask for and always animates over its own
 * scrollDuration, 800 ms by default, or instantly when zero is set. ConvenientBanner installs it
 * into its ViewPager by reflection, so every page change, whether swiped or set in code, takes
 * this length of time.
 */
package com.sybelio.library.teacher_base_library.view.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ViewPagerScroller extends Scroller {

    //滑动动画的时长
    private int scrollDuration = 800;
    private boolean zero = false;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Both overloads go through the same rule, so ViewPager's own computed duration never
        // applies.
        super.startScroll(startX, startY, dx, dy, zero?0:this.scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded; for example, a 300 ms request still animates over
        // 800 ms unless setScrollDuration changed it.
        super.startScroll(startX, startY, dx, dy, zero?0:this.scrollDuration);
    }

    /**
     * 设置滑动动画的时长
     * @param time
     */
    public void setScrollDuration(int time){
        scrollDuration = time;
    }

    /**
     * 获取滑动动画的时长
     * @return
     */
    public int getScrollDuration(){
        return scrollDuration;
    }

    public boolean isZero() {
        return zero;
    }

    public void setZero(boolean zero) {
        // When true, the next scrolls jump with 0 ms duration until it is reset.
        this.zero = zero;
    }
}
