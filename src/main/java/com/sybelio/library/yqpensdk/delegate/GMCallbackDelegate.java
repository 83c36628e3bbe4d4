/*
 * Receives pen SDK callbacks through IConnectionDevice and turns them into calls on a
 * YQBlueToothDelegate. setConnect stores the target address and name before a connection;
 * onConnected then publishes them to YQPenTools, resets the offline counters and enters an offline
 * sync phase. Dots arrive one at a time and are collected from pen-down to pen-up in static lists,
 * one for realtime strokes and one for offline strokes, and each finished stroke goes to the
 * delegate with a page key. The sync phase ends at the first realtime dot, and offline counts and
 * progress are reported through YQPenSDKProxy statistics events along the way.
 */
package com.sybelio.library.yqpensdk.delegate;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import com.sprsoft.blesdk.bean.Dot;
import com.sprsoft.blesdk.interfaces.IConnectionDevice;
import com.sybelio.library.yqpensdk.YQPenSDKProxy;
import com.sybelio.library.yqpensdk.bean.YQPenImmediatePointData;
import com.sybelio.library.yqpensdk.bean.YQPenPenDevice;
import com.sybelio.library.yqpensdk.bean.YQPenPenInfo;
import com.sybelio.library.yqpensdk.bean.YQPenPointDataBean;
import com.sybelio.library.yqpensdk.cache.YQPenLogCache;
import com.sybelio.library.yqpensdk.common.YQPenSDKConstant;
import com.sybelio.library.yqpensdk.common.YQPenTools;
import com.sybelio.library.yqpensdk.utils.GMUtils;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class GMCallbackDelegate implements IConnectionDevice {

    /**
     * Set through setDelegate; several callbacks use it without a null check, so it must be set
     * before the SDK delivers them.
     */
    private YQBlueToothDelegate delegate;

    private final String logTag = "GMCallbackDelegate_TAG";

    private String address;

    private String deviceName;

    /**
     * Set by setConnect and by the connect callbacks; onOfflineDataList ignores counts while it is
     * false.
     */
    private boolean connected;

    /**
     * True from onConnected until the first realtime dot; offline strokes are assembled, and the
     * finish statistic is sent, only while it is true.
     */
    private boolean offlineSyncing;

    /**
     * Latest count from onOfflineDataList, reported with each offline sync statistic.
     */
    private int offlineDataCount;

    /**
     * Latest value from onReceiveOfflineProgress, reported alongside offlineDataCount.
     */
    private int offlineProgress;

    /**
     * Once true, progress values of 10 or more are no longer forwarded to the delegate.
     */
    private boolean offlineDownloadComplete;

    private Context context;

    public GMCallbackDelegate(Context context) {
        this.context = context;
    }

    @Override
    public void getCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        YrLogger.i(logTag, "getCharacteristic ");
    }

    @Override
    public void onConnectFailed() {
        YrLogger.i(logTag, "onConnectFailed");
        if (delegate == null) {
            return;
        }
        connected = false;
        delegate.didConnectFail();
    }

    @Override
    public void onConnected() {
        YrLogger.i(logTag, "onConnected");
        // A new connection starts a fresh sync phase with both counters at zero.
        offlineSyncing = true;
        offlineProgress = offlineDataCount = 0;
        connected = true;
        // Publishes the values stored by setConnect; without an earlier setConnect these are null.
        YQPenTools.connectedAddress =  address;
        YQPenTools.connectedDevice =  deviceName;
        if (delegate != null) {
            delegate.didConnect(new YQPenPenDevice(YQPenSDKConstant.brandTql, address, deviceName));
        }

    }

    @Override
    public void onFinishedOfflineDownload(boolean b) {
        YrLogger.i(logTag, "onFinishedOfflineDownload:" + b);
        offlineDownloadComplete = true;
        delegate.notifySyncComplete();
    }

    @Override
    public void onOfflineDataList(int list) {
        // The count is stored and forwarded only when a delegate exists and connected is true.
        if (delegate == null || !connected) {
            return;
        }
        offlineDataCount = list;
        YrLogger.i(logTag, "onOfflineDataList" + list);
        if (delegate != null) {
            delegate.onOfflineDataList(list);
        }
    }

    @Override
    public void onPenContinueOfflineDataTransferResponse(boolean b) {
        YrLogger.i(logTag, "onPenContinueOfflineDataTransferResponse");
    }

    @Override
    public void onPenDeleteOfflineDataResponse(boolean b) {
        YrLogger.i(logTag, "onPenDeleteOfflineDataResponse" + b);
        // Sync completion is notified even when offlineSyncing is already false; only the
        // statistic depends on that flag.
        delegate.notifySyncComplete();

        if(offlineSyncing){
            YQPenSDKProxy.getInstance().onStatisticsEvent(YQPenSDKConstant.statisticsAppId, YQPenSDKConstant.penOfflineDataResultEvent, YQPenTools.connectedDevice, "finish", offlineDataCount + "", offlineProgress + "");
        }
    }

    @Override
    public void onPenFactoryResetSetUpResponse(boolean b) {
        YrLogger.i(logTag, "onPenFactoryResetSetUpResponse");
    }

    @Override
    public void onPenNameSetupResponse(boolean b) {
        YrLogger.i(logTag, "onPenNameSetupResponse");
    }

    @Override
    public void onPenPauseOfflineDataTransferResponse(boolean b) {
        YrLogger.i(logTag, "onPenPauseOfflineDataTransferResponse");
    }

    @Override
    public void onReceiveDot(Dot dot) {
        YrLogger.i(logTag, "onReceiveDot：" + GsonUtils.getGsson().toJson(dot));
        if (YQPenTools.logMode) {
            YQPenLogCache.savePoint(context, deviceName, GsonUtils.getGsson().toJson(dot));
        }
        // The first realtime dot ends the offline sync phase: the flag is cleared, completion is
        // notified, and a cut statistic records the count and progress reached.
        if (offlineSyncing) {
            offlineSyncing = false;
            delegate.notifySyncComplete();
            YQPenSDKProxy.getInstance().onStatisticsEvent(YQPenSDKConstant.statisticsAppId, YQPenSDKConstant.penOfflineDataResultEvent, YQPenTools.connectedDevice, "cut", offlineDataCount + "", offlineProgress + "");
        }
        if (delegate == null) {
            return;
        }
        YrLogger.i(logTag, dot.toString());
        // The last argument of YQPenPointDataBean marks the kind of dot: 0 for down, 2 for move, 1
        // for up.
        switch (dot.type) {
            case PEN_DOWN:
                // Points still in the list at a pen-down mean the last stroke had no pen-up; the
                // event is logged and those points stay, so they are sent with the new stroke.
                if(onlinePoints != null && onlinePoints.size() > 0){
                    YQPenSDKProxy.getInstance().onStatisticsEvent(YQPenSDKConstant.statisticsAppId, YQPenSDKConstant.dotNoUpEvent, "online", YQPenTools.connectedDevice, buildPageKey(dot.OwnerID, dot.SectionID, dot.BookID, dot.PageID));
                }
                // x comes from getX() and fx, and y from Y and fy, each pair combined by
                // GMUtils.joiningTogether.
                onlinePoints.add(new YQPenPointDataBean(GMUtils.joiningTogether(dot.getX(), dot.fx), GMUtils.joiningTogether(dot.Y, dot.fy), dot.force, dot.timeLong, 0));
                break;
            case PEN_MOVE:
                onlinePoints.add(new YQPenPointDataBean(GMUtils.joiningTogether(dot.getX(), dot.fx), GMUtils.joiningTogether(dot.Y, dot.fy), dot.force, dot.timeLong, 2));
                break;
            case PEN_UP:
                YrLogger.i(logTag, "onReceiveDot");
                onlinePoints.add(new YQPenPointDataBean(GMUtils.joiningTogether(dot.getX(), dot.fx), GMUtils.joiningTogether(dot.Y, dot.fy), dot.force, dot.timeLong, 1));
                // Pen-up closes the stroke: all collected points go out as one realtime item with
                // its page key, and the list is then emptied for the next stroke.
                YQPenImmediatePointData data = new YQPenImmediatePointData(onlinePoints, buildPageKey(dot.OwnerID, dot.SectionID, dot.BookID, dot.PageID), YQPenSDKConstant.brandTql);
                data.setRealTimeModeDot(true);
                delegate.notifyRealTimePointData(data);
                onlinePoints.clear();
                break;
        }
    }

    @Override
    public void onReceiveOfflineProgress(int i) {
        // A value under 10 is taken as a new download starting and clears the done flag; e.g.
        // after completion, 60 is not forwarded but 5 is, and so are the values after it.
        offlineProgress = i;
        if (i < 10) {
            offlineDownloadComplete = false;
        }
        YrLogger.i(logTag, "onReceiveOfflineProgress" + i);
        if (delegate == null) {
            return;
        }
        if (!offlineDownloadComplete) {
            delegate.unsynchronizedDataWithPercentage(i);
        }
    }

    @Override
    public void onReceiveOfflineStrokes(Dot dot) {
        YrLogger.i(logTag, "onReceiveOfflineStrokes");
        if (YQPenTools.logMode) {
            YQPenLogCache.savePoint(context, deviceName + ":off", GsonUtils.getGsson().toJson(dot));
        }
        if (delegate == null) {
            return;
        }
        // After the sync phase ends, offline dots are only logged and then dropped.
        if (offlineSyncing) {
            switch (dot.type) {
                case PEN_DOWN:
                    if(offlinePoints != null && offlinePoints.size() > 0){
                        // Uses the realtime statistics call and passes connectedDevice twice.
                        YQPenSDKProxy.getInstance().onStatisticsEventRealTime(YQPenSDKConstant.statisticsAppId, YQPenSDKConstant.dotNoUpEvent, "offline", YQPenTools.connectedDevice, YQPenTools.connectedDevice, buildPageKey(dot.OwnerID, dot.SectionID, dot.BookID, dot.PageID));
                    }
                    offlinePoints.add(new YQPenPointDataBean(GMUtils.joiningTogether(dot.getX(), dot.fx), GMUtils.joiningTogether(dot.Y, dot.fy), dot.force, dot.timeLong, 0));
                    break;
                case PEN_MOVE:
                    offlinePoints.add(new YQPenPointDataBean(GMUtils.joiningTogether(dot.getX(), dot.fx), GMUtils.joiningTogether(dot.Y, dot.fy), dot.force, dot.timeLong, 2));
                    break;
                case PEN_UP:
                    offlinePoints.add(new YQPenPointDataBean(GMUtils.joiningTogether(dot.getX(), dot.fx), GMUtils.joiningTogether(dot.Y, dot.fy), dot.force, dot.timeLong, 1));

                    YQPenImmediatePointData data = new YQPenImmediatePointData(offlinePoints, buildPageKey(dot.OwnerID, dot.SectionID, dot.BookID, dot.PageID), YQPenSDKConstant.brandTql);
                    data.setRealTimeModeDot(false);
                    // Each offline stroke is delivered on pen-up in the same way as realtime
                    // strokes, but marked as not realtime.
                    delegate.notifyOfflinePointData(data);
                    offlinePoints.clear();
                    YrLogger.i(logTag, "onReceiveDot1");
                    break;
                default:
                    break;
            }
        }else {
            YrLogger.i(logTag, "onReceiveDot2");
        }
    }

    @Override
    public void onReceivePenBattery(int i, boolean b) {
        YrLogger.i(logTag, "onReceivePenBattery");
        delegate.notifyBattery(i);
    }

    @Override
    public void onReceivePenMac(String s) {
        YrLogger.i(logTag, "onReceivePenMac：" + s);
    }

    @Override
    public void onReceivePenMcuVersion(String s) {
        YrLogger.i(logTag, "onReceivePenMcuVersion:" + s);
    }

    /**
     * 获取笔的内存
     */
    @Override
    public void onReceivePenMemory(int i) {
        YrLogger.i(logTag, "onReceivePenMemory:" + i);
    }

    @Override
    public void onReceivePenName(String s) {
        YrLogger.i(logTag, "onReceivePenName：" + s);
    }

    /**
     * 获取笔的烧录信息
     */
    @Override
    public void onRecivePenBtFirmware(String s) {
        YrLogger.i(logTag, "onRecivePenBtFirmware " + s);
        YrLogger.i(logTag, "onReceivePenAllStatus");
        if(delegate != null){
            // The firmware string is forwarded as pen info tagged brandGm.
            delegate.notifyPenInfo(new YQPenPenInfo(s, YQPenSDKConstant.brandGm));
        }
    }

    @Override
    public void onStartOfflineDownload(boolean b) {
        YrLogger.i(logTag, "onStartOfflineDownload");
    }

    @Override
    public void onStopOfflineDownload(boolean b) {
        YrLogger.i(logTag, "onStopOfflineDownload");
    }

    /**
     * The section comes before the owner: owner 1, section 2, book 3 and page 4 give TQL_2_1_3_4.
     */
    private String buildPageKey(int ownerID, int sectionID, int bookID, int pageID) {
        return YQPenSDKConstant.brandTql + "_" + sectionID + "_" + ownerID + "_" + bookID + "_" + pageID;
    }

    /**
     * Static, so the lists are shared by every instance; points collect here between pen-down and
     * pen-up.
     */
    public static List<YQPenPointDataBean> onlinePoints = new ArrayList<>();

    public static List<YQPenPointDataBean> offlinePoints = new ArrayList<>();

    public void setDelegate(YQBlueToothDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Must run before connecting so that onConnected can publish the address and name; the flag
     * also gates onOfflineDataList.
     */
    public void setConnect(boolean connect, String address, String deviceName) {
        this.connected = connect;
        this.address = address;
        this.deviceName = deviceName;
    }

}
