/*
 * Click listener for the dialog's bottom button. Each click builds a join point, packs this
 * listener, the view and the join point into an OnClickClosure, and passes the closure to the
 * SafeAspectJ aspect. The closure's run leads to dismissAndNotify, which closes the dialog and
 * reports the current selection. After the aspect call returns, the click is reported to
 * SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class CommonSingleSelectDialog$1 implements View.OnClickListener {
    /**
     * Describes onClick for every join point. It is built once in the static initializer and
     * shared by all instances.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    final CommonSingleSelectDialog dialog;

    static {
        initJoinPoints();
    }

    CommonSingleSelectDialog$1(CommonSingleSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order must match the casts in OnClickClosure.run: listener, view, join
            // point.
            Object[] args = new Object[3];
            args[2] = joinPoint;
            args[1] = v;
            args[0] = this;
            AroundClosure closure = new CommonSingleSelectDialog$1$OnClickClosure(args);
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            // Reached only when the aspect call returns normally, because a throw jumps to the
            // catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommonSingleSelectDialog.java", CommonSingleSelectDialog$1.class);
        clickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$1", "android.view.View", "v", "", "void"),
                99);
    }

    /**
     * The dialog is dismissed before the listener hears of the choice. The item passed is null
     * when no row was preset or clicked. With no listener set, the button only dismisses.
     */
    static final void dismissAndNotify(CommonSingleSelectDialog$1 listener, View v, JoinPoint joinPoint) {
        listener.dialog.dismiss();
        if (listener.dialog.selectedListener != null) {
            listener.dialog.selectedListener.onSelected(listener.dialog.selectGroup.getSelectedItemBean());
        }
    }

    /**
     * Throws the Throwable unchanged through an unchecked generic cast, so checked exceptions
     * leave onClick unwrapped. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
