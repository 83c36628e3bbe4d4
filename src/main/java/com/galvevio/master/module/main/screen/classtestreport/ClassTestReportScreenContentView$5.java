/*
 * Listens to a CommonEditDialog on the class test report. On confirm it hides the keyboard and
 * sends the entered text to the screen's observer, and cancel has no effect beyond the advice.
 * Both callbacks route through SafeAspectJ's around advice, each with its own static part and
 * closure: onConfirm uses AjcClosure1 with hideKeyboardAndNotifyContent, and onCancel uses
 * AjcClosure3 with noOpAction.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.dialog.CommonEditDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$5 implements CommonEditDialog.OnSelectListener
{
    private static JoinPoint.StaticPart onConfirmPart = null;
    private static JoinPoint.StaticPart onCancelPart = null;
    final /* synthetic */ ClassTestReportScreenContentView classTestReportScreenContentView;

    static {
        initStaticParts();
    }

    ClassTestReportScreenContentView$5(ClassTestReportScreenContentView paramClassTestReportScreenContentView)
    {
        this.classTestReportScreenContentView = paramClassTestReportScreenContentView;
    }

    private static void initStaticParts()
    {
        // One Factory serves both static parts, which are built once at class load before any
        // callback can use them.
        Factory factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$5.class);
        onConfirmPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onConfirm",
                "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$5",
                "java.lang.String", "content", "", "void"), 885);
        onCancelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCancel",
                "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$5", "", "", "",
                "void"), 895);
    }

    @Override
    public void onCancel()
    {
        try {
            // With no arguments, the join point carries only this, as both the current object and
            // the target.
            JoinPoint joinPoint = Factory.makeJP(onCancelPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new ClassTestReportScreenContentView$5$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onConfirm(String paramString)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(onConfirmPart, this, this, paramString);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Must keep the order listener, text, join point that AjcClosure1 reads by index.
            Object[] state = {this, paramString, joinPoint};
            aspect.aroundJoinPoint(new ClassTestReportScreenContentView$5$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void hideKeyboardAndNotifyContent(ClassTestReportScreenContentView$5 listener, String paramString, JoinPoint joinPoint)
    {
        // The outer view's editDialog must be set before confirm; the keyboard is hidden first,
        // and the observer is told afterwards.
        listener.classTestReportScreenContentView.editDialog.hideInputKeyborad();
        Cargo cargo = Cargo.obtain();
        // The text is sent under key 136 as given, with no check for null or empty input, and the
        // cargo is released only after handleMessage returns.
        cargo.put(136, paramString);
        listener.classTestReportScreenContentView.observer.handleMessage(392, cargo, null);
        cargo.release();
    }

    // Cancelling the edit dialog does nothing.
    static final void noOpAction(ClassTestReportScreenContentView$5 listener, JoinPoint joinPoint)
    {
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
