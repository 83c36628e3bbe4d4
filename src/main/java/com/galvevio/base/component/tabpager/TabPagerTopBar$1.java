/*
 * Handles clicks on tab item views. onClick builds an AspectJ join point for the call and wraps
 * the listener, view and join point in a TabPagerTopBar$1$AjcClosure1. It hands that closure to
 * the SafeAspectJ around advice, then reports the click to SensorsDataAutoTrackHelper. The real
 * work is in handleClick, which the closure calls and which forwards the clicked item's position
 * to the bar's tab listener.
 */
package com.galvevio.base.component.tabpager;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TabPagerTopBar$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    final TabPagerTopBar topBar;

    static {
        // The static part must exist before any onClick builds a join point from it, so it is
        // created once when the class loads.
        initJoinPoints();
    }

    TabPagerTopBar$1(TabPagerTopBar bar) {
        topBar = bar;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TabPagerTopBar.java", TabPagerTopBar$1.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.base.component.tabpager.TabPagerTopBar$1",
                "android.view.View", "v", "", "void"), 71);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new TabPagerTopBar$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked or not, is rethrown as it is instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    static final void handleClick(TabPagerTopBar$1 listener, View v, JoinPoint joinPoint) {
        // With no tab listener set, clicks do nothing; the cast below needs this listener to be
        // attached only to TabPagerTopBarItemView instances, as populateItems does.
        if (listener.topBar.tabClickListener != null) {
            TabPagerTopBarItemView itemView = (TabPagerTopBarItemView) v;
            listener.topBar.tabClickListener.onTabClick(itemView.getPosition());
        }
    }

    // throws a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
