/*
 * A singleton state whose four lifecycle callbacks are all empty. It has no handleMessage
 * override, so entering, popping or leaving it only does what the State base class does.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateScannerDisconnect extends State {
    private static StateScannerDisconnect instance;

    /**
     * Lazily creates the single shared instance on the first call and returns that same object
     * afterwards.
     */
    public static StateScannerDisconnect getsInstance() {
        if (instance == null) {
            instance = new StateScannerDisconnect();
        }
        return instance;
    }

    @Override
    public void forwardEnter(ICommandReceiver commandReceiver,
                             StateManager stateManager,
                             State fromState,
                             IContainer dataIn, IContainer dataOut) {

    }

    @Override
    public void backEnter(ICommandReceiver commandReceiver,
                          StateManager stateManager,
                          State fromState, IContainer dataIn, IContainer dataOut) {

    }

    @Override
    public void pop(ICommandReceiver commandReceiver,
                    StateManager stateManager, State newTopState,
                    IContainer dataIn, IContainer dataOut) {

    }

    @Override
    public void exit(ICommandReceiver commandReceiver,
                     StateManager stateManager,
                     State toState, IContainer dataIn, IContainer dataOut) {

    }
}
