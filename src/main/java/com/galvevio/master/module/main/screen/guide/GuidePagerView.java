/*
 * A full-screen white frame that holds the guide ViewPager, with a dot indicator layered over its
 * bottom. The pager is built first because createIndicator binds the indicator to it and registers
 * the listener that hides the dots on the last page. Package-level fields let the adapter,
 * listener and button handler reach the pager, the indicator and the callback.
 */
package com.galvevio.master.module.main.screen.guide;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.component.CirclePagerIndicator;
import com.galvevio.base.resource.ResourceHelper;

public class GuidePagerView extends FrameLayout {

    private GuidePagerAdapter pagerAdapter;

    ViewPager viewPager;
    CirclePagerIndicator indicator;
    KeyListener callback;

    public GuidePagerView(Context context, KeyListener callback) {
        super(context);

        this.callback = callback;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Order matters: createIndicator reads viewPager, which stays null until createPager has
        // run; adding the pager first also draws the indicator on top of it.
        addView(createPager());
        addView(createIndicator());
        setBackgroundColor(0xFFFFFFFF);
    }

    private View createIndicator() {
        // The indicator is 10dp tall and sits 62.5dp above the bottom, centered horizontally.
        FrameLayout.LayoutParams indicatorLP = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ResourceHelper.getInstance().dpToPx(10));
        indicatorLP.bottomMargin = ResourceHelper.getInstance().dpToPx(62.5f);
        indicatorLP.gravity = Gravity.BOTTOM | Gravity.CENTER;

        indicator = new CirclePagerIndicator(getContext());
        indicator.setLayoutParams(indicatorLP);
        indicator.setViewPager(viewPager);
        indicator.setGravity(Gravity.CENTER_VERTICAL);
        viewPager.addOnPageChangeListener(new GuidePageListener(this));
        return indicator;
    }

    private View createPager() {
        pagerAdapter = new GuidePagerAdapter(this);
        ViewGroup.LayoutParams pagerLP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewPager = new ViewPager(getContext());
        viewPager.setLayoutParams(pagerLP);
        viewPager.setAdapter(pagerAdapter);
        return viewPager;
    }
}
