// Stand-in for the TSD smart-pen SDK (com.tstudy.blepenlib.callback.BleGattCallback): connection events.
package com.tstudy.blepenlib.callback;

import com.tstudy.blepenlib.data.BleDevice;
import com.tstudy.blepenlib.exception.BleException;

public abstract class BleGattCallback {
    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice);

    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice);
}
