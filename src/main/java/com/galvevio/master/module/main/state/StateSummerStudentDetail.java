/*
 * Singleton state for one student's detail under one paper. forwardEnter records the paper id,
 * student name and student id from the incoming container, then sends commands 106, 109 and 110 in
 * that order. Message 357 copies those three values into the message container and moves forward
 * to StateStudentDetailsPaperList. Messages 98, 106 and 107 map to commands 109, 110 and 109, and
 * pop sends 107.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateSummerStudentDetail extends State {

    private static StateSummerStudentDetail instance;
    private String paperId;
    /**
     * Set only by forwardEnter and never cleared, so message 357 reuses the values from the last
     * entry.
     */
    private long studentId;
    private String studentName;

    protected StateSummerStudentDetail() {
    }

    public static StateSummerStudentDetail getInstance() {
        if (instance == null) {
            instance = new StateSummerStudentDetail();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int msgWhat, IContainer dataAfter, IContainer dataBefore) {
        boolean isHandled = false;
        switch (msgWhat) {
            case 98:
                commandReceiver.receiveCommand(109, dataAfter, null);

                isHandled = true;
                break;
            case 106:
                // Unlike cases 98 and 107, this case forwards dataBefore as well.
                commandReceiver.receiveCommand(110, dataAfter, dataBefore);

                isHandled = true;
                break;
            case 107:
                commandReceiver.receiveCommand(109, dataAfter, null);

                isHandled = true;
                break;
            case 357:
                dataAfter.put(22, paperId);
                // The name was read from key 70 in forwardEnter but is sent here under key 42,
                // while the id keys 22 and 30 stay the same.
                dataAfter.put(42, studentName);
                dataAfter.put(30, studentId);
                stateManager.goForward(StateStudentDetailsPaperList.getInstance(), dataAfter, null);

                isHandled = true;
                break;
        }

        return isHandled || super.handleMessage(commandReceiver, stateManager, msgWhat, dataAfter, dataBefore);
    }

    @Override
    public void forwardEnter(ICommandReceiver commandReceiver, StateManager stateManager, State prev, IContainer before, IContainer self) {
        paperId = (String) before.get(22);
        studentName = (String) before.get(70);
        // The unboxing cast throws if key 30 is missing or does not hold a Long.
        studentId = (Long) before.get(30);

        commandReceiver.receiveCommand(106, before, null);
        commandReceiver.receiveCommand(109, before, null);
        commandReceiver.receiveCommand(110, before, null);
    }

    @Override
    public void pop(ICommandReceiver commandReceiver, StateManager stateManager, State next, IContainer before, IContainer self) {
        commandReceiver.receiveCommand(107, null, null);
    }

    @Override
    public void backEnter(ICommandReceiver commandReceiver, StateManager stateManager, State prev, IContainer before, IContainer self) {

    }

    @Override
    public void exit(ICommandReceiver commandReceiver, StateManager stateManager, State next, IContainer before, IContainer self) {

    }
}
