/*
 * Runs a knowledge point practice screen as a lazily created singleton on top of DefaultState.
 * Entering sends 5301 and popping sends 5302 to the receiver, with the arguments unchanged.
 * Command 2101 opens a web page by pushing StateCommonWeb with the url taken from key 21 of the
 * incoming arguments. Other commands go to DefaultState's handler.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;

public class StateKnowledgePointPractice extends DefaultState {

    private static StateKnowledgePointPractice instance;

    /**
     * The private constructor leaves getInstance as the only way to get this state.
     */
    private StateKnowledgePointPractice() {}

    public static StateKnowledgePointPractice getInstance() {
        if (instance == null) {
            instance = new StateKnowledgePointPractice();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int command, IContainer enterArgument, IContainer leaveArgument) {

        boolean handled = false;

        switch (command) {
            case 2101:
            {
                // Only the url is copied into a fresh cargo, so the web state sees nothing else
                // from the incoming arguments.
                String url = (String) enterArgument.get(21);
                Cargo cargo = Cargo.obtain();
                cargo.put(21, url);
                // StateCommonWeb has to take the url during this goForward call, because the cargo
                // is released as soon as the call returns.
                stateManager.goForward(StateCommonWeb.getInstance(),cargo,null);
                cargo.release();
                handled = true;
                break;
            }

            default:
                break;
        }
        if (handled) {
            return true;
        }

        // Commands other than 2101 reach DefaultState unchanged.
        return super.handleMessage(proxy, stateManager, command, enterArgument, leaveArgument);
    }

    @Override
    protected void exit(ICommandReceiver iCommandReceiver, StateManager stateManager, State state, IContainer cargo, IContainer cargo2) {

    }

    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State enteringState, IContainer enterArgument, IContainer leaveArgument) {
        proxy.receiveCommand(5301, enterArgument, leaveArgument);
    }

    @Override
    protected void backEnter(ICommandReceiver proxy, StateManager stateManager, State enteringState, IContainer enterArgument, IContainer leaveArgument) {

    }

    @Override
    protected void pop(ICommandReceiver proxy, StateManager stateManager, State enteringState, IContainer enterArgument, IContainer leaveArgument) {
        proxy.receiveCommand(5302, enterArgument, leaveArgument);
    }
}
