/*
 * Stop detector that handleTouch posts when the finger lifts. It compares scrollY with the last
 * saved value and reposts itself every 20 ms while the two differ. Once a poll sees no change, it
 * picks the row nearest the resting point and either selects it at once or posts one of the two
 * snap runnables. TimeSelectView keeps a single instance in scrollChecker, so one removeCallbacks
 * on touch down ends the whole chain of polls.
 */
package com.galvevio.master.module.main.component;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TimeSelectView$1
        implements Runnable
{
    private static JoinPoint.StaticPart scrollCheckPoint = null;
    final TimeSelectView timeSelectView;

    static
    {
        initJoinPoints();
    }

    TimeSelectView$1(TimeSelectView view)
    {
        timeSelectView = view;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TimeSelectView.java", TimeSelectView$1.class);
        scrollCheckPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.component.TimeSelectView$1", "", "", "", "void"), 38);
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrollCheckPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TimeSelectView$1$AjcClosure1(new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void checkScrollStopped(TimeSelectView$1 checker, JoinPoint joinPoint)
            throws Throwable
    {
        int newY = checker.timeSelectView.getScrollY();
        // lastScrollY comes from ACTION_UP on the first poll and from the previous poll after
        // that. During a fling the difference stays nonzero, so the check keeps repeating until
        // the view rests.
        if (checker.timeSelectView.lastScrollY - newY != 0)
        {
            //如果y发生变化，则表明还在动，否则就是停下来了
            TimeSelectView view = checker.timeSelectView;
            // Saves the new position so that the next poll, 20 ms later, has a baseline to compare
            // against.
            view.lastScrollY = view.getScrollY();
            TimeSelectView scrollingView = checker.timeSelectView;
            // Posts the shared scrollChecker rather than a new runnable, so handleTouch can still
            // cancel it.
            scrollingView.postDelayed(scrollingView.scrollChecker, 20L);
        }
        else
        {
            // Example: with 80px rows, a stop at 310 gives remain 70 and which 3, meaning 70px
            // past the top of row 3.
            int remain = checker.timeSelectView.lastScrollY % TimeSelectView.accessDpToPx(checker.timeSelectView, 40.0F);
            // Three outcomes follow. A remain of 0 selects which directly. A remain above half a
            // row (70 > 40 in the example) posts TimeSelectView$1$1, which advances to which+1.
            int which = checker.timeSelectView.lastScrollY / TimeSelectView.accessDpToPx(checker.timeSelectView, 40.0F);
            String message = "remain:" + remain + " which" + which;
            //情况分成3种，可能正好在一个item上
            //可能在一个item的上半部分
            //或者在下半部分
            if (remain == 0)
            {
                //得到index
                checker.timeSelectView.selectedIndex = which;
                //接口通知
                checker.timeSelectView.notifySelected();
            }
            else if (remain > TimeSelectView.accessDpToPx(checker.timeSelectView, 40.0F) / 2)
            {
                //上半部分，需要视图向下滚动一些距离
                checker.timeSelectView.post(new TimeSelectView$1$1(checker, remain, which));
            }
            else
            {
                // A remain of at most half a row, exactly half included, posts TimeSelectView$1$2,
                // which scrolls back to row which.
                checker.timeSelectView.post(new TimeSelectView$1$2(checker, remain, which));
            }
        }
    }

    /**
     * Rethrows whatever the aspect throws without wrapping it; the call never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
