package com.sybelio.utils;

import android.content.Context;
import android.os.Build;

import com.sybelio.logger.YrLogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Catches the app's uncaught exceptions: writes a crash report (the stack trace, the device, and the
 * configuration JSON given to init) to the crash directory of the app's files, tells the listener,
 * then hands the exception on to the system's handler, which ends the process.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler sInstance = new CrashHandler();

    private Context context;

    private CrashHandlerListener listener;

    private boolean isDebug;

    private String configJSONString;

    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return sInstance;
    }

    public void init(Context context, CrashHandlerListener listener, boolean isDebug, String configJSONString) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
        this.isDebug = isDebug;
        this.configJSONString = configJSONString;
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String trace = Utils.getMessageInfoFromThrowable(ex);
        if (isDebug) {
            YrLogger.e("CrashHandler", trace);
        }
        writeReport(trace);
        if (listener != null) {
            listener.onCrash(ex);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private void writeReport(String trace) {
        File dir = new File(context.getFilesDir(), "crash");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, "crash_" + Utils.now() + ".log");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("model: " + Build.MODEL + "\nandroid: " + Build.VERSION.RELEASE + "\n");
            writer.write("version: " + Utils.getVersionName(context) + "\n");
            if (configJSONString != null) {
                writer.write("config: " + configJSONString + "\n");
            }
            writer.write(trace);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Told of each crash before the process ends. */
    public interface CrashHandlerListener {
        void onCrash(Throwable ex);
    }
}
