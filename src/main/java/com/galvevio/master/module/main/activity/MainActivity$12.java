/*
 * Click listener that sends the user to the permission manager through PermissionUtils. onClick
 * builds a join point from the static part set up at class load, stores it with the listener in a
 * closure, and gives the closure to SafeAspectJ's aroundJoinPoint, so gotoPermissionSettings runs
 * only when that advice proceeds. Throwables are rethrown unchanged through sneakyThrow.
 */
package com.galvevio.master.module.main.activity;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.utils.PermissionUtils;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainActivity$12 implements DialogFactory.DialogOnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final MainActivity activity;

    static {
        MainActivity$12.initJoinPoints();
    }

    MainActivity$12(MainActivity activity) {
        super();
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivity.java", MainActivity$12.class);
        MainActivity$12.clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.activity.MainActivity$12", "", "", "", "void"), 628);
    }

    @Override
    public void onClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(MainActivity$12.clickStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArray = new Object[]{this, joinPoint};
            aspect.aroundJoinPoint(new MainActivity$12$GotoPermissionSettingsClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final static void gotoPermissionSettings(MainActivity$12 listener, JoinPoint proceedingJoinPoint) {
        // Uses the activity captured at construction as the context for the call.
        PermissionUtils.gotoPermissionManager(listener.activity);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
