/*
 * A non-cancelable confirm dialog whose title asks whether to add something to a named class.
 * setContent does not set the title itself. It packs the dialog, the name and a join point into a
 * state array and hands them to SafeAspectJ's around advice. The advice resumes through
 * SetClassNameTitleClosure into setClassNameTitle. The join point descriptor is built once, when
 * the class initializes.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.dialog.ConfirmDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddScanResultToClassDialog extends ConfirmDialog {
    /**
     * Shared by every call to setContent and filled by initJoinPoints during class initialization.
     */
    private static JoinPoint.StaticPart setContentJoinPoint = null;

    static {
        initJoinPoints();
    }

    public AddScanResultToClassDialog(Context context, IObserver iObserver) {
        super(context, iObserver);
        // This constructor sets no title, so the dialog has one only after setContent runs.
        setCancelable(false);
        setYesButtonText("确定");
        setNoButtonText("取消");
    }

    private static void initJoinPoints() {
        Factory factory;
        setContentJoinPoint = (factory = new Factory("AddScanResultToClassDialog.java", AddScanResultToClassDialog.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "setContent",
                "com.galvevio.master.module.scan.dialog.AddScanResultToClassDialog", "java.lang.String", "className", "",
                "void"), 21);
    }

    // The body runs inside SafeAspectJ's around advice.
    public void setContent(String className) {
        try {
            JoinPoint point = Factory.makeJP(setContentJoinPoint, this, this, className);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // SetClassNameTitleClosure reads index 0 as the dialog, 1 as the name and 2 as the
            // join point, so this order must match.
            Object[] state = {this, className, point};
            aspect.aroundJoinPoint(new SetClassNameTitleClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Any throwable from the advice, checked or not, leaves unchanged rather than wrapped.
            throw rethrow(undeclared);
        }
    }

    static final void setClassNameTitle(AddScanResultToClassDialog addScanResultToClassDialog, String className,
            JoinPoint point) {
        // For className "A" the title becomes 添加到A?. A null name is joined in as the text "null".
        addScanResultToClassDialog.setTitle("添加到" + className + "?");
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts this, while
        // the unchecked cast lets the real throwable pass through as is.
        throw (T) thrown;
    }
}
