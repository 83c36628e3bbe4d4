// Stand-in for the TSD smart-pen SDK (com.tstudy.blepenlib.BlePenStreamManager), the link to a Bluetooth pen.
// A pen is a device: this plain stand-in has no Bluetooth link, so no pen is ever connected; a
// connect attempt is reported as started and then failed.
package com.tstudy.blepenlib;

import android.os.Handler;
import android.os.Looper;

import com.tstudy.blepenlib.callback.BleGattCallback;
import com.tstudy.blepenlib.callback.BlePenStreamCallback;
import com.tstudy.blepenlib.data.BleDevice;
import com.tstudy.blepenlib.exception.BleException;

public class BlePenStreamManager {
    private static BlePenStreamManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized BlePenStreamManager getInstance() {
        if (instance == null) {
            instance = new BlePenStreamManager();
        }
        return instance;
    }

    public boolean isConnected(BleDevice bleDevice) {
        return false;
    }

    public void connect(final BleDevice bleDevice, final BleGattCallback gattCallback, BlePenStreamCallback streamCallback) {
        if (gattCallback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                gattCallback.onStartConnect();
                gattCallback.onConnectFail(bleDevice, new BleException(-1, "no Bluetooth pen link"));
            }
        });
    }

    public void disconnect(BleDevice bleDevice) {
    }

    public void setRealtimeMode() {
    }

    public void getPenInfo() {
    }
}
