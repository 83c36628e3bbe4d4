/*
 * Callbacks that YQPenCallBackListener forwards to UI code for scanning, connection, battery
 * level, invalid pens and firmware updates. Implementations register through addUiListener.
 */
package com.sybelio.yqpen.delegate;

import com.sybelio.library.yqpensdk.bean.YQPenPenDevice;

public interface YQPenUICallbackInterface {
    void stopLeScan();

    void didDiscoverWithPen(YQPenPenDevice penPenDevice);

    void didConnect(YQPenPenDevice penPenDevice);

    void didConnectFail();

    void notifyBattery(int battery);

    void didDisconnect();

    void onPenInValid(String type);

    void onUpdateStart();

    void onUpdateProgress(int progress);

    void onUpdateError(String error);

    void onUpdateSuccess();

    void onPenUpdate(String updateInfo);
}
