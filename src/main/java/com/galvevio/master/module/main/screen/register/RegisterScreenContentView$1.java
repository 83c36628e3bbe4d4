/*
 * Listens for editor actions on the password field and submits the registration when the
 * keyboard's done action fires. onEditorAction wraps the call in an AspectJ join point and hands
 * it to SafeAspectJ's around advice through RegisterScreenContentView$1$AjcClosure1. That closure
 * calls handleEditorAction, which holds the real logic. The static join point is built once when
 * the class loads.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.KeyEvent;
import android.widget.TextView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RegisterScreenContentView$1 implements TextView.OnEditorActionListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final /* synthetic */ RegisterScreenContentView registerScreenContentView;
    
    private static void initJoinPoints() {
        Factory factory = new Factory("RegisterScreenContentView.java", RegisterScreenContentView$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEditorAction", "com.galvevio.master.module.main.screen.register.RegisterScreenContentView$1", "android.widget.TextView:int:android.view.KeyEvent", "v:actionId:event", "", "boolean"), 153);
    }
    
    RegisterScreenContentView$1(RegisterScreenContentView outer) {
        this.registerScreenContentView = outer;
    }
    
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, (Object) this, (Object) this, new Object[]{v, Conversions.intObject(actionId), event});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, v, Conversions.intObject(actionId), event, point};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new RegisterScreenContentView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    static final boolean handleEditorAction(RegisterScreenContentView$1 listener, TextView v, int actionId, KeyEvent event, JoinPoint joinPoint) {
        // 6 is EditorInfo.IME_ACTION_DONE, the IME option buildComponent sets on the password
        // field; any other action id is ignored.
        if (actionId == 6) {
            listener.registerScreenContentView.submitRegister();
        }
        // The action is reported as not consumed, whether or not a submit happened.
        return false;
    }
    
    static {
        initJoinPoints();
    }
    
    /**
     * Rethrows any Throwable unchecked: the cast to T is erased, so checked exceptions from the
     * advice escape onEditorAction, which cannot declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
