/*
 * Runnable that the scroll checker posts when the view stops at most half a row past a row
 * boundary. It scrolls back to that boundary, sets that row as selected and notifies the listener.
 * run builds a JoinPoint and passes a TimeSelectView$1$2$AjcClosure1 to the SafeAspectJ aspect,
 * and that closure calls snapToPreviousItem.
 */
package com.galvevio.master.module.main.component;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TimeSelectView$1$2
        implements Runnable
{
    private static JoinPoint.StaticPart runPoint = null;
    final TimeSelectView$1 checker;
    final int index;
    final int remain;

    static
    {
        initJoinPoints();
    }

    TimeSelectView$1$2(TimeSelectView$1 checker, int remain, int index)
    {
        this.checker = checker;
        this.remain = remain;
        this.index = index;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TimeSelectView.java", TimeSelectView$1$2.class);
        runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.component.TimeSelectView$1$2", "", "", "", "void"), 68);
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(runPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TimeSelectView$1$2$AjcClosure1(new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // scrolls back to the current item and selects it
    static final void snapToPreviousItem(TimeSelectView$1$2 snapper, JoinPoint joinPoint)
            throws Throwable
    {
        // Example: with 80px rows, a stop at 250 gives remain 10 and index 3, so scrolling by -10
        // lands on 240, the top of row 3.
        snapper.checker.timeSelectView.smoothScrollBy(0, -snapper.remain);
        // No +1 here, because index already names the row being returned to.
        snapper.checker.timeSelectView.selectedIndex = snapper.index;
        snapper.checker.timeSelectView.notifySelected();
    }

    /**
     * Lets checked exceptions from the aspect leave run unchanged. The erased cast means nothing
     * is wrapped, and the call never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
