/*
 * Handles the two buttons of the message edit dialog. onConfirm and onCancel each build a join
 * point and hand a closure to SafeAspectJ, which runs doConfirm or doCancel. Only confirm reaches
 * the observer, sending the typed text under code 392.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.dialog.CommonEditDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Attached once, when getMessageEditDialog first creates the dialog, so one instance serves every
 * later showing.
 */
class StudentPaperTestReportContentView$2 implements CommonEditDialog.OnSelectListener {
    private static JoinPoint.StaticPart confirmStaticPart;

    private static JoinPoint.StaticPart cancelStaticPart;

    final StudentPaperTestReportContentView contentView;

    static {
        initJoinPoints();
    }

    StudentPaperTestReportContentView$2(final StudentPaperTestReportContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudentPaperTestReportContentView.java",
                StudentPaperTestReportContentView$2.class);
        confirmStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onConfirm",
                "com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportContentView$2",
                "java.lang.String", "content", "", "void"), 157);
        // onCancel's signature lists no parameter types or names, matching a method with no
        // arguments.
        cancelStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCancel",
                "com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportContentView$2", "", "", "",
                "void"), 166);
    }

    @Override
    public void onCancel() {
        try {
            final JoinPoint.StaticPart staticPart = StudentPaperTestReportContentView$2.cancelStaticPart;
            // With no argument, the join point holds only this as both the executing object and
            // the target.
            JoinPoint joinPoint = Factory.makeJP(staticPart, (Object)this, (Object)this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The state here is just this and the join point, which is the order AjcClosure3
            // reads.
            aspect.aroundJoinPoint(new StudentPaperTestReportContentView$2$AjcClosure3(new Object[] {this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onConfirm(final String s) {
        try {
            final JoinPoint.StaticPart staticPart = StudentPaperTestReportContentView$2.confirmStaticPart;
            JoinPoint joinPoint = Factory.makeJP(staticPart, (Object)this, (Object)this, (Object)s);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StudentPaperTestReportContentView$2$AjcClosure1(new Object[] {this, s, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The text goes under key 136 exactly as the dialog passed it, with no trimming or empty
     * check, so an empty message is still sent.
     */
    static final void doConfirm(StudentPaperTestReportContentView$2 listener, String content, JoinPoint point) {
        Cargo cargo = Cargo.obtain();
        cargo.put(136, content);
        listener.contentView.observer.handleMessage(392, cargo, null);
        cargo.release();
    }

    /**
     * Cancel sends nothing to the observer; it only passes through the around advice.
     */
    static final void doCancel(StudentPaperTestReportContentView$2 listener, JoinPoint point) {
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The same unchecked rethrow as in the other listeners, so the throwable leaves unwrapped.
        throw (T) thrown;
    }
}
