/*
 * Keeps a single shared state that only relays lifecycle events. Forward entry passes the entry
 * message and extra to the receiver as command 5201, and pop passes the back message and extra as
 * command 5202. Every message goes straight to DefaultState, while back entry and exit do nothing.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateWeekCondition extends DefaultState {
    private static StateWeekCondition instance;

    /**
     * Private, so getInstance is the only way to reach the shared instance.
     */
    private StateWeekCondition() {

    }

    public static StateWeekCondition getInstance() {
        if (instance == null) {
            instance = new StateWeekCondition();
        }
        return instance;
    }

    @Override protected void forwardEnter(ICommandReceiver proxy, StateManager manager, State enterBy, IContainer enterMsg, IContainer extra) {
        proxy.receiveCommand(5201, enterMsg, extra);
    }

    @Override protected void backEnter(ICommandReceiver proxy, StateManager manager, State enterBy, IContainer enterMsg, IContainer extra) {

    }

    @Override protected void pop(ICommandReceiver proxy, StateManager manager, State back, IContainer backMsg, IContainer extra) {
        proxy.receiveCommand(5202, backMsg, extra);
    }

    @Override protected void exit(ICommandReceiver proxy, StateManager manager, State back, IContainer backMsg, IContainer extra) {

    }

    @Override public boolean handleMessage(ICommandReceiver proxy, StateManager manager, int command, IContainer garbage, IContainer input) {

        // Has no commands of its own, so the result is whatever DefaultState returns.
        return super.handleMessage(proxy, manager, command, garbage, input);
    }
}
