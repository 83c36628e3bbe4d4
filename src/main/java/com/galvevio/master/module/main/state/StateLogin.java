/*
 * Routes login screen commands in a lazily created singleton state. Command 0 sends 2 to the
 * receiver. Commands 4 and 5 push the password retrieval and phone registration states. Command 2
 * resets the stack to StateMain, and 428 opens a config test page. Entering always sends 0 and
 * then 456 or 457, chosen by the type of the entering state; popping sends 3. A released back key
 * goes first to the receiver, and then the state either steps back or sends 55.
 */
package com.galvevio.master.module.main.state;

import android.view.KeyEvent;

import com.galvevio.base.constant.DebugConstant;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateLogin extends State {

    private static State instance;

    private StateLogin() {}

    public static State getInstance() {
        if (instance == null)
            instance = new StateLogin();
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int command, IContainer enterArgument, IContainer leaveArgument) {
        switch (command) {
            case 0: {
                proxy.receiveCommand(2, enterArgument, leaveArgument);
                return true;
            }
            case 4: {
                // The trailing false is passed through to goForward; commands 4 and 5 both push
                // without arguments.
                stateManager.goForward(StateRetrievePassword.getInstance(), null, null, false);
                return true;
            }
            case 5: {
                stateManager.goForward(StateRegisterPhoneVerify.getsInstance(), null, null, false);
                return true;
            }
            case 2: {
                // Replaces the whole stack with StateMain, which gets the login arguments, and
                // then sends 52 with the same arguments.
                stateManager.inTurnBackAllAndSetTopState(StateMain.getInstance(), enterArgument, null);
                proxy.receiveCommand(52, enterArgument, leaveArgument);
                return true;
            }
            case 428: {
                // Config test page is only reachable in debug builds
                if (DebugConstant.DEBUG) {
                    stateManager.goForward(StateConfigTest.getInstance(), null, null);
                    proxy.receiveCommand(58, null, null);
                }
                // Returns true even when DEBUG is off, so 428 never reaches State's handler.
                return true;
            }
            default:
                break;
        }
        return super.handleMessage(proxy, stateManager, command, enterArgument, leaveArgument);
    }

    @Override
    public boolean dispatchKeyEvent(ICommandReceiver proxy, StateManager stateManager, KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // The receiver gets first chance with -1; a true result ends the handling there.
            boolean dealed = proxy.receiveCommand(-1, null, null);
            if (!dealed) {
                // With exactly two states on the stack, back returns to the previous one; with any
                // other size, including one, 55 is sent instead.
                if (stateManager.getStackStateSize() == 2) {
                    stateManager.goBack(null, null);
                } else {
                    proxy.receiveCommand(55, null, null);
                }
            }
            // Every back release is consumed, and all other key events return false without
            // calling super, unlike StateIntroGuide.
            return true;

        }
        return false;
    }

    @Override
    public void exit(ICommandReceiver iCommandReceiver, StateManager stateManager, State state, IContainer cargo, IContainer cargo2) {

    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State enteringState, IContainer enterArgument, IContainer leaveArgument) {
        // Both branches send 0 first and differ only in the follow-up command: 456 when entering
        // from StateNewGuideRegister, 457 otherwise.
        if (enteringState instanceof StateNewGuideRegister) {
            proxy.receiveCommand(0, enterArgument, leaveArgument);
            proxy.receiveCommand(456, enterArgument, leaveArgument);
        } else {
            proxy.receiveCommand(0, enterArgument, leaveArgument);
            proxy.receiveCommand(457, enterArgument, leaveArgument);
        }
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State enteringState, IContainer enterArgument, IContainer leaveArgument) {

    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State enteringState, IContainer enterArgument, IContainer leaveArgument) {
        proxy.receiveCommand(3, enterArgument, leaveArgument);
    }

}
