/*
 * Turns a choice in the PartRightPopupWindow item list into a score on the bottom view, with the
 * callback run under the SafeAspectJ around advice. onItemSelect boxes the item index and packs it
 * with itself and a join point into a closure, and the advice proceeds through that closure into
 * applyItemSelection. That method scales the bottom view's questionScore for items 1 to 3, or
 * hands item 4 to the bottom view's custom-score path.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MarkStyleSolutionProcessBottomView$14 implements PartRightPopupWindow.OnItemSelectListener {
    final MarkStyleSolutionProcessBottomView bottomView;
    /**
     * Set only by the static initializer and shared by every join point this class creates.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPoints();
    }

    MarkStyleSolutionProcessBottomView$14(MarkStyleSolutionProcessBottomView bottomView) {
        this.bottomView = bottomView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MarkStyleSolutionProcessBottomView.java", MarkStyleSolutionProcessBottomView$14.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemSelect", "com.galvevio.master.module.main.screen.solutionprocess.MarkStyleSolutionProcessBottomView$14", "int", "which", "", "void"), 377);
    }

    @Override
    public void onItemSelect(int which) {
        try {
            // The index is boxed twice, once for the closure state and once as the join point
            // argument; the closure unboxes its own copy.
            SafeAspectJ.aspectOf().aroundJoinPoint(new MarkStyleSolutionProcessBottomView$14$AjcClosure1(new Object[]{this, Conversions.intObject(which), Factory.makeJP(joinPointStaticPart, (Object) this, (Object) this, Conversions.intObject(which))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws; the throw only lets the compiler see that the branch ends.
            throw rethrow(throwable);
        }
    }

    // Items 1 to 3 give a quarter, half or three quarters of the score (rounded up), item 4 a custom one
    static final void applyItemSelection(MarkStyleSolutionProcessBottomView$14 listener, int which, JoinPoint point) throws Throwable {
        MarkStyleSolutionProcessBottomView bottomView = listener.bottomView;
        // Any index outside 1 to 4, including 0, leaves the bottom view unchanged.
        if (which == 1) {
            // The score is taken as a double so the product keeps its fraction before Math.ceil;
            // with 10, 10 * 0.25 = 2.5 rounds up to 3.
            double score = bottomView.questionScore;
            bottomView.selectScore((int) Math.ceil(score * 0.25));
        } else if (which == 2) {
            double score = bottomView.questionScore;
            // With 10, 10 * 0.5 = 5.0 stays 5; with 7, 3.5 rounds up to 4.
            bottomView.selectScore((int) Math.ceil(score * 0.5));
        } else if (which == 3) {
            double score = bottomView.questionScore;
            // With 10, 7.5 rounds up to 8; with a score of 0, every item gives 0.
            bottomView.selectScore((int) Math.ceil(score * 0.75));
        } else if (which == 4) {
            // No score is computed here; the bottom view's custom path supplies it.
            bottomView.onCustomScoreSelected();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked throwables also leave unwrapped and
        // undeclared.
        throw (T) thrown;
    }
}
