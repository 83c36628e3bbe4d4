/*
 * Runs an arrange-test success dialog as a singleton State. On forward entry it opens the dialog
 * with 137 and records in PersonManager that an arrangement was made. On pop it sends 136. Command
 * 161 either sends 609 then 136 or goes back, depending on the type under key 321. Command 8002
 * always goes back carrying info. Other commands fall through to State.handleMessage.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.PersonManager;

public class StateDialogArrangeTestSuccess extends State {

    private static State instance = null;

    private StateDialogArrangeTestSuccess() {

    }

    public static State getInstance() {
        if (instance == null)
            instance = new StateDialogArrangeTestSuccess();

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager manager, int cmd, IContainer info, IContainer extra) {
        boolean result = false;
        switch (cmd) {
            case 161: {
                // Stays -1 when info is null, which leads to the goBack branch. When info is
                // present, key 321 is unboxed to int, so a missing or null value throws.
                int classOrAdvisoryType = -1;
                if (info != null) {
                    classOrAdvisoryType = (int) info.get(321);
                }

                // Type 31 makes no stack change and sends 609 then 136 with the same info. Any
                // other type, for example -1 or 30, returns to the previous state carrying info.
                if (classOrAdvisoryType == 31) {
                    receiver.receiveCommand(609, info, null);
                    receiver.receiveCommand(136,info,null);
                } else {
                    manager.goBack(info, null);
                }
                result = true;
            }
            break;
            case 8002: {
                manager.goBack(info, null);
                result = true;
            }
            break;

        }

        result = result || super.handleMessage(receiver, manager, cmd, info, extra);
        return result;
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager manager, State fromState, IContainer info, IContainer extra) {
        receiver.receiveCommand(137, info, null);
        // Set after the dialog opens, on every forward entry.
        PersonManager.getInstance().setHaveArranged(true);
    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager manager, State fromState, IContainer info, IContainer extra) {
        receiver.receiveCommand(136, info, null);
    }

    @Override
    public void backEnter(ICommandReceiver receiver, StateManager manager, State fromState, IContainer info, IContainer extra) {

    }

    @Override
    public void exit(ICommandReceiver receiver, StateManager manager, State toState, IContainer info, IContainer extra) {

    }

}
