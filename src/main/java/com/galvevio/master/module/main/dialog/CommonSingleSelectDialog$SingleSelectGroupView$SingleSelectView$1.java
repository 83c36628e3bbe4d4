/*
 * Click listener that each row installs on itself in bindClick. A click builds a join point and
 * packs this listener, the clicked view and the join point into a NotifyCheckClosure. That closure
 * is passed to the SafeAspectJ aspect and reaches notifyCheck. notifyCheck hands the row and its
 * current ItemBean to the row's check listener, which setDatas sets to the group's listener that
 * updates the selection. After the aspect call returns, the click is reported to
 * SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog.SingleSelectGroupView.SingleSelectView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView$1 implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by every row's listener.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    final SingleSelectView view;

    static {
        initJoinPoints();
    }

    CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView$1(SingleSelectView view) {
        this.view = view;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order must match the casts in NotifyCheckClosure.run: listener, view, join
            // point.
            Object[] args = new Object[3];
            args[2] = joinPoint;
            args[1] = v;
            args[0] = this;
            AroundClosure closure = new CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView$1$NotifyCheckClosure(args);
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            // Skipped when the aspect call throws, because control then jumps to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommonSingleSelectDialog.java", CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView$1.class);
        clickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView$1", "android.view.View", "v", "", "void"),
                264);
    }

    /**
     * Passes the stored row rather than v; they are the same object because the listener is set on
     * the row itself. A row with no check listener ignores the click. The item reported is
     * whatever update last stored, and it may be null.
     */
    static final void notifyCheck(CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView$1 listener, View v, JoinPoint joinPoint) {
        if (listener.view.checkListener != null) {
            listener.view.checkListener.onCheck(listener.view, listener.view.itemBean);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
