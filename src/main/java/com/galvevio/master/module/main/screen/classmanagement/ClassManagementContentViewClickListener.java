/*
 * Handles taps on the create-class button. Each click goes through SafeAspectJ's around advice,
 * whose closure calls _onClickBody, and is then reported to the Sensors Data auto-tracker. The
 * listener keeps its owning content view and sends a fixed message to that view's observer.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassManagementContentViewClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * Read only to reach its observer. The owner makes a new listener each time it binds a newly
     * created button.
     */
    final ClassManagementContentView owner;

    static {
        initJoinPoint();
    }

    ClassManagementContentViewClickListener(ClassManagementContentView owner) {
        this.owner = owner;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("ClassManagementContentView.java", ClassManagementContentViewClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassManagementContentView$1",
                "android.view.View", "v", "", "void"), 110);
    }

    // The body runs through SafeAspectJ's around advice, then the click is tracked.
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new ClassManagementContentViewClickListenerClosure(state).linkClosureAndJoinPoint(69648));
            // Runs only if the advice returns normally. A throwable from the advice skips tracking
            // and is rethrown unchanged.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void _onClickBody(ClassManagementContentViewClickListener listener, View v, JoinPoint point) {
        // Goes to the observer directly rather than through owner.handleMessage, with message 497
        // and no containers.
        listener.owner.observer.handleMessage(497, null, null);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
