/*
 * Hides the intro's page indicator when the pager reaches its last page and shows it on any other
 * page. onPageSelected builds a JoinPoint and passes an IntroGuidePageSelectedClosure to
 * SafeAspectJ's around advice, which ends in handlePageSelected. That method reads viewPager and
 * pagerIndicator through the IntroGuideContentView held here.
 */
package com.galvevio.master.module.main.screen.intro;

import android.view.View;

import android.support.v4.view.ViewPager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class IntroGuidePageListener extends ViewPager.SimpleOnPageChangeListener {
    private static JoinPoint.StaticPart pageSelectedPart = null;
    /**
     * Owner of the pager and indicator, set once in the constructor.
     */
    final IntroGuideContentView contentView;

    static {
        initJoinPoints();
    }

    IntroGuidePageListener(IntroGuideContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IntroGuideContentView.java", IntroGuidePageListener.class);
        pageSelectedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageSelected",
                "com.galvevio.master.module.main.screen.intro.IntroGuideContentView$1", "int", "position", "", "void"),
                60);
    }

    @Override
    public void onPageSelected(int position) {
        try {
            JoinPoint point = Factory.makeJP(pageSelectedPart, this, this, Conversions.intObject(position));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The position is boxed at index 1, where IntroGuidePageSelectedClosure.run unboxes
            // it.
            Object[] state = {this, Conversions.intObject(position), point};
            aspect.aroundJoinPoint(new IntroGuidePageSelectedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets the Throwable declared by aroundJoinPoint leave unchanged.
            throw rethrow(thrown);
        }
    }

    static final void handlePageSelected(IntroGuidePageListener listener, int position, JoinPoint joinPoint) {
        // With the adapter's 5 pages, position 4 hides the indicator and positions 0 to 3 show it,
        // so swiping back from the last page brings it back.
        if (position == listener.contentView.viewPager.getAdapter().getCount() - 1) {
            listener.contentView.pagerIndicator.setVisibility(View.GONE);
        } else {
            listener.contentView.pagerIndicator.setVisibility(View.VISIBLE);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
