/*
 * State entered when a test book was not recognized. On forward entry it sends command 508, reads
 * the scan result bean under key 131 and starts parsing the image at its path on an io thread,
 * observing on the main thread. Each parse result reaches sendDetectResult through the subscriber,
 * which sends command 507 with the result under key 79. Popping sends 509; backEnter and exit do
 * nothing.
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateTestBookDetectFailed extends State {
    private static StateTestBookDetectFailed instance = null;

    public static StateTestBookDetectFailed getsInstance(){
        if(instance == null){
            instance = new StateTestBookDetectFailed();
        }
        return instance;
    }

    private void startDetection(TestBookScanResultBean resultBean){
        Subscription subscription =
                TestBookScanManager.getsInstance()
                        .getNoRecognizedTestBookParseResultObservable(resultBean.getImagePath())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StateTestBookDetectFailed$1(this));
        addSubscription(subscription,true);
    }

    @Override protected void backEnter(ICommandReceiver proxy, StateManager stateManager, State previous,
                                       IContainer paramOfPrevious, IContainer residentParam) {

    }

    @Override protected void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State next,
                                          IContainer paramOfNext, IContainer residentParam) {
        // Sent synchronously before the subscription starts, so the receiver sees 508 before any
        // 507 from this entry.
        proxy.receiveCommand(508,paramOfNext,residentParam);
        // Precondition: paramOfNext must be non-null and hold a TestBookScanResultBean under key
        // 131, otherwise the cast or the getImagePath call fails.
        TestBookScanResultBean resultBean = (TestBookScanResultBean) paramOfNext.get(131);
        startDetection(resultBean);
    }

    @Override protected void pop(ICommandReceiver proxy, StateManager stateManager, State nextState,
                                 IContainer paramOfNextState, IContainer residentParam) {
        proxy.receiveCommand(509,paramOfNextState,residentParam);
    }

    @Override protected void exit(ICommandReceiver receiver, StateManager stateManager, State nextState,
                                  IContainer paramOfNextState, IContainer residentParam) {

    }

    void sendDetectResult(TestBookParseResult result){
        Cargo cargo = Cargo.obtain();
        // The result travels under key 79 with null resident params.
        cargo.put(79,result);
        proxy.receiveCommand(507,cargo,null);
        // The cargo is released right after receiveCommand returns, so the receiver must read the
        // result during the call rather than keep the cargo.
        cargo.release();
    }
}
