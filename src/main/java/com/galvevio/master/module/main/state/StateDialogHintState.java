/*
 * Shows a hint dialog as a singleton State. forwardEnter sends 608 and pop sends 607, each passing
 * info and extra through unchanged. Command 161 goes back, and every other command is handed to
 * State.handleMessage.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateDialogHintState extends State {
    private static State instance = null;

    private StateDialogHintState() {

    }

    public static State getInstance() {
        if (instance == null)
            instance = new StateDialogHintState();

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager manager, int cmd, IContainer info, IContainer extra) {
        boolean result = false;
        switch (cmd) {
            case 161: {
                // No Cargo is passed, so the previous state receives null info and extra on
                // return.
                manager.goBack(null, null);
                result = true;
            }
            break;

        }

        result = result || super.handleMessage(receiver, manager, cmd, info, extra);
        return result;
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager manager, State fromState, IContainer info, IContainer extra) {
        receiver.receiveCommand(608, info, extra);
    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager manager, State fromState, IContainer info, IContainer extra) {
        receiver.receiveCommand(607, info, extra);
    }

    @Override
    public void backEnter(ICommandReceiver receiver, StateManager manager, State fromState, IContainer info, IContainer extra) {

    }

    @Override
    public void exit(ICommandReceiver receiver, StateManager manager, State toState, IContainer info, IContainer extra) {

    }

}
