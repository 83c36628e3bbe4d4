/*
 * Pen agent that drives pens through the BluetoothPenManager library and routes its connection
 * events to a GMCallbackDelegate. The constructor creates the delegate and the manager, then
 * registers the delegate as the connection listener. Any exception there is printed, and the
 * fields not yet assigned stay null. Of the agent operations, only connectDevice,
 * removeOfflineData and reqOfflineData call the manager. setServiceDelegate passes the app-level
 * delegate on to the callback delegate, and the remaining operations have empty bodies.
 */
package com.sybelio.library.yqpensdk.agent;

import android.content.Context;
import android.text.TextUtils;

import com.sprsoft.blesdk.BluetoothPenManager;
import com.sybelio.library.yqpensdk.bean.YQPenPenDevice;
import com.sybelio.library.yqpensdk.delegate.GMCallbackDelegate;
import com.sybelio.library.yqpensdk.delegate.YQBlueToothDelegate;
import com.sybelio.library.yqpensdk.update.IOTAService;

public class GMAgent implements YQPenBaseAgent {

    private final String logTag = "TQLConnect_TAG";
    private YQBlueToothDelegate serviceDelegate;

    private String deviceName;
    private String deviceAddress;

    private BluetoothPenManager penManager;

    private GMCallbackDelegate callbackDelegate;

    private Context context;
    private boolean connected;
    private IOTAService otaService;

    public GMAgent(Context context) {
        this.context = context;
        try {
            callbackDelegate = new GMCallbackDelegate(context);

            penManager = new BluetoothPenManager();
            penManager.init(context);
            penManager.setOnConnectionListener(callbackDelegate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateOta(String path) {

    }

    @Override
    public void connectDevice(YQPenPenDevice device) {
        connected = false;
        // A null or empty name falls back to "SmartPen"; the name and address are kept so the
        // callback delegate can report them.
        deviceName = TextUtils.isEmpty(device.getName()) ? "SmartPen" : device.getName();
        deviceAddress = device.getAddress();
        penManager.connect(device.getBluetoothDevic());

        // connected was reset above, so the delegate is handed the pending device with connected
        // false.
        callbackDelegate.setConnect(connected, deviceName, deviceAddress);
    }

    @Override
    public void disconnect() {

    }

    @Override
    public void getPenAllStatus() {

    }

    @Override
    public void removeOfflineData() {
        penManager.RemoveOfflineData();
    }

    @Override
    public void reqOfflineData(boolean offlineDataTransfer) {
        penManager.ReqOfflineDataTransfer(offlineDataTransfer);
    }

    @Override
    public void reqOfflineDataSize() {

    }

    @Override
    public void switchSynchronizationMode(int type) {

    }

    @Override
    public void setPenSensitivity(int sensitivity) {

    }

    @Override
    public void setServiceDelegate(YQBlueToothDelegate delegate) {
        serviceDelegate = delegate;
        // Guards against a constructor that threw before the callback delegate was created.
        if (callbackDelegate != null) {
            callbackDelegate.setDelegate(delegate);
        }
    }

    @Override
    public void close() {

    }
}
