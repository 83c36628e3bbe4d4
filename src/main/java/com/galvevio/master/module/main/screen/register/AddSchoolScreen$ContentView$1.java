/*
 * Click listener for the region row of the add-school form. Each click builds a join point, hands
 * SafeAspectJ a closure over onClickBody, and then reports the click to the Sensors Data
 * auto-tracker. The body only sends message 1001 to the screen's observer. The listener keeps no
 * state apart from its owning ContentView.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddSchoolScreen$ContentView$1 implements View.OnClickListener {
    final AddSchoolScreen.ContentView contentView;
    /**
     * Static descriptor for onClick, filled once by the static block below before any instance can
     * be created.
     */
    private static JoinPoint.StaticPart onClickPoint = null;

    static {
        initPointcuts();
    }

    AddSchoolScreen$ContentView$1(AddSchoolScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initPointcuts() {
        Factory factory = new Factory("AddSchoolScreen.java", AddSchoolScreen$ContentView$1.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.register.AddSchoolScreen$ContentView$1", "android.view.View", "v", "", "void"), 143);
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // onClickBody runs only if the aspect proceeds this closure.
            aspect.aroundJoinPoint(new AddSchoolScreen$ContentView$1$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
            // The click is reported only after the aspect call returns, so a throwing body skips
            // the tracking.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            // rethrow lets any checked throwable from the aspect leave onClick, even though
            // onClick cannot declare it.
            throw rethrow(thrown);
        }
    }

    // Asks the observer to open the region selection
    static final void onClickBody(AddSchoolScreen$ContentView$1 listener, View view, JoinPoint point) {
        // Both container arguments are null, so no parameters go with message 1001 and no result
        // is read back.
        listener.contentView.screen.observer.handleMessage(1001, null, null);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
