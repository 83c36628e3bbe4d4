/*
 * Drives a two-choice dialog as a singleton State. forwardEnter opens it with 53 and pop closes it
 * with 54. Command 10 goes back, and command 9 sends 55 without changing the stack. Releasing the
 * back key also goes back. Unmatched commands return false without reaching State.handleMessage.
 */
package com.galvevio.master.module.main.state;

import android.view.KeyEvent;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateDialogExit extends State
{
    private static State instance = null;

    private StateDialogExit() { }

    public static State getInstance()
    {
        if(instance == null)
        instance = new StateDialogExit();

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager manager, int cmd, IContainer info, IContainer extra)
    {
        boolean result = false;

        switch (cmd)
        {
            case 10: {
                manager.goBack(null, null);
                result = true;
            }
            break;
            case 9: {
                // Unlike command 10, this leaves the dialog on the stack, and what follows depends
                // on how the receiver handles 55.
                receiver.receiveCommand(55, null, null);
                result = true;
            }
            break;
        }
        return result;
    }

    @Override
    public boolean dispatchKeyEventPreIme(ICommandReceiver receiver, StateManager manager, KeyEvent event)
    {
        // Acts only on ACTION_UP, so the key press itself is ignored and one press-and-release
        // gives a single goBack. Other keys and actions return false and stay unconsumed.
        if((KeyEvent.ACTION_UP == event.getAction()) && (KeyEvent.KEYCODE_BACK == event.getKeyCode()))
        {
            manager.goBack(null, null);
            return true;
        }

        return false;
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager manager,
                             State fromState, IContainer info, IContainer extra)
    {
        receiver.receiveCommand(53, null, null);
    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager manager, State toState,
                    IContainer info, IContainer extra)
    {
        receiver.receiveCommand(54, null, null);
    }

    @Override
    public void backEnter(ICommandReceiver receiver, StateManager manager,
                          State fromState, IContainer info, IContainer extra)
    {
    }

    @Override
    public void exit(ICommandReceiver receiver, StateManager manager, State toState,
                     IContainer info, IContainer extra)
    {
    }
}
