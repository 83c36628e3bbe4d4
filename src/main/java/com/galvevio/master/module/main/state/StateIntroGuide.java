/*
 * Runs an intro guide screen as a lazily created singleton state. Entering sends 192 and popping
 * sends 193 to the receiver, each with the arguments passed on unchanged. Command 205 leaves the
 * guide by going back and then sends 194. A released back key becomes command 55 instead of
 * State's back handling. Any other command or key event goes to State.
 */
package com.galvevio.master.module.main.state;

import android.view.KeyEvent;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateIntroGuide extends State {
    private static StateIntroGuide instance;

    /**
     * The getter is typed as State, so callers see only State's interface and not this class.
     */
    public static State getInstance() {
        if (instance == null){
            instance = new StateIntroGuide();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int command, IContainer enterArgument, IContainer leaveArgument) {

        boolean handled = false;

        switch (command) {

            case 205: {
                // goBack runs before 194 is sent, so the receiver gets 194 after the stack has
                // already changed; both arguments are forwarded as received.
                stateManager.goBack(null, null);
                proxy.receiveCommand(194, enterArgument, leaveArgument);
                handled = true;
                break;
            }
            default: {
                break;
            }
        }

        if (handled) {
            return true;
        }

        return super.handleMessage(proxy, stateManager, command, enterArgument, leaveArgument);
    }

    @Override
    public boolean dispatchKeyEvent(ICommandReceiver proxy, StateManager stateManager, KeyEvent event) {

        int keyCode = event.getKeyCode();
        // The back key's down event still reaches super; only its release sends 55 and returns
        // true.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

            proxy.receiveCommand(55, null, null);
            return true;
        }

        return super.dispatchKeyEvent(proxy, stateManager, event);
    }

    @Override
    public void exit(ICommandReceiver iCommandReceiver, StateManager stateManager, State state, IContainer cargo, IContainer cargo2) {

    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State enteringState, IContainer enterArgument, IContainer leaveArgument) {

        // Entering only notifies the receiver, and back entry and exit do nothing, so the guide
        // keeps no state of its own.
        proxy.receiveCommand(192, enterArgument, leaveArgument);
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State enteringState, IContainer enterArgument, IContainer leaveArgument) {

    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State enteringState, IContainer enterArgument, IContainer leaveArgument) {

        proxy.receiveCommand(193, enterArgument, leaveArgument);
    }
}
