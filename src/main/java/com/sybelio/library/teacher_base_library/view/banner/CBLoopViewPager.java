package com.sybelio.library.teacher_base_library.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sybelio.library.teacher_base_library.view.banner.adapter.CBPageAdapter;
import com.sybelio.library.teacher_base_library.view.banner.listener.OnItemClickListener;

/**
 * The banner's pager: with looping it starts in the middle of the adapter's copies of the pages;
 * its listener and getRealItem speak in page (entry) positions; setCanScroll(false) stops swipes;
 * a tap (a touch that moves less than the touch slop) tells the item click listener the entry.
 */
public class CBLoopViewPager extends ViewPager {
    private OnPageChangeListener outerListener;
    private CBPageAdapter adapter;
    private boolean canScroll = true;
    private boolean canLoop = true;
    private OnItemClickListener onItemClickListener;
    private float downX;
    private float downY;

    public CBLoopViewPager(Context context) {
        super(context);
        init();
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (outerListener != null) {
                    outerListener.onPageScrolled(getRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (outerListener != null) {
                    outerListener.onPageSelected(getRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (outerListener != null) {
                    outerListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int getRealPosition(int position) {
        return adapter != null ? adapter.toRealPosition(position) : position;
    }

    public void setAdapter(PagerAdapter adapter, boolean canLoop) {
        this.adapter = (CBPageAdapter) adapter;
        this.canLoop = canLoop;
        this.adapter.setCanLoop(canLoop);
        super.setAdapter(adapter);
        setCurrentItem(this.adapter.startAdapterPosition(), false);
    }

    @Override
    public CBPageAdapter getAdapter() {
        return adapter;
    }

    /** The entry shown, whatever copy of it the pager is on. */
    public int getRealItem() {
        return getRealPosition(getCurrentItem());
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        outerListener = listener;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    /** Takes effect when the adapter is next set, since it changes the number of positions. */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (adapter != null) {
            int real = getRealItem();
            adapter.setCanLoop(canLoop);
            adapter.notifyDataSetChanged();
            setCurrentItem(canLoop ? adapter.startAdapterPosition() + real : real, false);
        }
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onItemClickListener != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(ev.getX() - downX) < slop && Math.abs(ev.getY() - downY) < slop) {
                    onItemClickListener.onItemClick(getRealItem());
                }
            }
        }
        return canScroll ? super.onTouchEvent(ev) : onItemClickListener != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }
}
