/*
 * A singleton state that, on forward entry, sends a command to its receiver and starts a Wi-Fi
 * scan whose result lists are passed on to the proxy. While active, it handles a connect request
 * carrying a scan result and password, and a request to move forward to the intro state; other
 * codes fall back to the base class. A connect attempt shows a dialog. On success it dismisses the
 * dialog and moves forward to the scanner scan state; on failure it dismisses the dialog and
 * reports the failure. Popping clears the connect listener before sending the closing command.
 */
package com.galvevio.master.module.main.state;

import android.net.wifi.ScanResult;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.wifi.SszWifiManager;
import com.galvevio.master.module.scan.state.StateScannerConnectIntro;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.storage.StorageService;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class StateScannerConnect extends State {
    private final static String TAG = StateScannerConnect.class.getSimpleName();
    private static StateScannerConnect instance;

    /**
     * Creates the instance lazily on the first call, so every later caller gets the same object
     * and shares its subscriptions.
     */
    public static StateScannerConnect getsInstance() {
        if (instance == null) {
            instance = new StateScannerConnect();
        }
        return instance;
    }

    @Override
    public void forwardEnter(ICommandReceiver commandReceiver,
                             StateManager stateManager,
                             State fromState,
                             IContainer dataIn, IContainer dataOut) {
        commandReceiver.receiveCommand(484, dataIn, dataOut);

        //开始扫描教辅仪
        startScanning();
    }

    private void startScanning() {
        SszWifiManager manager = SszWifiManager.getsInstance();
        Observable<List<ScanResult>> scanners = manager.scanScannersObservable();
        // Both subscribing and observing run on the main thread, so notifyScanResults and the
        // proxy command it sends run on the UI thread.
        Subscription subscription = scanners.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ScanResultsSubscriber(this));
        // Hands the subscription to the inherited State bookkeeping instead of keeping it in a
        // field here.
        addSubscription(subscription, true);
    }

    /**
     * Static nested class with an explicit reference to the state, so it only reaches the state
     * through the connect field.
     */
    static class ScanResultsSubscriber extends SszSubscriber<List<ScanResult>> {
        final StateScannerConnect connect;

        ScanResultsSubscriber(StateScannerConnect connect) {
            super();
            this.connect = connect;
        }

        @Override
        public void onCompleted() {
        }

        /**
         * Lets the base subscriber handle the error first, then prints the trace; no retry or new
         * scan is started.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
        }

        @Override
        public void onNext(List<ScanResult> scanResults) {
            connect.notifyScanResults(scanResults);
        }
    }

    /**
     * Wraps each scan result list in a pooled Cargo under key 142. The container is released as
     * soon as receiveCommand returns.
     */
    private void notifyScanResults(List<ScanResult> scanResults) {
        Cargo data = Cargo.obtain();
        data.put(142, scanResults);
        proxy.receiveCommand(486, data, null);
        data.release();
    }

    @Override
    public void backEnter(ICommandReceiver commandReceiver,
                          StateManager stateManager,
                          State fromState, IContainer dataIn, IContainer dataOut) {

    }

    @Override
    public void pop(ICommandReceiver commandReceiver,
                              StateManager stateManager, State newTopState,
                              IContainer dataIn, IContainer dataOut) {
        // The connect listener is cleared before the closing command is sent to the receiver.
        SszWifiManager.getsInstance().clearConnectScannerListener();
        commandReceiver.receiveCommand(485, dataIn, dataOut);
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver,
                                 StateManager stateManager,
                                 int code, IContainer data, IContainer replyData) {
        // The method returns true when one of the cases handles the code. For example, code 274
        // moves forward to the intro state and returns true without calling super. An unlisted
        // code sets ret to false, so the base class gets the message.
        boolean ret = true;
        switch (code) {
            case 405:
                ScanResult scanResult = (ScanResult) data.get(93);
                String password = (String) data.get(95);
                connectScanner(stateManager, scanResult, password);
                break;
            case 274:
                stateManager.goForward(StateScannerConnectIntro.getInstance(), null, null);
                break;
            default:
                ret = false;
                break;
        }
        return ret ? true : super.handleMessage(commandReceiver, stateManager, code, data, replyData);
    }

    @Override
    public void exit(ICommandReceiver commandReceiver,
                     StateManager stateManager,
                     State toState, IContainer dataIn, IContainer dataOut) {

    }

    private void showConnectScannerDialog() {
        proxy.receiveCommand(264, null, null);
    }

    private void dismissConnectScannerDialog() {
        proxy.receiveCommand(266, null, null);
    }

    /**
     * Shows the progress dialog before connecting. Both callbacks dismiss it first. A true flag on
     * failure means a toast plus removal of the stored scanner; a false flag shows the failure
     * dialog instead.
     */
    private void connectScanner(final StateManager stateManager, ScanResult scanResult, String password) {
        showConnectScannerDialog();
        SszAction0 onConnected = new SszAction0() {
            @Override
            public void call() {
                dismissConnectScannerDialog();
                goToScannerScan(stateManager);
            }
        };
        SszAction1<Boolean> onFailed = new SszAction1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                dismissConnectScannerDialog();
                if (aBoolean) {
                    showToast(proxy, "\u5bc6\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
                    //如果连接失败，应当移除ssid
                    removeLastConnectedScanner();
                } else {
                    showConnectScannerFailedDialog();
                }
            }
        };
        SszWifiManager.getsInstance().connectScanner(scanResult, password, onConnected, onFailed);
    }

    /**
     * Does nothing when the manager has no last scan result. Otherwise the stored scanner is
     * removed by its SSID.
     */
    private void removeLastConnectedScanner() {
        ScanResult lastScanResult = SszWifiManager.getsInstance().getLastConnentScannerScanResult();
        if (lastScanResult != null) {
            StorageService.getsInstance().removeScanner(lastScanResult.SSID);
        }
    }

    /**
     * Skipped when proxy is null. The title and message go under keys 129 and 150 in a pooled
     * Cargo, which is released after the command.
     */
    private void showConnectScannerFailedDialog() {
        if (proxy != null) {
            Cargo data = Cargo.obtain();
            data.put(129, "\u626b\u63cf\u4eea\u8fde\u63a5\u5931\u8d25");
            data.put(150, "\u5982\u679c\u591a\u6b21\u8fde\u63a5\u626b\u63cf\u4eea\u5931\u8d25\uff0c\u8bf7\u5230\u7cfb\u7edf[\u8bbe\u7f6e]->[WLAN]\u4e0b\u9009\u62e9\u5fd8\u8bb0\u8be5\u626b\u63cf\u4eea\u7f51\u7edc\uff0c\u7136\u540e\u56de\u5230APP\u540e\u518d\u6b21\u8fde\u63a5");
            proxy.receiveCommand(465, data, null);
            data.release();
        }
    }

    private void goToScannerScan(StateManager stateManager) {
        // Uses the four-argument goForward with true, unlike the intro transition, which passes no
        // flag.
        stateManager.goForward(StateTestBookCorrectScannerScan.getsInstance(), null, null, true);
    }
}
