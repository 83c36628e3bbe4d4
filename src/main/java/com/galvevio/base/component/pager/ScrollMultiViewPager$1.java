/*
 * Tab-click listener that the pager installs on its MultiBottomBar. onTabClick packs itself, the
 * boxed index and a join point into a closure and hands it to SafeAspectJ's around advice. The
 * closure ends in selectTabAdvice, which jumps the ViewPager to the tapped page and then notifies
 * the outer pageChangeListener.
 */
package com.galvevio.base.component.pager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ScrollMultiViewPager$1 implements MultiBottomBar.OnTabClickListener {
    private static final JoinPoint.StaticPart onTabClickPoint;
    final ScrollMultiViewPager pager;

    static {
        Factory factory = new Factory("ScrollMultiViewPager.java", ScrollMultiViewPager$1.class);
        // Built once; describes a public void onTabClick(int position) on this class.
        onTabClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTabClick", "com.galvevio.base.component.pager.ScrollMultiViewPager$1", "int", "position", "", "void"),
                87);
    }

    ScrollMultiViewPager$1(ScrollMultiViewPager pager) {
        this.pager = pager;
    }

    static final void selectTabAdvice(ScrollMultiViewPager$1 listener , int index, JoinPoint joinPoint) {
        // Passing false jumps without animation. When the page changes, ViewPager reports
        // onPageSelected, and ScrollMultiViewPager$2 then updates the bar highlight.
        listener .pager.viewPager.setCurrentItem(index, false);
        if (listener.pager.pageChangeListener != null) {
            listener .pager.pageChangeListener.onBottomTapped(index);
        }
    }

    @Override
    public void onTabClick(int index) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onTabClickPoint, this, this,
                    Conversions.intObject(index));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match what ScrollMultiViewPager$1$AjcClosure1.run reads: listener,
            // boxed index, join point.
            Object []  state = {this,
                    Conversions.intObject(index), joinPoint};
            aspect.aroundJoinPoint(new ScrollMultiViewPager$1$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
            return;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the Throwable unchanged and sidesteps checked-exception
        // declarations.
        throw (T) thrown;
    }
}
