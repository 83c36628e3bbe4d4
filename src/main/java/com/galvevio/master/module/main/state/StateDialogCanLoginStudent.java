/*
 * Asks, as a singleton State, about logging in with a student account. forwardEnter copies the
 * username, password and student id from keys 8, 10 and 139, then opens the dialog with 354.
 * Command 161 resends the credentials as command 2. Command 2, when handled here, clears the stack
 * down to StateAddClass, passing key 281 set true and the student id under 139. pop closes the
 * dialog with 355 and clears the stored fields.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;

public class StateDialogCanLoginStudent extends State {
    private static State instance = null;

    /**
     * These fields live only from forwardEnter until pop. A command handled before entry sends
     * nulls.
     */
    private String username = null;
    private String password = null;
    private Long studentId = null;

    private StateDialogCanLoginStudent() {

    }

    public static State getInstance() {
        if (instance == null)
            instance = new StateDialogCanLoginStudent();

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager manager, int cmd, IContainer info, IContainer extra) {
        boolean result = false;
        switch (cmd) {
            case 161: {
                Cargo cargo = Cargo.obtain();
                // The keys differ in each direction: credentials are read from keys 8 and 10 on
                // entry but sent out under keys 0 and 1.
                cargo.put(0, username);
                cargo.put(1, password);
                receiver.receiveCommand(2, cargo, null);
                cargo.release();
                result = true;
            }
            break;
            case 2: {
                Cargo cargo2 = Cargo.obtain();
                cargo2.put(281, true);
                cargo2.put(139, studentId);
                manager.inTurnBackAllAndSetTopState(StateAddClass.getInstance(), cargo2, null);
                cargo2.release();
                result = true;
            }
            break;

        }

        result = result || super.handleMessage(receiver, manager, cmd, info, extra);
        return result;
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager manager, State fromState, IContainer info, IContainer extra) {
        // info must be non-null here, and a student id that is not a Long throws on the cast.
        username = (String) info.get(8);
        password = (String) info.get(10);
        studentId = (Long) info.get(139);
        receiver.receiveCommand(354, info, null);
    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager manager, State fromState, IContainer info, IContainer extra) {
        receiver.receiveCommand(355, null, null);
        // Reset so the next showing starts empty.
        username = null;
        password = null;
        studentId = null;
    }

    @Override
    public void backEnter(ICommandReceiver receiver, StateManager manager, State fromState, IContainer info, IContainer extra) {

        }

    @Override
    public void exit(ICommandReceiver receiver, StateManager manager, State toState, IContainer info, IContainer extra) {

    }

}
