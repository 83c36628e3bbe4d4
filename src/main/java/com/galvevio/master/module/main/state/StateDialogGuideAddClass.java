/*
 * Drives a guide dialog as a singleton State, opening it with 65 on forward entry and closing it
 * with 66 on pop. Command 10 returns to the previous state, and command 9 moves forward to
 * StateAddClass. Unmatched commands return false and never reach State.handleMessage.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateDialogGuideAddClass extends State
{
    private static State instance = null;

    private StateDialogGuideAddClass() { }

    public static State getInstance()
    {
        if(instance == null)
        instance = new StateDialogGuideAddClass();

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
                // StateAddClass gets no info here. StateDialogCanLoginStudent, by contrast,
                // reaches it with key 281 and a student id.
                manager.goForward(StateAddClass.getInstance(),null,null,true);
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
        receiver.receiveCommand(65, null, null);
    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager manager, State toState,
                    IContainer info, IContainer extra)
    {
        receiver.receiveCommand(66, null, null);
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
