// Stand-in for the GM (sprsoft) smart-pen SDK (com.sprsoft.blesdk.interfaces.IConnectionDevice): what the pen link reports.
package com.sprsoft.blesdk.interfaces;

import android.bluetooth.BluetoothGattCharacteristic;

import com.sprsoft.blesdk.bean.Dot;

public interface IConnectionDevice {
    void getCharacteristic(BluetoothGattCharacteristic characteristic);
    void onConnectFailed();
    void onConnected();
    void onFinishedOfflineDownload(boolean success);
    void onOfflineDataList(int count);
    void onPenContinueOfflineDataTransferResponse(boolean success);
    void onPenDeleteOfflineDataResponse(boolean success);
    void onPenFactoryResetSetUpResponse(boolean success);
    void onPenNameSetupResponse(boolean success);
    void onPenPauseOfflineDataTransferResponse(boolean success);
    void onReceiveDot(Dot dot);
    void onReceiveOfflineProgress(int progress);
    void onReceiveOfflineStrokes(Dot dot);
    void onReceivePenBattery(int battery, boolean charging);
    void onReceivePenMac(String mac);
    void onReceivePenMcuVersion(String version);
    void onReceivePenMemory(int memory);
    void onReceivePenName(String name);
    void onRecivePenBtFirmware(String firmware);
    void onStartOfflineDownload(boolean success);
    void onStopOfflineDownload(boolean success);
}
