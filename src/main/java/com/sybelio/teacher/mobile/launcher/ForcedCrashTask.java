package com.sybelio.teacher.mobile.launcher;

public final class ForcedCrashTask implements Runnable {

    public static final ForcedCrashTask instance = new ForcedCrashTask();

    private ForcedCrashTask() {
    }

    @Override
    public final void run() {
        // If this returns, throw null raises NullPointerException, so run never completes
        // normally.
        MyApplication.loopMainThread();
        // Not reached: the call above does not return normally
        throw null;
    }

}
