package com.galvevio.master.repository;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.galvevio.master.utils.WiFi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import util.log.Logger;

/**
 * Process-wide Wi-Fi state for joining and leaving the scanner's DIRECT- network. connecting is
 * true during a join attempt; linked is true after bindScanner dropped the scanner network, until
 * its departure is confirmed or times out.
 */
public class WifiConnector {


    /**
     * Created lazily on first call, with no locking.
     */
    public static WifiConnector getInstance() {
        if (instance == null) {
            instance = new WifiConnector();
        }
        return instance;
    }

    WifiManager wifiManager;

    WifiCallback listener;

    WifiConfiguration configuredNetwork;

    private IntentFilter filter = new IntentFilter();

    private BroadcastReceiver receiver;
    private boolean receiverRegistered;

    boolean connecting;
    boolean linked;

    private ScanResult target;

    rx.Subscription scanSubscription;
    rx.Subscription connectTimeout;
    rx.Subscription scanTimeout;

    rx.Subscription disconnectWatch;
    rx.Subscription connectWatch;

    private Context context;

    private static WifiConnector instance;


    /**
     * Nothing is registered yet; setListener or registerIfNeeded attaches the receiver with these
     * actions.
     */
    public WifiConnector() {
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_IDS_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        receiver = new WifiStateReceiver(this);
    }


    //如果当前已经连接某个wifi网络，那么保存一份该网络的记录
    public boolean bindConnectedNetwork() {

        // Not on Wi-Fi at all returns true and leaves configuredNetwork as it was.
        if (!isWifiConnected()) {
            return true;
        }

        configuredNetwork = null;

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The scanner's own network is never remembered, so it is never rejoined later.
        boolean canBind = wifiInfo != null && !isScannerNetwork(wifiInfo);

        if (canBind) {

            final int networkId = wifiInfo.getNetworkId();

            // configuredNetwork stays null when no saved configuration has this network id.
            if (wifiManager.getConfiguredNetworks() != null) {
                for (WifiConfiguration ssid : wifiManager.getConfiguredNetworks()) {
                    if (ssid.networkId == networkId) {
                        configuredNetwork = ssid;
                        break;
                    }
                }
            }
        }

        return canBind;
    }


    //设置回调
    public void setListener(WifiCallback listener) {

        this.listener = listener;

        // Guarded so repeated calls never register the receiver twice.
        if (!receiverRegistered) {
            context.registerReceiver(receiver, filter);

            receiverRegistered = true;
        }
    }

