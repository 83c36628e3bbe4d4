/*
 * Listens for editor actions on the registration password field and submits the form when the Done
 * action arrives. onEditorAction packs its arguments into a join point and a closure, hands them
 * to the SafeAspectJ around advice, and unboxes the Boolean the advice returns. The decision
 * itself lives in handleEditorAction, which the closure calls when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.KeyEvent;
import android.widget.TextView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ScreenRegisterFillNameAndPwd$ContentView$1 implements TextView.OnEditorActionListener {
    /**
     * Static part describing onEditorAction, set once by the static block before any instance can
     * handle an event.
     */
    private static JoinPoint.StaticPart onEditorActionPoint = null;
    final ScreenRegisterFillNameAndPwd.ContentView contentView;

    static {
        initJoinPoints();
    }

    ScreenRegisterFillNameAndPwd$ContentView$1(ScreenRegisterFillNameAndPwd.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ScreenRegisterFillNameAndPwd.java", ScreenRegisterFillNameAndPwd$ContentView$1.class);
        onEditorActionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEditorAction", "com.galvevio.master.module.main.screen.register.ScreenRegisterFillNameAndPwd$ContentView$1", "android.widget.TextView:int:android.view.KeyEvent", "v:actionId:event", "", "boolean"), 172);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onEditorActionPoint, this, this, new Object[]{v, Conversions.intObject(actionId), event});
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ScreenRegisterFillNameAndPwd$ContentView$1$AjcClosure1(new Object[]{this, v, Conversions.intObject(actionId), event, joinPoint}).linkClosureAndJoinPoint(69648);
            return Conversions.booleanValue(aspectOf.aroundJoinPoint(proceedingJoinPoint));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final boolean handleEditorAction(ScreenRegisterFillNameAndPwd$ContentView$1 listener, TextView v, int actionId, KeyEvent event, JoinPoint joinPoint) {
        // 6 is the value of EditorInfo.IME_ACTION_DONE, the action the password field is given;
        // every other action returns without submitting.
        if (actionId != 6) {
            return false;
        }
        listener.contentView.submitForm();
        // Returns false even after submitting, so the event is reported as not consumed.
        return false;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
