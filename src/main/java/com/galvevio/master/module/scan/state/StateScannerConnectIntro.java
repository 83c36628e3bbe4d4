/*
 * A singleton intro state shown before connecting a scanner. Entering forward sends command 261
 * and popping sends command 262, both with the given data. Message 246 moves forward into
 * StateScannerConnector, and other messages go to the base handler. StateScannerConnector pushes
 * this state on its message 274.
 */
package com.galvevio.master.module.scan.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateScannerConnectIntro extends State {

    private static StateScannerConnectIntro instance;

    public static StateScannerConnectIntro getInstance() {
        if (instance == null) {
            instance = new StateScannerConnectIntro();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int what, IContainer data, IContainer extra) {
        boolean isConsumed = true;
        switch (what) {
            case 246:
                // Passes data and extra through unchanged, so the connector's forwardEnter sees
                // the same keys 91, 104 and 109 that arrived here.
                stateManager.goForward(StateScannerConnector.getInstance(), data, extra);
                break;
            default:
                isConsumed = false;
                break;
        }

        if (!isConsumed) {
            isConsumed = super.handleMessage(proxy, stateManager, what, data, extra);
        }

        return isConsumed;
    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {
        proxy.receiveCommand(261, data, extra);
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {}

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {
        proxy.receiveCommand(262, data, extra);
    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

    }
}
