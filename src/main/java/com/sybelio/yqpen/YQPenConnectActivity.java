/*
 * Runs a screen for finding, connecting and managing pen devices over Bluetooth, and shows
 * firmware update and offline stroke upload progress. onCreate sets up a search-results adapter
 * and a paired-pens adapter, registers this activity for upload progress and uiCallback for pen
 * events, then starts a scan. Each pen event updates connectedDevice, scanning and state, and then
 * refreshState redraws both lists from YQBlueToothDelegate's discovery list and
 * YQPenDevicesCache's paired pens. The listeners added in onCreate are removed again in finish.
 */
package com.sybelio.yqpen;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.activity.BaseActivity;
import com.sybelio.library.audioplayer1.AudioPlayManager;
import com.sybelio.library.dialogs.CustomAlertDialog;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.yqpensdk.bean.YQPenPenDevice;
import com.sybelio.library.yqpensdk.common.YQPenTools;
import com.sybelio.library.yqpensdk.delegate.YQBlueToothDelegate;
import com.sybelio.library.yqpensdk.utils.YQPenDialog;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;
import com.sybelio.yqpen.cache.YQPenDevicesCache;
import com.sybelio.yqpen.delegate.YQPenCallBackListener;
import com.sybelio.yqpen.delegate.YQPenUICallbackInterface;
import com.sybelio.yqpen.ui.YQPenDeviceAdapter;
import com.sybelio.yqpen.ui.YQPenProcessOfflinePointDialog;
import com.sybelio.yqpen.ui.YQPenTipsDialogActivity;
import com.sybelio.yqpen.update.BBPenDataManager;

import java.util.List;

public class YQPenConnectActivity extends BaseActivity implements View.OnClickListener, BBPenDataManager.IDataListener {

    /**
     * onActivityResult redraws the screen when a result comes back with this request code.
     */
    private static final int REQUEST_CONNECT = 300;
    private final String logTag = "BBPenConnectView_TAG";
    public int status = 0;
    private RecyclerView searchDeviceList;
    private RecyclerView connectedDeviceList;
    private TextView linkStateText;
    private TextView searchButton;
    private TextView offlinePercentText;
    private View connectedDeviceLayout;
    private View backButton;
    private View helpButton;
    private View notFoundView;
    private View scanLoadingView;
    private YQPenDeviceAdapter connectedAdapter;
    private YQPenDeviceAdapter searchAdapter;
    private Context context;
    /**
     * The values state can take; refreshState picks its layout by comparing against them.
     */
    private final int STATE_IDLE = 0;
    private final int STATE_SCANNING = 2;
    private final int STATE_NOT_FOUND = 3;
    private final int STATE_CONNECTED = 4;
    /**
     * True from startScan until stopLeScan or didDisconnect clears it; startScan returns early
     * while it is set, so scans never overlap.
     */
    private boolean scanning;
    private int state;
    /**
     * Starts from the intent extra, is set by didConnect and is cleared on disconnect, connect
     * failure or deletion. It is pinned to the top of the paired list and filtered out of the
     * search list.
     */
    private YQPenPenDevice connectedDevice;
    private String lastConnectAddress = "";
    private CustomAlertDialog invalidPenDialog;
    private Vibrator vibrator;
    private long[] vibratePattern;
    /**
     * Set by onUpdateSuccess and read once by the next didDisconnect, which then rescans with
     * auto-connect and resets it.
     */
    private boolean reconnectOnDisconnect = false;
    /**
     * Non-null while a firmware update is running; showUpdateDialog re-shows it instead of asking
     * to update again.
     */
    private CustomAlertDialog otaProgressDialog;
    /**
     * Set by startScan; when true, the first discovered pen is connected and the flag is cleared,
     * so each scan makes at most one automatic connect.
     */
    private boolean connectOnFound;
    private YQPenProcessOfflinePointDialog offlineUploadDialog;
    private View offlineUploadLayout;
    /**
     * Turns false once the user dismisses the upload dialog; later progress then updates only the
     * inline percentage layout.
     */
    private boolean showOfflineDialog = true;

