/*
 * Manages the device's Wi-Fi link to access points whose SSID starts with DIRECT- (the scanner)
 * and the return to the previously used ordinary network. A shared instance is prepared with init,
 * then listen registers a broadcast receiver that routes Wi-Fi events to onBroadcastReceived.
 * scan, connectScanner and switchToNetworkWiFi start operations that set the scannerConnecting or
 * networkConnecting flags and arm 30-second RxJava timers that report failure. Connection
 * broadcasts start one-second polling chains that confirm the link state before notifying the
 * WiFiListener. prepareForNetworkWiFi must run while still on the ordinary network so that
 * switchToNetworkWiFi later knows which saved configuration to reconnect.
 */
package com.galvevio.master.manager;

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

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.utils.WiFi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ScannerWiFiManager {
    /**
     * Matched against unquoted SSIDs by isDirectSsid; ScanResult SSIDs are used as is, while
     * WifiInfo and WifiConfiguration SSIDs have their surrounding quotes stripped first.
     */
    private static final String DIRECT_PREFIX = "DIRECT-";
    /**
     * Period of the repeating tick started by scan, which calls startScan again on each tick when
     * no connection attempt is blocking it.
     */
    private static final int SCAN_INTERVAL_SECONDS = 5;
    private static final int RETRY_STEP = 1;
    private static final int MAX_RETRIES = 3;
    /**
     * Shared by the scanner and network connect timers and by the timeout operator of both polling
     * chains.
     */
    private static final int TIMEOUT_SECONDS = 30;

    /**
     * Tracks whether wifiReceiver is currently registered, so that listen, release, onPause and
     * onResume never register or unregister it twice.
     */
    private boolean receiverRegistered;
    /**
     * Callbacks run on the main thread when they come from the RxJava chains (observeOn
     * mainThread) and on the broadcast thread when they come from onBroadcastReceived.
     */
    public interface WiFiListener {
        void onScanResults(List<ScanResult> direct);
        void onConnectedScanner();
        void onDisconnectScanner();
        void onConnectScannerFailed(boolean needReboot);
        void onConnectedNetwork(String ssid);
        void onConnectNetworkFailed(String ssid);
        void onAndroid6Bug();
    }

    private static ScannerWiFiManager instance;

    /**
     * True from connectScanner until a confirmation, failure, timeout, reset or disconnectScanner;
     * while set, scan-result broadcasts are ignored and onPause keeps the receiver registered.
     */
    boolean scannerConnecting;
    /**
     * True from switchToNetworkWiFi until the network check finishes or times out; like
     * scannerConnecting, it suppresses scan-result handling.
     */
    boolean networkConnecting;
    /**
     * When true, isConnectedScanner reports a scanner link regardless of the real connection; it
     * is cleared by release, switchToNetworkWiFi and the scanner timeout.
     */
    boolean retryFlag;

    Subscription scannerConnectTimeoutSubscription;
    Subscription scannerCheckSubscription;
    Subscription networkConnectTimeoutSubscription;
    Subscription networkCheckSubscription;

    WiFiListener listener;

    private Context context;
    private IntentFilter intentFilter = new IntentFilter();
    private BroadcastReceiver wifiReceiver;
    WifiManager wifiManager;
    /**
     * The scan result passed to the latest connectScanner call, returned by
     * getLastConnectedScanner; reset does not clear it.
     */
    private ScanResult pendingScanResult;
    private Subscription scanSubscription;
    private Subscription pendingSubscription;

    /**
     * Only builds the filter and receiver; nothing is registered until listen, and init must still
     * supply the context.
     */
    public ScannerWiFiManager() {
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_IDS_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        wifiReceiver = new WifiStateReceiver();
    }


    /**
     * Lazily creates the shared instance on the first call; later calls return the same object, so
     * state such as the listener and flags is shared by every caller.
     */
    public static ScannerWiFiManager getInstance() {
        if (instance == null) {
            instance = new ScannerWiFiManager();
        }
        return instance;
    }

    /**
     * Must be called before listen, scan or any connect method, since context and wifiManager stay
     * null until then.
     */
    public void init(Context context) {
        this.context = context;
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Replaces any earlier listener; the receiver is registered only once even when listen is
     * called repeatedly.
     */
    public void listen(WiFiListener listener) {
        this.listener = listener;
        if (!receiverRegistered) {
            context.registerReceiver(wifiReceiver, intentFilter);
            receiverRegistered = true;
        }
    }

    /**
     * Unlike reset, also drops the listener and unregisters the receiver, so onResume will not
     * re-register it afterwards.
     */
    public void release() {
        reset();
        retryFlag = false;
        listener = null;
        if (receiverRegistered) {
            context.unregisterReceiver(wifiReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * Keeps the receiver registered while a scanner or network connection is in progress, because
     * completion and failure are detected only from broadcasts.
     */
    @WeavingInjected
    public void onPause() {
        if (receiverRegistered && !scannerConnecting && !networkConnecting) {
            context.unregisterReceiver(wifiReceiver);
            receiverRegistered = false;
        }
    }

    @WeavingInjected
    public void onResume() {
        if (!receiverRegistered && listener != null) {
            context.registerReceiver(wifiReceiver, intentFilter);
            receiverRegistered = true;
        }
    }

    /**
     * Clears both connecting flags and cancels all six timers and polling chains; the listener,
     * receiver, retryFlag, pendingScanResult and targetConfiguration are left untouched.
     */
    public void reset() {
        scannerConnecting = networkConnecting = false;

        unsubscribeQuietly(scanSubscription);

        unsubscribeQuietly(networkConnectTimeoutSubscription);
        unsubscribeQuietly(scannerConnectTimeoutSubscription);
        unsubscribeQuietly(networkCheckSubscription);
        unsubscribeQuietly(scannerCheckSubscription);
        unsubscribeQuietly(pendingSubscription);

        scanSubscription = null;

        scannerConnectTimeoutSubscription = networkConnectTimeoutSubscription = null;
        networkCheckSubscription = scannerCheckSubscription = null;
        pendingSubscription = null;
    }

    /**
     * Reports the cached scan results at once so the caller sees known DIRECT- access points
     * before the new scan finishes, then arms the 30-second scanner timeout and starts a fresh
     * scan.
     */
    public void scan() {
        ensureWifiEnabled();
        if (listener != null) {
            listener.onScanResults(filterScanResults(wifiManager.getScanResults()));
        }
        createScannerConnectTimeoutSubscription();
        wifiManager.startScan();

        // Cancelling the previous tick first means repeated scan calls keep a single five-second
        // repeating rescan.
        unsubscribeQuietly(scanSubscription);
        scanSubscription = Observable.interval(SCAN_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScanTickSubscriber(this));
    }

    /**
     * Forwards every filtered Wi-Fi broadcast to the enclosing manager's onBroadcastReceived.
     */
    class WifiStateReceiver extends BroadcastReceiver {
        @Override
        @WeavingInjected
        public void onReceive(Context context, Intent intent) {
            ScannerWiFiManager.this.onBroadcastReceived(context, intent);
        }

    }

    @WeavingInjected
    public ScanResult getLastConnectedScanner() {
        return pendingScanResult;
    }

    /**
     * A null WifiInfo counts as not connected to a scanner.
     */
    private boolean isDirectConnection(WifiInfo wifiInfo) {
        // WifiInfo.getSSID()返回的是带双引号的
        if (wifiInfo == null) {
            return false;
        }

        //noinspection RedundantIfStatement
        if (isDirectSsid(wifiInfo.getSSID(), true)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Accepts null and already cancelled subscriptions, so callers can cancel fields without
     * checking them first.
     */
    private void unsubscribeQuietly(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Returns a new list, empty when no DIRECT- access point was seen; a null input list is not
     * accepted here.
     */
    private List<ScanResult> filterScanResults(List<ScanResult> scanResults) {
        //每次回调的结果是该设备能搜到的所有AP
        //但其中大多不是我们所需要的，只保留以DIRECT-开头的AP
        List<ScanResult> directScanResults = new ArrayList<>();
        for (ScanResult scanResult : scanResults) {
            if (isDirectScanResult(scanResult)) {
                directScanResults.add(scanResult);
            }
        }
        return directScanResults;
    }

    private boolean isDirectScanResult(ScanResult scanResult) {
        if (scanResult == null) {
            return false;
        }

        //noinspection RedundantIfStatement
        if (isDirectSsid(scanResult.SSID, false)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Any exception from querying or enabling Wi-Fi is swallowed so the scan or connect that
     * follows still runs.
     */
    private void ensureWifiEnabled() {
        try {
            if (!wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    @WeavingInjected
    public void connectScanner(ScanResult scanResult, String password) {
        connectScanner(scanResult, password, false);
    }

    @WeavingInjected
    public void connectScanner(ScanResult scanResult, String password, boolean isBugRetry) {
        ensureWifiEnabled();
        scannerConnecting = true;
        pendingScanResult = scanResult;

        createScannerConnectTimeoutSubscription();

        // An existing saved configuration is forgotten and re-added with the given password; only
        // if forgetting fails is the old configuration reused.
        WifiConfiguration configuration = WiFi.getWifiConfiguration(wifiManager, scanResult);
        boolean result;
        if (configuration != null) {
            if (WiFi.forgetNetwork(wifiManager, configuration.networkId)) {
                result = WiFi.connectToNewNetwork(wifiManager, scanResult, password);
            } else {
                result = WiFi.connectToConfiguredNetwork(wifiManager, configuration, true);
            }
        } else {
            result = WiFi.connectToNewNetwork(wifiManager, scanResult, password);
        }
        reserved();
        if (!result) {
            // 连接失败时先重启Wi-Fi再重试一次，重试仍失败则通知失败
            if (!isBugRetry) {
                wifiManager.setWifiEnabled(false);
                wifiManager.setWifiEnabled(true);
                connectScanner(scanResult, password, true);
            } else {
                notifyConnectScannerFailed(false);
            }
        }
    }

    /**
     * Saved configuration of the ordinary network captured by prepareForNetworkWiFi;
     * switchToNetworkWiFi reconnects to it, and its SSID is passed to the network callbacks, or
     * null when none was found.
     */
    WifiConfiguration targetConfiguration;

    private void reserved() {

    }

    /**
     * Returns true when there is nothing to remember (not on Wi-Fi) or when the current network
     * was recorded; returns false when connection info is missing or the device is already on a
     * DIRECT- network.
     */
    public boolean prepareForNetworkWiFi() {
        if (!isWiFi()) {
            return true;
        }

        targetConfiguration = null;
        WifiInfo current = wifiManager.getConnectionInfo();
        if (current == null || isDirectConnection(current)) {
            return false;
        }

        // If no saved configuration has the current network id, targetConfiguration stays null and
        // the method still returns true; switchToNetworkWiFi then only disconnects from the
        // scanner.
        int currentNetworkId = current.getNetworkId();
        if (wifiManager.getConfiguredNetworks() != null) {
            for (WifiConfiguration configuration : wifiManager.getConfiguredNetworks()) {
                if (configuration.networkId != currentNetworkId) {
                    continue;
                }
                targetConfiguration = configuration;
                break;
            }
        }
        return true;
    }

    /**
     * When the device is not on a scanner link, success is reported at once with a null SSID and
     * no timer or flag is set.
     */
    public void switchToNetworkWiFi() {
        WifiInfo current = wifiManager.getConnectionInfo();
        if (isDirectConnection(current)) {
            createNetworkConnectTimeoutSubscription();
            disconnectScanner(current);
            // The flag is set after disconnectScanner because disconnectScanner clears
            // scannerConnecting and the following broadcasts must be handled as a network switch.
            networkConnecting = true;
            if (targetConfiguration != null) {
                WiFi.connectToConfiguredNetwork(wifiManager, targetConfiguration, false);
            }
            retryFlag = false;
        } else {
            if (listener != null) {
                listener.onConnectedNetwork(null);
            }
        }
    }

    @WeavingInjected
    private void onBroadcastReceived(Context context, Intent intent) {
        // Without a listener there is nobody to notify, so every broadcast is dropped.
        if (listener == null) {
            return;
        }

        String action = intent.getAction();
        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
            List<ScanResult> scanResults = wifiManager.getScanResults();

            // Scan results are not reported while a connection is in progress or a scanner link
            // exists, so the list shown to the user does not change during those states.
            if (scannerConnecting || networkConnecting || isConnectedScanner() || scanResults == null) {
                return;
            }
            if (listener != null) {
                List<ScanResult> directScanResults = filterScanResults(scanResults);

                if (!scannerConnecting) {
                    // 如果检测出有Scanner了，需要将scannerConnectTimeoutSubscription 注销，避免程序超时了，却进入到了以下的逻辑
                    if (directScanResults.size() > 0) {
                        unsubscribeQuietly(scannerConnectTimeoutSubscription);
                        scannerConnectTimeoutSubscription = null;
                    } else {
                        if (scannerConnectTimeoutSubscription == null || scannerConnectTimeoutSubscription.isUnsubscribed()) {
                            createScannerConnectTimeoutSubscription();
                        }
                    }
                }

                // Scan results are still delivered after this callback, as an empty list.
                if (scanResults.size() == 0) {  // android 6.0的bug
                    if ("6.0".equals(Build.VERSION.RELEASE) && !isGPSOpen()) {
                        if (listener != null) {
                            listener.onAndroid6Bug();
                        }
                    }
                }
                listener.onScanResults(directScanResults);
            }
        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // The three CONNECTED cases are: confirm a pending scanner connection only when the
            // new link is a DIRECT- SSID; while returning to the ordinary network, start polling
            // until the scanner link is gone; otherwise tell the listener that the link is not a
            // scanner.
            if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                boolean isConnectedScanner =
                        (wifiInfo != null
                                && networkInfo.isConnected()
                                && wifiInfo.getSSID() != null);
                if (scannerConnecting) {
                    if (isConnectedScanner && isDirectConnection(wifiInfo)) {
                        notifyConnectScannerSuccess(true);
                    }
                } else if (networkConnecting) {
                    notifyConnectNetworkSuccess();
                } else {
                    if (!isConnectedScanner || !isDirectConnection(wifiInfo)) {
                        if (listener != null) {
                            listener.onDisconnectScanner();
                        }
                    }
                }
            } else if (networkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
                // With no saved network to reconnect to, simply leaving the scanner is the goal,
                // so a disconnect starts the same network check.
                if (networkConnecting && targetConfiguration == null) {
                    notifyConnectNetworkSuccess();
                }
            }
        } else if (action.equals(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)) {
            // An authentication error or an INACTIVE supplicant state during a scanner connection
            // is reported with passwordError true, and all saved DIRECT- networks are then
            // forgotten so the stored password is not reused.
            if (scannerConnecting) {
                SupplicantState supState = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
                int error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
                if (error == WifiManager.ERROR_AUTHENTICATING
                        || supState == SupplicantState.INACTIVE) {
                    notifyConnectScannerFailed(true);
                    forgetScannerWiFi();
                }
            }
        }
    }

    /**
     * Used only by the empty-scan check in onBroadcastReceived.
     */
    public final boolean isGPSOpen() {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Disconnects and forgets the current network if it is a scanner, then forgets every saved
     * configuration whose quoted SSID starts with DIRECT-, not only the one just tried.
     */
    public void forgetScannerWiFi() {
        WifiInfo current = wifiManager.getConnectionInfo();
        if (current != null && isDirectConnection(current)) {
            disconnectScanner(current);
        }
        List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
        if (configurations != null) {
            for (WifiConfiguration configuration : configurations) {
                if (isConnectedScanner(configuration)) {
                    WiFi.forgetNetwork(wifiManager, configuration.networkId);
                }
            }
        }
    }

    /**
     * 判断WiFi是否连接
     */
    public boolean isWiFi() {
        // Before init there is no context, so the device counts as not on Wi-Fi.
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
    }

    @WeavingInjected
    private void notifyConnectScannerSuccess(boolean needWifiCheck) {
        unsubscribeQuietly(scanSubscription);
        scanSubscription = null;
        unsubscribeQuietly(scannerCheckSubscription);
        scannerCheckSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .filter(new ScannerConnectedFilter(this, needWifiCheck))
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConnectScannerSubscriber(this));
    }

    @WeavingInjected
    private void notifyConnectScannerFailed(boolean passwordError) {
        scannerConnecting = false;
        if (listener != null) {
            listener.onConnectScannerFailed(passwordError);
        }
        unsubscribeQuietly(scannerConnectTimeoutSubscription);
        scannerConnectTimeoutSubscription = null;
        unsubscribeQuietly(scannerCheckSubscription);
        scannerCheckSubscription = null;
        unsubscribeQuietly(pendingSubscription);
        pendingSubscription = null;
    }

    @WeavingInjected
    private void notifyConnectNetworkSuccess() {
        unsubscribeQuietly(networkCheckSubscription);
        networkCheckSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .filter(new ScannerDisconnectedFilter(this))
                .delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConnectNetworkSubscriber(this));
    }

    @WeavingInjected
    private void createScannerConnectTimeoutSubscription() {
        // 开始记时
        unsubscribeQuietly(scannerConnectTimeoutSubscription);
        scannerConnectTimeoutSubscription = Observable.timer(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConnectTimeoutSubscriber(this));
    }

    @WeavingInjected
    private void createNetworkConnectTimeoutSubscription() {
        unsubscribeQuietly(networkConnectTimeoutSubscription);
        networkConnectTimeoutSubscription = Observable.timer(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkTimeoutSubscriber(this));
    }

    @WeavingInjected
    public boolean isConnectedScanner() {
        return wifiManager == null ? false : retryFlag || (isWiFi() && isDirectConnection(wifiManager.getConnectionInfo()));
    }

    @WeavingInjected
    private boolean isConnectedScanner(WifiConfiguration wifiConfiguration) {
        if (wifiConfiguration == null) {
            return false;
        }
        //noinspection RedundantIfStatement
        if (isDirectSsid(wifiConfiguration.SSID, true)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * For WifiInfo and WifiConfiguration the first and last characters are dropped, so
     * "\"DIRECT-ab\"" becomes DIRECT-ab and matches; values of two characters or fewer are checked
     * unchanged.
     */
    private boolean isDirectSsid(String ssid, boolean isWifiInfo) {
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }
        if (isWifiInfo && ssid.length() > 2) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid.startsWith(DIRECT_PREFIX);
    }

    @WeavingInjected
    private void disconnectScanner(WifiInfo wifiInfo) {
        scannerConnecting = false;
        WiFi.disconnect(wifiManager);
        if (isDirectConnection(wifiInfo)) {
            WiFi.forgetNetwork(wifiManager, wifiInfo.getNetworkId());
        }
    }

    class ScanTickSubscriber extends SszSubscriber<Long> {
        ScanTickSubscriber(ScannerWiFiManager outer) {
            this.outer = outer;
        }

        final ScannerWiFiManager outer;

        @Override
        @WeavingInjected
        public void onCompleted() {
        }

        @Override
        @WeavingInjected
        public void onError(Throwable error) {
            super.onError(error);
        }

        @Override
        @WeavingInjected
        public void onNext(Long aLong) {
            boolean isConnectedScanner = outer.isConnectedScanner();
            if ((outer.scannerConnecting && !isConnectedScanner) || outer.networkConnecting) {
                if (outer.scannerConnecting && isConnectedScanner) {
                    outer.notifyConnectScannerSuccess(true);
                }
            } else {
                outer.wifiManager.startScan();
            }
        }
    }

    class NetworkTimeoutSubscriber extends SszSubscriber<Long> {
        NetworkTimeoutSubscriber(ScannerWiFiManager manager) {
            this.manager = manager;
        }

        final ScannerWiFiManager manager;

        @Override
        @WeavingInjected
        public void onCompleted() {
        }

        @Override
        @WeavingInjected
        public void onError(Throwable error) {
            super.onError(error);
        }

        @Override
        @WeavingInjected
        public void onNext(Long aLong) {
            // Clearing the flag before notifying lets scan-result broadcasts be reported again.
            manager.networkConnecting = false;
            if (manager.listener != null) {
                manager.listener.onConnectNetworkFailed(manager.targetConfiguration == null ? null : manager.targetConfiguration.SSID);
            }
            unsubscribeQuietly(networkConnectTimeoutSubscription);
            networkConnectTimeoutSubscription = null;
            unsubscribeQuietly(networkCheckSubscription);
            networkCheckSubscription = null;
        }
    }

    class ScannerDisconnectedFilter implements Func1<Long, Boolean> {
        ScannerDisconnectedFilter(ScannerWiFiManager manager) {
            this.manager = manager;
        }

        final ScannerWiFiManager manager;

        @Override
        public Boolean call(Long aLong) {
            // Passes a tick only once the device is no longer on a DIRECT- network, which is how a
            // completed switch back is detected.
            return !manager.isConnectedScanner();
        }
    }

    class ConnectNetworkSubscriber extends SszSubscriber<Long> {
        ConnectNetworkSubscriber(ScannerWiFiManager manager) {
            this.manager = manager;
        }

        final ScannerWiFiManager manager;

        @Override
        @WeavingInjected
        public void onCompleted() {
            // Also used as the cleanup step of onNext and onError, which cancel the network timer
            // and this chain before notifying.
            manager.networkConnecting = false;
            unsubscribeQuietly(networkConnectTimeoutSubscription);
            networkConnectTimeoutSubscription = null;
            unsubscribeQuietly(networkCheckSubscription);
            networkCheckSubscription = null;
        }

        @Override
        @WeavingInjected
        public void onError(Throwable error) {
            super.onError(error);
            onCompleted();
            if (manager.listener != null) {
                manager.listener.onConnectNetworkFailed(manager.targetConfiguration == null ? null : manager.targetConfiguration.SSID);
            }
        }

        @Override
        @WeavingInjected
        public void onNext(Long aLong) {
            onCompleted();
            if (manager.listener != null) {
                manager.listener.onConnectedNetwork(manager.targetConfiguration == null ? null : manager.targetConfiguration.SSID);
            }
        }
    }

    class ConnectTimeoutSubscriber extends SszSubscriber<Long> {
        ConnectTimeoutSubscriber(ScannerWiFiManager manager) {
            this.manager = manager;
        }

        final ScannerWiFiManager manager;

        @Override
        @WeavingInjected
        public void onCompleted() {
        }

        @Override
        @WeavingInjected
        public void onError(Throwable error) {
            super.onError(error);
        }

        @Override
        @WeavingInjected
        public void onNext(Long aLong) {
            // Clearing retryFlag first stops isConnectedScanner from reporting a link for the
            // timed-out attempt.
            manager.retryFlag = false;
            notifyConnectScannerFailed(false);
        }
    }

    class ScannerConnectedFilter implements Func1<Long, Boolean> {
        final ScannerWiFiManager manager;
        final boolean needWifiCheck;
        ScannerConnectedFilter(ScannerWiFiManager manager, boolean needWifiCheck) {
            this.manager = manager;
            this.needWifiCheck = needWifiCheck;
        }

        @Override
        public Boolean call(Long aLong) {
            // When needWifiCheck is false the check is skipped and the first tick passes
            // immediately.
            return manager.isConnectedScanner() || !needWifiCheck;
        }
    }

    class ConnectScannerSubscriber extends SszSubscriber<Long> {
        ConnectScannerSubscriber(ScannerWiFiManager manager) {
            this.manager = manager;
        }

        final ScannerWiFiManager manager;

        @Override
        @WeavingInjected
        public void onCompleted() {
            // Shared cleanup for onNext and onError: ends the scanner attempt and cancels its
            // timer and this polling chain, so a later tick or the timeout cannot notify again.
            manager.scannerConnecting = false;
            unsubscribeQuietly(scannerConnectTimeoutSubscription);
            scannerConnectTimeoutSubscription = null;
            unsubscribeQuietly(scannerCheckSubscription);
            scannerCheckSubscription = null;
        }

        @Override
        @WeavingInjected
        public void onError(Throwable error) {
            super.onError(error);
            onCompleted();
            if (manager.listener != null) {
                manager.listener.onConnectScannerFailed(false);
            }
        }

        @Override
        @WeavingInjected
        public void onNext(Long aLong) {
            onCompleted();
            if (manager.listener != null) {
                manager.listener.onConnectedScanner();
            }
        }
    }

}
