/*
 * Drives the device Wi-Fi for joining a scanner's DIRECT- hotspot and for returning to the user's
 * earlier network. One instance, made by init(Context), owns the platform WifiManager, a broadcast
 * receiver, and the pending success and failure callbacks that the Rx chains and the receiver
 * report into. connectScanner caches the target, records the current ordinary network and starts
 * the join. connectNetwork drops any scanner connection and rejoins the recorded network. Outcomes
 * come from broadcasts: a CONNECTED state on a DIRECT- SSID means scanner success, and any other
 * CONNECTED state means network success two seconds later.
 */
package com.galvevio.master.manager.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.utils.ConfigUtil;
import com.galvevio.master.utils.WiFi;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class SszWifiManager {

    /**
     * One static join point description per advised method, built once by initJoinPoints in the
     * static block. Each wrapper passes its part to Factory.makeJP on every call, so the block
     * must run first.
     */
    private static JoinPoint.StaticPart clearConnectScannerListenerJoinPoint = null;
    private static JoinPoint.StaticPart clearConnectNetworkListenerJoinPoint = null;
    private static JoinPoint.StaticPart isConnectedScannerJoinPoint = null;
    private static JoinPoint.StaticPart isConnectedWiFiJoinPoint = null;
    private static JoinPoint.StaticPart storeCurrentConnectedNetworkWifiJoinPoint = null;
    private static JoinPoint.StaticPart storeCurrentConnectedScannerWifiJoinPoint = null;
    private static JoinPoint.StaticPart getLastConnentScannerScanResultJoinPoint = null;
    private static JoinPoint.StaticPart connectScannerJoinPoint = null;
    private static JoinPoint.StaticPart connectLastScannerJoinPoint = null;
    private static JoinPoint.StaticPart notifyConnectScannerSuccessJoinPoint = null;
    private static JoinPoint.StaticPart notifyConnectScannerFailedJoinPoint = null;
    private static JoinPoint.StaticPart disconnectScannerJoinPoint = null;
    private static JoinPoint.StaticPart connectNetworkJoinPoint = null;
    private static JoinPoint.StaticPart notifyConnectNetworkSuccessJoinPoint = null;
    private static JoinPoint.StaticPart notifyConnectNetworkFailedJoinPoint = null;

    /**
     * Set only by init(Context); getsInstance returns null until then.
     */
    private static SszWifiManager instance;

    private static final String TAG = SszWifiManager.class.getSimpleName();
    /**
     * Period of the scanScannersObservable loop; its first tick has zero delay.
     */
    private static final int SCAN_INTERVAL_SECONDS = 5;
    /**
     * Case-sensitive SSID prefix that marks a scanner hotspot in every check in this class.
     */
    private static final String DIRECT_PREFIX = "DIRECT-";
    /**
     * Delay between a non-DIRECT CONNECTED broadcast and the run of networkSuccessAction.
     */
    private static final long DELAY_SECONDS = 2;

    static {
        initJoinPoints();
    }

    public static SszWifiManager getsInstance() {
        return instance;
    }

    /**
     * Builds the instance only on the first call; later calls keep the first context.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new SszWifiManager(context);
        }
    }

    /**
     * Used to register the receiver and to reach ConnectivityManager; isWifiNetworkConnected
     * treats null as not connected.
     */
    private Context context;
    /**
     * Package-private so SszWifiManager$5 and SszWifiManager$7 can call it directly.
     */
    WifiManager wifiManager;
    private IntentFilter intentFilter;
    private WifiBroadcastReceiver wifiReceiver;

    /**
     * Package-private so SszWifiManager$8 can run it. Each connectNetwork call replaces it and
     * clearConnectNetworkListener nulls it; it is not cleared after it fires.
     */
    SszAction0 networkSuccessAction;
    /**
     * Run by invokeNetworkFailedAction when the reconnect request fails or errors.
     */
    private SszAction0 networkFailedAction;

    /**
     * Run for each CONNECTED broadcast on a DIRECT- network, not just once, until
     * clearConnectScannerListener nulls it.
     */
    private SszAction0 scannerSuccessAction;
    /**
     * Gets true when the supplicant broadcast reports an authentication error or INACTIVE state,
     * and false when enabling Wi-Fi or starting the join failed.
     */
    private SszAction1<Boolean> scannerFailedAction;

    /**
     * Created lazily by getScanResultBean; holds the target that connectScanner(successAction,
     * failedAction) reuses.
     */
    private ScanResultBean scanResultBean;
    /**
     * Written by findConnectedConfiguration only while the current network is not DIRECT-, so a
     * scanner connection leaves the earlier value in place.
     */
    WifiConfiguration connectedConfiguration; // 连接扫描器之前的Wifi网络

    /**
     * Mutable target holder; both fields start null and cacheScanResultAndPassword overwrites them
     * together.
     */
    class ScanResultBean {
        ScanResult scanResult;
        String password;
    }

    /**
     * Inner class, so dispatchBroadcast can reach the owning manager through outer(); init()
     * registers it and clear() unregisters it.
     */
    class WifiBroadcastReceiver extends BroadcastReceiver {
        /**
         * Filled by the static initializer before onReceive can read it.
         */
        private static JoinPoint.StaticPart onReceiveJoinPoint = null;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SszWifiManager.java", WifiBroadcastReceiver.class);
            onReceiveJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onReceive",
                    "com.galvevio.master.manager.wifi.SszWifiManager$WifiBroadcastReceiver",
                    "android.content.Context:android.content.Intent", "context:intent", "", "void"), 492);
        }

        /**
         * Passes this, context, intent and the join point, in that order, to the closure, which
         * runs dispatchBroadcast.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onReceiveJoinPoint, this, this, context, intent);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, context, intent, joinPoint};
                aspect.aroundJoinPoint(new SszWifiManager$WifiBroadcastReceiver$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Acts on two of the filtered actions. A network-state change to CONNECTED reports scanner
         * success if the current SSID starts DIRECT-, and network success otherwise. A supplicant
         * change with an authentication error or INACTIVE state reports scanner failure with
         * pwdError true. Scan-result and DISCONNECTED broadcasts are ignored.
         */
        static final void dispatchBroadcast(WifiBroadcastReceiver receiver, Context context, Intent intent,
                JoinPoint joinPoint) throws Throwable {
            SszWifiManager manager = receiver.outer();
            String action = intent.getAction();
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo networkInfo = intent
                        .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                WifiInfo wifiInfo = manager.wifiManager.getConnectionInfo();
                NetworkInfo.State state = networkInfo.getState();
                if (state == NetworkInfo.State.CONNECTED) {
                    boolean isConnected = false;
                    // isConnected needs a WifiInfo, a connected NetworkInfo and a non-null SSID;
                    // if any is missing, the broadcast counts as network success, not scanner
                    // success.
                    if (wifiInfo != null && networkInfo.isConnected()) {
                        if (wifiInfo.getSSID() != null) {
                            isConnected = true;
                        }
                    }
                    if (isConnected && manager.isDirectWifiInfo(wifiInfo)) {
                        manager.notifyConnectScannerSuccess();
                    } else {
                        manager.notifyConnectNetworkSuccess();
                    }
                } else if (state == NetworkInfo.State.DISCONNECTED) {
                }
            } else if (action.equals(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)) {
                final SupplicantState state = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
                // Defaults to -1 when the broadcast has no error extra, so in that case only the
                // INACTIVE test can match.
                int authError = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
                // After reporting failure, forgetScannerWiFi disconnects a current DIRECT-
                // connection and removes every saved DIRECT- configuration.
                if (authError == WifiManager.ERROR_AUTHENTICATING || state == SupplicantState.INACTIVE) {
                    manager.notifyConnectScannerFailed(true);
                    manager.forgetScannerWiFi();
                }
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static dispatchBroadcast the enclosing manager.
         */
        private SszWifiManager outer() {
            return SszWifiManager.this;
        }
    }

    /**
     * Private, so the instance is made only through init(Context). Builds the filter and receiver
     * without registering them, so no broadcast is handled until init() runs.
     */
    private SszWifiManager(Context context) {
        this.context = context;
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        intentFilter = new IntentFilter();
        // Five actions are filtered, but dispatchBroadcast acts only on network-state and
        // supplicant-state changes.
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_IDS_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        wifiReceiver = new WifiBroadcastReceiver();
    }

    /**
     * Must finish before any advised method runs, which the static block ensures.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SszWifiManager.java", SszWifiManager.class);
        clearConnectScannerListenerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearConnectScannerListener",
                "com.galvevio.master.manager.wifi.SszWifiManager", "", "", "", "void"), 99);
        clearConnectNetworkListenerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearConnectNetworkListener",
                "com.galvevio.master.manager.wifi.SszWifiManager", "", "", "", "void"), 104);
        notifyConnectScannerFailedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "notifyConnectScannerFailed",
                "com.galvevio.master.manager.wifi.SszWifiManager", "boolean", "pwdError", "", "void"), 390);
        disconnectScannerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "disconnectScanner", "com.galvevio.master.manager.wifi.SszWifiManager",
                "android.net.wifi.WifiInfo", "wifiInfo", "", "void"), 399);
        connectNetworkJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "connectNetwork", "com.galvevio.master.manager.wifi.SszWifiManager",
                "com.galvevio.base.listener.action.SszAction0:com.galvevio.base.listener.action.SszAction0",
                "successAction0:failedAction0", "", "void"), 409);
        notifyConnectNetworkSuccessJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "notifyConnectNetworkSuccess",
                "com.galvevio.master.manager.wifi.SszWifiManager", "", "", "", "void"), 455);
        notifyConnectNetworkFailedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "notifyConnectNetworkFailed",
                "com.galvevio.master.manager.wifi.SszWifiManager", "", "", "", "void"), 480);
        isConnectedScannerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isConnectedScanner", "com.galvevio.master.manager.wifi.SszWifiManager", "",
                "", "", "boolean"), 138);
        isConnectedWiFiJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isConnectedWiFi", "com.galvevio.master.manager.wifi.SszWifiManager", "", "",
                "", "boolean"), 152);
        storeCurrentConnectedNetworkWifiJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "storeCurrentConnectedNetworkWifi",
                "com.galvevio.master.manager.wifi.SszWifiManager", "", "", "", "void"), 274);
        storeCurrentConnectedScannerWifiJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "storeCurrentConnectedScannerWifi",
                "com.galvevio.master.manager.wifi.SszWifiManager", "android.net.wifi.ScanResult:java.lang.String",
                "scanResult:password", "", "void"), 295);
        getLastConnentScannerScanResultJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLastConnentScannerScanResult",
                "com.galvevio.master.manager.wifi.SszWifiManager", "", "", "", "android.net.wifi.ScanResult"), 315);
        connectScannerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "connectScanner", "com.galvevio.master.manager.wifi.SszWifiManager",
                "android.net.wifi.ScanResult:java.lang.String:com.galvevio.base.listener.action.SszAction0:com.galvevio.base.listener.action.SszAction1",
                "scanResult:password:successSszAction0:failedSszAction1", "", "void"), 322);
        connectLastScannerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "connectScanner", "com.galvevio.master.manager.wifi.SszWifiManager",
                "com.galvevio.base.listener.action.SszAction0:com.galvevio.base.listener.action.SszAction1",
                "successSszAction0:failedSszAction1", "", "void"), 374);
        notifyConnectScannerSuccessJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "notifyConnectScannerSuccess",
                "com.galvevio.master.manager.wifi.SszWifiManager", "", "", "", "void"), 381);
    }

    /**
     * Starts broadcast handling; needs the instance from init(Context) and pairs with clear().
     */
    public void init() {
        context.registerReceiver(wifiReceiver, intentFilter);
    }

    /**
     * Unregisters the receiver and nulls all four callbacks. unregisterReceiver throws
     * IllegalArgumentException when the receiver is not registered, for example when init() never
     * ran; that exception is caught and printed only in debug mode, and the callbacks are still
     * cleared.
     */
    public void clear() {
        try {
            context.unregisterReceiver(wifiReceiver);
        } catch (IllegalArgumentException e) {
            if (ConfigUtil.debugMode) {
                e.printStackTrace();
            }
        }

        // 清除连接的回调
        clearConnectScannerListener();
        clearConnectNetworkListener();
    }

    /**
     * Same shape as every advised wrapper here: build a join point for the call, pack this, the
     * arguments and the join point into an array in the order the closure reads them, and pass the
     * closure to the SafeAspectJ around advice, whose closure runs the static body. Any Throwable
     * leaves unwrapped through rethrow.
     */
    public void clearConnectScannerListener() {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearConnectScannerListenerJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new SszWifiManager$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * After this, scanner broadcasts are still handled but reach no callback.
     */
    static final void clearScannerActions(SszWifiManager manager, JoinPoint joinPoint) {
        manager.scannerSuccessAction = null;
        manager.scannerFailedAction = null;
    }

    public void clearConnectNetworkListener() {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearConnectNetworkListenerJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new SszWifiManager$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void clearNetworkActions(SszWifiManager manager, JoinPoint joinPoint) {
        manager.networkSuccessAction = null;
        manager.networkFailedAction = null;
    }

    /**
     * 是否连接上扫描器的 WiFi
     */
    public boolean isConnectedScanner() {
        try {
            JoinPoint joinPoint = Factory.makeJP(isConnectedScannerJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // The advice returns the closure's boxed result, which Conversions.booleanValue
            // unboxes.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new SszWifiManager$AjcClosure5(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * True only when the Wi-Fi network is connected and the current SSID, stripped of its quotes,
     * starts DIRECT-; a null WifiInfo gives false. The isConnectedWiFi call is itself advised.
     */
    static final boolean isScannerConnected(SszWifiManager manager, JoinPoint joinPoint) throws Throwable {
        if (!manager.isConnectedWiFi()) {
            return false;
        }
        WifiInfo wifiInfo = manager.wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return false;
        }
        return manager.isDirectWifiInfo(wifiInfo);
    }

    /**
     * 是否连接上 WiFi
     */
    public boolean isConnectedWiFi() {
        try {
            JoinPoint joinPoint = Factory.makeJP(isConnectedWiFiJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new SszWifiManager$AjcClosure7(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Asks ConnectivityManager about the Wi-Fi network type only; a null context gives false.
     */
    static final boolean isWifiNetworkConnected(SszWifiManager manager, JoinPoint joinPoint) {
        Context context = manager.context;
        if (context == null) {
            return false;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetworkInfo.isConnected();
    }

    /**
     * 打开wifi，每隔5秒扫描一次
     */
    public Observable<List<ScanResult>> scanScannersObservable() {
        // Each tick re-checks or enables Wi-Fi, requests a scan and emits WifiManager's current
        // scan results filtered to DIRECT- SSIDs, or null when Wi-Fi could not be enabled. Ticks
        // fire at 0, 5, 10 seconds and so on, and interval never completes, so subscribers must
        // unsubscribe to stop scanning.
        Observable<List<ScanResult>> resultObservable = Observable.interval(0, SCAN_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap(new Func1<Long, Observable<Boolean>>() {

                    @Override
                    public Observable<Boolean> call(Long aLong) {
                        // take(1) completes each inner stream, because ensureWifiEnabled emits
                        // once but never completes.
                        return ensureWifiEnabled().take(1);
                    }
                })
                .flatMap(new Func1<Boolean, Observable<List<ScanResult>>>() {

                    @Override
                    public Observable<List<ScanResult>> call(Boolean isWifiOpened) {
                        List<ScanResult> scanResultList = null;
                        if (isWifiOpened) {
                            wifiManager.startScan();
                            scanResultList = wifiManager.getScanResults();
                        }
                        return Observable.just(filterDirectScanResults(scanResultList));
                    }
                });
        return resultObservable;
    }

    /**
     * Emits one value per subscription and never completes: true when Wi-Fi is on or turning on,
     * otherwise the result of asking WifiManager to enable it. Nothing is checked until
     * subscription, and each subscriber triggers its own check.
     */
    private Observable<Boolean> ensureWifiEnabled() {
        Observable<Boolean> booleanObservable = Observable.create(new Observable.OnSubscribe<Boolean>() {

            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                if (wifiManager.isWifiEnabled() || wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
                    subscriber.onNext(true);
                } else {
                    // 打开wifi
                    boolean isWifiOpened = wifiManager.setWifiEnabled(true);
                    subscriber.onNext(isWifiOpened);
                }
            }
        });
        return booleanObservable;
    }

    /**
     * 缓存连接针时扫描到的进行连接，作为便捷方法
     */
    public void storeCurrentConnectedScannerWifi(ScanResult scanResult, String password) {
        try {
            JoinPoint joinPoint = Factory.makeJP(storeCurrentConnectedScannerWifiJoinPoint, this, this, scanResult, password);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, scanResult, password, joinPoint};
            aspect.aroundJoinPoint(new SszWifiManager$AjcClosure11(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Overwrites both fields of the shared holder; a null scanResult or password is stored as
     * given and later passed on by connectLastScanner.
     */
    static final void cacheScanResultAndPassword(SszWifiManager manager, ScanResult scanResult, String password,
            JoinPoint joinPoint) {
        manager.getScanResultBean().scanResult = scanResult;
        manager.getScanResultBean().password = password;
    }

    /**
     * Lazy creation means callers never get a null holder, though its fields may still be null.
     */
    private ScanResultBean getScanResultBean() {
        if (scanResultBean == null) {
            scanResultBean = new ScanResultBean();
        }
        return scanResultBean;
    }

    /**
     * stores the current connected network so that it can be reconnected later.
     */
    public void storeCurrentConnectedNetworkWifi() {
        try {
            JoinPoint joinPoint = Factory.makeJP(storeCurrentConnectedNetworkWifiJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new SszWifiManager$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Does nothing unless Wi-Fi is connected to a non-DIRECT network. It then searches the saved
     * configurations for the one whose networkId equals the current one; for example, current id 3
     * picks the entry with networkId 3. With no match or a null list, connectedConfiguration keeps
     * its earlier value.
     */
    static final void findConnectedConfiguration(SszWifiManager manager, JoinPoint joinPoint) throws Throwable {
        if (manager.isConnectedWiFi()) {
            WifiInfo wifiInfo = manager.wifiManager.getConnectionInfo();
            if (wifiInfo != null && !manager.isDirectWifiInfo(wifiInfo)) {
                int currentConnectedNetworkId = wifiInfo.getNetworkId();
                if (manager.wifiManager.getConfiguredNetworks() != null) {
                    for (WifiConfiguration existingConfig : manager.wifiManager.getConfiguredNetworks()) {
                        if (existingConfig.networkId == currentConnectedNetworkId) {
                            manager.connectedConfiguration = existingConfig;
                            break;
                        }
                    }
                }
            }
        }
    }

    // 是否有连接过扫描器的Wifi
    public ScanResult getLastConnentScannerScanResult() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getLastConnentScannerScanResultJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return (ScanResult) aspect.aroundJoinPoint(new SszWifiManager$AjcClosure13(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns null until a target has been stored; the password stays in the holder.
     */
    static final ScanResult readLastScanResult(SszWifiManager manager, JoinPoint joinPoint) {
        return manager.getScanResultBean().scanResult;
    }

    /**
     * Starts joining a scanner hotspot; the outcome arrives later through successAction or
     * failedAction, and this method returns nothing about it.
     */
    public void connectScanner(ScanResult scanResult, String password, SszAction0 successAction,
            SszAction1<Boolean> failedAction) {
        try {
            JoinPoint joinPoint = Factory.makeJP(connectScannerJoinPoint, this, this,
                    new Object[]{scanResult, password, successAction, failedAction});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, scanResult, password, successAction, failedAction, joinPoint};
            aspect.aroundJoinPoint(new SszWifiManager$AjcClosure15(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Order matters. The callbacks are set first so any result reaches this caller, then the
     * target is cached. The current ordinary network is recorded while it is still current, before
     * the join switches to the scanner. The chain then enables Wi-Fi, starts the join in
     * SszWifiManager$5 and reports a false result or an error through SszWifiManager$4,
     * subscribing and observing on the main thread.
     */
    static final void connectScannerInternal(SszWifiManager manager, ScanResult scanResult, String password,
            SszAction0 successAction, SszAction1 failedAction, JoinPoint joinPoint) throws Throwable {
        manager.scannerSuccessAction = successAction;
        manager.scannerFailedAction = failedAction;

        // 保存这次连接的 Wifi 网络，还有之前的网络
        manager.storeCurrentConnectedScannerWifi(scanResult, password);
        manager.storeCurrentConnectedNetworkWifi();
        manager.ensureWifiEnabled().map(new SszWifiManager$5(manager, scanResult, password))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SszWifiManager$4(manager));
    }

    /**
     * Rejoins the target cached by the four-argument connectScanner; its join point also carries
     * the name connectScanner.
     */
    public void connectScanner(SszAction0 successAction, SszAction1<Boolean> failedAction) {
        try {
            JoinPoint joinPoint = Factory.makeJP(connectLastScannerJoinPoint, this, this, successAction, failedAction);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, successAction, failedAction, joinPoint};
            aspect.aroundJoinPoint(new SszWifiManager$AjcClosure17(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Goes back through the advised public connectScanner, so the cached target is stored again
     * and the current network is recorded again. With nothing cached, both values are null.
     */
    static final void connectLastScanner(SszWifiManager manager, SszAction0 successAction, SszAction1 failedAction,
            JoinPoint joinPoint) throws Throwable {
        manager.connectScanner(manager.getScanResultBean().scanResult, manager.getScanResultBean().password,
                successAction, failedAction);
    }

    private void notifyConnectScannerSuccess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(notifyConnectScannerSuccessJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new SszWifiManager$AjcClosure19(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Does nothing when no callback is set. The callback is kept after it runs, so later DIRECT-
     * connections call it again.
     */
    static final void invokeScannerSuccessAction(SszWifiManager manager, JoinPoint joinPoint) {
        SszAction0 successAction = manager.scannerSuccessAction;
        if (successAction != null) {
            successAction.call();
        }
    }

    /**
     * pwdError is boxed for the join point and state array, and SszWifiManager$AjcClosure21
     * unboxes it before calling invokeScannerFailedAction.
     */
    private void notifyConnectScannerFailed(final boolean pwdError) {
        try {
            JoinPoint joinPoint = Factory.makeJP(notifyConnectScannerFailedJoinPoint, this, this,
                    Conversions.booleanObject(pwdError));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.booleanObject(pwdError), joinPoint};
            aspect.aroundJoinPoint(new SszWifiManager$AjcClosure21(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void invokeScannerFailedAction(SszWifiManager manager, boolean pwdError, JoinPoint joinPoint) {
        SszAction1<Boolean> failedAction = manager.scannerFailedAction;
        if (failedAction != null) {
            failedAction.call(pwdError);
        }
    }

    // 供同包的订阅者类调用私有方法
    static void notifyConnectScannerFailedStatic(SszWifiManager manager, boolean pwdError) {
        manager.notifyConnectScannerFailed(pwdError);
    }

    /**
     * 断开并忘记扫描器的 WiFi 网络
     */
    public void forgetScannerWiFi() {
        // A current DIRECT- connection is dropped and forgotten first, then every saved
        // configuration with a DIRECT- SSID is removed. A null configuration list stops the work
        // after the first step.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null && isDirectWifiInfo(wifiInfo)) {
            disconnectScanner(wifiInfo);
        }

        if (wifiManager.getConfiguredNetworks() == null) {
            return;
        }
        for (WifiConfiguration wifiConfiguration : wifiManager.getConfiguredNetworks()) {
            if (isDirectConfiguration(wifiConfiguration)) {
                WiFi.forgetNetwork(wifiManager, wifiConfiguration.networkId);
            }
        }
    }

    /**
     * 连接以前的Wifi网络
     */
    public void connectNetwork(SszAction0 successAction, SszAction0 failedAction) {
        try {
            JoinPoint joinPoint = Factory.makeJP(connectNetworkJoinPoint, this, this, successAction, failedAction);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, successAction, failedAction, joinPoint};
            aspect.aroundJoinPoint(new SszWifiManager$AjcClosure25(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the callbacks, then enables Wi-Fi and lets SszWifiManager$7 drop any scanner
     * connection and rejoin connectedConfiguration. A false result or an error reaches
     * networkFailedAction through SszWifiManager$6. Success is reported later by the receiver on a
     * non-DIRECT CONNECTED broadcast.
     */
    static final void connectNetworkInternal(SszWifiManager manager, SszAction0 successAction, SszAction0 failedAction,
            JoinPoint joinPoint) {
        manager.networkSuccessAction = successAction;
        manager.networkFailedAction = failedAction;

        manager.ensureWifiEnabled().map(new SszWifiManager$7(manager))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SszWifiManager$6(manager));
    }

    /**
     * Called for every CONNECTED broadcast that is not a DIRECT- connection, whether or not
     * connectNetwork was called; with no action set, the timer fires and does nothing.
     */
    private void notifyConnectNetworkSuccess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(notifyConnectNetworkSuccessJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new SszWifiManager$AjcClosure27(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 延迟两秒后回调连接网络成功
     */
    static final void scheduleNetworkCallback(SszWifiManager manager, JoinPoint joinPoint) {
        // Each call starts its own timer, so two such broadcasts within two seconds give two
        // success calls. The action is read when the timer fires, not when it is scheduled.
        Observable.timer(DELAY_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SszWifiManager$8(manager));
    }

    /**
     * Package-private so SszWifiManager$6 can call it without a static bridge.
     */
    final void notifyConnectNetworkFailed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(notifyConnectNetworkFailedJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new SszWifiManager$AjcClosure29(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void invokeNetworkFailedAction(SszWifiManager manager, JoinPoint joinPoint) {
        SszAction0 failedAction = manager.networkFailedAction;
        if (failedAction != null) {
            failedAction.call();
        }
    }

    /**
     * SSID 是否以 DIRECT- 开头
     */
    final boolean isDirectWifiInfo(WifiInfo wifiInfo) {
        if (wifiInfo == null) {
            return false;
        } else {
            // WifiInfo gives the SSID in double quotes, hence hasQuotes is true.
            return isDirectSsid(wifiInfo.getSSID(), true);
        }
    }

    private boolean isDirectScanResult(ScanResult scanResult) {
        if (scanResult == null) {
            return false;
        }
        // ScanResult.SSID has no quotes, so it is tested as is.
        return isDirectSsid(scanResult.SSID, false);
    }

    /**
     * Case-sensitive prefix test. With hasQuotes the first and last characters are dropped first,
     * so a quoted DIRECT-ab becomes DIRECT-ab and matches, while direct-ab, or a quoted name
     * without the prefix, does not. Null or empty gives false.
     */
    private boolean isDirectSsid(String ssid, boolean hasQuotes) {
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }

        if (hasQuotes) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        if (ssid.startsWith(DIRECT_PREFIX)) {
            return true;
        }
        return false;
    }

    private boolean isDirectConfiguration(WifiConfiguration wifiConfiguration) {
        if (wifiConfiguration == null) {
            return false;
        }
        // Saved configurations keep the SSID quoted, as WifiInfo does.
        return isDirectSsid(wifiConfiguration.SSID, true);
    }

    /**
     * 过滤出扫描器的网络
     */
    private List<ScanResult> filterDirectScanResults(List<ScanResult> scanResultList) {
        // Returns a new list in input order. Null input gives null, which scanScannersObservable
        // emits when Wi-Fi is off, and input with no DIRECT- entries gives an empty list.
        if (scanResultList == null) {
            return null;
        }

        List<ScanResult> directScanResultList = new ArrayList<>();
        for (ScanResult scanResult : scanResultList) {
            if (isDirectScanResult(scanResult)) {
                directScanResultList.add(scanResult);
            }
        }

        return directScanResultList;
    }

    /**
     * Does nothing for null or already-unsubscribed subscriptions.
     */
    private void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void disconnectScanner(WifiInfo wifiInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(disconnectScannerJoinPoint, this, this, wifiInfo);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, wifiInfo, joinPoint};
            aspect.aroundJoinPoint(new SszWifiManager$AjcClosure23(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Disconnects from whatever network is current, then forgets the given network only if its
     * SSID starts DIRECT-, using the network id captured before the disconnect.
     */
    static final void disconnectAndForget(SszWifiManager manager, WifiInfo wifiInfo, JoinPoint joinPoint)
            throws Throwable {
        WiFi.disconnect(manager.wifiManager);

        // forget the network of the scanner
        if (manager.isDirectWifiInfo(wifiInfo)) {
            WiFi.forgetNetwork(manager.wifiManager, wifiInfo.getNetworkId());
        }
    }

    // 供同包的映射类调用私有方法
    static void disconnectScannerStatic(SszWifiManager manager, WifiInfo wifiInfo) {
        manager.disconnectScanner(wifiInfo);
    }

    /**
     * Throws the Throwable unchanged, checked ones included, through an unchecked cast to T; the
     * RuntimeException return type only lets callers write throw rethrow(...), ending the method
     * visibly.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
