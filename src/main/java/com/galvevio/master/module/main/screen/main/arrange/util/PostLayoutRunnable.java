/*
 * Runs once after the RecyclerView has been laid out, posted by ScaleHelper.postLayoutSetup. It
 * derives the page width from the view's measured width, then scrolls to the current item and
 * reapplies the card scaling. run passes itself and a join point through SafeAspectJ's around
 * advice, and the closure calls back into runAdvice, which does the work on the helper's
 * package-private fields.
 */
package com.galvevio.master.module.main.screen.main.arrange.util;

import com.galvevio.base.util.ScreenUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PostLayoutRunnable implements Runnable {

    final ScaleHelper scaleHelper;

    PostLayoutRunnable(ScaleHelper scaleHelper) {
        this.scaleHelper = scaleHelper;
    }

    /**
     * Static join-point description for run; it is filled in by the static initializer before any
     * instance can exist.
     */
    private static JoinPoint.StaticPart runPointcut = null;

    private static void initPostLayoutRunnablePointcuts() {
        Factory factory = new Factory("ScaleHelper.java", PostLayoutRunnable.class);
        runPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.screen.main.arrange.util.ScaleHelper$2", "", "", "", "void"), 78);
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(runPointcut, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure reads this array by index, so the order {runnable, join point} must
            // match PostLayoutRunnableAjcClosure1.run.
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new PostLayoutRunnableAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * With the default pagePadding 16 and showLeftCardWidth 20, the dp amount removed from
     * viewWidth is (16 + 20) * 2 = 72, one padding and one peeking card per side.
     */
    static final void runAdvice(PostLayoutRunnable postLayoutRunnable, JoinPoint joinPoint) throws Throwable {
        postLayoutRunnable.scaleHelper.viewWidth = postLayoutRunnable.scaleHelper.recyclerView.getWidth();
        postLayoutRunnable.scaleHelper.contentWidth = postLayoutRunnable.scaleHelper.viewWidth - ScreenUtil.dp2px(postLayoutRunnable.scaleHelper.context, (postLayoutRunnable.scaleHelper.pagePadding + postLayoutRunnable.scaleHelper.showLeftCardWidth) * 2);

        // Each page is exactly one content width wide, so offsetForPosition(n) is n *
        // contentWidth.
        postLayoutRunnable.scaleHelper.pageWidth = postLayoutRunnable.scaleHelper.contentWidth;

        // The scale is applied right away from the current scrollOffset, not after the smooth
        // scroll ends; later scroll callbacks refine it.
        postLayoutRunnable.scaleHelper.recyclerView.smoothScrollToPosition(postLayoutRunnable.scaleHelper.currentItemPos);
        postLayoutRunnable.scaleHelper.onScrolledChangedCallback();
    }

    /**
     * The unchecked cast lets a checked Throwable escape run, which cannot declare throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initPostLayoutRunnablePointcuts();
    }
}
