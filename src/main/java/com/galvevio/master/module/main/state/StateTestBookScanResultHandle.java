/*
 * Sends scan results to the screen in one of two modes taken from key 102 on forward entry: mode 1
 * sends the unrecognized results with command 331, and any other mode sends the results needing
 * handling with command 293, both under key 92. Command 242 then moves forward to
 * StateTestBookDetectFailed in mode 1 or to StateScannerScanMatchStudent otherwise. On return from
 * the match state with non-null params, or in mode 2 from StateTestBookScannerScanResultCheck, the
 * needing-handling list is sent again.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.TestBookScanManager;

/**
 * 试卷扫描结果处理状态，可以转发到无法识别试卷解析状态，或者跳转到学生匹配状态
 */
public class StateTestBookScanResultHandle extends State{
    private static StateTestBookScanResultHandle instance = null;

    // 为 1 时处理无法识别的扫描结果
    private int mode;

    private void sendNeedHandleResults(){
        Cargo cargo = Cargo.obtain();
        // The list is fetched from TestBookScanManager at send time, so each call sends whatever
        // the manager returns then.
        cargo.put(92,
                TestBookScanManager
                        .getsInstance()
                        .getNeedHandleScannerScanResults());
        proxy.receiveCommand(293,
                cargo,
                null);
        // Released only after the synchronous receiveCommand call returns.
        cargo.release();
    }

    private void sendUnRecognizedResults(){
        Cargo cargo = Cargo.obtain();
        cargo.put(92,
                TestBookScanManager
                        .getsInstance()
                        .getUnRecognizedScannerScanResults());
        proxy.receiveCommand(331,
                cargo,
                null);
        cargo.release();
    }

    public static StateTestBookScanResultHandle getsInstance() {
        if(instance == null){
            instance = new StateTestBookScanResultHandle();
        }

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int cmd, IContainer param, IContainer residentParam) {
        boolean handled = false;
        switch (cmd){
            case 242:
                // mode persists from the last forwardEnter because backEnter never resets it, so
                // after a back entry 242 is routed the way the last forward entry chose.
                if(mode == 1){
                    stateManager.goForward(StateTestBookDetectFailed.getsInstance(),param,residentParam);
                }else{
                    stateManager.goForward(StateScannerScanMatchStudent.getsInstance(),param,residentParam);
                }
                handled = true;
                break;
            default:
                break;
        }
        return handled || super.handleMessage(proxy, stateManager, cmd, param, residentParam);
    }

    @Override
    protected void backEnter(ICommandReceiver proxy, StateManager stateManager, State previous, IContainer paramOfPrevious, IContainer residentParam) {

        if(previous instanceof StateScannerScanMatchStudent){
            if(paramOfPrevious != null){
                sendNeedHandleResults();
            }
        }

        // Returning from StateTestBookScannerScanResultCheck refreshes the list only in mode 2;
        // mode 1 sends nothing on that path.
        if(mode == 2 && previous instanceof StateTestBookScannerScanResultCheck){
            sendNeedHandleResults();
        }
    }

    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State next, IContainer paramOfNext, IContainer residentParam) {
        // Precondition: key 102 must hold an Integer, since a missing value makes the unboxing
        // throw NullPointerException. Example: 1 sends the unrecognized list with 331, while 2
        // sends the needing-handling list with 293.
        this.mode = (Integer) paramOfNext.get(102);
        proxy.receiveCommand(496,paramOfNext,residentParam);
        if(mode == 1){
            sendUnRecognizedResults();
        }else{
            sendNeedHandleResults();
        }
    }

    @Override
    protected void pop(ICommandReceiver proxy, StateManager stateManager, State nextState, IContainer paramOfNextState, IContainer residentParam) {
        proxy.receiveCommand(497,paramOfNextState,residentParam);
    }

    @Override
    protected void exit(ICommandReceiver proxy, StateManager stateManager, State nextState, IContainer paramOfNextState, IContainer residentParam) {

    }
}
