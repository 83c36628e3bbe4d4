/*
 * Drives the resend countdown for the get-verification-code label. Each tick writes the remaining
 * whole seconds into that label, and the finish re-enables it through
 * RegisterScreenContentView.enableGetCode. onTick and onFinish both wrap their work in a join
 * point and pass it through SafeAspectJ's around advice. They use
 * RegisterScreenContentView$4$AjcClosure1 and RegisterScreenContentView$4$AjcClosure3
 * respectively. The two static join points are set up once when the class loads.
 */
package com.galvevio.master.module.main.screen.register;

import android.os.CountDownTimer;

import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RegisterScreenContentView$4 extends CountDownTimer {
    private static JoinPoint.StaticPart finishJoinPoint = null;
    private static JoinPoint.StaticPart tickJoinPoint = null;
    final /* synthetic */ RegisterScreenContentView registerScreenContentView;
    
    private static void initJoinPoints() {
        Factory factory = new Factory("RegisterScreenContentView.java", RegisterScreenContentView$4.class);
        tickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTick", "com.galvevio.master.module.main.screen.register.RegisterScreenContentView$4", "long", "millisUntilFinished", "", "void"), 180);
        finishJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinish", "com.galvevio.master.module.main.screen.register.RegisterScreenContentView$4", "", "", "", "void"), 186);
    }
    
    /**
     * The outer view passes 60,000 ms in total and a 1,000 ms interval, giving about one tick per
     * second for a minute.
     */
    RegisterScreenContentView$4(RegisterScreenContentView outer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.registerScreenContentView = outer;
    }
    
    public void onTick(long millisUntilFinished) {
        try {
            JoinPoint point = Factory.makeJP(tickJoinPoint, this, this, Conversions.longObject(millisUntilFinished));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, Conversions.longObject(millisUntilFinished), point};
            aspect.aroundJoinPoint(new RegisterScreenContentView$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    static final void handleTick(RegisterScreenContentView$4 timer, long millisUntilFinished, JoinPoint joinPoint) {
        // Integer division drops the fraction, so 45,800 ms left shows as "45". Only the text
        // changes here; the label stays disabled for the whole countdown.
        timer.registerScreenContentView.getCodeView.setText(timer.registerScreenContentView.context.getString(R.string.verify_code_get_left_time, new Object[]{String.valueOf(millisUntilFinished / 1000)}));
    }
    
    public void onFinish() {
        try {
            JoinPoint point = Factory.makeJP(finishJoinPoint, (Object) this, (Object) this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, point};
            aspect.aroundJoinPoint(new RegisterScreenContentView$4$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Restores the enabled background, colour and default label, so a new code can be requested.
     */
    static final void handleFinish(RegisterScreenContentView$4 timer, JoinPoint joinPoint) {
        RegisterScreenContentView.enableGetCode(timer.registerScreenContentView, true);
    }
    
    static {
        initJoinPoints();
    }
    
    /**
     * Rethrows any throwable unchecked via the erased cast to T.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
