/*
 * Waits for a delay given in the start intent, then launches the launcher activity of the package
 * named in that intent and stops itself. Binding is not supported, since onBind returns null.
 */
package com.galvevio.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class killSelfService extends Service {
    /**
     * The field is static, so every instance shares the most recent delay; the default is 2000 ms.
     */
    private static long delayMillis = 2000;
    private Handler handler = new Handler();
    private String packageName;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // When the intent has no "Delayed" extra, the delay stays at 2000 ms.
        delayMillis = intent.getLongExtra("Delayed", 2000);
        packageName = intent.getStringExtra("PackageName");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs on the main-thread Handler once the delay has passed; stopSelf is
                // called after the launch so the service ends with its task.
                Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
                startActivity(intent);

                stopSelf();
            }
        }, delayMillis);
        return super.onStartCommand(intent, flags, startId);
    }
}
