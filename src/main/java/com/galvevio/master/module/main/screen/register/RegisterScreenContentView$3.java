/*
 * Handles taps on the next button by submitting the registration form. onClick creates a join
 * point and passes the call to SafeAspectJ's around advice through
 * RegisterScreenContentView$3$AjcClosure1, which calls handleClick. Afterwards it records the
 * click with SensorsDataAutoTrackHelper. It submits the same way as the password field's done
 * action in RegisterScreenContentView$1.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RegisterScreenContentView$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final /* synthetic */ RegisterScreenContentView registerScreenContentView;
    
    private static void initJoinPoints() {
        Factory factory = new Factory("RegisterScreenContentView.java", RegisterScreenContentView$3.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.register.RegisterScreenContentView$3", "android.view.View", "v", "", "void"), 168);
    }
    
    RegisterScreenContentView$3(RegisterScreenContentView outer) {
        this.registerScreenContentView = outer;
    }
    
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.aroundJoinPoint(new RegisterScreenContentView$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Reached only when the advice finishes normally; a thrown exception skips the
            // tracking call.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    static final void handleClick(RegisterScreenContentView$3 listener, View v, JoinPoint joinPoint) {
        // No validation here: submitRegister sends whatever the three fields hold, including empty
        // text.
        listener.registerScreenContentView.submitRegister();
    }
    
    static {
        initJoinPoints();
    }
    
    /**
     * The erased cast rethrows checked throwables unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
