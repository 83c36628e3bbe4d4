/*
 * Click listener that stores the updateTime given at construction in shared preferences and then
 * calls the activity's onAgreePrivacy. onClick builds a join point from the class-load static part
 * and gives a closure holding this listener and that join point to SafeAspectJ's aroundJoinPoint;
 * savePrivacyDialogFlag runs when the advice proceeds. Throwables are rethrown unchanged by
 * sneakyThrow.
 */
package com.galvevio.master.module.main.activity;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.utils.SharedPreferencesManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainActivity$6 implements DialogFactory.DialogOnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final MainActivity activity;
    final long updateTime;

    static {
        MainActivity$6.initJoinPoints();
    }

    MainActivity$6(MainActivity activity, long updateTime) {
        super();
        this.activity = activity;
        this.updateTime = updateTime;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivity.java", MainActivity$6.class);
        MainActivity$6.clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.activity.MainActivity$6", "", "", "", "void"), 433);
    }

    @Override
    public void onClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(MainActivity$6.clickStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArray = new Object[]{this, joinPoint};
            aspect.aroundJoinPoint(new MainActivity$6$SavePrivacyDialogFlagClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final static void savePrivacyDialogFlag(MainActivity$6 listener, JoinPoint proceedingJoinPoint) throws Throwable {
        // The time is saved before onAgreePrivacy runs, so the stored value is already in place
        // for anything that method reads; if saving throws, onAgreePrivacy is skipped.
        SharedPreferencesManager.putLong("shared_preferences_set", "shared_preferences_service_protect_dialog_update", listener.updateTime);
        listener.activity.onAgreePrivacy();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
