package com.sybelio.library.yqpensdk.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sybelio.logger.YrLogger;

/**
 * The connection a pen page binds YQPenBluetoothLEService with; it logs when the service comes and
 * goes.
 */
public class YQPenServiceConnection implements ServiceConnection {

    private final YrLogger logger = new YrLogger("YQPenServiceConnection");

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        logger.i("pen service connected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        logger.i("pen service disconnected");
    }
}
