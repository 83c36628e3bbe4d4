/*
 * Listener for the selection-style bottom bar that forwards its next and mark clicks to the owner
 * view's itemClickListener. The static initializer builds one join-point descriptor per callback.
 * Each callback then makes a runtime JoinPoint, packs itself and that point into an array, and
 * passes a matching closure to SafeAspectJ's around advice. When the closure runs, it calls the
 * static helper. The helpers read owner.itemClickListener at call time, so a listener set after
 * initListener still takes effect.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessMarkBottomOperaView$1 implements SelectionStyleSolutionProcessBottomView.OnBottomItemClickListener
{
    /**
     * Built once in initJoinPoints and shared by every instance. It seeds the JoinPoint made on
     * each next click.
     */
    private static JoinPoint.StaticPart nextClickJoinPoint = null;
    private static JoinPoint.StaticPart markClickJoinPoint = null;
    /**
     * Parent view whose itemClickListener field both helpers read on every click.
     */
    final SolutionProcessMarkBottomOperaView owner;

    static {
        initJoinPoints();
    }

    SolutionProcessMarkBottomOperaView$1(SolutionProcessMarkBottomOperaView owner) {
        this.owner = owner;
    }

    /**
     * Creates both static parts from one Factory bound to this class. The static block runs it at
     * class load, so the descriptors exist before any callback can use them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SolutionProcessMarkBottomOperaView.java",
                SolutionProcessMarkBottomOperaView$1.class);
        nextClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSelectStyleNextItemClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkBottomOperaView$1", "", "", "",
                "void"), 87);
        markClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSelectStyleMarkItemClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkBottomOperaView$1", "", "", "",
                "void"), 94);
    }

    /**
     * With no listener set on the owner yet, the click is dropped without error.
     */
    static final void callNextClick(SolutionProcessMarkBottomOperaView$1 listener, JoinPoint point) {
        if (listener.owner.itemClickListener != null) {
            listener.owner.itemClickListener.onNextClick();
        }
    }

    static final void callMarkClick(SolutionProcessMarkBottomOperaView$1 listener, JoinPoint point) {
        if (listener.owner.itemClickListener != null) {
            listener.owner.itemClickListener.onMarkButtonClick();
        }
    }

    // Each callback runs its static helper through the SafeAspectJ around-advice
    @Override
    public void onSelectStyleNextItemClick() {
        try {
            JoinPoint point = Factory.makeJP(nextClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The array order (listener first, then join point) must match the casts in the
            // closure's run.
            aspect.aroundJoinPoint(new SolutionProcessMarkBottomOperaView$1$CallNextClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // A Throwable from the advice or the helper leaves the callback as it was thrown, not
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onSelectStyleMarkItemClick() {
        try {
            JoinPoint point = Factory.makeJP(markClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new SolutionProcessMarkBottomOperaView$1$CallMarkClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws any Throwable through an unchecked type parameter, so checked exceptions pass through
     * methods that declare none. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
