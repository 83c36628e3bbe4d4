/*
 * Update-state listener that shows the app update dialog over the owning activity. onDataReceived
 * boxes the status, builds a join point from the static part created at class load, and hands a
 * closure holding this listener, the status, the payload and the join point to SafeAspectJ's
 * aroundJoinPoint; showUpdateDialog2 runs when the advice proceeds. Throwables are rethrown
 * unchanged by sneakyThrow.
 */
package com.galvevio.master.module.main.activity;

import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.download.update.request.UpdateStateConfigureListener;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MainActivity$4 implements UpdateStateConfigureListener {
    private static JoinPoint.StaticPart dataReceivedStaticPart;
    final MainActivity activity;

    static {
        MainActivity$4.initJoinPoints();
    }

    MainActivity$4(MainActivity activity) {
        super();
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivity.java", MainActivity$4.class);
        MainActivity$4.dataReceivedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDataReceived", "com.galvevio.master.module.main.activity.MainActivity$4", "int:java.lang.Object", "updateStatus:obj", "", "void"), 360);
    }

    @Override
    public void onDataReceived(int n, Object object) {
        try {
            JoinPoint joinPoint = Factory.makeJP(MainActivity$4.dataReceivedStaticPart, this, this, Conversions.intObject(n), object);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArray = new Object[]{this, Conversions.intObject(n), object, joinPoint};
            aspect.aroundJoinPoint(new MainActivity$4$ShowUpdateDialogClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final static void showUpdateDialog2(MainActivity$4 listener, int n, Object obj, JoinPoint proceedingJoinPoint) {
        // The status and payload are not consulted, so every received update, whatever its status,
        // leads to a showUpdateDialog call for the activity.
        AppBaseUpdateManager.getInstance().showUpdateDialog(listener.activity);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
