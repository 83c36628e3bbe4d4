/*
 * Displays the pen connection panel: a status label and dot, up to three remembered pens with any
 * connected pen first, a dismissible tip banner, an ad banner and an offline-upload progress
 * banner with a dialog. The constructor inflates the layout, registers a row callback on the
 * adapter, a pen callback with YQPenCallBackListener, a sync listener with BBPenDataManager and an
 * event-center listener. onDetachedFromWindow removes the last three. Pen callbacks set
 * mDeviceBean and currentState and then call freshUi, which rebuilds the list through
 * refreshHistoryList. Several paths cast mContext to Activity or FragmentActivity, so the view
 * must be created with such a context.
 */
package com.sybelio.yqpen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.audioplayer1.AudioPlayManager;
import com.sybelio.library.dialogs.CustomAlertDialog;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.yqpensdk.bean.YQPenPenDevice;
import com.sybelio.library.yqpensdk.common.YQPenTools;
import com.sybelio.library.yqpensdk.delegate.YQBlueToothDelegate;
import com.sybelio.library.yqpensdk.utils.YQPenDialog;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;
import com.sybelio.yqpen.bean.YQPenAdData;
import com.sybelio.yqpen.cache.YQPenDevicesCache;
import com.sybelio.yqpen.delegate.YQPenCallBackListener;
import com.sybelio.yqpen.delegate.YQPenUICallbackInterface;
import com.sybelio.yqpen.network.YQPenAdManager;
import com.sybelio.yqpen.ui.YQPenDeviceAdapter;
import com.sybelio.yqpen.ui.YQPenProcessOfflinePointDialog;
import com.sybelio.yqpen.ui.YQPenTipCloseBottomDialog;
import com.sybelio.yqpen.ui.YQPenTipsDialogActivity;
import com.sybelio.yqpen.ui.YQPenTipsDialogToClickUserPageActivity;
import com.sybelio.yqpen.update.BBPenDataManager;

import java.util.List;

/**
 * Serves as its own click handler, ad receiver, event-center handler and sync listener, so all of
 * these callbacks share the fields below.
 */
public class YQPenConnectView extends RelativeLayout implements View.OnClickListener, YQPenAdManager.IBBPenAdListener, EventCenterManager.OnHandleEventListener, BBPenDataManager.IDataListener {
    private final String TAG = "BBPenConnectView_TAG";
    /**
     * Starts true so the invalid-pen dialog can appear before the first visibility callback;
     * onWindowVisibilityChanged keeps it current afterwards.
     */
    private boolean isViewVisible = true;
    private Context mContext;

    private RecyclerView mHistoryDevices;
    private TextView tv_normal_scan;
    private TextView mLinkState;
    private ImageView mLinkStateDot;
    private TextView mHistoryTitle;
    private TextView yqpen_tv_ad_text;
    private View iv_close;
    private View yqpen_ll_ad;
    private View yqpen_rl_tip;
    private View mLinkNormal;
    private View moreLine;
    private View rl_offline_upload;
    private TextView tv_offline_percentage;
    private View moreTV;

    private YQPenDeviceAdapter mHistoryAdapter;

    /**
     * Only state_normal and state_device_connected make freshUi redraw anything; the scanning and
     * empty states change this value but leave the screen as it was.
     */
    private int currentState;
    private final int state_normal = 0;
    private final int state_scaning = 2;
    private final int state_device_empty = 3;
    private final int state_device_connected = 4;

    /**
     * Makes startScan ignore repeat calls; only stopLeScan and didDisconnect set it back to false.
     */
    private boolean isScanning;
    private boolean autoConnect;
    /**
     * Address of the pen the user last tapped to connect. It is set before the usability check, so
     * refused attempts also update it.
     */
    private String penAdress = "";
    /**
     * Set by onShowAd; a click on the ad banner opens the URL of the first entry.
     */
    private List<YQPenAdData> adList;
    /**
     * The connected pen, or null when there is none. It chooses the refreshHistoryList branch and
     * gates startUpdate and the handling of battery and update-path callbacks.
     */
    private YQPenPenDevice mDeviceBean;
    private CustomAlertDialog mInValidTipsDialog;
    private YQPenProcessOfflinePointDialog offlineDialog;

    /**
     * Cleared once the user dismisses the offline dialog and never set back to true here, so later
     * progress only updates the banner for the rest of this view's life.
     */
    private boolean isProcessDialogShow = true;
    /**
     * Firmware progress dialog created by onUpdateStart; startUpdate shows it again when it still
     * exists.
     */
    private CustomAlertDialog mOTADialog;
    private Vibrator mVibrator;
    /**
     * Built once for Vibrator.vibrate(pattern, -1): wait 0 ms, vibrate 180, pause 80, vibrate 120,
     * with no repeat.
     */
    private long[] pattern;
    /**
     * Held in a field so the same instance can be removed from YQPenCallBackListener on detach.
     */
    private YQPenUICallbackInterface uiListener;

