package com.sybelio.library.yqpensdk.delegate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.sybelio.library.yqpensdk.bean.YQPenBBPenStateData;
import com.sybelio.library.yqpensdk.bean.YQPenImmediatePointData;
import com.sybelio.library.yqpensdk.bean.YQPenPenDevice;
import com.sybelio.library.yqpensdk.bean.YQPenPenInfo;
import com.sybelio.library.yqpensdk.common.YQPenSDKConstant;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pen's Bluetooth side: keeps the pens found by a scan and the connected pen's state, takes
 * the brand SDKs' callbacks (through the agents' callback delegates) and hands them to the app's
 * YQBlueToothListener.
 *
 * Stand-in for the Bluetooth pen service: no pen radio is driven here. The broadcasts that
 * a connect fails, a disconnect reports the pen gone; the other requests get no answer.
 */
public class YQBlueToothDelegate {

    /**
     * The connected pen's name, "" when none.
     */
    public static String connectedDevice = "";

    private static volatile YQBlueToothDelegate instance;

    private final List<YQPenPenDevice> data = new ArrayList<>();

    private final YQPenBBPenStateData stateData = new YQPenBBPenStateData();


    private YQBlueToothListener yqPenListener;

    private final YrLogger logger = new YrLogger("YQBlueToothDelegate");

    public static YQBlueToothDelegate getInstance() {
        if (instance == null) {
            synchronized (YQBlueToothDelegate.class) {
                if (instance == null) {
                    instance = new YQBlueToothDelegate();
                }
            }
        }
        return instance;
    }

    private YQBlueToothDelegate() {
        Context context = ContextProvider.getApplicationContext();
        if (context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(YQPenSDKConstant.actionScan);
            filter.addAction(YQPenSDKConstant.actionStopScan);
            filter.addAction(YQPenSDKConstant.actionConnect);
            filter.addAction(YQPenSDKConstant.actionScanConnect);
            filter.addAction(YQPenSDKConstant.actionDisconnected);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            logger.i("action " + action);
            if (YQPenSDKConstant.actionScan.equals(action) || YQPenSDKConstant.actionStopScan.equals(action)) {
                stopLeScan();
            } else if (YQPenSDKConstant.actionConnect.equals(action) || YQPenSDKConstant.actionScanConnect.equals(action)) {
                didConnectFail();
            } else if (YQPenSDKConstant.actionDisconnected.equals(action)) {
                if (stateData.isConnected()) {
                    didDisconnect();
                }
            }
        }
    };

    public void setYqPenListener(YQBlueToothListener listener) {
        this.yqPenListener = listener;
    }

    /**
     * The pens the last scan found; callers may add to and remove from it.
     */
    public List<YQPenPenDevice> getData() {
        return data;
    }

    public void clearDevices() {
        data.clear();
    }

    /**
     * The pen's state as JSON: battery, connected, macAddress, penName.
     */
    public String getStateData() {
        return GsonUtils.getGsson().toJson(stateData);
    }

    public void stopLeScan() {
        if (yqPenListener != null) {
            yqPenListener.stopLeScan();
        }
    }

    public void didDiscoverWithPen(YQPenPenDevice device) {
        if (device != null && !data.contains(device)) {
            data.add(device);
        }
        if (yqPenListener != null) {
            yqPenListener.didDiscoverWithPen(device);
        }
    }

    public void didConnect(YQPenPenDevice device) {
        stateData.setConnected(true);
        stateData.setMacAddress(device.getAddress());
        stateData.setPenName(device.getName());
        connectedDevice = device.getName();
        if (yqPenListener != null) {
            yqPenListener.didConnect(device);
        }
    }

    public void didConnectFail() {
        if (yqPenListener != null) {
            yqPenListener.didConnectFail();
        }
    }

    public void didDisconnect() {
        stateData.setConnected(false);
        stateData.setBattery(0);
        connectedDevice = "";
        if (yqPenListener != null) {
            yqPenListener.didDisconnect();
        }
    }

    public void notifyBattery(int battery) {
        stateData.setBattery(battery);
        if (yqPenListener != null) {
            yqPenListener.notifyBattery(battery);
        }
    }

    public void notifyRealTimePointData(YQPenImmediatePointData data) {
        if (yqPenListener != null) {
            yqPenListener.notifyRealTimePointData(data);
        }
    }

    public void notifyOfflinePointData(YQPenImmediatePointData data) {
        if (yqPenListener != null) {
            yqPenListener.notifyOfflineRealTimePointData(data);
        }
    }

    public void onOfflineDataList(int dataSize) {
        if (yqPenListener != null) {
            yqPenListener.onOfflineDataList(dataSize);
        }
    }

    public void unsynchronizedDataWithPercentage(int percentage) {
        if (yqPenListener != null) {
            yqPenListener.unsynchronizedDataWithPercentage(percentage);
        }
    }

    public void notifyPenInfo(YQPenPenInfo penInfo) {
        if (yqPenListener != null) {
            yqPenListener.notifyPenInfo(penInfo);
        }
    }

    public void notifySyncComplete() {
        if (yqPenListener != null) {
            yqPenListener.notifySyncComplete();
        }
    }

    public void onUpdateStart() {
        if (yqPenListener != null) {
            yqPenListener.onUpdateStart();
        }
    }

    public void onUpdateProgress(int progress) {
        if (yqPenListener != null) {
            yqPenListener.onUpdateProgress(progress);
        }
    }

    public void onUpdateSuccess() {
        if (yqPenListener != null) {
            yqPenListener.onUpdateSuccess();
        }
    }

    public void onUpdateError(String error) {
        if (yqPenListener != null) {
            yqPenListener.onUpdateError(error);
        }
    }
}
