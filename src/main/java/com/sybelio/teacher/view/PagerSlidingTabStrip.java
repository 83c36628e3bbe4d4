package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The tab strip of the older screens: the sliding tab view whose tabs are the pager's page
 * titles, one text tab per page, made when the pager is attached.
 */
public class PagerSlidingTabStrip extends TeacherSlidingTabView {

    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(final ViewPager viewPager) {
        super.setViewPager(viewPager);
        reset();
        setTabViewFactory(new TabViewFactory() {
            @Override
            public void addTabs(ViewGroup tabViewGroup, int currentIndex) {
                tabViewGroup.removeAllViews();
                PagerAdapter adapter = viewPager.getAdapter();
                int count = adapter == null ? 0 : adapter.getCount();
                for (int i = 0; i < count; i++) {
                    TextView tab = new TextView(getContext());
                    tab.setText(adapter.getPageTitle(i));
                    tab.setGravity(Gravity.CENTER);
                    int padding = (int) (16 * getResources().getDisplayMetrics().density);
                    tab.setPadding(padding, 0, padding, 0);
                    tabViewGroup.addView(tab, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                selectedTab(currentIndex);
            }
        });
    }
}
