/*
 * Runnable posted by setSelectedIndex that moves the view, without animation, to the row held in
 * selectedIndex. run builds a JoinPoint and passes a TimeSelectView$2$AjcClosure1 to the
 * SafeAspectJ aspect, and that closure performs the scroll.
 */
package com.galvevio.master.module.main.component;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TimeSelectView$2
        implements Runnable
{
    private static JoinPoint.StaticPart scrollToSelectedPoint = null;
    final TimeSelectView timeSelectView;

    static
    {
        initJoinPoints();
    }

    TimeSelectView$2(TimeSelectView view)
    {
        timeSelectView = view;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TimeSelectView.java", TimeSelectView$2.class);
        scrollToSelectedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.component.TimeSelectView$2", "", "", "", "void"), 230);
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrollToSelectedPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TimeSelectView$2$AjcClosure1(new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void scrollToSelectedIndex(TimeSelectView$2 scroller, JoinPoint joinPoint)
    {
        TimeSelectView view = scroller.timeSelectView;
        // The two blank rows on top mean that scrolling to i rows puts data item i in the middle
        // of the five visible rows. Example: index 3 with 80px rows scrolls to 240. Only the
        // position changes; the listener is not called and lastScrollY is left alone.
        view.scrollTo(0, view.selectedIndex * TimeSelectView.accessDpToPx(scroller.timeSelectView, 40.0F));
    }

    /**
     * Rethrows aspect failures from run without wrapping them; the call never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
