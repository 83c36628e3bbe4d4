package com.sybelio.library.yqpensdk.delegate;

import com.sybelio.library.yqpensdk.bean.YQPenImmediatePointData;
import com.sybelio.library.yqpensdk.bean.YQPenPenDevice;
import com.sybelio.library.yqpensdk.bean.YQPenPenInfo;

/**
 * The app's side of the pen's Bluetooth events, set on YQBlueToothDelegate. Every event does
 * nothing here; the app overrides those it handles.
 */
public abstract class YQBlueToothListener {

    public void stopLeScan() {
    }

    public void didDiscoverWithPen(YQPenPenDevice penPenDevice) {
    }

    public void onPenInValid(String s) {
    }

    public void didConnect(YQPenPenDevice penPenDevice) {
    }

    public void didConnectFail() {
    }

    public void notifyBattery(int battery) {
    }

    public void didDisconnect() {
    }

    public void notifyRealTimePointData(YQPenImmediatePointData pointBean) {
    }

    public void notifyOfflineRealTimePointData(YQPenImmediatePointData pointBean) {
    }

    public void onOfflineDataList(int dataSize) {
    }

    public void unsynchronizedDataWithPercentage(int percentage) {
    }

    public void notifyPenInfo(YQPenPenInfo penInfo) {
    }

    public void notifySyncComplete() {
    }

    public void onUpdateStart() {
    }

    public void onUpdateProgress(int progress) {
    }

    public void onUpdateSuccess() {
    }

    public void onUpdateError(String error) {
    }

    public void onPenUpdate(String updateInfo) {
    }
}
