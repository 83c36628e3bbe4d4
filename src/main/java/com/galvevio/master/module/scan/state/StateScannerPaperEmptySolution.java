/*
 * A singleton state with no message handling of its own that only brackets a screen: entering
 * forward sends command 314 and popping sends command 315, both without data. Back re-entry and
 * exit do nothing, and messages are left to the base State.
 */
package com.galvevio.master.module.scan.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateScannerPaperEmptySolution extends State {

    private static StateScannerPaperEmptySolution instance;

    /**
     * Creates the instance on the first call and returns the same object afterwards; the state
     * keeps no data between visits.
     */
    public static StateScannerPaperEmptySolution getsInstance() {

        if (instance == null) {

            instance = new StateScannerPaperEmptySolution();
        }

        return instance;
    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

        proxy.receiveCommand(314, null, null);
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

        proxy.receiveCommand(315, null, null);
    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

    }
}
