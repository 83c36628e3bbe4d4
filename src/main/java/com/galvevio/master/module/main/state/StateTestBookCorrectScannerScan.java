/*
 * Runs the test-paper scanning step as a single shared State. Entering acquires a wake lock and
 * leaving releases it, while handleMessage turns commands into transitions or scanner work. A scan
 * begins in startScanOrConnectScanner, which either scans at once or first connects to the scanner
 * over Wi-Fi. Scanner callbacks return through CorrectScannerScanListener into the package-private
 * methods here, which update scanStarted and notify the proxy. Back handling depends on
 * scanStarted, on stored results and on the scanner connection, and the dialog and connection
 * methods run through SafeAspectJ's around advice via closure classes and static body methods.
 */
package com.galvevio.master.module.main.state;

import android.view.KeyEvent;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.SszPowerManager;
import com.galvevio.master.manager.TestBookScanManager;
import com.galvevio.master.manager.bean.TestBookAllScanResultBean;
import com.galvevio.master.manager.listener.ScannerScanListener;
import com.galvevio.master.manager.wifi.SszWifiManager;
import com.galvevio.master.module.scan.state.StateDialogScannerElseError;
import com.galvevio.master.module.scan.state.StateDialogScannerErrorPaperEmpty;
import com.galvevio.master.module.scan.state.StateDialogScannerErrorPaperJam;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//扫描试卷
public class StateTestBookCorrectScannerScan extends State {
    /**
     * Because one instance is created lazily and reused, fields such as scanStarted and the cached
     * listener carry over between visits.
     */
    private static StateTestBookCorrectScannerScan instance;
    /**
     * Static parts for the six wrapped methods below, built once in initJoinPoints and read each
     * time the matching wrapper makes a join point.
     */
    private static JoinPoint.StaticPart showConnectScannerDialogStaticPart = null;
    private static JoinPoint.StaticPart dismissConnectScannerDialogStaticPart = null;
    private static JoinPoint.StaticPart connectScannerStaticPart = null;
    private static JoinPoint.StaticPart connectNetworkStaticPart = null;
    private static JoinPoint.StaticPart showConnectNetworkDialogStaticPart = null;
    private static JoinPoint.StaticPart dismissConnectNetworkDialogStaticPart = null;
    /**
     * Created on demand and kept until pop sets it to null, so repeated scans within one visit
     * reuse the same listener.
     */
    private ScannerScanListener scannerScanListener;
    /**
     * True from the scanner's start callback until resetScanState runs, whether from the end of
     * parsing or from any error; while true, handleBack does nothing.
     */
    private boolean scanStarted = false;

    static {
        // Sits after the static field initializers, so their null assignments run first and are
        // then replaced.
        initJoinPoints();
    }

