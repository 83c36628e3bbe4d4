/*
 * Guides a new user to register, routing either to phone verification or to login. It tells the
 * receiver with command 454 on forward entry and 455 on pop, and handles the back key itself.
 * Commands other than the two routes go to the base State handler.
 */
package com.galvevio.master.module.main.state;

import android.view.KeyEvent;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateNewGuideRegister extends State {
    private static StateNewGuideRegister sInstance;

    public static StateNewGuideRegister getsInstance() {
        if (sInstance == null)
            sInstance = new StateNewGuideRegister();
        return sInstance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager stateManager, int command, IContainer container, IContainer container1) {
        boolean handled = true;
        switch (command) {
            // phone register
            case 381:
                stateManager.goForward(StateRegisterPhoneVerify.getsInstance(), null, null);
                break;
            case 382:
                stateManager.goForward(StateLogin.getInstance(), null, null);
                break;

            default:
                handled = false;
                break;
        }
        //都不处理时，由父类处理
        if (!handled) {
            return super.handleMessage(receiver, stateManager, command, container, container1);
        }
        return true;
    }

    /**
     * Consumes only the release of the back key; the press and every other key return false so the
     * caller can handle them.
     */
    @Override
    public boolean dispatchKeyEvent(ICommandReceiver receiver, StateManager stateManager, KeyEvent keyEvent) {
        final int keyCode = keyEvent.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    // The receiver gets first chance with command -1; only when it returns false
                    // does the state act.
                    if (!receiver.receiveCommand(-1, null, null)) {
                        // With exactly two states on the stack it goes back; with any other count,
                        // such as one or three, command 55 goes to the receiver instead.
                        if (stateManager.getStackStateSize() == 2) {
                            stateManager.goBack(null, null);
                        } else {
                            receiver.receiveCommand(55, null, null);
                        }
                    }
                    return true;
                }
                break;

            default:
                break;
        }
        return false;
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State oldState, IContainer container, IContainer container1) {
        receiver.receiveCommand(454, null, null);
    }

    @Override
    public void backEnter(ICommandReceiver receiver, StateManager stateManager, State oldState, IContainer container, IContainer container1) {

    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager stateManager, State popState, IContainer container, IContainer container1) {
        receiver.receiveCommand(455, null, null);
    }

    @Override
    public void exit(ICommandReceiver receiver, StateManager stateManager, State exitState, IContainer container, IContainer container1) {

    }
}
