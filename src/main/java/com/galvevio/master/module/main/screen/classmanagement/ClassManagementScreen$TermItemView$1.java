/*
 * Handles a tap on one term row in the selection popup. The popup is closed first. Then, if the
 * row holds a term and the screen knows its class id, a message carrying both is sent to the
 * screen's observer. As with the other listeners, onClick wraps handleClick in a closure for
 * SafeAspectJ and then reports the click to Sensors Data.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassManagementScreen$TermItemView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint;
    final ClassManagementScreen.TermItemView termItemView;

    static {
        initJoinPoints();
    }

    ClassManagementScreen$TermItemView$1(ClassManagementScreen.TermItemView view) {
        termItemView = view;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassManagementScreen.java", ClassManagementScreen$TermItemView$1.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen$TermItemView$1", "android.view.View", "view", "", "void"), 655);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, view, point};
            aspect.aroundJoinPoint(new ClassManagementScreen$TermItemView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ClassManagementScreen$TermItemView$1 listener, View view, JoinPoint point) {
        // The popup closes even when no message follows, so a row whose term is null still
        // dismisses it.
        listener.termItemView.getScreen().hideTermPopup();
        if (listener.termItemView.supportMastery != null && listener.termItemView.getScreen().classId != null) {
            // Example: classId "42" and a row whose getMasteryType returns "T2" give a cargo with
            // "42" under key 30 and "T2" under key 200, sent as message 443. The cargo is released
            // once handleMessage returns.
            Cargo cargo = Cargo.obtain();
            cargo.put(30, listener.termItemView.getScreen().classId);
            cargo.put(200, listener.termItemView.supportMastery.getMasteryType());
            listener.termItemView.getScreen().observer.handleMessage(443, cargo, null);
            cargo.release();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
