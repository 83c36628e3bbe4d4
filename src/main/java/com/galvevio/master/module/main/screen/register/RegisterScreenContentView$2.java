/*
 * Handles taps on the get-verification-code label by asking the outer view to request a code.
 * onClick builds a join point and routes the call through SafeAspectJ's around advice via
 * RegisterScreenContentView$2$AjcClosure1, which reaches handleClick. It then reports the click to
 * SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RegisterScreenContentView$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final /* synthetic */ RegisterScreenContentView registerScreenContentView;
    
    private static void initJoinPoints() {
        Factory factory = new Factory("RegisterScreenContentView.java", RegisterScreenContentView$2.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.register.RegisterScreenContentView$2", "android.view.View", "v", "", "void"), 162);
    }
    
    RegisterScreenContentView$2(RegisterScreenContentView outer) {
        this.registerScreenContentView = outer;
    }
    
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.aroundJoinPoint(new RegisterScreenContentView$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns normally; an exception skips it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    static final void handleClick(RegisterScreenContentView$2 listener, View v, JoinPoint joinPoint) {
        // getVerifyCode disables this label before sending the request, so a disabled label
        // ignores further taps until it is re-enabled.
        listener.registerScreenContentView.getVerifyCode();
    }
    
    static {
        initJoinPoints();
    }
    
    /**
     * Rethrows without wrapping; the erased cast lets checked throwables pass through onClick.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
