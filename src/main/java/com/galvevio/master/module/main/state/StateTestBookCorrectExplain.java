/*
 * Singleton state that shows the test-book correction explanation. Entering sends command 471 and
 * popping sends 472, both with the before and self containers. Message 465 moves forward to
 * StateReserveSszService. Message 401 records in StorageService that the explanation was shown,
 * then moves forward to StateTestBookCorrectPhoneScan with an extra true argument.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.storage.StorageService;

public class StateTestBookCorrectExplain extends State {

    private static StateTestBookCorrectExplain instance;

    /**
     * Lazily creates the single instance on the first call and returns that same object
     * afterwards.
     */
    public static StateTestBookCorrectExplain getsInstance() {
        if (instance == null) {
            instance = new StateTestBookCorrectExplain();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int msgWhat, IContainer dataAfter, IContainer dataBefore) {

        boolean isHandled = false;

        switch (msgWhat) {
            case 465:
                stateManager.goForward(StateReserveSszService.getInstance(), dataAfter, dataBefore);

                isHandled = true;

                break;
            case 401:
                // The shown flag is stored before navigating on to the phone-scan state.
                StorageService.getsInstance().setTestBookExplainShowed();
                // Unlike case 465, this goForward passes a fourth argument, true.
                stateManager.goForward(StateTestBookCorrectPhoneScan.getsInstance(), dataAfter, dataBefore, true);

                isHandled = true;

                break;
        }

        // Messages not matched above go to the base State.
        return isHandled || super.handleMessage(commandReceiver, stateManager, msgWhat, dataAfter, dataBefore);
    }

    @Override
    public void forwardEnter(ICommandReceiver commandReceiver, StateManager stateManager, State prev, IContainer before, IContainer self) {
        commandReceiver.receiveCommand(471, before, self);
    }

    @Override
    public void backEnter(ICommandReceiver commandReceiver, StateManager stateManager, State prev, IContainer before, IContainer self) {

    }

    @Override
    public void pop(ICommandReceiver commandReceiver, StateManager stateManager, State next, IContainer before, IContainer self) {
        commandReceiver.receiveCommand(472, before, self);
    }

    @Override
    public void exit(ICommandReceiver commandReceiver, StateManager stateManager, State next, IContainer before, IContainer self) {

    }
}