    public YQPenConnectView(Context context) {
        this(context, null);
    }

    /**
     * Inflating with attachToRoot true makes this view the parent of the layout, so root and this
     * hold the same views.
     */
    public YQPenConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View root = layoutInflater.inflate(R.layout.yqpen_connect_view, this, true);

        tv_normal_scan = root.findViewById(R.id.yqpen_tv_normal_scan);
        mHistoryTitle = root.findViewById(R.id.yqpen_connect_title);
        yqpen_tv_ad_text = root.findViewById(R.id.yqpen_tv_ad_text);

        mLinkState = root.findViewById(R.id.yqpen_link_state);
        mLinkStateDot = root.findViewById(R.id.yqpen_link_state_dot);
        iv_close = root.findViewById(R.id.iv_close);
        yqpen_rl_tip = root.findViewById(R.id.yqpen_rl_tip);
        mLinkNormal = root.findViewById(R.id.yqpen_ll_normal);
        tv_normal_scan.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        mHistoryDevices = root.findViewById(R.id.yqpen_history_device_list);
        moreLine = root.findViewById(R.id.yqpen_more_pen_line);
        moreTV = root.findViewById(R.id.yqpen_more_pen);
        moreTV.setOnClickListener(this);

        rl_offline_upload = root.findViewById(R.id.yqpen_rl_offline_upload);
        tv_offline_percentage = root.findViewById(R.id.yqpen_tv_offline_percentage);

        yqpen_ll_ad = root.findViewById(R.id.yqpen_ll_ad);
        yqpen_ll_ad.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // The adapter must exist before addListener, which attaches its row callback.
        mHistoryAdapter = new YQPenDeviceAdapter(mContext,false);
        mHistoryDevices.setLayoutManager(layoutManager);
        mHistoryDevices.setAdapter(mHistoryAdapter);
        addListener();
        // State is set before freshUi so the first draw takes the not-connected branch with
        // mDeviceBean still null.
        currentState = state_normal;

