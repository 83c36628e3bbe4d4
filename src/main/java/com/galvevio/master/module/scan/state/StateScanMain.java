/*
 * Scan screen state: it maps UI commands to proxy commands, runs detection on camera frames and
 * drives two countdowns. Command 210 frames go to startDetect, which subscribes on the io
 * scheduler and delivers to a DetectSubscriber on the main thread; the detecting flag keeps one
 * detection at a time. A success moves to StateScanConfirm. Failures can start a ScanTimeoutTimer
 * whose expiry prompts for error reporting. A HintCountdownTimer, started by commands 472 or 416,
 * collects failure messages that goReportError sends on. exit and pop reset timers and flags; pop
 * also drops the subscription.
 */
package com.galvevio.master.module.scan.state;

import android.os.CountDownTimer;
import android.view.KeyEvent;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.ScanPaperManager;
import com.galvevio.master.service.net.bean.ScanReportErrorRequestBean;
import com.galvevio.master.utils.AppUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateScanMain extends State {

    public static final int SCAN_TIMEOUT_MS = 10000;
    public static final int TICK_INTERVAL_MS = 1000;
    /**
     * Length of the hint countdown that startHintCountdown passes to HintCountdownTimer.
     */
    public static final int HINT_DELAY_MS = 3000;
    public static final int HINT_TICK_INTERVAL_MS = 1000;

    /**
     * Subscription from the latest startDetect call; unsubscribeDetect cancels it and nulls it on
     * pop.
     */
    private Subscription detectSubscription;
    /**
     * Both timers are created lazily once and reused; cancel leaves them in place for the next
     * start.
     */
    private CountDownTimer scanTimeoutTimer;
    private CountDownTimer hintCountdownTimer;
    /**
     * True from a detection's onStart until onCompleted, onError or pop; while set, startDetect
     * drops frames.
     */
    boolean detecting;
    /**
     * Lets the first qualifying parse failure start the scan timeout; cleared then, and set back
     * by resetTimeoutState.
     */
    boolean timeoutArmed;
    /**
     * Lines in the form step: message gathered during the hint countdown. If non-empty after it,
     * the next parse failure opens the error report. resetErrorState empties it.
     */
    List<String> errorMessages;
    /**
     * True between hint ticks and the hint's onFinish or resetErrorState; it switches
     * handleDetectError into collecting mode.
     */
    boolean countingDown;
    /**
     * A single shared instance, so flags, list and timers persist across entries; exit and pop
     * reset them.
     */
    private static StateScanMain instance = null;
    private static final JoinPoint.StaticPart unsubscribePoint;
    private static final JoinPoint.StaticPart goScanConfirmPoint;
    private static final JoinPoint.StaticPart showReportErrorPoint;
    private static final JoinPoint.StaticPart hideReportErrorPoint;

    public static State getInstance() {
        if (instance == null)
            instance = new StateScanMain();
        return instance;
    }

    public StateScanMain() {
        detecting = false;
        timeoutArmed = true;
        errorMessages = new ArrayList<>();
        countingDown = false;
    }

    /**
     * Each listed command is marked handled and returns true; anything else falls through to
     * State.handleMessage.
     */
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int cmd, IContainer data, IContainer params) {
        byte handled = 0;
        switch (cmd) {
            // Both commands leave the screen the same way as the back key.
            case -2:
            case -1:
                goBackFromScan(proxy);
                handled = 1;
                break;

            case 9:
                handled = 1;
                proxy.receiveCommand(219, null, null);
                break;

            case 233:
                handled = 1;
                proxy.receiveCommand(307, null, null);
                stateManager.goForward(StateScannerConnector.getInstance(), data, params);
                break;

            case 225:
                handled = 1;
                proxy.receiveCommand(241, data, params);
                break;

            case 368:
                handled = 1;
                if (ScanPaperManager.getInstance().hasStudents())
                    proxy.receiveCommand(215, null, null);
                else {
                    Cargo cargoData = Cargo.obtain();
                    // Fixed message under key 129, sent with command 423 when the class has no
                    // students.
                    cargoData.put(129, "\u60A8\u7684\u73ED\u7EA7\u5C1A\u65E0\u5B66\u751F\uFF0C\u8BF7\u524D\u5F80\u73ED\u7EA7\u9996\u9875\u9080\u8BF7\u5B66\u751F\u52A0\u5165");
                    proxy.receiveCommand(423, cargoData, params);
                    cargoData.release();
                }
                break;

            case 281:
                handled = 1;
                proxy.receiveCommand(328, data, null);
                break;


            case 310:
                handled = 1;
                proxy.receiveCommand(212, null, null);
                break;


            case 472:
                handled = 1;
                // Starting the hint countdown also cancels any pending scan timeout.
                startHintCountdown();
                break;

            case 416:
                handled = 1;
                startHintCountdown();
                break;

            case 210:
                handled = 1;
                // Keys 74, 75, 76 and 117 must be present with these boxed types, or the cast or
                // unboxing throws before detection starts.
                byte buff[] = (byte[]) data.get(74);
                int buffWidth = ((Integer) data.get(75)).intValue();
                int buffHeight = ((Integer) data.get(76)).intValue();
                ((Double) data.get(77)).doubleValue();
                ((Double) data.get(78)).doubleValue();
                // Both ratios are fixed at 1.0 for the detect call.
                double widthRatio = 1.0D;
                double heightRatio = 1.0D;
                int rotation = ((Integer) data.get(117)).intValue();
                startDetect(buff, buffWidth, buffHeight, rotation, widthRatio, heightRatio);
                break;

            case 217:
                handled = 1;
                stateManager.goForward(StateAnswerSheetRecordCondition.getsInstance(), data, null);
                break;

            default:
                break;
        }
        // The handled flag short-circuits the superclass, so only unmatched commands reach it.
        if (handled == 1 || super.handleMessage(proxy, stateManager, cmd, data, params))
            return true;
        return false;
    }


    public boolean dispatchKeyEvent(ICommandReceiver proxy, StateManager stateManager, KeyEvent event) {
        // Back acts only on release.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            goBackFromScan(proxy);
            return true;
        }
        // Other keys, and the back key's press-down, return false so they are handled elsewhere.
        return false;
    }

    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State oldState, IContainer data, IContainer params) {
        proxy.receiveCommand(210, null, null);
        proxy.receiveCommand(434, null, null);
        proxy.receiveCommand(327, null, null);
    }


    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State oldState, IContainer data, IContainer params) {
        // Returning from any of the three scanner-connection states adds command 306 before the
        // 215 sent on every back entry.
        if (oldState instanceof StateScannerConnector || oldState instanceof StateScannerConnectIntro || oldState instanceof StateScannerScanning)
            proxy.receiveCommand(306, null, null);
        proxy.receiveCommand(215, null, null);
    }


    /**
     * Leaving forward stops both timers and clears messages but keeps any running detection; pop
     * below also unsubscribes and clears detecting.
     */
    public void exit(ICommandReceiver proxy, StateManager stateManager, State newState, IContainer data, IContainer params) {
        proxy.receiveCommand(213, null, null);
        resetTimeoutState();
        resetErrorState();
    }

    public void pop(ICommandReceiver proxy, StateManager stateManager, State removedState, IContainer data, IContainer params) {
        unsubscribeDetectSubscription();
        detecting = false;
        resetTimeoutState();
        resetErrorState();
    }

    private void goBackFromScan(ICommandReceiver proxy) {
        // Pops this state before sending 219 to the proxy.
        super.goBack(false);
        proxy.receiveCommand(219, null, null);
    }

    /**
     * Returns without detecting while one detection is in flight. The flag is set in the
     * subscriber's onStart, not here.
     */
    private void startDetect(byte buff[], int width, int height, int rotationDegree, double widthRatio, double heightRatio) {
        if (detecting)
            return;
        // Detection runs on the io scheduler and callbacks arrive on the Android main thread,
        // where timers and flags are touched. The new subscription replaces detectSubscription.
        detectSubscription = ScanPaperManager.getInstance().getPhoneScanDetectObservable(buff, width, height, widthRatio, heightRatio).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DetectSubscriber(this, buff, width, height, rotationDegree));
    }

    private void unsubscribeDetectSubscription() {
        try {
            JoinPoint joinpoint = Factory.makeJP(unsubscribePoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new UnsubscribeDetectClosure(new Object[]{this, joinpoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A null or already unsubscribed subscription is skipped; the field is set to null either way.
     */
    static final void unsubscribeDetect(StateScanMain main, JoinPoint joinpoint) {
        Subscription subscription = main.detectSubscription;
        if (subscription != null && !subscription.isUnsubscribed())
            main.detectSubscription.unsubscribe();
        main.detectSubscription = null;
    }

    /**
     * cancel does not run onFinish, so callers reset countingDown and the messages themselves.
     */
    private void cancelHintCountdown() {
        if (hintCountdownTimer != null)
            hintCountdownTimer.cancel();
    }

    private void cancelScanTimeout() {
        if (scanTimeoutTimer != null)
            scanTimeoutTimer.cancel();
    }

    private void resetTimeoutState() {
        cancelScanTimeout();
        // Re-arming lets the next qualifying failure start a fresh timeout after exit or pop.
        timeoutArmed = true;
    }

    private void resetErrorState() {
        cancelHintCountdown();
        countingDown = false;
        errorMessages.clear();
    }

    private void goScanConfirm(DetectResult detectResult) throws Throwable {
        JoinPoint joinpoint = Factory.makeJP(goScanConfirmPoint, this, this, detectResult);
        // Routed through an around closure to goToScanConfirm, like the other advised methods.
        SafeAspectJ.aspectOf().aroundJoinPoint(new GoToScanConfirmClosure(new Object[]{this, detectResult, joinpoint}).linkClosureAndJoinPoint(0x11010));
    }

    static final void goToScanConfirm(StateScanMain main, DetectResult detectResult, JoinPoint joinpoint) {
        Cargo cargoData = Cargo.obtain();
        // The result travels under key 79; the Cargo is obtained and released around the goForward
        // call.
        cargoData.put(79, detectResult);
        main.stateManager.goForward(StateScanConfirm.getInstance(), cargoData, null);
        cargoData.release();
    }

    final void requestCapture() {
        // Command 1201 goes out only while this state is current; it is sent on success and before
        // the error report.
        if (isCurrentState())
            proxy.receiveCommand(1201, null, null);
    }

    final void startScanTimeout() {
        if (scanTimeoutTimer == null)
            scanTimeoutTimer = new ScanTimeoutTimer(this, 10000L, 1000L);
        scanTimeoutTimer.start();
    }

    /**
     * Ignored once this state is no longer current. Otherwise it stops both timers so neither
     * fires after leaving, hides the report prompt, requests a capture and then moves to the
     * confirm state.
     */
    void handleDetectSuccess(DetectResult detectResult) throws Throwable {
        if (!isCurrentState())
            return;
        cancelScanTimeout();
        cancelHintCountdown();
        hideConfirmReportErrorDialog();
        requestCapture();
        goScanConfirm(detectResult);
    }

    void goReportError(byte buff[], int width, int height, int rotationDegree) throws Throwable {
        if (!isCurrentState())
            return;
        Cargo cargoData = Cargo.obtain();
        // Key 68 holds a JSON request built from the platform name, app version and the collected
        // errorMessages. Keys 114 to 117 carry the failed frame.
        cargoData.put(68, ScanReportErrorRequestBean.obtainJson("Android", AppUtil.getAppVersionName(ScanPaperManager.getInstance().getContext()), errorMessages));
        cargoData.put(114, buff);
        cargoData.put(115, width);
        cargoData.put(116, height);
        cargoData.put(117, rotationDegree);
        stateManager.goForward(StateAnswerSheetPhoneScanReportError.getsInstance(), cargoData, null);
        cargoData.release();
    }

    void reportDetectResult(DetectResult detectResult) throws Throwable {
        Cargo cargoData = Cargo.obtain();
        // getStudent's result must be non-null, since both lists are read from it.
        ScanPaperManager.GetStudentResultBean result = ScanPaperManager.getInstance().getStudent(detectResult.getId());
        cargoData.put(133, result.getPhoneMatchStudentBean());
        cargoData.put(143, result.getStudentNoMatchStudents());
        // Only exactly one student-number candidate triggers modifyPhoneNumber for that student;
        // an empty or longer list skips it.
        if (result.getStudentNoMatchStudents() != null && result.getStudentNoMatchStudents().size() == 1)
            ScanPaperManager.getInstance().modifyPhoneNumber(result.getStudentNoMatchStudents().get(0).getStudentNo(), detectResult);
        cargoData.put(79, detectResult);
        // Command 579 carries the phone match, the student-number candidates and the result.
        proxy.receiveCommand(579, cargoData, null);
        cargoData.release();
    }

    final void showConfirmReportErrorDialog() throws Throwable {
        JoinPoint joinpoint = Factory.makeJP(showReportErrorPoint, this, this);
        SafeAspectJ.aspectOf().aroundJoinPoint(new ShowReportErrorPromptClosure(new Object[]{this, joinpoint}).linkClosureAndJoinPoint(0x11010));
    }

    /**
     * While current, fixed strings under keys 150, 173 and 172 form a two-choice prompt sent with
     * command 523.
     */
    static final void showReportErrorPrompt(StateScanMain main, JoinPoint joinpoint) {
        if (main.isCurrentState()) {
            Cargo cargoData = Cargo.obtain();
            cargoData.put(150, "\u957f\u65f6\u95f4\u626b\u63cf\u4e0d\u51fa\uff0c\u662f\u5426\u8fdb\u5165\u62a5\u9519\u6a21\u5f0f\uff0c\u5e2e\u52a9\u6211\u4eec\u6539\u8fdb\u626b\u63cf\u529f\u80fd\uff1f");
            cargoData.put(173, "\u53d6\u6d88");
            cargoData.put(172, "\u6211\u8981\u62a5\u9519");
            main.proxy.receiveCommand(523, cargoData, null);
            cargoData.release();
        }
    }

    private void hideConfirmReportErrorDialog() throws Throwable {
        JoinPoint joinpoint = Factory.makeJP(hideReportErrorPoint, this, this);
        SafeAspectJ.aspectOf().aroundJoinPoint(new NotifyCaptureDoneClosure(new Object[]{this, joinpoint}).linkClosureAndJoinPoint(0x11010));
    }

    static final void notifyCaptureDone(StateScanMain main, JoinPoint joinpoint) {
        // Command 524 goes out only while current; it is reached from
        // hideConfirmReportErrorDialog.
        if (main.isCurrentState())
            main.proxy.receiveCommand(524, null, null);
    }

    void showCaptureProgress(long seconds) {
        if (isCurrentState()) {
            Cargo cargoData = Cargo.obtain();
            cargoData.put(129, "\u6B63\u5728\u6355\u83B7\u753B\u9762");
            // The seconds go out as text, so 2 becomes "2", under key 150 beside a fixed caption
            // under key 129.
            cargoData.put(150, String.valueOf(seconds));
            proxy.receiveCommand(1200, cargoData, null);
            cargoData.release();
        }
    }

    private void startHintCountdown() {
        // The scan timeout is cancelled, but timeoutArmed is not reset, so a timeout already used
        // stays off until exit or pop.
        cancelScanTimeout();
        if (hintCountdownTimer == null)
            hintCountdownTimer = new HintCountdownTimer(this, HINT_DELAY_MS, 1000L);
        hintCountdownTimer.start();
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Unchecked-cast rethrow so checked throwables from the advice can leave
        // unsubscribeDetectSubscription.
        throw (T) thrown;
    }

    static  {

        // Static parts for the four advised methods, each recording name, parameter types and
        // return type.
        Factory factory = new Factory("StateScanMain.java", StateScanMain.class);
        unsubscribePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unsubscribeDetectSubscription", "com.galvevio.master.module.scan.state.StateScanMain", "", "", "", "void"), 177);
        goScanConfirmPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "goScanConfirm", "com.galvevio.master.module.scan.state.StateScanMain", "com.syrovo.jni.DetectResult", "detectResult", "", "void"), 275);
        showReportErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showConfirmReportErrorDialog", "com.galvevio.master.module.scan.state.StateScanMain", "", "", "", "void"), 339);
        hideReportErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hideConfirmReportErrorDialog", "com.galvevio.master.module.scan.state.StateScanMain", "", "", "", "void"), 350);
    }
}
