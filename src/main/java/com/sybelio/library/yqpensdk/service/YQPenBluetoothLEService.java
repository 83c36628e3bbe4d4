package com.sybelio.library.yqpensdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.sybelio.library.yqpensdk.delegate.YQBlueToothDelegate;

/**
 * The pen's Bluetooth LE service, bound by the pen pages while they are shown. It puts
 * YQBlueToothDelegate in place, which takes the scan/connect/disconnect broadcasts; no pen radio is
 * driven here (see YQBlueToothDelegate).
 */
public class YQPenBluetoothLEService extends Service {

    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public YQPenBluetoothLEService getService() {
            return YQPenBluetoothLEService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        YQBlueToothDelegate.getInstance();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
