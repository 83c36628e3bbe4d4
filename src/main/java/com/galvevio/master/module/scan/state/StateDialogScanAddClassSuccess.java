/*
 * Singleton dialog state. Entering forward sends command 134 with the extra container, and popping
 * sends command 135 with no containers. While the state is active it handles only command 161,
 * which calls goBack on the StateManager; every other command is reported as unhandled.
 */
package com.galvevio.master.module.scan.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateDialogScanAddClassSuccess extends State {

    /**
     * Created lazily by getInstance; the private constructor keeps it the only instance.
     */
    private static State instance;

    private StateDialogScanAddClassSuccess(){

    }

    public static State getInstance(){

        if (instance == null){

            instance = new StateDialogScanAddClassSuccess();
        }

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver values, StateManager stateManager, int command, IContainer c_fromView, IContainer c_fromState) {

        // Starts as handled, and only the default branch clears it, so false means the command was
        // not 161.
        boolean isHandled = true;
        switch (command){
            case 161:

                stateManager.goBack(null, null);
                break;

            default:
                isHandled = false;
                break;
        }
        return isHandled;
    }

    @Override
    public void forwardEnter(ICommandReceiver values, StateManager stateManager, State lastState, IContainer extra, IContainer forward) {

        values.receiveCommand(134, extra, null);
    }

    @Override
    public void backEnter(ICommandReceiver values, StateManager stateManager, State nextState, IContainer extra, IContainer forward) {

    }

    @Override
    public void pop(ICommandReceiver values, StateManager stateManager, State current, IContainer extra, IContainer forward) {

        values.receiveCommand(135, null, null);
    }

    @Override
    public void exit(ICommandReceiver values, StateManager stateManager, State next, IContainer extra, IContainer forward) {

    }
}
