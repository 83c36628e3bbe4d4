// Stand-in for the TQL smart-pen SDK (com.tqltech.tqlpencomm.PenCommAgent), the link to a Bluetooth pen. A pen
// is a device: this plain stand-in has no Bluetooth link, so no pen is ever connected; a connect
// attempt is reported to the listener as failed, and the pen's requests are not answered.
package com.tqltech.tqlpencomm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.tqltech.tqlpencomm.listener.TQLPenSignal;

public class PenCommAgent {
    private static PenCommAgent instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TQLPenSignal listener;

    private PenCommAgent(Application application) {
    }

    public static synchronized PenCommAgent GetInstance(Application application) {
        if (instance == null) {
            instance = new PenCommAgent(application);
        }
        return instance;
    }

    public void setTQLPenSignalListener(TQLPenSignal listener) {
        this.listener = listener;
    }

    public boolean isConnect(String address) {
        return false;
    }

    /** No pen can be reached: returns false and tells the listener the connection failed. */
    public boolean connect(String address) {
        final TQLPenSignal l = listener;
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

    public void disconnect(String address) {
    }

    public void getPenAllStatus() {
    }

    public void RemoveOfflineData() {
    }

    public void ReqOfflineDataTransfer(boolean start) {
    }

    public void getPenOfflineDataList() {
    }

    public void setPenSensitivity(short sensitivity) {
    }
}
