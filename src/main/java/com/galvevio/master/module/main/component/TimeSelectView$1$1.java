/*
 * Runnable that the scroll checker posts when the view stops more than half a row past a row
 * boundary. It scrolls forward to the next boundary, sets that row as selected and notifies the
 * listener. run does none of this directly: it builds a JoinPoint and passes a
 * TimeSelectView$1$1$AjcClosure1 to the SafeAspectJ aspect, and that closure calls snapToNextItem.
 */
package com.galvevio.master.module.main.component;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TimeSelectView$1$1
        implements Runnable
{
    private static JoinPoint.StaticPart runPoint = null;
    final TimeSelectView$1 checker;
    /**
     * Both values come from checkScrollStopped: index is the row whose top boundary lies at or
     * above the stopped scrollY, and remain is how many pixels the view sits past that boundary.
     */
    final int index;
    final int remain;

    static
    {
        initJoinPoints();
    }

    TimeSelectView$1$1(TimeSelectView$1 checker, int remain, int index)
    {
        this.checker = checker;
        this.remain = remain;
        this.index = index;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TimeSelectView.java", TimeSelectView$1$1.class);
        runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.component.TimeSelectView$1$1", "", "", "", "void"), 58);
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(runPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TimeSelectView$1$1$AjcClosure1(new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // scrolls on to the next item and selects it
    static final void snapToNextItem(TimeSelectView$1$1 snapper, JoinPoint joinPoint)
            throws Throwable
    {
        TimeSelectView view = snapper.checker.timeSelectView;
        // Scrolls by the rest of the row. Example: with 80px rows, remain 70 gives a 10px scroll,
        // which lands exactly on the top of row index+1.
        view.smoothScrollBy(0, TimeSelectView.accessDpToPx(view, 40.0F) - snapper.remain);
        // The selection and the listener call happen as soon as the smooth scroll starts, not when
        // it finishes.
        snapper.checker.timeSelectView.selectedIndex = (1 + snapper.index);
        snapper.checker.timeSelectView.notifySelected();
    }

    /**
     * Throws any Throwable without wrapping it, including checked ones that run cannot declare,
     * because the cast to T is erased. The RuntimeException return type only lets the caller write
     * throw, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
