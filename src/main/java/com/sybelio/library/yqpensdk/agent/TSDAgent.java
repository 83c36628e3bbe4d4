/*
 * Pen agent built on the BlePenManager and BlePenStreamManager library singletons, with one
 * TSDCallbackDelegate passed as both callback arguments of connect. The constructor initialises
 * the library with license bytes from YQPenSDKProxy and logs whether that succeeded. If it throws,
 * the exception is printed and the stream manager can stay null. The last BleDevice and address
 * are kept so connectDevice can drop the previous pen and disconnect can clear them. Offline data,
 * OTA, sync mode, sensitivity and close have empty bodies here.
 */
package com.sybelio.library.yqpensdk.agent;

import android.content.Context;
import android.text.TextUtils;

import com.tstudy.blepenlib.BlePenManager;
import com.tstudy.blepenlib.BlePenStreamManager;
import com.tstudy.blepenlib.data.BleDevice;
import com.sybelio.library.yqpensdk.YQPenSDKProxy;
import com.sybelio.library.yqpensdk.bean.YQPenPenDevice;
import com.sybelio.library.yqpensdk.delegate.TSDCallbackDelegate;
import com.sybelio.library.yqpensdk.delegate.YQBlueToothDelegate;
import com.sybelio.library.yqpensdk.update.IOTAService;
import com.sybelio.logger.YrLogger;

public class TSDAgent implements YQPenBaseAgent {

    private final String logTag = "TQLConnect_TAG";
    private YQBlueToothDelegate serviceDelegate;

    private String deviceName;
    private String deviceAddress;

    private BlePenStreamManager streamManager;

    private TSDCallbackDelegate callbackDelegate;

    private Context context;
    private boolean connected;
    private IOTAService otaService;
    /**
     * Device object last built in connectDevice; null before the first connect and after
     * disconnect.
     */
    BleDevice bleDevice;

    public TSDAgent(Context context) {
        this.context = context;
        try {
            callbackDelegate = new TSDCallbackDelegate(context);

            //需要填写授权的byteArray[]
            boolean isLicenseSuccess = BlePenManager.getInstance().init(context, YQPenSDKProxy.getInstance().getTSDBytes());
            if (isLicenseSuccess) {
                YrLogger.i(logTag, "拓思德初始化成功");
            } else {
                YrLogger.i(logTag, "拓思德初始化失败");
            }
            streamManager = BlePenStreamManager.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateOta(String path) {

    }

    @Override
    public void removeOfflineData() {

    }

    @Override
    public void reqOfflineData(boolean should) {

    }

    @Override
    public void reqOfflineDataSize() {

    }

    @Override
    public void connectDevice(YQPenPenDevice device) {
        if (device == null) {
            return;
        }
        BleDevice previousDevice = bleDevice;
        // Rebuilt from the scan fields on every non-null call, even when the same-address check
        // below returns early. The stored device therefore matches the latest scan record.
        bleDevice = new BleDevice(
                device.getBluetoothDevic(),
                device.deviceType,
                device.rawData,
                device.timestamp);
        // A repeat call for the current address returns without reconnecting, whether or not the
        // link is still up.
        if (device.getAddress().equals(deviceAddress)) {
            return;
        }
        connected = false;

        // This checks the previously stored device before connecting.
        if (previousDevice != null && streamManager.isConnected(previousDevice)) {
            streamManager.disconnect(previousDevice);
        }

        // A null or empty name falls back to "TSDSmartPen".
        deviceName = TextUtils.isEmpty(device.getName()) ? "TSDSmartPen" : device.getName();
        deviceAddress = device.getAddress();

        streamManager.connect(bleDevice, callbackDelegate, callbackDelegate);

        callbackDelegate.setConnect(connected, deviceName, deviceAddress);
    }

    @Override
    public void disconnect() {
        connected = false;
        if (bleDevice != null) {
            streamManager.disconnect(bleDevice);
        }
        bleDevice = null;
        deviceName = "";
        deviceAddress = "";
        // Clearing the address lets the next connectDevice with any non-empty address get past the
        // same-address check.
        callbackDelegate.setConnect(connected, "", "");
    }

    @Override
    public void getPenAllStatus() {
        streamManager.getPenInfo();
    }


    @Override
    public void switchSynchronizationMode(int type) {
        //拓思德没有切换模式

    }

    @Override
    public void setPenSensitivity(int sensitivity) {
        //拓思德没有用到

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
