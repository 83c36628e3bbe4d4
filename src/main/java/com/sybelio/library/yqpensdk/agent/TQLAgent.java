/*
 * Pen agent built on the PenCommAgent library singleton, which reports every pen signal to a
 * TQLCallbackDelegate. It keeps the current device name and address across calls, so connectDevice
 * can compare against the last pen and disconnect knows which link to close. Offline-data, status
 * and sensitivity requests pass straight to PenCommAgent. Firmware updates go through a lazily
 * created TQLUpdateService whose events are relayed to the app-level delegate set by
 * setServiceDelegate.
 */
package com.sybelio.library.yqpensdk.agent;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.tqltech.tqlpencomm.PenCommAgent;
import com.sybelio.library.yqpensdk.bean.YQPenPenDevice;
import com.sybelio.library.yqpensdk.delegate.TQLCallbackDelegate;
import com.sybelio.library.yqpensdk.delegate.YQBlueToothDelegate;
import com.sybelio.library.yqpensdk.update.IOTAService;
import com.sybelio.library.yqpensdk.update.IOTAUpdateListener;
import com.sybelio.library.yqpensdk.update.tql.TQLUpdateService;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;

public class TQLAgent implements YQPenBaseAgent {

    private final String logTag = "TQLConnect_TAG";

    private YQBlueToothDelegate serviceDelegate;
    private String deviceName;
    private String deviceAddress;

    private PenCommAgent penCommAgent;
    private final TQLCallbackDelegate callbackDelegate;

    private Context context;
    private boolean connected;
    private IOTAService otaService;

    public TQLAgent(Context context) {
        this.context = context;
        callbackDelegate = new TQLCallbackDelegate(context);


        // GetInstance takes an Application, so the provider's application context is cast to one;
        // the callback delegate then becomes the signal listener.
        penCommAgent = PenCommAgent.GetInstance((Application) ContextProvider.getApplicationContext());
        penCommAgent.setTQLPenSignalListener(callbackDelegate);
    }

    @Override
    public void updateOta(final String otaFilePath) {
        if (otaService == null) {
            // Built once with the first path. Later calls reuse this service and only pass their
            // new path to startOTAUpdate.
            otaService = new TQLUpdateService(penCommAgent, otaFilePath);
        }
        // serviceDelegate must already be set before an update starts, because each callback below
        // calls it without a null check.
        otaService.startOTAUpdate(otaFilePath, new IOTAUpdateListener() {
            @Override
            public void onUpdateSuccess() {
                serviceDelegate.onUpdateSuccess();
            }

            @Override
            public void onUpdateError(String s) {
                serviceDelegate.onUpdateError(s);
            }

            @Override
            public void onUpdateProgress(int i) {
                serviceDelegate.onUpdateProgress(i);
            }

            @Override
            public void onUpdateStart() {
                serviceDelegate.onUpdateStart();
            }
        });
    }

    @Override
    public void connectDevice(YQPenPenDevice device) {
        if (device == null) {
            return;
        }
        // Logs the raw address field, which can differ from getAddress when the address comes from
        // the Bluetooth device.
        YrLogger.i(logTag, "connect " + device.address);
        String address = device.getAddress();
        String name = device.getName();
        connected = false;
        // Any link to a different previously stored address is dropped before connecting to the new one.
        if (!address.equals(deviceAddress) && penCommAgent.isConnect(deviceAddress)) {
            penCommAgent.disconnect(deviceAddress);
        }

        // A reconnect to the same address is skipped if the pen still reports connected.
        if (address.equals(deviceAddress) && penCommAgent.isConnect(address)) {
            return;
        }

        deviceName = TextUtils.isEmpty(name) ? "SmartPen" : name;
        deviceAddress = address;
        penCommAgent.connect(address);
        // connected is still false here, so the delegate records the pending device as not yet
        // connected.
        callbackDelegate.setConnect(connected, deviceName, deviceAddress);
    }

    @Override
    public void disconnect() {
        connected = false;
        // The stored address is used to disconnect before it is cleared below. The delegate is
        // then given an empty name and address.
        penCommAgent.disconnect(deviceAddress);
        deviceName = "";
        deviceAddress = "";
        callbackDelegate.setConnect(connected, "", "");
    }

    @Override
    public void getPenAllStatus() {
        penCommAgent.getPenAllStatus();
    }


    @Override
    public void removeOfflineData() {
        penCommAgent.RemoveOfflineData();
    }

    @Override
    public void reqOfflineData(boolean should) {
        penCommAgent.ReqOfflineDataTransfer(should);
    }

    @Override
    public void reqOfflineDataSize() {
        YrLogger.i(logTag, "reqOfflineDataSize");
        penCommAgent.getPenOfflineDataList();
    }

    @Override
    public void switchSynchronizationMode(int type) {

    }

    @Override
    public void setPenSensitivity(int sensitivity) {
        // Narrowed to short, so values outside -32768..32767 wrap; for example 40000 becomes
        // -25536.
        penCommAgent.setPenSensitivity((short) sensitivity);
    }

    @Override
    public void setServiceDelegate(YQBlueToothDelegate delegate) {
        serviceDelegate = delegate;
        if (callbackDelegate != null) {
            callbackDelegate.setDelegate(delegate);
        }
    }

    @Override
    public void close() {

    }
}
