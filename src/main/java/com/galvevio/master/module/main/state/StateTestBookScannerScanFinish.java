/*
 * Implements a singleton State that the StateManager enters after a scanner scan ends. Forward
 * entry sends command 502 to the handler, and pop clears the Wi-Fi connect listener and sends 503.
 * In handleMessage, command 371 reports statistics and goes back to StateMain, 217 goes forward to
 * StateTestBookScannerScanCondition, and 369 starts the record flow. The record flow checks
 * SszWifiManager: if it reports a scanner connection, the state shows a dialog, requests a network
 * connection and uploads from the first callback; otherwise it uploads at once. Four steps run
 * through the SafeAspectJ around advice, each through a closure that calls a static body method.
 * UI feedback goes to the inherited proxy receiver.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.TestBookScanManager;
import com.galvevio.master.manager.wifi.SszWifiManager;
import com.galvevio.master.service.statistics.SszStatisticsManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StateTestBookScannerScanFinish extends State {

    /**
     * Holds the single shared instance, which getsInstance creates on its first call.
     */
    private static StateTestBookScannerScanFinish instance = null;

    /**
     * Holds one static join point part for each advised method; initJoinPoints builds these once,
     * and every call passes one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart recordDataButtonClickedJp = null;
    private static JoinPoint.StaticPart connectNetworkJp = null;
    private static JoinPoint.StaticPart showConnectNetworkDialogJp = null;
    private static JoinPoint.StaticPart dismissConnectNetworkDialogJp = null;

    private static final String TAG;

    static {
        // Runs in the static initializer so the join point parts exist before any instance can
        // build a runtime join point; if one were still null, Factory.makeJP would receive a null
        // static part.
        initJoinPoints();
        TAG = StateTestBookScannerScanFinish.class.getSimpleName();
    }

    // Static join point descriptions for the methods wrapped by the SafeAspectJ around advice
    private static void initJoinPoints() {
        // Each makeSJP call records the kind "method-execution", a signature made of the method
        // name, the declaring type, empty parameter lists and a void return, and a source line
        // number.
        Factory factory = new Factory("StateTestBookScannerScanFinish.java", StateTestBookScannerScanFinish.class);
        recordDataButtonClickedJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "recordDataButtonClicked",
                "com.galvevio.master.module.main.state.StateTestBookScannerScanFinish", "", "", "", "void"), 82);
        connectNetworkJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "connectNetwork",
                "com.galvevio.master.module.main.state.StateTestBookScannerScanFinish", "", "", "", "void"), 93);
        showConnectNetworkDialogJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showConnectNetworkDialog",
                "com.galvevio.master.module.main.state.StateTestBookScannerScanFinish", "", "", "", "void"), 115);
        dismissConnectNetworkDialogJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "dismissConnectNetworkDialog",
                "com.galvevio.master.module.main.state.StateTestBookScannerScanFinish", "", "", "", "void"), 122);
    }

    public static StateTestBookScannerScanFinish getsInstance() {
        if (instance == null) {
            instance = new StateTestBookScannerScanFinish();
        }
        return instance;
    }

    //===============//
    //==== Enter ====//
    //===============//

    @Override
    protected void forwardEnter(ICommandReceiver handler, StateManager stateManager, State previous, IContainer container, IContainer returnContainer) {
        // Passes both containers through unchanged with command 502; backEnter and exit do
        // nothing.
        handler.receiveCommand(502, container, returnContainer);
    }

    @Override
    protected void backEnter(ICommandReceiver handler, StateManager stateManager, State next, IContainer container, IContainer returnContainer) {

    }

    //==============//
    //==== Exit ====//
    //==============//

    @Override
    protected void pop(ICommandReceiver handler, StateManager stateManager, State next, IContainer container, IContainer returnContainer) {
        // Drops any listener registered on SszWifiManager before the handler receives exit command
        // 503.
        SszWifiManager.getsInstance().clearConnectNetworkListener();
        handler.receiveCommand(503, container, returnContainer);
    }

    @Override
    protected void exit(ICommandReceiver handler, StateManager stateManager, State next, IContainer container, IContainer returnContainer) {

    }

    //==============//
    //==== Msg =====//
    //==============//

    @Override
    public boolean handleMessage(ICommandReceiver handler, StateManager stateManager, int cmd, IContainer container, IContainer returnContainer) {
        // Each case that handles the command sets this flag; any other command falls through to
        // the State base class.
        boolean consumed = false;
        switch (cmd) {
            case 371:
                reportScanStatisticsAndExit(handler);
                consumed = true;
                break;
            case 217:
                // Enters the condition state with no containers.
                stateManager.goForward(StateTestBookScannerScanCondition.getsInstance(), null, null);

                consumed = true;
                break;
            case 369:
                recordDataButtonClicked();
                consumed = true;
                break;
            default:
                break;
        }

        // Short-circuit evaluation means the base class sees the command only when no case here
        // consumed it.
        return consumed || super.handleMessage(handler, stateManager, cmd, container, returnContainer);
    }

    // Body of recordDataButtonClicked, run through the around advice
    static final void recordDataButtonClickedBody(StateTestBookScannerScanFinish stateTestBookScannerScanFinish, JoinPoint joinPoint) throws Throwable {
        if (SszWifiManager.getsInstance().isConnectedScanner()) {
            stateTestBookScannerScanFinish.connectNetwork();
        } else {
            stateTestBookScannerScanFinish.uploadScanResults();
        }
    }

    // Body of connectNetwork, run through the around advice
    static final void connectNetworkBody(final StateTestBookScannerScanFinish stateTestBookScannerScanFinish, JoinPoint joinPoint) throws Throwable {
        // The dialog is shown before the connect request, and both callbacks close it before they
        // continue: the first uploads, and the second shows a tip through showTip on proxy.
        stateTestBookScannerScanFinish.showConnectNetworkDialog();

        SszWifiManager.getsInstance().connectNetwork(new SszAction0() {
            @Override
            public void call() {
                stateTestBookScannerScanFinish.dismissConnectNetworkDialog();
                stateTestBookScannerScanFinish.uploadScanResults();
            }
        }, new SszAction0() {
            @Override
            public void call() {
                stateTestBookScannerScanFinish.dismissConnectNetworkDialog();
                stateTestBookScannerScanFinish.showTip(stateTestBookScannerScanFinish.proxy, "连接网络失败，请手动连接网络！");
            }
        });
    }

    // Body of showConnectNetworkDialog, run through the around advice
    static final void showConnectNetworkDialogBody(StateTestBookScannerScanFinish stateTestBookScannerScanFinish, JoinPoint joinPoint) {
        // Reads proxy without a null check, so proxy must be set before the dialog is shown; the
        // same holds for dismiss below.
        stateTestBookScannerScanFinish.proxy.receiveCommand(265, null, null);
    }

    // Body of dismissConnectNetworkDialog, run through the around advice
    static final void dismissConnectNetworkDialogBody(StateTestBookScannerScanFinish stateTestBookScannerScanFinish, JoinPoint joinPoint) {
        stateTestBookScannerScanFinish.proxy.receiveCommand(266, null, null);
    }

    private void recordDataButtonClicked() {
        try {
            // Uses this as both the this and target object of the join point; the closure's state
            // array carries the instance and the join point so that the advice can call the body.
            JoinPoint joinPoint = Factory.makeJP(recordDataButtonClickedJp, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspect.aroundJoinPoint(new StateTestBookScannerScanFinish$RecordDataButtonClickedClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows unchecked, so handleMessage can call this without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Declares Throwable rather than wrapping it, since its only caller,
     * recordDataButtonClickedBody, already declares Throwable; showConnectNetworkDialog follows
     * the same rule with connectNetworkBody.
     */
    private void connectNetwork() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(connectNetworkJp, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] closureState = {this, joinPoint};
        aspect.aroundJoinPoint(new StateTestBookScannerScanFinish$ConnectNetworkClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    private void showConnectNetworkDialog() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(showConnectNetworkDialogJp, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] closureState = {this, joinPoint};
        aspect.aroundJoinPoint(new StateTestBookScannerScanFinish$ShowConnectNetworkDialogClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Package-private and wrapping, because the anonymous SszAction0 callbacks call it from
     * call(), which declares no exceptions.
     */
    final void dismissConnectNetworkDialog() {
        try {
            JoinPoint joinPoint = Factory.makeJP(dismissConnectNetworkDialogJp, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspect.aroundJoinPoint(new StateTestBookScannerScanFinish$DismissConnectNetworkDialogClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does nothing when proxy is null. The cargo is released as soon as receiveCommand returns,
     * so the receiver should copy what it needs.
     */
    private void showRecordFailedTip() {
        if (proxy != null) {
            Cargo cargo = Cargo.obtain();
            // Passes the failure message under key 129 with command 423.
            cargo.put(129, "录入失败，请确保网络已连接");

            proxy.receiveCommand(423, cargo, null);

            cargo.release();
        }
    }

    /**
     * Uses proxy without a null check, so proxy must be set whenever an upload starts.
     */
    private void showUploadingTip() {
        Cargo cargo = Cargo.obtain();
        // Passes the progress message under key 154 with command 490, then releases the cargo the
        // same way showRecordFailedTip does.
        cargo.put(154, "数据上传中...");
        proxy.receiveCommand(490, cargo, null);
        cargo.release();
    }

    /**
     * Package-private so the anonymous callbacks can reach it. Both callbacks send 491 first; the
     * first then sends 424, and the second shows the record-failed tip.
     */
    final void uploadScanResults() {
        showUploadingTip();
        TestBookScanManager.getsInstance().divideBatchUploadScannerScanResults(new SszAction0() {
            @Override
            public void call() {
                notifyScanUiDone();
                notifyRecordDismissed();
            }
        }, new SszAction0() {
            @Override
            public void call() {
                notifyScanUiDone();
                showRecordFailedTip();
            }
        });
    }

    /**
     * The four counter calls discard their results. The scan manager is cleared before goBack so
     * that StateMain starts with no scan data, and the handler then receives command 203 with
     * "paper" under key 179.
     */
    private void reportScanStatisticsAndExit(ICommandReceiver handler) {
        //统计上报

        SszStatisticsManager.getsInstance().getAnswerSheet().getScanExerciseRemote().captureCount();
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanExerciseRemote().detectSuccessCount();
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanExerciseRemote().detectFailCount();
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanExerciseRemote().detectUncompatible();

        TestBookScanManager.getsInstance().clear();
        // Uses the inherited stateManager field, not a parameter, so that field must be set when
        // command 371 arrives.
        stateManager.goBack(StateMain.getInstance(), null, null);

        Cargo cargo = Cargo.obtain();
        cargo.put(179, "paper");
        handler.receiveCommand(203, cargo, null);
        // Released only after receiveCommand returns, so the handler must copy anything it keeps.
        cargo.release();
    }

    /**
     * Does nothing when proxy is null, which lets upload callbacks finish even when no proxy is
     * set.
     */
    private void notifyScanUiDone() {
        if (proxy != null) {
            proxy.receiveCommand(491, null, null);
        }
    }

    /**
     * Also null-checked; it runs only from the first upload callback, after notifyScanUiDone.
     */
    private void notifyRecordDismissed() {
        if (proxy != null) {
            proxy.receiveCommand(424, null, null);
        }
    }

    // Rethrows any throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to T is unchecked and erased, the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...),
        // so the compiler treats that path as ending.
        throw (T) thrown;
    }

}
