/*
 * Routes a score chosen in the mark-plane list adapter to the bottom view's partRightButtonClick,
 * running that call inside SafeAspectJ's around advice. The static initializer prepares the join
 * point static part once, at class load. Each onSelect call boxes the score, builds a join point
 * from that static part and packs the listener, score and join point into a closure. The closure's
 * run then calls invokeOnSelect with those three values, and any throwable that escapes is
 * rethrown unchecked.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import com.galvevio.master.module.main.screen.solutionprocess.adapter.MarkPlaneListAdapter;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MarkStyleSolutionProcessBottomView$3 implements MarkPlaneListAdapter.OnScoreSelectListener {
    /**
     * Describes the onSelect execution and is set in the static initializer, so it is ready before
     * any onSelect call hands it to makeJP.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final MarkStyleSolutionProcessBottomView markStyleSolutionProcessBottomView;

    static {
        initStaticPart();
    }

    MarkStyleSolutionProcessBottomView$3(MarkStyleSolutionProcessBottomView view) {
        markStyleSolutionProcessBottomView = view;
    }

    private static void initStaticPart() {
        Factory factory;
        staticPart = (factory = new Factory("MarkStyleSolutionProcessBottomView.java",
                MarkStyleSolutionProcessBottomView$3.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onSelect",
                "com.galvevio.master.module.main.screen.solutionprocess.MarkStyleSolutionProcessBottomView$3", "int",
                "score", "", "void"), 153);
    }

    @Override
    public void onSelect(int score) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, Conversions.intObject(score));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure receives the listener, the boxed score and the join point in this order.
            Object[] args = new Object[]{this, Conversions.intObject(score), joinPoint};
            aspect.aroundJoinPoint(new MarkStyleSolutionProcessBottomView$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword is there only so Java's flow analysis
            // accepts the catch block without a checked throws clause.
            throw rethrow(throwable);
        }
    }

    static final void invokeOnSelect(MarkStyleSolutionProcessBottomView$3 listener, int score, JoinPoint joinPoint) throws Throwable {
        // The join point is unused, and the score reaches the view unchanged: selecting 3 calls
        // partRightButtonClick(3).
        listener.markStyleSolutionProcessBottomView.partRightButtonClick(score);
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
