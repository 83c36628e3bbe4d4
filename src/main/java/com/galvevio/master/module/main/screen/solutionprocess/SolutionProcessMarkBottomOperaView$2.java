/*
 * Listener for the mark-style bottom bar that relays its six events (next, mark, all right, all
 * wrong, partial score and toast) to the owner view's itemClickListener. The static initializer
 * builds one join-point descriptor per callback. Each callback makes a runtime JoinPoint, carrying
 * its argument when it has one. It then packs itself, that argument and the point into an array
 * and passes a matching closure to SafeAspectJ's around advice. When the closure runs, it calls
 * the static helper, which reads owner.itemClickListener at that moment.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessMarkBottomOperaView$2 implements MarkStyleSolutionProcessBottomView.OnBottomItemClickListener
{
    /**
     * Six static descriptors, one per callback, all assigned in initJoinPoints at class load and
     * shared by every instance.
     */
    private static JoinPoint.StaticPart nextClickJoinPoint = null;
    private static JoinPoint.StaticPart markClickJoinPoint = null;
    private static JoinPoint.StaticPart allRightClickJoinPoint = null;
    private static JoinPoint.StaticPart allWrongClickJoinPoint = null;
    private static JoinPoint.StaticPart partRightClickJoinPoint = null;
    private static JoinPoint.StaticPart toastJoinPoint = null;
    /**
     * Parent view whose itemClickListener field each helper reads. Its events are passed on only
     * while that listener is non-null.
     */
    final SolutionProcessMarkBottomOperaView owner;

    static {
        initJoinPoints();
    }

    SolutionProcessMarkBottomOperaView$2(SolutionProcessMarkBottomOperaView owner) {
        this.owner = owner;
    }

    /**
     * Builds every descriptor from one Factory. The partial-score and toast signatures also record
     * their single parameter type and name, so their join points can describe the argument they
     * carry.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SolutionProcessMarkBottomOperaView.java",
                SolutionProcessMarkBottomOperaView$2.class);
        nextClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNextClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkBottomOperaView$2", "", "", "",
                "void"), 102);
        markClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMarkButtonClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkBottomOperaView$2", "", "", "",
                "void"), 109);
        allRightClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAllRightButtonClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkBottomOperaView$2", "", "", "",
                "void"), 116);
        allWrongClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAllWrongButtonClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkBottomOperaView$2", "", "", "",
                "void"), 123);
        // Declares one int parameter named score, matching the extra argument passed to makeJP in
        // onPartRightButtonClick.
        partRightClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPartRightButtonClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkBottomOperaView$2", "int",
                "score", "", "void"), 130);
        // Declares one String parameter named toast, matching the argument passed to makeJP in
        // onToast.
        toastJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onToast",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkBottomOperaView$2",
                "java.lang.String", "toast", "", "void"), 137);
    }

    /**
     * With no listener set on the owner, the click is dropped without error. The same check guards
     * each helper below.
     */
    static final void callNextClick(SolutionProcessMarkBottomOperaView$2 listener, JoinPoint point) {
        if (listener.owner.itemClickListener != null) {
            listener.owner.itemClickListener.onNextClick();
        }
    }

    static final void callMarkClick(SolutionProcessMarkBottomOperaView$2 listener, JoinPoint point) {
        if (listener.owner.itemClickListener != null) {
            listener.owner.itemClickListener.onMarkButtonClick();
        }
    }

    static final void callAllRightClick(SolutionProcessMarkBottomOperaView$2 listener, JoinPoint point) {
        if (listener.owner.itemClickListener != null) {
            listener.owner.itemClickListener.onAllRightButtonClick();
        }
    }

    static final void callAllWrongClick(SolutionProcessMarkBottomOperaView$2 listener, JoinPoint point) {
        if (listener.owner.itemClickListener != null) {
            listener.owner.itemClickListener.onAllWrongButtonClick();
        }
    }

    /**
     * The score reaches the owner's listener unchanged. For example, a partial-score click with
     * score 5 ends as onPartRightButtonClick(5).
     */
    static final void callPartRightClick(SolutionProcessMarkBottomOperaView$2 listener, int score, JoinPoint point) {
        if (listener.owner.itemClickListener != null) {
            listener.owner.itemClickListener.onPartRightButtonClick(score);
        }
    }

    /**
     * The toast string is passed on as given, including null.
     */
    static final void callToast(SolutionProcessMarkBottomOperaView$2 listener, String toast, JoinPoint point) {
        if (listener.owner.itemClickListener != null) {
            listener.owner.itemClickListener.onToast(toast);
        }
    }

    // Each callback runs its static helper through the SafeAspectJ around-advice
    @Override
    public void onNextClick() {
        try {
            JoinPoint point = Factory.makeJP(nextClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new SolutionProcessMarkBottomOperaView$2$CallNextClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onMarkButtonClick() {
        try {
            JoinPoint point = Factory.makeJP(markClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new SolutionProcessMarkBottomOperaView$2$CallMarkClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onAllRightButtonClick() {
        try {
            JoinPoint point = Factory.makeJP(allRightClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new SolutionProcessMarkBottomOperaView$2$CallAllRightClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onAllWrongButtonClick() {
        try {
            JoinPoint point = Factory.makeJP(allWrongClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new SolutionProcessMarkBottomOperaView$2$CallAllWrongClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onPartRightButtonClick(int score) {
        try {
            // The score is boxed with Conversions.intObject so it can sit in the join point's
            // Object argument list.
            JoinPoint point = Factory.makeJP(partRightClickJoinPoint, this, this, Conversions.intObject(score));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Array order (listener, boxed score, join point) must match the indexes the
            // partial-score closure reads: state[1] for the score and state[2] for the point.
            Object[] args = {this, Conversions.intObject(score), point};
            aspect.aroundJoinPoint(new SolutionProcessMarkBottomOperaView$2$CallPartRightClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onToast(String toast) {
        try {
            JoinPoint point = Factory.makeJP(toastJoinPoint, this, this, toast);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The message sits at index 1 and the join point at index 2, which is the layout the
            // toast closure casts back.
            Object[] args = {this, toast, point};
            aspect.aroundJoinPoint(new SolutionProcessMarkBottomOperaView$2$CallToastClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Any Throwable from the advice or helper is rethrown as is, even a checked one.
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws any Throwable through an unchecked type parameter, so checked exceptions escape
     * callbacks that declare none. The return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
