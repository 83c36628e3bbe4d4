/*
 * Receives picks from the part-right popup and routes them through an AspectJ join point.
 * onItemSelect boxes the picked index, wraps it with the listener and a fresh JoinPoint in a
 * closure, and hands that closure to the SafeAspectJ aspect. The closure runs handleItemSelect,
 * which turns indices 1 to 3 into a quarter, a half or three quarters of the question score,
 * rounded up, and index 4 into the custom score picker. No tracking is done here.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SimpleMarkStyleSolutionProcessBottomView$6 implements PartRightPopupWindow.OnItemSelectListener {
    /**
     * Descriptor for onItemSelect, shared and filled once at class load.
     */
    private static JoinPoint.StaticPart selectPoint = null;
    final SimpleMarkStyleSolutionProcessBottomView bottomView;

    @Override
    public void onItemSelect(int which) {
        try {
            JoinPoint joinPoint = Factory.makeJP(selectPoint, this, this, Conversions.intObject(which));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(which), joinPoint};
            aspect.aroundJoinPoint(new SimpleMarkStyleSolutionProcessBottomView$6$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // A checked throwable from the handler is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SimpleMarkStyleSolutionProcessBottomView.java", SimpleMarkStyleSolutionProcessBottomView$6.class);
        selectPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemSelect", "com.galvevio.master.module.main.screen.solutionprocess.SimpleMarkStyleSolutionProcessBottomView$6", "int", "which", "", "void"), 153);
    }

    static {
        // Runs before any selection so selectPoint is set.
        initJoinPoints();
    }

    SimpleMarkStyleSolutionProcessBottomView$6(SimpleMarkStyleSolutionProcessBottomView view) {
        this.bottomView = view;
    }

    /**
     * Preset shares use Math.ceil, so fractions round up. With questionScore 10, index 1 gives
     * ceil(2.5) = 3, index 2 gives 5 and index 3 gives ceil(7.5) = 8. Any index other than 1 to 4
     * does nothing.
     */
    static final void handleItemSelect(SimpleMarkStyleSolutionProcessBottomView$6 listener, int which, JoinPoint joinPoint) throws Throwable {
        if (which == 1) {
            listener.bottomView.partRightButtonClick((int) Math.ceil(((double) listener.bottomView.questionScore) * 0.25d));
        } else if (which == 2) {
            listener.bottomView.partRightButtonClick((int) Math.ceil(((double) listener.bottomView.questionScore) * 0.5d));
        } else if (which == 3) {
            listener.bottomView.partRightButtonClick((int) Math.ceil(((double) listener.bottomView.questionScore) * 0.75d));
        } else if (which == 4) {
            // Index 4 leaves the score to the mark plane popup, whose own listener later calls
            // partRightButtonClick.
            listener.bottomView.showMarkPlanePopup();
        }
    }

    /** 不声明地重新抛出受检异常 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so checked throwables escape undeclared.
        throw (T) thrown;
    }
}
