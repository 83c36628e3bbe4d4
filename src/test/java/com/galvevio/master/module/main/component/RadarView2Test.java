package com.galvevio.master.module.main.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.base.resource.ResourceHelper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The numbered dots kept in step with a pager: lifting the finger on a dot turns the pager to that
 * page, and a page turned on the pager slides the indicator to its dot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RadarView2Test {

    @Test
    public void dotAndPagerFollowEachOther() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceHelper res = ResourceHelper.getInstance();
        res.setContext(activity);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        RadarView2 radar = new RadarView2(activity);
        LinearLayout root = new LinearLayout(activity);
        root.addView(radar);
        root.addView(pager, new LinearLayout.LayoutParams(300, 300));
        activity.setContentView(root);
        radar.bindViewPager(pager);
        radar.setCount(4);

        int step = res.dpToPx(8) * 2 + res.dpToPx(20);
        int dot2 = res.dpToPx(2) + res.dpToPx(10) + step * 2;
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, dot2, 100, 0);
        radar.onTouchEvent(up);
        up.recycle();
        assertEquals(2, pager.getCurrentItem());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(dot2 + step, radar.currentPosition);
    }
}
