/*
 * Command 401 goes back with no parameters, and 465 moves forward to StateReserveSszService
 * carrying the incoming params; any other command falls through to the base State handler.
 * Entering forward sends 480 and popping sends 481, while backEnter and exit do nothing.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

/**
 * 试卷册介绍状态：可返回上一状态，或进入预约服务状态
 */
public class StateTestBookIntroduction extends State{
    private static StateTestBookIntroduction instance = null;

    public static StateTestBookIntroduction getsInstance() {
        if(instance == null){
            instance = new StateTestBookIntroduction();
        }

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int cmd, IContainer param, IContainer residentParam) {
        // Stays false for unmatched commands, so the base class only sees commands this switch
        // does not consume.
        boolean handled = false;
        switch (cmd){
            case 401:
                // Passes null for both params, so the previous state gets no data back from here.
                stateManager.goBack(null,null);
                handled = true;
                break;
            case 465:
                // The same param and residentParam objects are handed on to the next state
                // unchanged.
                stateManager.goForward(StateReserveSszService.getInstance(),param,residentParam);
                handled = true;
                break;
        }
        return handled || super.handleMessage(proxy, stateManager, cmd, param, residentParam);
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State previous, IContainer paramOfPrevious, IContainer residentParam) {

    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State next, IContainer paramOfNext, IContainer residentParam) {
        proxy.receiveCommand(480,paramOfNext,residentParam);
    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State nextState, IContainer paramOfNextState, IContainer residentParam) {
        proxy.receiveCommand(481,paramOfNextState,residentParam);
    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State nextState, IContainer paramOfNextState, IContainer residentParam) {

    }
}
