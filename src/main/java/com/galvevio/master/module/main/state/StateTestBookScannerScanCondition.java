/*
 * Shows the scanner's success results. On forward entry it sends 504 and then pushes the display
 * data, and returning from StateTestBookScannerScanResultCheck pushes it again; command 239 moves
 * forward to that check state, and popping sends 505. The display update goes through SafeAspectJ
 * around advice: updateScanConditionDisplay builds a join point from the static part prepared in
 * the static block and wraps it in a closure. The advice then runs updateScanConditionDisplayBody,
 * which sends command 506 with the success list under key 92 and the map from getClassesNumMap
 * under key 108.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.TestBookScanManager;
import com.galvevio.master.manager.bean.TestBookAllScanResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StateTestBookScannerScanCondition extends State{
    private static StateTestBookScannerScanCondition instance = null;
    /**
     * Set once by initJoinPoints in the static block, before any instance can call
     * updateScanConditionDisplay.
     */
    private static JoinPoint.StaticPart updateScanConditionDisplayPart = null;

    static {
        initJoinPoints();
    }

    /**
     * Static with the instance passed in so the closure can call it; it reads the results from
     * TestBookScanManager again on every call.
     */
    static final void updateScanConditionDisplayBody(StateTestBookScannerScanCondition condition, JoinPoint joinPoint){
        Cargo cargo = Cargo.obtain();
        // A null result would throw NullPointerException at the first getter below.
        TestBookAllScanResultBean result = TestBookScanManager
                        .getsInstance()
                        .getScannerScanSuccessResults();
        cargo.put(92,
                result.getScanResultBeanList());

        cargo.put(108,
                result.getClassesNumMap());

        // Sends with null resident params; the cargo is released only after receiveCommand
        // returns.
        condition.proxy.receiveCommand(506,
                cargo,
                null);
        cargo.release();
    }

    private static void initJoinPoints(){
        Factory factory = new Factory("StateTestBookScannerScanCondition.java", StateTestBookScannerScanCondition.class);
        updateScanConditionDisplayPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateScanConditionDisplay",
                        "com.galvevio.master.module.main.state.StateTestBookScannerScanCondition", "", "", "", "void"), 69);
    }

    private void updateScanConditionDisplay(){
        try {
            JoinPoint joinPoint = Factory.makeJP(updateScanConditionDisplayPart, this, this);
            // Any throwable from the advice or the body propagates through rethrow unchanged.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateTestBookScannerScanCondition$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static StateTestBookScannerScanCondition getsInstance() {
        if(instance == null){
            instance = new StateTestBookScannerScanCondition();
        }

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int cmd, IContainer param, IContainer residentParam) {
        boolean handled = false;
        switch (cmd){
            case 239:
                stateManager.goForward(StateTestBookScannerScanResultCheck.getsInstance(),param,residentParam);
                handled = true;
                break;
        }
        // Unhandled commands go to the base State handler.
        return handled || super.handleMessage(proxy, stateManager, cmd, param, residentParam);

    }

    @Override
    protected void backEnter(ICommandReceiver proxy, StateManager stateManager, State previous, IContainer paramOfPrevious, IContainer residentParam) {
        // Returning from any other state leaves the display as it was.
        if(previous instanceof StateTestBookScannerScanResultCheck){
            updateScanConditionDisplay();
        }
    }

    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State next, IContainer paramOfNext, IContainer residentParam) {
        proxy.receiveCommand(504,paramOfNext,residentParam);
        // Runs after 504, so the display data reaches the receiver after the enter command.
        updateScanConditionDisplay();
    }

    @Override
    protected void pop(ICommandReceiver proxy, StateManager stateManager, State nextState, IContainer paramOfNextState, IContainer residentParam) {
        proxy.receiveCommand(505,paramOfNextState,residentParam);
    }

    @Override
    protected void exit(ICommandReceiver proxy, StateManager stateManager, State nextState, IContainer paramOfNextState, IContainer residentParam) {

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as is, even if checked.
        throw (T) thrown;
    }
}
