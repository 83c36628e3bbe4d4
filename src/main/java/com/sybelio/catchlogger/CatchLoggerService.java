package com.sybelio.catchlogger;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The service CatchLogger starts: operation 100 (sent on enable) takes the log folder from
 * "logger_path"; each operation 102 appends one log line (time, level, tag, message) to catch.log
 * in that folder, in the order the lines came. Runs in the foreground on the "17_catch_log_id"
 * channel that CatchLogger creates.
 */
public class CatchLoggerService extends Service {

    private static final int NOTIFICATION_ID = 17;

    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    private String loggerPath;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = new Notification.Builder(this, "17_catch_log_id")
                    .setSmallIcon(getApplicationInfo().icon)
                    .setContentTitle("CatchLoggerService")
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }
        if (intent == null) {
            return START_NOT_STICKY;
        }
        int operation = intent.getIntExtra("operation", 0);
        if (operation == 100) {
            loggerPath = intent.getStringExtra("logger_path");
        } else if (operation == 102) {
            final String path = loggerPath;
            final String line = intent.getStringExtra("loginfo_time") + " " + intent.getStringExtra("loginfo_level")
                    + "/" + intent.getStringExtra("loginfo_tag") + ": " + intent.getStringExtra("loginfo_message");
            if (path != null && path.length() > 0) {
                writer.execute(new Runnable() {
                    @Override
                    public void run() {
                        append(path, line);
                    }
                });
            }
        }
        return START_NOT_STICKY;
    }

    private static void append(String path, String line) {
        File dir = new File(path);
        dir.mkdirs();
        try (FileWriter out = new FileWriter(new File(dir, "catch.log"), true)) {
            out.write(line);
            out.write('\n');
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        writer.shutdown();
        super.onDestroy();
    }
}
