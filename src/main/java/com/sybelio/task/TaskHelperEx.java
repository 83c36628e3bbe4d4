package com.sybelio.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs jobs on a background pool, or on the main thread.
 */
public final class TaskHelperEx {

    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private TaskHelperEx() {
    }

    public static void exec(Runnable runnable) {
        sExecutor.execute(runnable);
    }

    public static void runUIRunable(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }

    public static void runUIRunableDelayed(Runnable runnable, long delayMillis) {
        sMainHandler.postDelayed(runnable, delayMillis);
    }
}
