/*
 * Confirms a class deletion as a singleton State. It opens its dialog with 154 on forward entry
 * and closes it with 155 on pop, passing info and extra both times. Command 10 goes back. Command
 * 9 flags StateMain to refresh its arrangement, goes back to StateMain, then sends 158. Unmatched
 * commands return false without reaching State.handleMessage.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateDialogDeleteClass extends State
{
    private static State instance = null;

    private StateDialogDeleteClass() { }

    public static State getInstance()
    {
        if(instance == null)
            instance = new StateDialogDeleteClass();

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
                ((StateMain) StateMain.getInstance()).setBackRefreshArrange(true);
                manager.goBack(StateMain.getInstance(), info, extra);

                receiver.receiveCommand(158, info, extra);
                result = true;
            }
            break;

        }
        return result;
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager manager,
        State fromState, IContainer info, IContainer extra)
    {
        receiver.receiveCommand(154, info, extra);
    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager manager, State toState,
        IContainer info, IContainer extra)
    {
        receiver.receiveCommand(155, info, extra);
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
