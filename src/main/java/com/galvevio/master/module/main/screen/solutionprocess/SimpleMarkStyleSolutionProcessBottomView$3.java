/*
 * Receives score picks from the mark plane popup and routes them through an AspectJ join point.
 * onSelect boxes the score, because both the JoinPoint arguments and the closure state are object
 * arrays, then hands the closure to the SafeAspectJ aspect. The closure calls
 * handlePartRightSelect, which forwards the picked score to partRightButtonClick. Unlike the click
 * listeners, this one reports nothing to the tracker.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import com.galvevio.master.module.main.screen.solutionprocess.adapter.MarkPlaneListAdapter;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SimpleMarkStyleSolutionProcessBottomView$3 implements MarkPlaneListAdapter.OnScoreSelectListener {
    /**
     * Descriptor for onSelect, shared by all instances and filled once when the class loads.
     */
    private static JoinPoint.StaticPart scorePoint = null;
    final SimpleMarkStyleSolutionProcessBottomView bottomView;

    @Override
    public void onSelect(int score) {
        try {
            JoinPoint joinPoint = Factory.makeJP(scorePoint, this, this, Conversions.intObject(score));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(score), joinPoint};
            aspect.aroundJoinPoint(new SimpleMarkStyleSolutionProcessBottomView$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the handler are rethrown without being declared.
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SimpleMarkStyleSolutionProcessBottomView.java", SimpleMarkStyleSolutionProcessBottomView$3.class);
        scorePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelect", "com.galvevio.master.module.main.screen.solutionprocess.SimpleMarkStyleSolutionProcessBottomView$3", "int", "score", "", "void"), 120);
    }

    static {
        // Runs at class load, before any pick can call makeJP.
        initJoinPoints();
    }

    SimpleMarkStyleSolutionProcessBottomView$3(SimpleMarkStyleSolutionProcessBottomView view) {
        this.bottomView = view;
    }

    static final void handlePartRightSelect(SimpleMarkStyleSolutionProcessBottomView$3 listener, int score, JoinPoint joinPoint) throws Throwable {
        // The score is passed through as picked, so the popup decides the range; joinPoint is not
        // used.
        listener.bottomView.partRightButtonClick(score);
    }

    /** 不声明地重新抛出受检异常 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, which lets a checked throwable escape onSelect.
        throw (T) thrown;
    }
}
