/*
 * Handles a tap on the popup's root view. The handler reports the popup as seen, logs a click
 * statistic, sends the popup data to the observer and closes the dialog. onClick runs this work
 * through the SafeAspectJ around advice by way of a closure, then passes the view to the Sensors
 * Data click tracker.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OperationActivityDialog$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final OperationActivityDialog dialog;

    OperationActivityDialog$5(OperationActivityDialog dialog) {
        this.dialog = dialog;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OperationActivityDialog.java", OperationActivityDialog$5.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.OperationActivityDialog$5", "android.view.View", "v", "", "void"), 136);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new OperationActivityDialog$5$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns normally; if the advice throws, the
            // catch rethrows and this click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onActionClickImpl(OperationActivityDialog$5 listener, View v, JoinPoint joinPoint) {
        // markPopupSeen contacts the server only when popupBean and its data exist.
        listener.dialog.markPopupSeen();
        if (listener.dialog.popupBean != null && listener.dialog.popupBean.getData() != null) {
            Click.statisticMessage(listener.dialog.observer, "o_popup", String.valueOf(listener.dialog.popupBean.getData().getId()));
        }
        // Cargo.obtain supplies the cargo and release follows right after handleMessage, so the
        // observer must not keep the cargo after that call returns.
        Cargo cargo = Cargo.obtain();
        // Key 309 is the key loadPopupImage reads the bean from. This put runs even when popupBean
        // is null, unlike the statistic above.
        cargo.put(309, listener.dialog.popupBean);
        listener.dialog.observer.handleMessage(6401, cargo, null);
        cargo.release();
        // The dialog is dismissed only after the observer call returns, so the dialog is still
        // open while the observer handles message 6401.
        listener.dialog.dismiss();
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