    void onWifiEvent(Context context, Intent intent) {
        if (listener == null) {
            return;
        }

        final String action = intent.getAction();
        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {

            List<ScanResult> results = wifiManager.getScanResults();

            // While joining, linked or already on the scanner network, new results are ignored and
            // the shown list stays as is.
            if (connecting || linked || isScannerWifiConnected()) {
                return;
            }

            if (results == null || listener == null) {
                return;
            }

            List<ScanResult> list = filterScanResults(results);


            //启动超时
            if (!connecting) {
                // Any scanner network in view cancels the scan timeout; an empty list starts one
                // only if none is running, so repeated empty scans do not keep pushing it back.
                if (list.size() > 0) {
                    cancelSubscription(scanTimeout);
                    scanTimeout = null;
                } else if (scanTimeout == null || scanTimeout.isUnsubscribed()) {
                    startScanTimeout();
                }
            }

            // On Android 6.0 scan results need location enabled, so an empty raw list with GPS off
            // is reported as GPS disabled.
            if (results.size() == 0 && Build.VERSION.RELEASE.equals("6.0") && !isGpsEnabled() && listener != null) {
                listener.onGpsDisabled();
            }

            listener.onScanResults(list);
        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            Logger.log("" + intent.getExtras().toString());

            // While joining, only a connection to the scanner network starts the connect watch.
            // While linked, any connection starts the disconnect watch. Otherwise a non-scanner
            // connection is reported as the wrong network.
            if (info.getState() == NetworkInfo.State.CONNECTED) {
                final boolean connected = wifiInfo != null && info.isConnected()
                        && wifiInfo.getSSID() != null;

                if (connecting) {
                    if (connected && isScannerNetwork(wifiInfo)) {
                        startConnectWatch();
                    }
                } else if (linked) {
                    startDisconnectWatch();
                } else if (!connected || !isScannerNetwork(wifiInfo)) {
                    if (listener != null) {
                        listener.onWrongNetwork();
                    }
                }
            } else if (info.getState() == NetworkInfo.State.DISCONNECTED) {
                // A drop while linked is watched only when no earlier network is remembered to
                // rejoin.
                if (linked && configuredNetwork == null) {
                    startDisconnectWatch();
                }
            }

        } else if (action.equals(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)) {
            if (connecting) {
                SupplicantState state = (SupplicantState) intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);

                // -1 means the broadcast carried no supplicant error.
                int supl_error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);

                // An authentication error or an inactive supplicant ends the join attempt and
                // removes every saved scanner network. The true result is what makes the connector
                // screen say the password was wrong (StateScannerConnector, 255).
                if (supl_error == WifiManager.ERROR_AUTHENTICATING || state == SupplicantState.INACTIVE) {
                    finishConnecting(true);
                    removeScannerNetworks();
                }
            }
        }
    }

    //是否开启gps
    public final boolean isGpsEnabled() {
        // Needs init first, since context is used without a null check.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    //等待连上扫描器Wifi
    final void startConnectWatch() {
        //取消订阅之后可以再次订阅
        cancelSubscription(scanSubscription);
        // Periodic rescans stop once the phone is on the scanner network.
        scanSubscription = null;
        cancelSubscription(connectWatch);

        // ConnectWatchSubscriber clears connecting either way, then reports onConnected on a value
        // or onConnectFinished(false) on error.
        connectWatch = rx.Observable.interval(1, TimeUnit.SECONDS)
                .timeout(30, TimeUnit.SECONDS)
                .filter(new ConnectWatchFilter(this))
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConnectWatchSubscriber(this));
    }

    //等待断开扫描器Wifi
    private void startDisconnectWatch() {
        cancelSubscription(disconnectWatch);
        // DisconnectWatchSubscriber clears linked either way, then reports onNetworkAvailable on a
        // value or onDisconnected on error, both with configuredNetwork's SSID or null.
        disconnectWatch = rx.Observable.interval(1, TimeUnit.SECONDS)
                .timeout(30, TimeUnit.SECONDS)
                .filter(new DisconnectWatchFilter(this))
                .delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisconnectWatchSubscriber(this));
    }

    private List<ScanResult> filterScanResults(List<ScanResult> results) {
        List<ScanResult> filtered = new ArrayList<>();
        for (ScanResult result : results) {
            if (isScannerNetwork(result)) {
                filtered.add(result);
            }
        }

        return filtered;
    }

    private boolean isScannerNetwork(WifiInfo info) {
        return info != null && isScannerSsid(info.getSSID(), true);
    }

    private boolean isScannerNetwork(ScanResult result) {
        return result != null && isScannerSsid(result.SSID, false);
    }

    private boolean isScannerNetwork(WifiConfiguration info) {
        return info != null && isScannerSsid(info.SSID, true);
    }

    /**
     * noQuote is for SSIDs wrapped in double quotes, as WifiInfo and WifiConfiguration report
     * them; "DIRECT-ab" becomes DIRECT-ab. ScanResult SSIDs come unquoted.
     */
    private boolean isScannerSsid(String ssid, boolean noQuote) {
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }

        if (noQuote) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }

        return ssid.startsWith("DIRECT-");
    }

    //判断是否连接到扫描器wifi
    public boolean isScannerWifiConnected() {
        // False before init or when Wi-Fi is not connected.
        if (wifiManager != null) {
            Logger.log("isWifi: " + isWifiConnected());
            if (isWifiConnected()) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                Logger.log("wifiInfo: " + wifiInfo + " isScannerWiFi:" + isScannerNetwork(wifiInfo));
                return wifiInfo != null && isScannerNetwork(wifiInfo);
            }
        }
        return false;
    }


    //重置标记位
    public void reset() {
        // Clears both flags and every timer and watch; unlike destroy, the listener and receiver
        // are kept.
        connecting = false;
        linked = false;

        cancelSubscription(scanSubscription);
        cancelSubscription(connectTimeout);
        cancelSubscription(scanTimeout);
        cancelSubscription(disconnectWatch);
        cancelSubscription(connectWatch);

        scanSubscription = null;
        connectTimeout = null;
        scanTimeout = null;
        disconnectWatch = null;
        connectWatch = null;
    }

    //不需要WiFi信息时销毁
    public void destroy() {

        reset();

        listener = null;

        if (receiverRegistered) {
            context.unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }

    void cancelSubscription(rx.Subscription subscription) {
        // Null or already cancelled subscriptions are skipped, so any field can be passed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    //打开Wifi并开始扫描
    public void startScan() {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }

        if (listener != null) {
            // Current results go out at once, so the list fills before the new scan finishes.
            listener.onScanResults(filterScanResults(wifiManager.getScanResults()));
        }

        // Started before the scan, so an area with no scanner still ends in
        // onConnectFinished(false).
        startScanTimeout();
        wifiManager.startScan();

        // ScanRetrySubscriber rescans on each value unless a join or link is in progress.
        cancelSubscription(scanSubscription);
        scanSubscription = rx.Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScanRetrySubscriber(this));
    }

    //连接到扫描笔的wifi
    public void bindScanner() {

        // Acts only when the phone is on the scanner network; otherwise onNetworkAvailable(null)
        // is reported straight away.
        WifiInfo info = wifiManager.getConnectionInfo();
        if (isScannerNetwork(info)) {
            // If the scanner network is still present when this fires, ConnectTimeoutSubscriber
            // reports onDisconnected.
            startConnectTimeout();

            forgetNetwork(info);
            removeScannerNetworks();

            // Set after forgetting the network, so the network events that follow are handled as
            // the linked phase.
            linked = true;

            // Rejoins the network saved by bindConnectedNetwork, if one was found.
            if (configuredNetwork != null) {
                WiFi.connectToConfiguredNetwork(wifiManager, configuredNetwork, false);
            }
        } else if (listener != null) {
            listener.onNetworkAvailable(null);
        }
    }

    //绑定超时
    private void startConnectTimeout() {
        // Only one connect timeout is live at a time.
        if (connectTimeout != null && !connectTimeout.isUnsubscribed()) {
            connectTimeout.unsubscribe();
        }

        connectTimeout = rx.Observable.timer(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConnectTimeoutSubscriber(this));
    }

    //扫描/连接超时
    private void startScanTimeout() {
        if (scanTimeout != null && !scanTimeout.isUnsubscribed()) {
            scanTimeout.unsubscribe();
        }

        // Replaces any running scan timeout instead of adding a second one.
        scanTimeout = rx.Observable.timer(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScanTimeoutSubscriber(this));
    }

    //完成连接
    void finishConnecting(boolean result) {
        connecting = false;

        if (listener != null) {
            listener.onConnectFinished(result);
        }

        cancelSubscription(scanTimeout);
        scanTimeout = null;
        cancelSubscription(connectWatch);
        connectWatch = null;
    }

    //忘记/移除连接的Wifi
    private void forgetNetwork(WifiInfo info) {
        // connecting is cleared first, so supplicant events from this disconnect are not taken as
        // a failed join.
        connecting = false;

        WiFi.disconnect(wifiManager);

        // Only a scanner network is removed; any other network is just disconnected.
        if (isScannerNetwork(info)) {
            WiFi.forgetNetwork(wifiManager, info.getNetworkId());
        }
    }

    //连接到目标Wifi
    public void connectTo(ScanResult target, String password) {

        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }

        connecting = true;
        this.target = target;


        //连接超时，启动超时
        startScanTimeout();

        //已经连接过目标wifi，我就可以直接拿到WifiConfiguration这个实例
        WifiConfiguration config = WiFi.getWifiConfiguration(wifiManager, target);

        // A saved entry is removed so the password given now is used; if removal fails, the saved
        // entry is enabled instead and password is ignored.
        if (config != null) {
            //知道网络id就把该网络移除
            if (WiFi.forgetNetwork(wifiManager, config.networkId)) {
                WiFi.connectToNewNetwork(wifiManager, target, password);
            } else {
                WiFi.connectToConfiguredNetwork(wifiManager, config, true);
            }
        } else {
            WiFi.connectToNewNetwork(wifiManager, target, password);
        }
    }


    /**
     * Must run before the other methods, most of which use wifiManager or context without null
     * checks.
     */
    public void init(Context context) {
        this.context = context;
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }


    //判断是否连接到wifi
    public boolean isWifiConnected() {
        if (context == null) {
            return false;
        }

        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        return info.isConnected();
    }

    /**
     * Leaves the current scanner network, then removes every saved configuration whose SSID starts
     * with DIRECT-.
     */
    public void removeScannerNetworks() {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null && isScannerNetwork(info)) {
            forgetNetwork(info);
        }

        if (wifiManager.getConfiguredNetworks() != null) {
            for (WifiConfiguration network : wifiManager.getConfiguredNetworks()) {
                if (isScannerNetwork(network)) {
                    WiFi.forgetNetwork(wifiManager, network.networkId);
                }
            }
        }
    }

    public ScanResult getTarget() {
        return target;
    }

    public void unregisterIfIdle() {
        // The receiver stays while joining or linked, so their broadcasts still arrive.
        if (receiverRegistered && !connecting && !linked) {
            context.unregisterReceiver(receiver);

            receiverRegistered = false;
        }
    }

    public void registerIfNeeded() {
        // A listener is required, since onWifiEvent drops every broadcast without one.
        if (!receiverRegistered && listener != null) {
            context.registerReceiver(receiver, filter);

            receiverRegistered = true;
        }
    }
}