    @Override
    public void finish() {
        super.finish();
        // Pairs with the addUiListener call at the end of setupConnectedListeners and with
        // addUIListener, so pen and sync callbacks stop reaching this screen once it finishes.
        YQPenCallBackListener.getInstance().removeUiListener(uiCallback);
        BBPenDataManager.getInstance().removeUIListener(this);
    }

    @Override
    public void notifySyncComplete() {
        // Hides both upload indicators: the inline layout and, if it is open, the dialog.
        offlineUploadLayout.setVisibility(View.GONE);
        if (offlineUploadDialog != null && offlineUploadDialog.isShowing()) {
            offlineUploadDialog.dismiss();
        }
    }

    @Override
    public void offlineUploadPercent(int percent) {

        // The dialog is created once and reused for every later progress call.
        if (offlineUploadDialog == null) {
            offlineUploadDialog = new YQPenProcessOfflinePointDialog(this);
            offlineUploadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showOfflineDialog = false;
                    if (offlineUploadDialog.isShowing()) {
                        offlineUploadDialog.dismiss();
                    }
                }
            });
        }

        // With percent 45 the dialog message ends in "45%" and the inline text reads "45%". The
        // inline layout is shown even after the user has dismissed the dialog.
        offlineUploadDialog.setMessage("正在传输笔迹数据 " + percent + "%");
        offlinePercentText.setText(percent + "%");
        offlineUploadLayout.setVisibility(View.VISIBLE);
        if (showOfflineDialog) {
            offlineUploadDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONNECT) {
            refreshState();
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The search button rescans without auto-connect. The help button opens the "yq_web" route
        // with the manager's help path as load_url.
        if (v.getId() == R.id.yqpen_search_btn) {
            startCheckAndScan(false);
        } else if (v.getId() == R.id.yqpen_connect_back) {
            finish();
        } else if (v.getId() == R.id.yqpen_help) {
            YQRouter.getIntance().build("yq_web").withString("load_url", BBPenDataManager.getInstance().getHelpPath()).navigation(this);
        }
        // Runs after every branch, including back.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for showUpdateDialog's click listener, which runs inside an anonymous class.
        context = this;
        setContentView(R.layout.yqpen_connect_activity);
        // Read before the lists are built so the first refreshState call already places the pen
        // passed in.
        readConnectedDeviceFromIntent();
        backButton = findViewById(R.id.yqpen_connect_back);
        backButton.setOnClickListener(this);
        helpButton = findViewById(R.id.yqpen_help);
        helpButton.setOnClickListener(this);
        searchButton = findViewById(R.id.yqpen_search_btn);
        searchButton.setOnClickListener(this);
        connectedDeviceList = findViewById(R.id.yqpen_rlv_device_list);
        searchDeviceList = findViewById(R.id.yqpen_search_device_list);
        connectedDeviceLayout = findViewById(R.id.connected_device_list);
        linkStateText = findViewById(R.id.yqpen_link_state);
        notFoundView = findViewById(R.id.yqpen_not_found);
        scanLoadingView = findViewById(R.id.yqpen_iv_scan_loading);

        offlineUploadLayout = findViewById(R.id.yqpen_rl_offline_upload);
        offlinePercentText = findViewById(R.id.yqpen_tv_offline_percentage);

        LinearLayoutManager searchLayoutManager = new LinearLayoutManager(this);

        searchAdapter = new YQPenDeviceAdapter(this, false);
        searchDeviceList.setLayoutManager(searchLayoutManager);
        searchDeviceList.setAdapter(searchAdapter);
        setupSearchListeners();

        LinearLayoutManager connectedLayoutManager = new LinearLayoutManager(this);
        connectedAdapter = new YQPenDeviceAdapter(this);
        connectedDeviceList.setLayoutManager(connectedLayoutManager);
        connectedDeviceList.setAdapter(connectedAdapter);
        // setupConnectedListeners also registers uiCallback, so pen events can reach this screen
        // from here on.
        setupConnectedListeners();

        // The IDLE state only redraws both lists; the scan started below switches to SCANNING.
        state = STATE_IDLE;
        refreshState();

        BBPenDataManager.getInstance().addUIListener(this);
        // Every opening of the screen starts a plain scan that does not connect automatically.
        startCheckAndScan(false);
    }


    public void startCheckAndScan(boolean needConnectDevice) {
        // The adapters' disconnect branches set manualDisconnect, so after a user disconnect even
        // a post-update rescan does not connect automatically.
        if (YQPenTools.manualDisconnect) {
            needConnectDevice = false;
        }
        YQPenProxy.getInstance().onStatisticsEvent("m_XIw7xod77W", "btn_search_click");
        // The discovery list is emptied for the new scan, and the current pen is put back at its
        // head.
        YQBlueToothDelegate.getInstance().clearDevices();
        if (connectedDevice != null) {
            YQBlueToothDelegate.getInstance().getData().add(0, connectedDevice);
        }
        // If the pen cannot be used yet, a toast asks the user to retry after the student joins a
        // class, the user list is requested again, and no scan starts.
        if (!BBPenDataManager.getInstance().checkPenCanUse()) {
            YQZYToast.getCustomToast("学生信息获取失败，学生加入班级后重试").show();
            YQPenProxy.getInstance().getUserList();
        } else {
            startScan(needConnectDevice);
        }
    }


    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, so the callback listener holds this activity as
        // its context.
        YQPenCallBackListener.getInstance().setContext(this);
    }


    @Override
    public void showTipDialog() {
        // Plays the tip sound, vibrates, then opens the tip activity with the choose-user message.
        AudioPlayManager.getInstance().playAndStopPre("file:///android_asset/yqpen_no_user_tip.mp3");
        if (vibrator == null) {
            // The vibrator is looked up once from the application context and cached.
            vibrator = (Vibrator) ((Application) ContextProvider.getApplicationContext()).getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (vibratePattern == null) {
            // Times in milliseconds: wait 0, vibrate 180, pause 80, vibrate 120. The -1 repeat
            // index below plays the pattern once.
            vibratePattern = new long[]{0, 180, 80, 120};   // 停止 开启 停止 开启
        }
        vibrator.vibrate(vibratePattern, -1);
        Intent intent = new Intent(this, YQPenTipsDialogActivity.class);
        intent.putExtra("tipMsg", getString(R.string.yqpen_choose_user_tips));
        startActivity(intent);
    }


    public void startScan(boolean needConnectDevice) {
        if (scanning) {
            return;
        }
        // state and scanning are set before refreshState so the spinner and the "searching" text
        // appear at once.
        this.state = STATE_SCANNING;
        scanning = true;
        refreshState();
        connectOnFound = needConnectDevice;
        // connectOnFound is set before the scan starts, so didDiscoverWithPen sees the request for
        // this scan.
        YQPenTools.startScanWithQueue(this);
    }

    /**
     * IDLE only redraws the lists. CONNECTED also restores the search button once the scan has
     * ended. SCANNING also switches between the spinner and the search button. NOT_FOUND only
     * hides the search list. Leaving NOT_FOUND takes a new scan, a connect or a disconnect.
     */
    private void refreshState() {
        if (state == STATE_IDLE) {
            refreshSearchList();
            refreshConnectedList();
        } else if (state == STATE_SCANNING) {
            if (scanning) {
                scanLoadingView.setVisibility(View.VISIBLE);
                linkStateText.setText("正在搜索附近智慧笔设备...");
                searchButton.setVisibility(View.GONE);
            } else {
                scanning = false;
                showScanEnded();
            }
            // refreshSearchList below sets these two views again after filtering, so its result is
            // what stays on screen.
            if (YQBlueToothDelegate.getInstance().getData() == null || YQBlueToothDelegate.getInstance().getData().size() == 0) {
                searchDeviceList.setVisibility(View.GONE);
                notFoundView.setVisibility(View.VISIBLE);
            } else {
                searchDeviceList.setVisibility(View.VISIBLE);
                notFoundView.setVisibility(View.GONE);
            }
            refreshSearchList();
            refreshConnectedList();
        } else if (state == STATE_NOT_FOUND) {
            searchDeviceList.setVisibility(View.GONE);
            notFoundView.setVisibility(View.VISIBLE);
        } else if (state == STATE_CONNECTED) {
            if (!scanning) {
                showScanEnded();
            }
            refreshSearchList();
            refreshConnectedList();
        }
    }

    /**
     * Hides the spinner, brings back the search button and sets the label back to the
     * available-devices title.
     */
    private void showScanEnded() {
        scanLoadingView.setVisibility(View.GONE);
        searchButton.setVisibility(View.VISIBLE);
        linkStateText.setText("可用设备");
    }

    private void readConnectedDeviceFromIntent() {
        // If there are no extras, connectedDevice stays null; a missing key also leaves it null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            connectedDevice = bundle.getParcelable("connected_pen_info");
        }
    }

    /**
     * Removes the connected pen by address and every paired pen by list removal, then shows what
     * remains. Example: discovered [A, B, C], connected B, paired [C] leaves [A]. If nothing
     * remains, the not-found view is shown.
     */
    private void refreshSearchList() {
        searchAdapter.setConnectedDevices(connectedDevice);
        List<YQPenPenDevice> datas = YQBlueToothDelegate.getInstance().getData();
        if (datas != null && datas.size() > 0) {
            if (connectedDevice != null) {
                for (YQPenPenDevice device : datas) {
                    if (Utils.isStringEquals(device.getAddress(), connectedDevice.address)) {
                        // Leaving the loop right after remove stops the for-each loop from going
                        // on over a list it has just changed.
                        datas.remove(device);
                        break;
                    }
                }
            }
            List<YQPenPenDevice> connectPens = YQPenDevicesCache.getInstance().getConnectPens();
            if (connectPens != null) {
                for (YQPenPenDevice penDevice : connectPens) {
                    // Removal here goes through the list's object equality, not the address
                    // comparison used above.
                    datas.remove(penDevice);
                }
            }
        }

        if (datas != null && datas.size() > 0) {
            searchAdapter.setData(datas);
            searchAdapter.notifyDataSetChanged();
            searchDeviceList.setVisibility(View.VISIBLE);
            notFoundView.setVisibility(View.GONE);
        } else {
            searchDeviceList.setVisibility(View.GONE);
            notFoundView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the connected pen to the front of the paired list. Example: paired [A, B], connected B
     * gives [B, A]. A connected pen missing from a non-empty list is simply added first. An empty
     * paired list hides the section even when a pen is connected.
     */
    private void refreshConnectedList() {
        connectedAdapter.setConnectedDevices(connectedDevice);
        List<YQPenPenDevice> devices = YQPenDevicesCache.getInstance().getConnectPens();

        if (connectedDevice != null && devices != null && devices.size() > 0) {
            devices.remove(connectedDevice);
            devices.add(0, connectedDevice);
        }
        if (devices != null && devices.size() > 0) {
            connectedAdapter.setData(devices);
            connectedAdapter.notifyDataSetChanged();
            connectedDeviceLayout.setVisibility(View.VISIBLE);
        } else {
            connectedDeviceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Receives pen events from YQPenCallBackListener; registered in setupConnectedListeners and
     * removed in finish.
     */
    private YQPenUICallbackInterface uiCallback = new YQPenUICallbackInterface() {
        @Override
        public void didDiscoverWithPen(YQPenPenDevice penDevice) {
            String address = penDevice.getAddress();
            // Only the first pen found after startScan(true) is connected; the flag is cleared
            // before the connect call.
            if (connectOnFound) {
                connectOnFound = false;
                lastConnectAddress = penDevice.getAddress();
                YQPenTools.connectPenDevice(YQPenConnectActivity.this, address, penDevice.getName(), penDevice.getBrand());
            }
            String data = "blueDelegatedata " + penDevice.getAddress() + "  " + penDevice.deviceType + "  " + penDevice.getName();
            // Each discovery redraws both lists.
            refreshState();
        }

        @Override
        public void onUpdateStart() {
            // Any earlier progress dialog is replaced by a fresh one that starts at 0%.
            if (otaProgressDialog != null) {
                otaProgressDialog.dismiss();
            }
            String message = getString(R.string.yqpen_ota_update_progress_tips, "0%");
            otaProgressDialog = YQPenDialog.getSingleAlertDialog(YQPenConnectActivity.this, "", message, new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {

                }
            }, "我知道了", false);
            otaProgressDialog.show();
        }

        @Override
        public void onPenUpdate(String url) {
            // Ignored when no pen is connected or the URL is empty. Otherwise the path is stored
            // on the device and the paired list is redrawn; showUpdateDialog later passes this
            // path to upDateOTA.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (connectedDevice == null || Utils.isStringEmpty(url)) {
                        return;
                    }
                    connectedDevice.setUpdatePath(url);
                    refreshConnectedList();
                }
            });
        }

        @Override
        public void onUpdateSuccess() {
            if (otaProgressDialog != null) {
                otaProgressDialog.dismiss();
                otaProgressDialog = null;
            }
            // The disconnect that follows the update then triggers a rescan that connects the
            // first pen found.
            reconnectOnDisconnect = true;
        }

        @Override
        public void onUpdateError(String error) {
            // As in onUpdateSuccess, the reference is cleared here, so showUpdateDialog prompts
            // again.
            if (otaProgressDialog != null) {
                otaProgressDialog.dismiss();
                otaProgressDialog = null;
            }
        }

        @Override
        public void onUpdateProgress(int percent) {
            // Progress that arrives with no dialog open is dropped.
            if (otaProgressDialog != null) {
                String message = getString(R.string.yqpen_ota_update_progress_tips, percent + "%");
                otaProgressDialog.setMessage(message);
            }
        }

        @Override
        public void onPenInValid(final String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The pen is disconnected before the notice appears. The dialog is built once
                    // and takes each later call's text.
                    YQPenTools.disconnect(YQPenConnectActivity.this);
                    if (invalidPenDialog == null) {
                        invalidPenDialog = YQPenDialog.getSingleAlertDialog(YQPenConnectActivity.this, "", msg,
                                new DialogFactory.DialogOnClickListener() {
                                    @Override
                                    public void onClick() {
                                    }
                                }, "我知道了", false);
                    } else {
                        invalidPenDialog.setMessage(msg);
                    }
                    invalidPenDialog.show();
                }
            });
            // This call is outside the posted Runnable and runs on the callback's own thread.
            refreshState();
        }

        @Override
        public void didConnect(YQPenPenDevice penDevice) {
            connectedDevice = penDevice;
            // CONNECTED keeps the spinner while a scan is still running and shows the search
            // button once it has ended.
            state = STATE_CONNECTED;
            refreshState();
        }

        @Override
        public void didDisconnect() {
            // A disconnect ends any scan state and returns the screen to IDLE before the lists are
            // redrawn.
            scanning = false;
            connectedDevice = null;
            state = STATE_IDLE;
            refreshState();
            if (reconnectOnDisconnect) {
                // The rescan is posted before the flag is reset, so a single update success gives
                // exactly one reconnect attempt.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startCheckAndScan(true);
                    }
                });
            }
            reconnectOnDisconnect = false;
        }

        @Override
        public void stopLeScan() {
            scanning = false;
            // With no pens found the screen moves to NOT_FOUND. Otherwise state stays as it was,
            // and refreshState with scanning false shows the scan-ended header.
            if (YQBlueToothDelegate.getInstance().getData() == null || YQBlueToothDelegate.getInstance().getData().size() == 0) {
                state = STATE_NOT_FOUND;
            }
            refreshState();
        }

        @Override
        public void notifyBattery(int power) {
            // Both adapters get the level. It is stored in connectedDevice.status, and the lists
            // are redrawn only when a pen is connected.
            searchAdapter.setBattery(power);
            connectedAdapter.setBattery(power);
            if (connectedDevice != null) {
                connectedDevice.status = power;
                searchAdapter.notifyDataSetChanged();
                connectedAdapter.notifyDataSetChanged();
            }

        }

        @Override
        public void didConnectFail() {
            // A plain rescan without auto-connect; it does nothing if a scan is already running.
            // connectedDevice is cleared afterwards without a redraw.
            startScan(false);
            connectedDevice = null;
        }
    };

    private void showUpdateDialog() {
        // Update needs a connected pen, since the firmware path is read from it.
        if (connectedDevice == null) {
            return;
        }
        if (otaProgressDialog != null) {
            otaProgressDialog.show();
            return;
        }
        // The confirm button starts the update with the stored path; cancel does nothing.
        YQPenDialog.getAlertDialog(this, "", "发现新固件,\n 是否现在更新?", new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                YQPenTools.upDateOTA(context, connectedDevice.getUpdatePath());
            }
        }, new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
            }
        }, false, "更新", " 取消").show();
    }

    private void setupSearchListeners() {
        // For search results, connect goes straight to connectPenDevice. Delete and update do
        // nothing here.
        searchAdapter.setConnectionInterface(new YQPenDeviceAdapter.ConnectionInterface() {
            @Override
            public void callback(YQPenPenDevice penDevice, boolean connect) {
                if (connect) {
                    // Tapping connect on the pen that is already connected does nothing.
                    if (penDevice.getAddress().equals(YQPenTools.getConnectedDevice())) {
                        return;
                    }
                    lastConnectAddress = penDevice.getAddress();
                    if (!BBPenDataManager.getInstance().checkPenCanUse()) {
                        YQZYToast.getCustomToast("学生信息获取失败，学生加入班级后重试").show();
                        YQPenProxy.getInstance().getUserList();
                    } else {
                        YQPenTools.connectPenDevice(YQPenConnectActivity.this, penDevice.getAddress(), penDevice.getName(), penDevice.getBrand());
                    }
                } else {
                    YQPenTools.disconnect(YQPenConnectActivity.this);
                    // Marks the disconnect as manual so startCheckAndScan will not auto-connect
                    // again.
                    YQPenTools.manualDisconnect = true;
                }
            }

            @Override
            public void deleteDevice(String address) {
            }

            @Override
            public void updateDevice() {

            }
        });
    }

    private void setupConnectedListeners() {
        // Same connect and disconnect rules as the search list, but paired pens connect through
        // scanAndConnectPenDevice.
        connectedAdapter.setConnectionInterface(new YQPenDeviceAdapter.ConnectionInterface() {
            @Override
            public void callback(YQPenPenDevice penDevice, boolean connect) {
                if (connect) {
                    if (penDevice.getAddress().equals(YQPenTools.getConnectedDevice())) {
                        return;
                    }
                    lastConnectAddress = penDevice.getAddress();
                    if (!BBPenDataManager.getInstance().checkPenCanUse()) {
                        YQZYToast.getCustomToast("学生信息获取失败，学生加入班级后重试").show();
                        YQPenProxy.getInstance().getUserList();
                    } else {
                        YQPenTools.scanAndConnectPenDevice(YQPenConnectActivity.this, penDevice.getAddress(), penDevice.getName(), penDevice.getBrand());
                    }
                } else {
                    YQPenTools.disconnect(YQPenConnectActivity.this);
                    YQPenTools.manualDisconnect = true;
                }
            }

            @Override
            public void deleteDevice(String address) {
                // Once confirmed, the pen is removed from the cache and disconnected if it is the
                // current one. The list is then redrawn, event 888002 is sent and a toast confirms
                // the deletion.
                YQPenDialog.getAlertDialog(YQPenConnectActivity.this, "", "确认删除当前已配对设备?", new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        YQPenDevicesCache.getInstance().removeDevice(address);
                        if (connectedDevice != null && Utils.isStringEquals(connectedDevice.getAddress(), address)) {
                            YQPenTools.disconnect(YQPenConnectActivity.this);
                            connectedDevice = null;
                        }
                        refreshConnectedList();
                        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(888002));
                        YQZYToast.getCustomToast("配对设备已删除").show();
                    }
                }, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                    }
                }, true, "确认", "取消").show();
            }

            @Override
            public void updateDevice() {
                showUpdateDialog();
            }
        });
        // Registered only after both adapters have their listeners, so events that redraw the
        // lists find them ready.
        YQPenCallBackListener.getInstance().addUiListener(uiCallback);
    }
}
