/*
 * Runnable that ends the app's own process with Process.killProcess on its own pid;
 * MainActivity$7$1.exitApp posts it to the main looper with a 500 ms delay. run never calls that
 * body directly: it builds a join point from the static descriptor, packs itself and the join
 * point into a state array, and gives an AjcClosure1 to SafeAspectJ's around advice, which reaches
 * exitProcess through the closure.
 */
package com.galvevio.master.module.main.activity;

import android.os.Process;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainActivity$7$1$1 implements Runnable {
    /**
     * Set once by the static initializer, so it is ready before any instance can run.
     */
    private static JoinPoint.StaticPart runJoinPoint = null;
    final MainActivity$7$1 parent;

    static {
        initJoinPoints();
    }

    MainActivity$7$1$1(MainActivity$7$1 listener) {
        this.parent = listener;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivity.java", MainActivity$7$1$1.class);
        runJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.activity.MainActivity$7$1$1", "", "",
                "", "void"), 466);
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(runJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // Hands the method body to the SafeAspectJ around advice
            aspect.aroundJoinPoint(new MainActivity$7$1$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void exitProcess(MainActivity$7$1$1 runnable, JoinPoint joinPoint) {
        Process.killProcess(Process.myPid());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
