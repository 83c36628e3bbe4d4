/*
 * Click listener with no action of its own: onClick still builds a join point from the static part
 * created at class load, wraps itself and that join point in a closure, and passes it to
 * SafeAspectJ's aroundJoinPoint. When the advice proceeds, emptyOnClick runs and changes nothing,
 * so any effect of a click comes from the aspect alone. Throwables raised by the advice pass
 * through sneakyThrow unchanged.
 */
package com.galvevio.master.module.main.activity;

import com.sybelio.library.dialogs.DialogFactory;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainActivity$13 implements DialogFactory.DialogOnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final MainActivity activity;

    static {
        MainActivity$13.initJoinPoints();
    }

    MainActivity$13(MainActivity activity) {
        super();
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivity.java", MainActivity$13.class);
        MainActivity$13.clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.activity.MainActivity$13", "", "", "", "void"), 633);
    }

    @Override
    public void onClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(MainActivity$13.clickStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArray = new Object[]{this, joinPoint};
            aspect.aroundJoinPoint(new MainActivity$13$EmptyOnClickClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The body is empty, so adding statements here is what gives this button an action.
     */
    final static void emptyOnClick(MainActivity$13 listener, JoinPoint proceedingJoinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
