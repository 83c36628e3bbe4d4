/*
 * Drives phone-camera scanning of test book answer sheets as one shared State of the app's state
 * machine. forwardEnter passes the stored scanner flag on, counts the entry, asks for storage
 * before initialising TestBookScanManager, and fetches scanner info through the $3 subscriber.
 * handleMessage turns camera frames into at most one running detection, guarded by the detecting
 * flag that the $4 subscriber sets and clears, and routes other commands to further states or to
 * the hint timer. The $5 report timer, the $6 hint timer and the $4 subscriber share detecting,
 * canStartReportTimer, errorMessages and longScanHintShown, which pop and exit reset.
 */
package com.galvevio.master.module.main.state;

import android.os.CountDownTimer;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.TestBookScanManager;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ScanReportErrorRequestBean;
import com.galvevio.master.service.statistics.SszStatisticsManager;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.AppUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateTestBookCorrectPhoneScan extends State {
    private static final String TAG = StateTestBookCorrectPhoneScan.class.getSimpleName();

    public static final int REPORT_DELAY_MS = 10000;
    public static final int TICK_INTERVAL_MS = 1000;
    public static final int HINT_DELAY_MS = 3000;
    public static final int DEFAULT_TICK_MS = 1000;
    /**
     * Created on the first getsInstance call and returned by every later one.
     */
    private static StateTestBookCorrectPhoneScan sInstance;
    private static JoinPoint.StaticPart unsubscribeDetectJoinPoint = null;
    private static JoinPoint.StaticPart showConfirmDialogJoinPoint = null;
    private static JoinPoint.StaticPart hideConfirmDialogJoinPoint = null;
    /**
     * Time in ms of the last align toast; starting at 0 means the first frame always shows it.
     */
    private long lastHintTime;
    /**
     * Detection in progress, replaced by each startPhoneDetect and set to null by
     * doUnsubscribeDetect.
     */
    private Subscription detectSubscription;
    /**
     * Both timers are created on first use and then reused; each stays null until then.
     */
    private CountDownTimer reportErrorTimer;
    private CountDownTimer hintTimer;
    /**
     * True from the detection subscriber's onStart until its completion or error, and reset by
     * pop; while true, new frames are dropped.
     */
    boolean detecting = false;
    /**
     * Lets only one parse error start the report timer; resetReportTimerState sets it back to
     * true.
     */
    boolean canStartReportTimer = true;
    /**
     * "step: message" entries collected while the hint timer runs and sent with the error report;
     * emptied by resetScanState.
     */
    List<String> errorMessages = new ArrayList<>();
    /**
     * Set by each hint-timer tick and cleared when that timer finishes or by resetScanState.
     */
    boolean longScanHintShown = false;

    static {
        initJoinPoints();
    }

    // Join points of the methods that run through the SafeAspectJ around advice.
    private static void initJoinPoints() {
        Factory factory = new Factory("StateTestBookCorrectPhoneScan.java", StateTestBookCorrectPhoneScan.class);
        unsubscribeDetectJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "unsubscribeDetectSubscription",
                "com.galvevio.master.module.main.state.StateTestBookCorrectPhoneScan", "", "", "", "void"), 264);
        showConfirmDialogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showConfirmReportErrorDialog",
                "com.galvevio.master.module.main.state.StateTestBookCorrectPhoneScan", "", "", "", "void"), 430);
        hideConfirmDialogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "hideConfirmReportErrorDialog",
                "com.galvevio.master.module.main.state.StateTestBookCorrectPhoneScan", "", "", "", "void"), 441);
    }

    public static StateTestBookCorrectPhoneScan getsInstance() {
        if (sInstance == null) {
            sInstance = new StateTestBookCorrectPhoneScan();
        }
        return sInstance;
    }

    /**
     * Reached only from the storage-granted callback, so the scan manager is initialised before
     * the proxy hears that the scan is ready.
     */
    private void startPhoneScan() {
        TestBookScanManager.getsInstance().init();
        notifyScanReady();
    }

    @Override // com.galvevio.base.controler.State
    public void forwardEnter(ICommandReceiver self, StateManager manager, State forwardState, IContainer in, IContainer out) {
        // A null in is replaced by a fresh Cargo; either way the container is released after
        // command 473, including one the caller passed.
        if (in == null) {
            in = Cargo.obtain();
        }
        in.put(110, StorageService.getsInstance().isScannerEnable());
        self.receiveCommand(473, in, out);
        in.release();
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanExercise().enterScan();
        checkStoragePermission();
        // Runs whatever the storage outcome, so scanner info is fetched even when access is
        // denied.
        subscribeScannerInfo();
    }

    private void checkStoragePermission() {
        // prepareTensorFlowFile receives two callbacks: on success the scan starts, otherwise a
        // toast is shown and the state goes back if it is still active.
        SszAction0 onGranted = new SszAction0() {
            @Override // com.galvevio.base.listener.action.SszAction0
            public void call() {
                StateTestBookCorrectPhoneScan.this.startPhoneScan();
            }
        };
        SszAction0 onDenied = new SszAction0() {
            @Override // com.galvevio.base.listener.action.SszAction0
            public void call() {
                StateTestBookCorrectPhoneScan.this.showToast("存储不可用,请确保已有存储权限!");
                StateTestBookCorrectPhoneScan.this.goBackIfActive();
            }
        };
        StorageService.getsInstance().prepareTensorFlowFile(onGranted, onDenied);
    }

    @Override // com.galvevio.base.controler.State
    public void pop(ICommandReceiver self, StateManager manager, State popState, IContainer in, IContainer out) {
        // Command 474 goes out first, then the five scan-exercise statistics calls, then detection
        // is unsubscribed before the flags, timers, messages and scan manager are cleared, so the
        // old subscription delivers nothing after the reset.
        self.receiveCommand(474, in, out);
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanExercise().captureCount();
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanExercise().detectSuccessCount();
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanExercise().detectFailCount();
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanExercise().detectUncompatible();
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanExercise().detectTotalTime();
        unsubscribeDetectSubscription();
        this.detecting = false;
        resetReportTimerState();
        resetScanState();
        TestBookScanManager.getsInstance().clear();
    }

    @Override // com.galvevio.base.controler.State
    public void exit(ICommandReceiver self, StateManager manager, State exitState, IContainer in, IContainer out) {
        // Unlike pop, leaves the detection subscription and TestBookScanManager as they are; only
        // the timers, report flag, hint flag and collected messages are reset.
        notifyScanStopped();
        resetReportTimerState();
        resetScanState();
    }

    @Override // com.galvevio.base.controler.State
    public void backEnter(ICommandReceiver self, StateManager manager, State preState, IContainer in, IContainer out) {
        // Returning from the scanner-connect or scanner-scan state sends command 306 before the
        // ready notice; other previous states only get the ready notice.
        if ((preState instanceof StateScannerConnect) || (preState instanceof StateTestBookCorrectScannerScan)) {
            self.receiveCommand(306, null, null);
        }
        notifyScanReady();
    }

    @Override // com.galvevio.base.controler.State
    public boolean handleMessage(ICommandReceiver self, StateManager manager, int cmd, IContainer in, IContainer out) {
        boolean isHandle = false;
        switch (cmd) {
            case 210:
                // Frame keys are 74 buffer, 75 width, 76 height and 117 rotation; in must hold all
                // of them with these types, or the casts and unboxing throw.
                byte[] rgbaBuffer = (byte[]) in.get(74);
                int width = ((Integer) in.get(75)).intValue();
                int height = ((Integer) in.get(76)).intValue();
                ((Double) in.get(77)).doubleValue();
                ((Double) in.get(78)).doubleValue();
                int rotation = ((Integer) in.get(117)).intValue();
                startPhoneDetect(rgbaBuffer, width, height, rotation, 1.0d, 1.0d);
                isHandle = true;
                // Runs for every frame, including frames dropped because a detection is still
                // running; the toast itself is rate-limited.
                showAlignHint();
                break;
            case 233:
                // Command 307 goes to the receiver before moving on to the scanner-connect state.
                self.receiveCommand(307, null, null);
                manager.goForward(StateScannerConnect.getsInstance(), in, out);
                isHandle = true;
                break;
            case 402:
                manager.goForward(StateTestBookCorrectRecordCondition.getsInstance(), in, out);
                isHandle = true;
                break;
            case 403:
                manager.goForward(StateTestBookIntroduction.getsInstance(), in, out);
                isHandle = true;
                break;
            case 416:
                // Commands 416 and 472 both start the hint timer, which also cancels any pending
                // report timer.
                startHintTimer();
                isHandle = true;
                break;
            case 472:
                startHintTimer();
                isHandle = true;
                break;
        }
        // Commands not matched above fall back to State.handleMessage.
        return isHandle || super.handleMessage(self, manager, cmd, in, out);
    }

    /**
     * The timer fields stay null until first started, so both cancel methods check first.
     */
    private void cancelHintTimer() {
        if (this.hintTimer != null) {
            this.hintTimer.cancel();
        }
    }

    private void cancelReportTimer() {
        if (this.reportErrorTimer != null) {
            this.reportErrorTimer.cancel();
        }
    }

    /**
     * Ready, stopped and reset notices are sent only while active; the success and uncompatible
     * notices below are sent unconditionally.
     */
    private void notifyScanReady() {
        if (isActive()) {
            this.proxy.receiveCommand(215, null, null);
        }
    }

    private void notifyScanStopped() {
        if (isActive()) {
            this.proxy.receiveCommand(213, null, null);
        }
    }

    final void notifyDetectReset() {
        if (isActive()) {
            this.proxy.receiveCommand(1201, null, null);
        }
    }

    /**
     * The result goes under key 79 and the Cargo is released as soon as receiveCommand returns.
     */
    final void notifyDetectSuccess(TestBookParseResult result) {
        Cargo out = Cargo.obtain();
        out.put(79, result);
        this.proxy.receiveCommand(489, out, null);
        out.release();
    }

    private void notifyDetectUncompatible(TestBookParseResult result) {
        Cargo out = Cargo.obtain();
        out.put(79, result);
        this.proxy.receiveCommand(534, out, null);
        out.release();
    }

    private void notifyScannerEnable(boolean enable) {
        Cargo out = Cargo.obtain();
        out.put(110, enable);
        this.proxy.receiveCommand(483, out, null);
        out.release();
    }

    /**
     * remainTime is whole seconds from the hint timer, sent as a String under key 150 with the
     * caption under key 129.
     */
    private void showCapturingFrame(long remainTime) {
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(129, "正在捕获画面");
            cargo.put(150, String.valueOf(remainTime));
            this.proxy.receiveCommand(1200, cargo, null);
            cargo.release();
        }
    }

    /**
     * Unlike unsubscribeDetectSubscription, this declares throws Throwable, so failures from the
     * advice propagate to its callers.
     */
    private void hideConfirmReportErrorDialog() throws Throwable {
        JoinPoint point = Factory.makeJP(hideConfirmDialogJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        aspect.aroundJoinPoint(new StateTestBookCorrectPhoneScan$DoHideConfirmReportErrorDialogClosure(state)
                .linkClosureAndJoinPoint(69648));
    }

    static final void doHideConfirmReportErrorDialog(StateTestBookCorrectPhoneScan scan, JoinPoint point) {
        if (scan.isActive()) {
            scan.proxy.receiveCommand(524, null, null);
        }
    }

    /**
     * Called when the report timer finishes; the around advice runs showLongScanReportPrompt.
     */
    final void showConfirmReportErrorDialog() throws Throwable {
        JoinPoint point = Factory.makeJP(showConfirmDialogJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        aspect.aroundJoinPoint(new StateTestBookCorrectPhoneScan$ShowLongScanReportPromptClosure(state)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Prompt text goes under key 150 and the two button labels under 173 and 172; nothing is sent
     * while inactive.
     */
    static final void showLongScanReportPrompt(StateTestBookCorrectPhoneScan scan, JoinPoint point) {
        if (scan.isActive()) {
            Cargo out = Cargo.obtain();
            out.put(150, "长时间扫描不出，是否进入报错模式，帮助我们改进扫描功能？");
            out.put(173, "取消");
            out.put(172, "我要报错");
            scan.proxy.receiveCommand(523, out, null);
            out.release();
        }
    }

    /**
     * Network work runs on the io scheduler and callbacks on the main thread, so the $3 subscriber
     * updates state on the UI thread.
     */
    private void subscribeScannerInfo() {
        NetService.getsInstance().getTeacherScannerInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new StateTestBookCorrectPhoneScan$3(this));
    }

    /**
     * Shows the toast only when more than 5000 ms have passed: with the last toast at 10000,
     * frames at 14000 and 15000 are skipped, and one at 15001 shows it and moves lastHintTime.
     */
    private void showAlignHint() {
        long now = System.currentTimeMillis();
        if (now - this.lastHintTime > 5000L) {
            showToast("请对准小测本答题卡区域扫描，其他答题卡请至发布首页扫描");
            this.lastHintTime = now;
        }
    }

    /**
     * The hint timer is cancelled before the flag is cleared so no later tick sets it again.
     */
    private void resetScanState() {
        cancelHintTimer();
        this.longScanHintShown = false;
        this.errorMessages.clear();
    }

    /**
     * Cancels the report timer and allows the next qualifying parse error to start it again.
     */
    private void resetReportTimerState() {
        cancelReportTimer();
        this.canStartReportTimer = true;
    }

    private void goBackIfActive() {
        if (isActive()) {
            goBack(false);
        }
    }

    /**
     * A pending report timer is cancelled first, so its prompt is not shown while the hint counts
     * down; the same timer object is restarted on later calls.
     */
    private void startHintTimer() {
        cancelReportTimer();
        if (this.hintTimer == null) {
            this.hintTimer = new StateTestBookCorrectPhoneScan$6(this, 3000L, 1000L);
        }
        this.hintTimer.start();
    }

    /**
     * Called only from handleDetectError, at most once per reset because of canStartReportTimer;
     * ten seconds later the report prompt is requested.
     */
    final void startReportTimer() {
        if (this.reportErrorTimer == null) {
            this.reportErrorTimer = new StateTestBookCorrectPhoneScan$5(this, 10000L, 1000L);
        }
        this.reportErrorTimer.start();
    }

    /**
     * Throwables from the advice are rethrown unwrapped through sneakyThrow, so pop needs no
     * throws clause.
     */
    private void unsubscribeDetectSubscription() {
        try {
            JoinPoint point = Factory.makeJP(unsubscribeDetectJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new StateTestBookCorrectPhoneScan$DoUnsubscribeDetectClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unsubscribes only a live subscription and clears the field in every case, so repeated calls
     * do nothing more.
     */
    static final void doUnsubscribeDetect(StateTestBookCorrectPhoneScan scan, JoinPoint point) {
        Subscription subscription = scan.detectSubscription;
        if (subscription != null && !subscription.isUnsubscribed()) {
            scan.detectSubscription.unsubscribe();
        }
        scan.detectSubscription = null;
    }

    /**
     * Frames arriving while detecting is true are dropped; because the subscriber's onStart sets
     * the flag inside subscribe, a second frame handled on the main thread before any result is
     * dropped too. Detection always uses scale 1.0, and rotation is kept only for the report.
     */
    private void startPhoneDetect(byte[] rgbaBuffer, int width, int height, int rotation, double scaleX, double scaleY) {
        if (this.detecting) {
            return;
        }
        this.detectSubscription = TestBookScanManager.getsInstance()
                .getPhoneScanDetectObservable(rgbaBuffer, width, height, scaleX, scaleY)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateTestBookCorrectPhoneScan$4(this, rgbaBuffer, width, height, rotation));
    }

    /**
     * Reached for resultCode -2; stops both timers, hides the prompt, resets the detect UI and
     * moves to the result-check state, all skipped while inactive.
     */
    private void handleDetectResultError(TestBookParseResult result) throws Throwable {
        if (isActive()) {
            cancelReportTimer();
            cancelHintTimer();
            hideConfirmReportErrorDialog();
            notifyDetectReset();
            goToResultCheck(result);
        }
    }

    private void goToResultCheck(TestBookParseResult result) {
        Cargo cargo = Cargo.obtain();
        cargo.put(79, result);
        this.stateManager.goForward(StateTestBookCorrectScanResultCheck.getsInstance(), cargo, null);
        cargo.release();
    }

    /**
     * Key 68 holds the JSON built from the platform name, app version and collected errorMessages;
     * the frame, its size and rotation go under keys 114 to 117.
     */
    private void goToReportError(byte[] rgbaBuffer, int width, int height, int rotation) throws Throwable {
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(68,
                    ScanReportErrorRequestBean.obtainJson("Android",
                    AppUtil.getAppVersionName(TestBookScanManager.getsInstance().getContext()), this.errorMessages));
            cargo.put(114, rgbaBuffer);
            cargo.put(115, width);
            cargo.put(116, height);
            cargo.put(117, rotation);
            this.stateManager.goForward(StateTestBookCorrectScanReportError.getsInstance(), cargo, null);
            cargo.release();
        }
    }

    /**
     * These static bridges let the subscriber and timer classes call the state's private methods.
     */
    static void callHandleDetectResultError(StateTestBookCorrectPhoneScan scan, TestBookParseResult result) throws Throwable {
        scan.handleDetectResultError(result);
    }

    static void callGoToReportError(StateTestBookCorrectPhoneScan scan, byte[] rgbaBuffer, int width, int height,
            int rotation) throws Throwable {
        scan.goToReportError(rgbaBuffer, width, height, rotation);
    }

    static void callNotifyDetectUncompatible(StateTestBookCorrectPhoneScan scan, TestBookParseResult result) {
        scan.notifyDetectUncompatible(result);
    }

    static void callShowCapturingFrame(StateTestBookCorrectPhoneScan scan, long remainTime) {
        scan.showCapturingFrame(remainTime);
    }

    static void callNotifyScannerEnable(StateTestBookCorrectPhoneScan scan, boolean enable) {
        scan.notifyScannerEnable(enable);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
