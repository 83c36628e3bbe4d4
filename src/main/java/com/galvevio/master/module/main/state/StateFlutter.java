/*
 * Acts as a navigation hub for its screen. Its messages forward to the web, class-test-log,
 * edit-student and paper-records states, open another instance of itself, or go back. Entering and
 * popping only notify the presenter with 6700 and 6701.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;

public class StateFlutter extends DefaultState {
    protected StateFlutter() {
    }

    /**
     * A fresh instance on each call, so case 6900 stacks a new StateFlutter on top of the current
     * one rather than re-entering it.
     */
    public static State getInstance(){
        return new StateFlutter();
    }
    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int id, IContainer cargo, IContainer result) {
        boolean flag = false;
        switch (id){
            case 6900:
                stateManager.goForward(getInstance(), cargo, result);
                flag = true;
                break;
            case 6901:
                // Only the value at key 21 is copied into a new cargo for StateCommonWeb; the rest
                // of the incoming cargo is not passed on.
                String url = cargo.get(21);

                Cargo cargo1 = Cargo.obtain();
                cargo1.put(21, url);
                stateManager.goForward(StateCommonWeb.getInstance(), cargo1, null);
                cargo1.release();
                flag = true;
                break;
            case 8503:
                stateManager.goForward(StateClassTestLog.getInstance(), cargo, null);
                break;
            case 8504:
                stateManager.goForward(StateEditStudent.getInstance(), cargo, null);
                flag = true;
                break;
            case 8505:
                stateManager.goForward(StateStudentPaperRecords.getsInstance(), cargo, null);
                break;
            case 6905:
                stateManager.goBack(1, null, null);
                break;
        }
        // A case that leaves flag false is still offered to DefaultState.handleMessage, whose
        // answer decides the return value.
        if(flag || super.handleMessage(proxy, stateManager, id, cargo, result)){
            return true;
        }else{
            return false;
        }
    }

    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {
        proxy.receiveCommand(6700, cargo, result);
    }

    @Override
    protected void backEnter(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {

    }

    @Override
    protected void exit(ICommandReceiver proxy, StateManager stateManager, State nextState, IContainer cargo, IContainer result) {

    }

    @Override
    protected void pop(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {
        proxy.receiveCommand(6701, cargo, result);
    }
}