        // The tip banner stays hidden once closed, because showCloseTipWindow writes true to this
        // same store and key.
        boolean isClose = SharedPreferencesManager.getBoolean("FlutterSharedPreferences", "bbpen_tip_is_close", false);
        if (isClose) {
            yqpen_rl_tip.setVisibility(GONE);
        } else {
            yqpen_rl_tip.setVisibility(VISIBLE);
        }
        freshUi();
        addEventListener();
        // The sync listener is removed again in onDetachedFromWindow.
        BBPenDataManager.getInstance().addUIListener(this);
    }

    private void addEventListener() {
        EventCenterManager.addEventListener(888002, this);
    }

    /**
     * Connects the two callback sources: row taps from the adapter and connection, battery, scan
     * and firmware events from the pen layer.
     */
    private void addListener() {
        mHistoryAdapter.setConnectionInterface(new YQPenDeviceAdapter.ConnectionInterface() {
            @Override
            public void callback(YQPenPenDevice bean, boolean isConnection) {
                // A tap on the pen that is already connected does nothing. When BBPenDataManager
                // reports the pen cannot be used, a toast is shown and the user list is fetched
                // again instead of connecting.
                if (isConnection) {
                    if (bean.getAddress().equals(YQPenTools.getConnectedDevice())) {
                        return;
                    }
                    penAdress = bean.getAddress();
                    if (!BBPenDataManager.getInstance().checkPenCanUse()) {
                        YQZYToast.getCustomToast("学生信息获取失败，学生加入班级后重试").show();
                        YQPenProxy.getInstance().getUserList();
                        return;
                    }
                    YQPenTools.scanAndConnectPenDevice(mContext, bean.getAddress(), bean.getName(), bean.getBrand());
                } else {
                    // Setting isSyncing here makes a later startCheckAndScan force its connect
                    // argument to false.
                    YQPenTools.disconnect(mContext);
                    YQPenTools.isSyncing = true;
                }
            }

            @Override
            public void deleteDevice(String address) {

            }

            @Override
            public void updateDevice() {
                // Has no effect unless a pen is connected, because startUpdate returns early when
                // mDeviceBean is null.
                startUpdate();
            }
        });
        uiListener = new YQPenUICallbackInterface() {

            @Override
            public void didConnect(YQPenPenDevice bbpenBaseAcceptor) {
                mDeviceBean = bbpenBaseAcceptor;
                currentState = state_device_connected;
                freshUi();
            }

            @Override
            public void didConnectFail() {
                startScan(false);
                mDeviceBean = null;
                refreshHistoryList();
            }

            @Override
            public void didDisconnect() {
                rl_offline_upload.setVisibility(GONE);
                isScanning = false;
                mDeviceBean = null;
                currentState = state_normal;
                freshUi();
            }


            @Override
            public void didDiscoverWithPen(YQPenPenDevice bbpenBaseAcceptor) {
            }

            @Override
            public void notifyBattery(int battery) {
                mHistoryAdapter.setBattery(battery);
                if (mDeviceBean != null) {
                    mDeviceBean.status = battery;
                    mHistoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPenInValid(String dec) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mInValidTipsDialog == null) {
                            mInValidTipsDialog = YQPenDialog.getSingleAlertDialog(mContext, "", dec, new DialogFactory.DialogOnClickListener() {
                                        @Override
                                        public void onClick() {
                                        }
                                    }, "我知道了"
                                    , false);

                        } else {
                            mInValidTipsDialog.setMessage(dec);
                        }
                        if (isViewVisible) {
                            mInValidTipsDialog.show();
                        }
                    }
                });
                freshUi();
            }

            @Override
            public void stopLeScan() {
                isScanning = false;
                if (YQBlueToothDelegate.getInstance().getData() == null || YQBlueToothDelegate.getInstance().getData().size() == 0) {
                    currentState = state_device_empty;
                }
                freshUi();
            }

            @Override
            public void onUpdateProgress(int progress) {
                if (mOTADialog != null) {
                    String msg = mContext.getString(R.string.yqpen_ota_update_progress_tips, progress + "%");
                    mOTADialog.setMessage(msg);
                }
            }

            @Override
            public void onUpdateSuccess() {
                if (mOTADialog != null) {
                    mOTADialog.dismiss();
                    // The reference is cleared on success and on error, so startUpdate asks
                    // again.
                    mOTADialog = null;
                }
            }

            @Override
            public void onUpdateStart() {
                if (mOTADialog != null) {
                    mOTADialog.dismiss();
                }
                String msg = mContext.getString(R.string.yqpen_ota_update_progress_tips, 0 + "%");
                mOTADialog = YQPenDialog.getSingleAlertDialog(mContext, "", msg, new DialogFactory.DialogOnClickListener() {

                    @Override
                    public void onClick() {
                    }
                }, "我知道了"
                        , false);
                mOTADialog.show();
            }

            @Override
            public void onUpdateError(String msg) {
                if (mOTADialog != null) {
                    mOTADialog.dismiss();
                    mOTADialog = null;
                }
            }

            @Override
            public void onPenUpdate(final String updatePath) {
                Activity activity = (Activity) mContext;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mDeviceBean != null && !Utils.isStringEmpty(updatePath)) {
                            mDeviceBean.setUpdatePath(updatePath);
                            refreshHistoryList();
                        }
                    }
                });
            }
        };
        YQPenCallBackListener.getInstance().addUiListener(uiListener);
    }

    private void deleteEventListener() {
        EventCenterManager.deleteEventListener(888002, this);
    }

    public void clearWritingWithPage(String page) {

    }

    /**
     * Both handled states redraw through refreshHistoryList; other states fall through with no
     * change.
     */
    private void freshUi() {
        switch (currentState) {
            case state_normal:
                refreshHistoryList();
                break;
            case state_device_connected:
                refreshHistoryList();
                break;
        }
    }

    /**
     * Reads the cached pens on every call. At most three rows are shown, so a cache of five pens
     * shows entries 0 to 2.
     */
    private void refreshHistoryList() {
        mHistoryAdapter.setConnectedDevices(mDeviceBean);
        if (mDeviceBean == null) {
            mLinkState.setText("智慧笔未连接");
            mLinkNormal.setVisibility(VISIBLE);
            mLinkStateDot.setImageResource(R.drawable.yqpen_shape_dot_ff493e);
            List<YQPenPenDevice> data = YQPenDevicesCache.getInstance().getConnectPens();
            // With no cached pens the list, title and more link are hidden, and the scan entry is
            // shown instead.
            if (data != null && data.size() > 0) {
                mHistoryDevices.setVisibility(VISIBLE);
                if (data.size() > 3) {
                    mHistoryAdapter.setData(data.subList(0, 3));
                } else {
                    mHistoryAdapter.setData(data);
                }
                mHistoryAdapter.notifyDataSetChanged();
                mHistoryTitle.setVisibility(VISIBLE);
                tv_normal_scan.setVisibility(GONE);
                moreLine.setVisibility(VISIBLE);
                moreTV.setVisibility(VISIBLE);
            } else {
                mHistoryDevices.setVisibility(GONE);
                mHistoryTitle.setVisibility(GONE);
                tv_normal_scan.setVisibility(VISIBLE);
                moreLine.setVisibility(GONE);
                moreTV.setVisibility(GONE);
            }
        } else {
            mLinkNormal.setVisibility(GONE);
            List<YQPenPenDevice> data = YQPenDevicesCache.getInstance().getConnectPens();
            // Moves the connected pen to the front. With cache [A,B,C,D] and C connected, the list
            // becomes [C,A,B,D] and rows C, A, B are shown.
            if (mDeviceBean != null && data != null && data.size() > 0) {
                data.remove(mDeviceBean);
                data.add(0, mDeviceBean);
            }
            if (data != null && data.size() > 3) {
                mHistoryAdapter.setData(data.subList(0, 3));
            } else {
                mHistoryAdapter.setData(data);
            }
            mHistoryAdapter.notifyDataSetChanged();

            mLinkState.setText("智慧笔已连接");
            mLinkStateDot.setImageResource(R.drawable.yqpen_shape_dot_00994d);
            mHistoryDevices.setVisibility(VISIBLE);
            moreLine.setVisibility(VISIBLE);
            moreTV.setVisibility(VISIBLE);
            mHistoryTitle.setVisibility(GONE);
        }
    }

    /**
     * Needs mContext to be a FragmentActivity. Confirming saves the closed flag and hides the
     * banner.
     */
    private void showCloseTipWindow() {
        YQPenTipCloseBottomDialog mDialog = new YQPenTipCloseBottomDialog();
        mDialog.setmCloseTipeListener(new YQPenTipCloseBottomDialog.CloseTipeListener() {
            @Override
            public void onClose() {
                SharedPreferencesManager.putBoolean("FlutterSharedPreferences", "bbpen_tip_is_close", true);
                yqpen_rl_tip.setVisibility(View.GONE);
            }
        });
        mDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "cardBottom");
    }

    /**
     * Returns while a scan is running. The scanning state set here is not drawn by freshUi.
     */
    public void startScan(boolean autoConnect) {
        if (isScanning) {
            return;
        }
        currentState = state_scaning;
        isScanning = true;
        freshUi();
        this.autoConnect = autoConnect;
        YQPenTools.startScanWithQueue(mContext);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        isViewVisible = (visibility == View.VISIBLE);
        if (isViewVisible) {
            YQPenCallBackListener.getInstance().setContext((Activity) mContext);
        }
    }

    /**
     * Changes the context used afterwards for dialogs, intents and casts; the views already
     * inflated stay as they are.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * With true, it opens the user-page tip activity, plays the asset sound and vibrates. With
     * false, it sends event 888001. Any exception is caught and printed, not thrown.
     */
    public void showNoUserTip(boolean isShow) {
        try {
            if (isShow) {
                Intent intent = new Intent(mContext, YQPenTipsDialogToClickUserPageActivity.class);
                intent.putExtra("exit", false);
                mContext.startActivity(intent);
                AudioPlayManager.getInstance().playAndStopPre("file:///android_asset/yqpen_no_user_tip.mp3");
                if (mVibrator == null) {
                    mVibrator = (Vibrator) ContextProvider.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                }
                if (pattern == null) {
                    pattern = new long[]{0, 180, 80, 120};
                }
                mVibrator.vibrate(pattern, -1);
            } else {
                EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(888001));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initUserList() {
        YQPenProxy.getInstance().getUserList();
    }

    /**
     * When a sync is flagged, connect is forced to false. The discovered list is cleared and the
     * connected pen is put back first. The user list is requested before the usability check, and
     * the scan starts only if that check passes.
     */
    public void startCheckAndScan(boolean connect) {
        if (YQPenTools.isSyncing) {
            connect = false;
        }
        YQPenProxy.getInstance().onStatisticsEvent("m_XIw7xod77W", "btn_search_click");
        YQBlueToothDelegate.getInstance().clearDevices();
        if (mDeviceBean != null) {
            YQBlueToothDelegate.getInstance().getData().add(0, mDeviceBean);
        }
        initUserList();
        if (!BBPenDataManager.getInstance().checkPenCanUse()) {
            YQZYToast.getCustomToast("学生信息获取失败，学生加入班级后重试").show();
            YQPenProxy.getInstance().getUserList();
            return;
        }
        startScan(connect);
    }

    @Override
    public void notifySyncComplete() {
        rl_offline_upload.setVisibility(GONE);
        if (offlineDialog != null && offlineDialog.isShowing()) {
            offlineDialog.dismiss();
        }
    }

    @Override
    public void offlineUploadPercent(int percent) {
        // The progress dialog is created lazily and reused for later percentages. The dismiss
        // listener clears isProcessDialogShow, so once it is closed, later percentages update
        // only the banner.
        if (offlineDialog == null) {
            offlineDialog = new YQPenProcessOfflinePointDialog(mContext);
            offlineDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    isProcessDialogShow = false;
                    if (offlineDialog.isShowing()) {
                        offlineDialog.dismiss();
                    }
                }
            });
        }
        // For percent 37 the dialog reads the message followed by "37%" and the banner shows
        // "37%". The banner is made visible on every update.
        String msg = "正在传输笔迹数据 " + percent + "%";
        offlineDialog.setMessage(msg);
        tv_offline_percentage.setText(percent + "%");
        rl_offline_upload.setVisibility(VISIBLE);
        if (isProcessDialogShow) {
            offlineDialog.show();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        // Registration happens only at construction, so a view that is detached and attached again
        // no longer gets pen, sync or event updates.
        super.onDetachedFromWindow();
        // Removes the event registration made in addEventListener in the constructor, the sync
        // listener added beside it, and the pen listener added in addListener.
        deleteEventListener();
        BBPenDataManager.getInstance().removeUIListener(this);
        YQPenCallBackListener.getInstance().removeUiListener(uiListener);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        int eventID = message.mEvent;
        if (eventID == 888002) {
            refreshHistoryList();
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // The scan entry and the more link both open the connect activity, passing the connected
        // pen, which is null when none is connected.
        if (id == R.id.yqpen_tv_normal_scan || id == R.id.yqpen_more_pen) {
            Intent intentToDeviceManagerActivity = new Intent(mContext, YQPenConnectActivity.class);
            intentToDeviceManagerActivity.putExtra("connected_pen_info",mDeviceBean);
            mContext.startActivity(intentToDeviceManagerActivity);
        } else if (id == R.id.iv_close) {
            showCloseTipWindow();
        } else if (id == R.id.yqpen_ll_ad) {
            // The ad opens only when the first entry has a non-empty URL.
            if (adList != null && adList.get(0) != null && !Utils.isStringEmpty(adList.get(0).getToUrl())) {
                YQPenProxy.getInstance().goWebPageByUrl(mContext, adList.get(0).getToUrl());
            }
        }
        // The tracking call runs for every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onShowAd(final List<YQPenAdData> adData) {
        adList = adData;
        Activity activity = (Activity) mContext;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adData == null || adData.size() == 0 || Utils.isStringEmpty(adData.get(0).getText())) {
                    yqpen_ll_ad.setVisibility(View.GONE);
                } else {
                    yqpen_ll_ad.setVisibility(VISIBLE);
                    yqpen_tv_ad_text.setText(adData.get(0).getText());
                }
            }
        });

    }

    @Override
    public void showTipDialog() {
        AudioPlayManager.getInstance().playAndStopPre("file:///android_asset/yqpen_no_user_tip.mp3");
        if (mVibrator == null) {
            mVibrator = (Vibrator) ((Application) ContextProvider.getApplicationContext()).getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (pattern == null) {
            pattern = new long[]{0, 180, 80, 120};
        }
        mVibrator.vibrate(pattern, -1);
        Intent intent = new Intent(mContext, YQPenTipsDialogActivity.class);
        intent.putExtra("tipMsg", mContext.getString(R.string.yqpen_choose_user_tips));
        mContext.startActivity(intent);
    }


    private void startUpdate() {
        // If a firmware dialog is still held from a running update, it is shown again. Otherwise a
        // new confirmation is built each time and not stored. Confirming starts the update with
        // the path saved by onPenUpdate.
        if (mDeviceBean == null) {
            return;
        }
        if (mOTADialog != null) {
            mOTADialog.show();
        } else {
            CustomAlertDialog mOtaDialog = YQPenDialog.getAlertDialog(mContext, "",
                    "发现新固件,\n 是否现在更新?", new DialogFactory.DialogOnClickListener() {

                        @Override
                        public void onClick() {
                            YQPenTools.upDateOTA(mContext, mDeviceBean.getUpdatePath());
                        }
                    }, new DialogFactory.DialogOnClickListener() {

                        @Override
                        public void onClick() {
                        }
                    }, false, "更新", " 取消");
            mOtaDialog.show();
        }
    }
}
