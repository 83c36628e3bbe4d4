// Stand-in for the GM (sprsoft) smart-pen SDK (com.sprsoft.blesdk.BluetoothPenManager), the link to a Bluetooth pen. A
// pen is a device: this plain stand-in has no Bluetooth link, so no pen is ever connected; a
// connect attempt is reported to the listener as failed, and the pen's requests are not answered.
package com.sprsoft.blesdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sprsoft.blesdk.interfaces.IConnectionDevice;

public class BluetoothPenManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IConnectionDevice listener;

    public void init(Context context) {
    }

    public void setOnConnectionListener(IConnectionDevice listener) {
        this.listener = listener;
    }

    public boolean connect(BluetoothDevice device) {
        final IConnectionDevice l = listener;
        if (l != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    l.onConnectFailed();
                }
            });
        }
        return false;
    }

    public void RemoveOfflineData() {
    }

    public void ReqOfflineDataTransfer(boolean start) {
    }
}
