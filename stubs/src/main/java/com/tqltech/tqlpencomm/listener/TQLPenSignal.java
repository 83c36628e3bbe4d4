// Stand-in for the TQL smart-pen SDK (com.tqltech.tqlpencomm.listener.TQLPenSignal): what the pen link reports.
package com.tqltech.tqlpencomm.listener;

import com.tqltech.tqlpencomm.BLEException;
import com.tqltech.tqlpencomm.bean.Dot;
import com.tqltech.tqlpencomm.bean.ElementCode;
import com.tqltech.tqlpencomm.bean.PenStatus;

public interface TQLPenSignal {
    void onConnectFailed();
    void onConnected();
    void onDisconnected();
    void onException(BLEException exception);
    void onFinishedOfflineDownload(boolean success);
    void onOfflineDataList(int dataCount);
    void onPenAutoPowerOnSetUpResponse(boolean success);
    void onPenAutoShutdownSetUpResponse(boolean success);
    void onPenBeepSetUpResponse(boolean success);
    void onPenChangeLedColorResponse(boolean success);
    void onPenContinueOfflineDataTransferResponse(boolean success);
    void onPenDeleteOfflineDataResponse(boolean success);
    void onPenDotTypeResponse(boolean success);
    void onPenFactoryResetSetUpResponse(boolean success);
    void onPenLedConfigResponse(boolean success);
    void onPenNameSetupResponse(boolean success);
    void onPenPauseOfflineDataTransferResponse(boolean success);
    void onPenSensitivitySetUpResponse(boolean success);
    void onPenTimetickSetupResponse(boolean success);
    void onPenWriteCustomerIDResponse(boolean success);
    void onReceiveDot(Dot dot);
    void onReceiveElementCode(ElementCode elementCode);
    void onReceiveOfflineProgress(int progress);
    void onReceiveOfflineStrokes(Dot dot);
    void onReceivePenAllStatus(PenStatus pen);
    void onReceivePenAutoOffTime(int offTime);
    void onReceivePenAutoPowerOnModel(boolean enabled);
    void onReceivePenBattery(int battery, boolean charging);
    void onReceivePenBeepModel(boolean enabled);
    void onReceivePenBtFirmware(String firmware);
    void onReceivePenCustomer(String customer);
    void onReceivePenDataType(byte dataType);
    void onReceivePenDotType(int dotType);
    void onReceivePenEnableLed(boolean enabled);
    void onReceivePenHandwritingColor(int color);
    void onReceivePenLedConfig(int ledConfig);
    void onReceivePenMac(String mac);
    void onReceivePenMcuVersion(String version);
    void onReceivePenMemory(int memory);
    void onReceivePenName(String name);
    void onReceivePenSensitivity(int sensitivity);
    void onReceivePenTime(long time);
    void onReceivePenType(String type);
    void onReceivePenTypeInt(int type);
    void onReceivePresssureValue(int minPressure, int maxPressure);
    void onStartOfflineDownload(boolean success);
    void onStopOfflineDownload(boolean success);
    void onWriteCmdResult(int result);
}
