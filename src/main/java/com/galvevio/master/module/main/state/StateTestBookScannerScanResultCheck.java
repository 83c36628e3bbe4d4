/*
 * Scan-result check state: on forward entry it takes the scan result bean from the cargo,
 * announces itself with command 500 and subscribes to the scanner's parse results. A successful
 * parse is stored, applied to the phone number and sent to the receiver with command 507. Command
 * 404 changes a single answer and 401 saves. Saving either goes back or, when no student is
 * matched, forwards to the student-matching state, and a return from there re-announces the scan
 * with command 482. pop sends 501 and clears both result fields.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.TestBookScanManager;
import com.galvevio.master.manager.bean.TestBookScanResultBean;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateTestBookScannerScanResultCheck extends State
{

    private static StateTestBookScannerScanResultCheck instance;

    /**
     * Its null initialiser runs before the static block near the end of the class, because static
     * initialisers run in text order; placing that block above this field would let null overwrite
     * the built part.
     */
    private static JoinPoint.StaticPart modifyPhoneNumberPart = null;

    private TestBookScanResultBean resultBean;

    /**
     * Package-private so the parse subscriber can set it; null until a result with code 0 arrives,
     * and null again after pop.
     */
    TestBookParseResult parseResult;

    public static StateTestBookScannerScanResultCheck getsInstance()
    {
        if (instance == null) {
            instance = new StateTestBookScannerScanResultCheck();
        }
        return instance;
    }

    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager manager, State fromState, IContainer mCargo, IContainer cargoFromPresent)
    {
        // resultBean must be set before subscribeScanDetect, which passes it to the manager.
        resultBean = (TestBookScanResultBean) mCargo.get(131);
        proxy.receiveCommand(500, mCargo, cargoFromPresent);
        subscribeScanDetect();
    }

    private void subscribeScanDetect()
    {
        Observable<TestBookParseResult> observable = TestBookScanManager.getsInstance().restoreScannerScanDetectObservable(resultBean);
        // The work runs on the io scheduler while callbacks are delivered on the Android main
        // thread, where the subscriber calls receiveCommand.
        Observable<TestBookParseResult> io = observable.subscribeOn(Schedulers.io());
        Observable<TestBookParseResult> ui = io.observeOn(AndroidSchedulers.mainThread());
        Subscriber<TestBookParseResult> subscriber = new StateTestBookScannerScanResultCheck$1(this);
        addSubscription(ui.subscribe(subscriber), true);
    }

    @Override
    protected void pop(ICommandReceiver proxy, StateManager manager, State targetState, IContainer mCargo, IContainer cargoFromPresent)
    {
        proxy.receiveCommand(501, mCargo, cargoFromPresent);
        resultBean = null;
        // Both fields are cleared so a later entry cannot see a stale scan.
        parseResult = null;
    }

    @Override
    protected void exit(ICommandReceiver proxy, StateManager manager, State targetState, IContainer mCargo, IContainer cargoFromPresent)
    {
    }

    @Override
    protected void backEnter(ICommandReceiver proxy, StateManager manager, State fromState, IContainer mCargo, IContainer cargoFromPresent)
    {
        // Only a return from student matching, the state saveScanResult forwards to, re-announces
        // the scan; returns from other states do nothing.
        if (fromState instanceof StateScannerScanMatchStudent) {
            notifyScanSaved();
        }
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager manager, int command, IContainer sendCargo, IContainer receiveCargo)
    {
        boolean handled = false;
        switch (command) {
            case 404:
                // Command 404 reads the question number from key 80 and the new result from key 81
                // of the sending cargo.
                modifyScanResult(((Integer) sendCargo.get(80)).intValue(), ((Integer) sendCargo.get(81)).intValue());
                handled = true;
                break;
            case 401:
                saveScanResult(manager, receiveCargo);
                handled = true;
                break;
            case 298:
                // Consumed without further action.
                handled = true;
                break;
        }
        // Unhandled commands fall through to the base State; handled ones, including 298, stop
        // here.
        return handled || super.handleMessage(proxy, manager, command, sendCargo, receiveCargo);
    }


    final void sendResultCommand()
    {
        // The cargo is released as soon as receiveCommand returns, so the receiver only has it
        // during that call.
        Cargo cargo = Cargo.obtain();
        cargo.put(79, parseResult);
        cargo.put(133, resultBean.getMatchOkStudent());
        proxy.receiveCommand(507, cargo, null);
        cargo.release();
    }

    private void saveScanResult(StateManager manager, IContainer receiveCargo)
    {
        // With a matched student the edit is saved, unless no parse result has arrived yet, and
        // the state goes back. Otherwise the bean is forwarded under key 131, the key forwardEnter
        // reads it from.
        if (resultBean.isMatchOk()) {
            if (parseResult != null) {
                TestBookScanManager.getsInstance().saveScanResultModify(resultBean, parseResult);
            }
            manager.goBack(null, null);
        } else {
            Cargo cargo = Cargo.obtain();
            cargo.put(131, resultBean);
            manager.goForward(StateScannerScanMatchStudent.getsInstance(), cargo, receiveCargo);
            cargo.release();
        }
    }

    /**
     * Runs the phone number update through the SafeAspectJ around advice.
     */
    final void modifyPhoneNumber() throws Throwable
    {
        // The closure's state holds this object and a join point from modifyPhoneNumberPart;
        // aroundJoinPoint receives the linked closure, whose run calls applyPhoneNumberModify.
        StateTestBookScannerScanResultCheck$AjcClosure1 closure = new StateTestBookScannerScanResultCheck$AjcClosure1(new Object[]{this, Factory.makeJP(modifyPhoneNumberPart, this, this)});
        SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
    }

    /**
     * The phone number is only updated when the student number matched, passing that number and
     * the current parse result to the manager.
     */
    static final void applyPhoneNumberModify(StateTestBookScannerScanResultCheck check, JoinPoint thisJoinPoint)
    {
        if (check.resultBean.isStudentNumMatchOk()) {
            TestBookScanManager.getsInstance().modifyPhoneNumber(check.resultBean.getStudentNum(), check.parseResult);
        }
    }

    private void reportScanError()
    {
        // Sends the parse result's training type as text, the constant 2, its training info and
        // its bitmap; a null parseResult would throw here.
        Observable<ResultBean> observable = TestBookScanManager.getsInstance()
                .reportError(String.valueOf(parseResult.getTrainingType()), 2,
                        parseResult.getTrainingInfo(),
                        parseResult
                                .getBitmapTraining());
        Observable<ResultBean> io = observable.subscribeOn(Schedulers.io());
        Observable<ResultBean> ui = io.observeOn(AndroidSchedulers.mainThread());
        Subscriber<ResultBean> subscriber = new StateTestBookScannerScanResultCheck$2(this);
        // The reply is observed on the main thread by the toast-showing subscriber.
        ui.subscribe(subscriber);
    }

    private void notifyScanSaved()
    {
        Cargo cargo = Cargo.obtain();
        cargo.put(79, parseResult);
        cargo.put(133, resultBean.getMatchOkStudent());
        proxy.receiveCommand(482, cargo, null);
        cargo.release();
    }


    private void modifyScanResult(int questionNum, int questionResult)
    {
        // The manager gets the question number, the new result and parseResult; the scan is
        // re-announced with command 482 only when the manager returns true.
        if (TestBookScanManager.getsInstance().modifyScanResult(questionNum, questionResult, parseResult)) {
            notifyScanSaved();
        }
    }

    static {
        // Runs after the field initialisers above, so the part it builds is the one that stays.
        initStaticParts();
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("StateTestBookScannerScanResultCheck.java", StateTestBookScannerScanResultCheck.class);
        // The signature describes modifyPhoneNumber with no parameters returning void; the final
        // argument is the source line the join point reports.
        modifyPhoneNumberPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "modifyPhoneNumber", "com.galvevio.master.module.main.state.StateTestBookScannerScanResultCheck", "", "", "", "void"), 135);
    }
}
