/*
 * Listener the dialog registers on its selection group for checked changes. Each change builds a
 * join point for onCheckedChanged and packs this listener, the changed row and the join point into
 * an OnCheckedChangedClosure. That closure goes to the SafeAspectJ aspect, and its run reaches
 * handleCheckedChanged. The group calls this listener only after it has stored the new selection
 * and moved the check icon. Because of that order, the bottom button reads the updated item.
 * Unlike the button listener, no analytics call follows.
 */
package com.galvevio.master.module.main.dialog;

import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog.SingleSelectGroupView.OnCheckedChangedListener;
import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog.SingleSelectGroupView.SingleSelectView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class CommonSingleSelectDialog$2 implements OnCheckedChangedListener {
    /**
     * Built once by the static initializer and shared by all instances.
     */
    private static JoinPoint.StaticPart checkedPoint = null;
    final CommonSingleSelectDialog dialog;

    static {
        initJoinPoints();
    }

    CommonSingleSelectDialog$2(CommonSingleSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(SingleSelectView singleSelectView) {
        try {
            JoinPoint joinPoint = Factory.makeJP(checkedPoint, this, this, singleSelectView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order must match the casts in OnCheckedChangedClosure.run: listener, row,
            // join point.
            Object[] args = new Object[3];
            args[2] = joinPoint;
            args[1] = singleSelectView;
            args[0] = this;
            AroundClosure closure = new CommonSingleSelectDialog$2$OnCheckedChangedClosure(args);
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any Throwable from the aspect out unchanged.
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommonSingleSelectDialog.java", CommonSingleSelectDialog$2.class);
        checkedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCheckedChanged", "com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$2", "com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView", "singleSelectView", "", "void"),
                109);
    }

    static final void handleCheckedChanged(CommonSingleSelectDialog$2 listener, SingleSelectView singleSelectView, JoinPoint joinPoint) {
    }

    /**
     * Rethrows without wrapping. The return type exists only so the call can be written after
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