    // Join point descriptions for the methods run through SafeAspectJ
    private static void initJoinPoints() {
        // Each static part below describes the execution of a no-argument void method on this
        // class, and the matching wrapper uses it when it builds its join point.
        Factory factory = new Factory("StateTestBookCorrectScannerScan.java", StateTestBookCorrectScannerScan.class);
        showConnectScannerDialogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showConnectScannerDialog",
                "com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan", "", "", "", "void"), 231);
        dismissConnectScannerDialogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "dismissConnectScannerDialog",
                "com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan", "", "", "", "void"), 240);
        connectScannerStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "connectScanner",
                "com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan", "", "", "", "void"), 249);
        connectNetworkStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "connectNetwork",
                "com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan", "", "", "", "void"), 348);
        showConnectNetworkDialogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showConnectNetworkDialog",
                "com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan", "", "", "", "void"), 371);
        dismissConnectNetworkDialogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "dismissConnectNetworkDialog",
                "com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan", "", "", "", "void"), 380);
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static StateTestBookCorrectScannerScan getsInstance() {
        if (instance == null) {
            instance = new StateTestBookCorrectScannerScan();
        }
        return instance;
    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State from, IContainer in, IContainer out) {
        // Command 487 goes to the proxy before the wake lock is taken; forwardEnter and backEnter
        // each acquire once, and exit or pop releases once.
        proxy.receiveCommand(487, in, out);
        SszPowerManager.getsInstance().acquireWakeLock();
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State from, IContainer in, IContainer out) {
        // Only a return from one of these four states refreshes the proxy through sendScanResults;
        // any other origin skips the refresh but still takes the wake lock.
        if (from instanceof StateTestBookScanResultHandle ||
                from instanceof StateScannerScanMatchStudent ||
                from instanceof StateTestBookScannerScanResultCheck ||
                from instanceof StateTestBookScannerScanFinish) {
            sendScanResults();
        }
        SszPowerManager.getsInstance().acquireWakeLock();
    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State to, IContainer in, IContainer out) {
        // Only the scanner-connect listener is cleared here; clearing the network listener,
        // sending command 488 and dropping scannerScanListener happen only in pop.
        SszWifiManager.getsInstance().clearConnectScannerListener();
        SszPowerManager.getsInstance().releaseWakeLock();
    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State from, IContainer in, IContainer out) {
        SszWifiManager.getsInstance().clearConnectScannerListener();
        SszWifiManager.getsInstance().clearConnectNetworkListener();
        proxy.receiveCommand(488, in, out);
        // The next getScannerScanListener call then builds a fresh listener bound to this state.
        scannerScanListener = null;
        SszPowerManager.getsInstance().releaseWakeLock();
    }

    @Override
    public boolean dispatchKeyEvent(ICommandReceiver proxy, StateManager stateManager, KeyEvent event) {
        // Acts only on key release, so one press-and-release handles back once; the event counts
        // as consumed whether or not the proxy accepts command -1.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // The proxy gets the first chance at -1, and handleBack runs only when receiveCommand
            // returns false.
            if (!proxy.receiveCommand(-1, null, null)) {
                handleBack();
            }
            return true;
        } else {
            return super.dispatchKeyEvent(proxy, stateManager, event);
        }
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int cmd, IContainer in, IContainer out) {
        // Starts true and is cleared only by the default branch, so every listed command counts as
        // handled.
        boolean handled = true;
        switch (cmd) {
            case 239:
                stateManager.goForward(StateTestBookScannerScanResultCheck.getsInstance(), in, out);
                break;
            case 295:
                // Unhandled results are cleared before the move to the finish state.
                TestBookScanManager.getsInstance().clearNoHandleScannerScanResults();
                stateManager.goForward(StateTestBookScannerScanFinish.getsInstance(), in, out);
                break;
            // With unhandled results, command 352 goes to the proxy and the state stays; without
            // them, the same clear-and-finish path as 295 runs.
            case 234:
                if (TestBookScanManager.getsInstance().isHaveNoHandleScannerScanResult()) {
                    proxy.receiveCommand(352, null, null);
                } else {
//                    没有未处理的结果、回到扫描完成页面
                    TestBookScanManager.getsInstance().clearNoHandleScannerScanResults();
                    stateManager.goForward(StateTestBookScannerScanFinish.getsInstance(), in, out);
                }
                break;
            case 235:
                // Cargo key 102 carries 2 here and 1 for command 283; the cargo is released right
                // after goForward returns, so it is valid only during that call.
                Cargo cargo = Cargo.obtain();
                cargo.put(102, 2);
                stateManager.goForward(StateTestBookScanResultHandle.getsInstance(), cargo, null);
                cargo.release();
                break;
            case 283:
                Cargo cargo2 = Cargo.obtain();
                cargo2.put(102, 1);
                stateManager.goForward(StateTestBookScanResultHandle.getsInstance(), cargo2, null);
                cargo2.release();
                break;
            // Commands 236 and 238 behave the same way.
            case 236:
                startScanOrConnectScanner();
                break;
            case 238:
                startScanOrConnectScanner();
                break;
            // Commands -2 and -1 both take the back path; -1 is also the command dispatchKeyEvent
            // offers the proxy first.
            case -2:
                handleBack();
                break;
            case -1:
                handleBack();
                break;
            case 412:
                stateManager.goForward(StateTestBookIntroduction.getsInstance(), null, null);
                break;
            case 9:
                // Deleting every stored result first means that handleBack, unless a scan is
                // running, skips command 353 and goes straight to the connection check.
                TestBookScanManager.getsInstance().deleteAllScannerScanResults();
                handleBack();
                break;
            case 414:
                // in must hold an Integer under key 170: 0 sets noCorrect to false, any other
                // value such as 1 sets it to true, and a missing value throws on unboxing.
                if (((Integer) in.get(170)).intValue() == 0) {
                    TestBookScanManager.getsInstance().setNoCorrect(false);
                } else {
                    TestBookScanManager.getsInstance().setNoCorrect(true);
                }
                break;
            default:
                handled = false;
                break;
        }

        // Unlisted commands go to the base State; the method returns true when this switch or the
        // superclass handled cmd, and false otherwise.
        if (!handled) {
            if (!super.handleMessage(proxy, stateManager, cmd, in, out)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks in order: nothing happens while scanning; with stored results, command 353 goes to
     * the proxy and the state stays; with the scanner still connected, connectNetwork runs and
     * goes back once it finishes either way; otherwise it goes back at once.
     */
    private void handleBack() {
        if (scanStarted) {
            // back is ignored while the scanner is scanning
        } else {
            if (TestBookScanManager.getsInstance().isHaveScannerScanResults()) {
                proxy.receiveCommand(353, null, null);
            } else {
                if (SszWifiManager.getsInstance().isConnectedScanner()) {
                    connectNetwork();
                }else {
                    stateManager.goBack(null, null);
                }
            }
        }
    }

    /**
     * Lazily builds one CorrectScannerScanListener bound to this state and returns that same one
     * until pop clears it.
     */
    final ScannerScanListener getScannerScanListener() {
        if (scannerScanListener == null) {
            scannerScanListener = new CorrectScannerScanListener(this);
        }
        return scannerScanListener;
    }

    final void beginScanning() {
        scanStarted = true;
        ICommandReceiver proxy = this.proxy;
        // The flag is set even when proxy is null; only command 285 is skipped.
        if (proxy != null) {
            proxy.receiveCommand(285, null, null);
        }
    }

    final void resetScanState() {
        // The flag is cleared before command 286 is sent; this runs at the end of parsing and at
        // the start of every error path below.
        scanStarted = false;
        proxy.receiveCommand(286, null, null);
    }

    final void goToPaperJamError() {
        // The reset comes before goForward, so the flag is already false when the dialog state
        // takes over.
        resetScanState();
        stateManager.goForward(StateDialogScannerErrorPaperJam.getsInstance(), null, null);
    }

    final void goToPaperEmptyError() {
        resetScanState();
        stateManager.goForward(StateDialogScannerErrorPaperEmpty.getsInstance(), null, null);
    }

    final void goToElseError() {
        resetScanState();
        stateManager.goForward(StateDialogScannerElseError.getsInstance(), null, null);
    }

    final void notifyStorageInvalid() {
        // Unlike the three dialog errors, this one and notifyScannerOccupied stay in this state
        // and only signal the proxy.
        resetScanState();
        proxy.receiveCommand(332, null, null);
    }

    final void notifyScannerOccupied() {
        resetScanState();
        proxy.receiveCommand(335, null, null);
    }

    final void sendScanResults() {
        // Without a proxy, nothing is read from TestBookScanManager and nothing is sent.
        if (proxy != null) {
            // Cargo keys hold 106 the unhandled count, 107 the unrecognized count, 92 the
            // successful result list and 108 the getClassesNumMap value, all read when the call is
            // made; the cargo is released once the proxy returns.
            Cargo cargo = Cargo.obtain();
            cargo.put(106, TestBookScanManager.getsInstance().getScannerScanNoHandleResultsNum());
            cargo.put(107, TestBookScanManager.getsInstance().getScannerScanNoRecognizedResultsNum());
            TestBookAllScanResultBean bean = TestBookScanManager.getsInstance().getScannerScanSuccessResults();
            cargo.put(92, bean.getScanResultBeanList());
            cargo.put(108, bean.getClassesNumMap());
            proxy.receiveCommand(284, cargo, null);
            cargo.release();
        }
    }

    /**
     * Runs connectScannerBody through SafeAspectJ, and any throwable escaping the advice is
     * rethrown unchanged.
     */
    private void connectScanner() {
        try {
            JoinPoint point = Factory.makeJP(connectScannerStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ConnectScannerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shows the connecting dialog first with command 264, then asks SszWifiManager to connect;
     * success closes the dialog and starts scanning with the cached listener, and failure closes
     * it and shows a retry tip.
     */
    static final void connectScannerBody(final StateTestBookCorrectScannerScan scan, JoinPoint point) throws Throwable {
        scan.showConnectScannerDialog();

        SszAction0 onSuccessAction = new SszAction0() {
            @Override
            public void call() {
                scan.dismissConnectScannerDialog();
                TestBookScanManager.getsInstance().scannerScan(scan.getScannerScanListener());
            }
        };
        // The Boolean argument is ignored, so every failure gets the same tip.
        SszAction1<Boolean> onFailedAction = new SszAction1<Boolean>() {
            @Override
            public void call(Boolean error) {
                scan.dismissConnectScannerDialog();
                scan.showTip("连接扫描仪失败，请重试！");
            }
        };
        SszWifiManager.getsInstance().connectScanner(onSuccessAction, onFailedAction);
    }

    /**
     * Declares Throwable instead of wrapping it, because its caller connectScannerBody already
     * declares Throwable.
     */
    private void showConnectScannerDialog() throws Throwable {
        JoinPoint point = Factory.makeJP(showConnectScannerDialogStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new ShowConnectScannerDialogClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void showConnectScannerDialogBody(StateTestBookCorrectScannerScan scan, JoinPoint point) {
        ICommandReceiver proxy = scan.proxy;
        if (proxy != null) {
            proxy.receiveCommand(264, null, null);
        }
    }

    /**
     * Wraps the throwable with rethrow instead of declaring Throwable, because it is called from
     * action call() overrides that declare no checked exceptions.
     */
    final void dismissConnectScannerDialog() {
        try {
            JoinPoint point = Factory.makeJP(dismissConnectScannerDialogStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new DismissConnectScannerDialogClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Both dismiss bodies send 266, whereas the show bodies send 264 for the scanner and 265 for
     * the network.
     */
    static final void dismissConnectScannerDialogBody(StateTestBookCorrectScannerScan scan, JoinPoint point) {
        ICommandReceiver proxy = scan.proxy;
        if (proxy != null) {
            proxy.receiveCommand(266, null, null);
        }
    }

    private void connectNetwork() {
        try {
            JoinPoint point = Factory.makeJP(connectNetworkStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ConnectNetworkClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Both outcomes close the dialog and go back, so this state is left whether or not the network
     * connects; a failure shows a tip first.
     */
    static final void connectNetworkBody(final StateTestBookCorrectScannerScan scan, JoinPoint point) throws Throwable {
        scan.showConnectNetworkDialog();
        SszAction0 onSuccessAction = new SszAction0() {
            @Override
            public void call() {
                scan.dismissConnectNetworkDialog();
                scan.stateManager.goBack(null, null);
            }
        };
        SszAction0 onFailedAction = new SszAction0() {
            @Override
            public void call() {
                scan.dismissConnectNetworkDialog();
                scan.showTip(scan.proxy, "连接网络失败，请收到手动连接网络！");
                scan.stateManager.goBack(null, null);
            }
        };
        SszWifiManager.getsInstance().connectNetwork(onSuccessAction, onFailedAction);
    }

    private void showConnectNetworkDialog() throws Throwable {
        JoinPoint point = Factory.makeJP(showConnectNetworkDialogStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new ShowConnectNetworkDialogClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void showConnectNetworkDialogBody(StateTestBookCorrectScannerScan scan, JoinPoint point) {
        ICommandReceiver proxy = scan.proxy;
        if (proxy != null) {
            proxy.receiveCommand(265, null, null);
        }
    }

    final void dismissConnectNetworkDialog() {
        try {
            JoinPoint point = Factory.makeJP(dismissConnectNetworkDialogStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new DismissConnectNetworkDialogClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dismissConnectNetworkDialogBody(StateTestBookCorrectScannerScan scan, JoinPoint point) {
        ICommandReceiver proxy = scan.proxy;
        if (proxy != null) {
            proxy.receiveCommand(266, null, null);
        }
    }

    /**
     * Already connected means scanning starts now; otherwise connectScanner starts it from its
     * success callback, so both paths reach scannerScan with the same listener.
     */
    private void startScanOrConnectScanner() {
        if (SszWifiManager.getsInstance().isConnectedScanner()) {
            TestBookScanManager.getsInstance().scannerScan(getScannerScanListener());
        } else {
            connectScanner();
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable keeps its type; nothing is ever returned.
        throw (T) thrown;
    }
}
