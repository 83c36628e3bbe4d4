/*
 * Receives Bluetooth pen events from the YQPen SDK and fans them out. The single instance
 * registers itself with YQBlueToothDelegate when constructed. It forwards most callbacks to its UI
 * listeners, hands point data, sync progress and sync completion to BBPenDataManager, and on
 * connect or disconnect sends statistics events and uploads cached and offline data. The SDK tool
 * calls and the failure dialog use the context from setContext, so that context has to be set
 * before those events arrive. Listeners are inserted at the front, so index 0 holds the newest one
 * still registered, and only that listener receives invalid-pen and update-start events.
 */
package com.sybelio.yqpen.delegate;

import android.content.Context;
import android.content.Intent;

import com.sybelio.library.yqpensdk.bean.YQPenImmediatePointData;
import com.sybelio.library.yqpensdk.bean.YQPenPenDevice;
import com.sybelio.library.yqpensdk.bean.YQPenPenInfo;
import com.sybelio.library.yqpensdk.cache.YQPenOfflineCache;
import com.sybelio.library.yqpensdk.common.YQPenTools;
import com.sybelio.library.yqpensdk.delegate.YQBlueToothDelegate;
import com.sybelio.library.yqpensdk.delegate.YQBlueToothListener;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.view.toast.YQZYToast;
import com.sybelio.yqpen.YQPenProxy;
import com.sybelio.yqpen.cache.YQPenCache;
import com.sybelio.yqpen.cache.YQPenDevicesCache;
import com.sybelio.yqpen.common.YQPenConstant;
import com.sybelio.yqpen.ui.YQPenTipsDialogActivity;
import com.sybelio.yqpen.update.BBPenDataManager;

import java.util.ArrayList;
import java.util.List;

public class YQPenCallBackListener extends YQBlueToothListener {

    /**
     * Double-checked locking: volatile makes the fully constructed instance visible to threads
     * that skip the synchronized block.
     */
    private static volatile YQPenCallBackListener instance;
    private final String logTag = "YQPenCallBackListener_TAG";

    private Context appContext;
    private Context context;
    private List<YQPenUICallbackInterface> uiListeners = new ArrayList<>();
    private boolean connected = false;
    /**
     * Address of the last connected pen, set in didConnect and reused in the connect-failure and
     * disconnect statistics events; it stays empty until the first connection.
     */
    private String deviceAddress = "";



    public static YQPenCallBackListener getInstance() {
        if (instance == null) {
            synchronized (YQPenCallBackListener.class) {
                if (instance == null) {
                    instance = new YQPenCallBackListener();
                }
            }
        }
        return instance;
    }

    /**
     * Registering with YQBlueToothDelegate here is what routes SDK events to this object, and
     * getInstance keeps that to a single object.
     */
    public YQPenCallBackListener() {
        YrLogger.i(logTag, "初始化");
        this.appContext = ContextProvider.getApplicationContext();
        YQBlueToothDelegate.getInstance().setYqPenListener(this);
    }

    @Override
    public void stopLeScan() {
        super.stopLeScan();
        YrLogger.i(logTag, "停止搜索");
        if (uiListeners != null) {
            for (YQPenUICallbackInterface callback : uiListeners) {
                callback.stopLeScan();
            }
        }

    }

    @Override
    public void didDiscoverWithPen(YQPenPenDevice penPenDevice) {
        YrLogger.i(logTag, "扫描发现笔");
        if (uiListeners != null) {
            for (YQPenUICallbackInterface callback : uiListeners) {
                callback.didDiscoverWithPen(penPenDevice);
            }
        }
    }

    @Override
    public void onPenInValid(String s) {
        YrLogger.i(logTag, "点阵笔未注册");
        if (uiListeners != null && uiListeners.size() > 0) {
            // Only the newest listener, at index 0, is told; the others get nothing.
            uiListeners.get(0).onPenInValid(s);
        }
    }

    @Override
    public void didConnect(YQPenPenDevice penPenDevice) {
        super.didConnect(penPenDevice);
        // Stored first so that the statistics event below and any later failure or disconnect
        // event report this address.
        deviceAddress = penPenDevice.getAddress();
        //打点
        YQPenProxy.getInstance().onStatisticsEvent("m_XIw7xod77W","dotnote_pen_connect_result", new String[]{deviceAddress, "true"});
        //上传缓存数据
        YQPenCache.uploadRealTimeFiles(null);
        //上传离线数据
        YQPenOfflineCache.uploadOfflinePoint();
        //获取离线数据大小
        YQPenTools.getPenOfflineSize(context);
        //获取笔的全部状态
        YQPenTools.getPenAllStatus(context);
        //设置压感阈值
        YQPenTools.setPenSensitivity(context, 0);

        //加入本地历史
        YQPenDevicesCache.getInstance().saveDevice(penPenDevice);

        // UI listeners are notified only after the uploads and status queries have started and
        // saveDevice has been called.
        if (uiListeners != null) {
            for (YQPenUICallbackInterface callback : uiListeners) {
                callback.didConnect(penPenDevice);
            }
        }
    }

