/*
 * Controller state for a student's list of papers. Forward entry stores the paper id, student id
 * and info text from the cargo and sends three load commands. Command 171 reloads only when its
 * ids match the stored ones. Command 173 opens the test report with the stored student id and
 * info, and pop clears the stored values and sends 172.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateStudentDetailsPaperList extends State {

    /**
     * Typed as State, so getInstance returns the base type.
     */
    private static State instance;
    private String paperId;
    private String studentId;
    private String info;

    public static State getInstance() {
        if (instance == null) {
            instance = new StateStudentDetailsPaperList();
        }
        return instance;
    }

    private StateStudentDetailsPaperList() {

    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State next, IContainer forward, IContainer backward) {
        paperId = (String) forward.get(22);
        studentId = (String) forward.get(53);
        info = (String) forward.get(55);
        receiver.receiveCommand(171, forward, backward);
        receiver.receiveCommand(169, forward, backward);
        receiver.receiveCommand(170, forward, backward);
    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager stateManager, State destination, IContainer forward, IContainer backward) {
        paperId = null;
        studentId = null;
        info = null;
        receiver.receiveCommand(172, forward, backward);
    }

    @Override
    public void exit(ICommandReceiver receiver, StateManager stateManager, State next, IContainer forward, IContainer backward) {

    }

    @Override
    public void backEnter(ICommandReceiver receiver, StateManager stateManager, State next, IContainer forward, IContainer backward) {

    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager stateManager, int command, IContainer forward, IContainer backward) {
        boolean handled = false;
        switch (command) {
            case 171:
                String _paperId = (String) forward.get(22);
                String _studentId = (String) forward.get(53);
                // Both ids must be present and equal to the stored pair. After pop the stored ids
                // are null, so equals fails and nothing reloads.
                if (_paperId != null && _studentId != null && _paperId.equals(paperId) && _studentId.equals(studentId)) {
                    receiver.receiveCommand(169, forward, backward);
                }
                handled = true;
                break;
            case 173:
                // Overwrites keys 53 and 55 in the caller's cargo with the stored values before
                // navigating.
                forward.put(53, studentId);
                forward.put(55, info);
                stateManager.goForward(StateStudentPaperTestReport.getInstance(), forward, null);
                handled = true;
                break;
        }
        return handled || super.handleMessage(receiver, stateManager, command, forward, backward);
    }
}
