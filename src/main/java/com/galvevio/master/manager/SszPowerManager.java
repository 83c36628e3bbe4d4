package com.galvevio.master.manager;

import android.content.Context;
import android.os.PowerManager;

/**
 * power manager
 */

public class SszPowerManager {
    private Context context;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    /**
     * Null until init is called; getsInstance returns it unchecked.
     */
    public static  SszPowerManager instance;
    private SszPowerManager(Context context) {
        this.context = context;
        this.powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = this.powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK,SszPowerManager.class.getName());
    }

    public static SszPowerManager getsInstance(){
        return instance;
    }

    /**
     * Later calls keep the first context and wake lock.
     */
    public static  void init(Context context){
        if (instance==null) {
            instance = new SszPowerManager(context);
        }
    }

    public void acquireWakeLock(){
        wakeLock.acquire();
    }

    public void releaseWakeLock(){
        // The lock is reference-counted by default, so each acquire needs its own release.
        // Releasing a lock that is not held throws.
        wakeLock.release();
    }


}