    @Override
    public void didConnectFail() {
        YrLogger.i(logTag, "didConnectFail");
        //打点
        YQPenProxy.getInstance().onStatisticsEvent("m_XIw7xod77W","dotnote_pen_connect_result",new String[]{deviceAddress,"false"});

        // Opens YQPenTipsDialogActivity with isDialog set to true from the context given to
        // setContext, before the UI listeners hear of the failure.
        Intent intent = new Intent(context, YQPenTipsDialogActivity.class);
        intent.putExtra("isDialog", true);
        context.startActivity(intent);

        if (uiListeners != null) {
            for (YQPenUICallbackInterface callback : uiListeners) {
                callback.didConnectFail();
            }
        }
    }

    @Override
    public void notifyBattery(final int battery) {
        if (uiListeners != null) {
            for (YQPenUICallbackInterface callback : uiListeners) {
                callback.notifyBattery(battery);
            }
        }
    }

    @Override
    public void didDisconnect() {
        YrLogger.i(logTag, "断开连接");
        if (uiListeners != null) {
            for (YQPenUICallbackInterface callback : uiListeners) {
                callback.didDisconnect();
            }
        }
        //打点
        YQPenProxy.getInstance().onStatisticsEvent("m_XIw7xod77W","dotnote_pen_disconnect", new String[]{deviceAddress});

        YQZYToast.getCustomToast("断开连接!").show();
        //上传离线数据
        YQPenOfflineCache.uploadOfflinePoint();
        //上传缓存数据
        YQPenCache.uploadRealTimeFiles(null);
        //notify Flutter
        YQPenProxy.getInstance().flutterNotifyPen(YQBlueToothDelegate.getInstance().getStateData());

        connected = false;
    }

    @Override
    public void notifyRealTimePointData(YQPenImmediatePointData pointBean) {
        super.notifyRealTimePointData(pointBean);
        //回调进行数据处理
        BBPenDataManager.getInstance().notifyRealTimePointData(pointBean);
    }


    @Override
    public void notifyOfflineRealTimePointData(YQPenImmediatePointData pointBean) {
        super.notifyOfflineRealTimePointData(pointBean);
        BBPenDataManager.getInstance().notifyOfflineRealTimePointData(pointBean);
    }

    @Override
    public void onOfflineDataList(int dataSize) {
        super.onOfflineDataList(dataSize);
        YrLogger.i(logTag, "离线数据大小：" + dataSize);
        // A positive size requests the offline data from the pen. A size of 0 instead opens the
        // Flutter page for the current user when the guide flag is true or was never stored,
        // because getBoolean defaults to true.
        if (dataSize > 0) {
            YQPenTools.reqOfflineData(context, true);
        } else {
            if (SharedPreferencesManager.getBoolean(YQPenConstant.sharedPreferencesName, YQPenConstant.flutterShowGuidViewKey, true)) {
                YQPenProxy.getInstance().goFlutterPage(context, YQPenProxy.getInstance().getUserId());
            }

        }

    }

    @Override
    public void unsynchronizedDataWithPercentage(int percentage) {
        super.unsynchronizedDataWithPercentage(percentage);
        BBPenDataManager.getInstance().unsynchronizedDataWithPercentage(percentage);
    }

    @Override
    public void notifyPenInfo(YQPenPenInfo penInfo) {
        super.notifyPenInfo(penInfo);
        // After the pen info is logged as JSON, a firmware update check runs with its brand and
        // Bluetooth firmware version.
        YrLogger.i(logTag, "笔信息" + GsonUtils.getGsson().toJson(penInfo));
        //升级
        YQPenTools.checkUpdate(context,penInfo.getBrand(),penInfo.getmBtFirmware());
    }

    @Override
    public void notifySyncComplete() {
        super.notifySyncComplete();
        BBPenDataManager.getInstance().notifySyncComplete();
    }

    /**
     * 升级监听
     */
    @Override
    public void onUpdateStart() {
        // Update start goes only to the newest listener, while progress, success and error go to
        // all listeners.
        if (uiListeners != null && uiListeners.size() > 0) {
            uiListeners.get(0).onUpdateStart();
        }
    }

    @Override
    public void onUpdateProgress(int progress) {
        if (uiListeners != null) {
            for (YQPenUICallbackInterface callback : uiListeners) {
                callback.onUpdateProgress(progress);
            }
        }
    }

    @Override
    public void onUpdateSuccess() {
        if (uiListeners != null) {
            for (YQPenUICallbackInterface callback : uiListeners) {
                callback.onUpdateSuccess();
            }
        }
        YQZYToast.getCustomToast("固件升级成功").show();

    }

    @Override
    public void onUpdateError(String error) {
        if (uiListeners != null) {
            for (YQPenUICallbackInterface callback : uiListeners) {
                callback.onUpdateError(error);
            }
        }
        YQZYToast.getCustomToast("固件升级失败").show();

    }

    @Override
    public void onPenUpdate(String updateInfo) {
        if (uiListeners != null) {
            for (YQPenUICallbackInterface callback : uiListeners) {
                callback.onPenUpdate(updateInfo);
            }
        }
    }

    public void addUiListener(YQPenUICallbackInterface listener) {
        // Inserting at index 0 puts the latest listener first in every notification loop. Adding
        // the same listener twice makes it receive each event twice.
        uiListeners.add(0, listener);
    }

    public void removeUiListener(YQPenUICallbackInterface listener) {
        if (uiListeners != null) {
            // List.remove drops only the first equal entry, so a listener added twice stays
            // registered once.
            uiListeners.remove(listener);
        }
    }

    public void setContext(Context context) {
        // This is separate from the application context taken in the constructor. It is used for
        // the SDK tool calls, the failure dialog and the Flutter page.
        this.context = context;
    }
}
