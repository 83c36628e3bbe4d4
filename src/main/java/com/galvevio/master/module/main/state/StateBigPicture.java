/*
 * A single shared screen state that reacts to two commands itself and passes any other command to
 * the base State. On forward entry and on pop it sends a fixed command to the receiver, carrying
 * the cargo and dock unchanged. Returning to it or leaving it does nothing.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateBigPicture extends State
{

    private static State instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static State getInstance()
    {
        if (instance == null)
        {
            instance = new StateBigPicture();
        }
        return instance;
    }


    @Override
    public boolean handleMessage(ICommandReceiver ctx, StateManager stateManager, int command, IContainer cargo, IContainer dock)
    {
        boolean result = false;
        // A matched command sets result to true, which skips the super call; any unmatched command
        // falls through to super.handleMessage.
        switch (command)
        {
            case 6401:
                goBack(false);
                result = true;
                break;
            case 6402:
                showMessage("加载高清头像失败");
                result = true;
                break;
        }

        return result || super.handleMessage(ctx, stateManager, command, cargo, dock);
    }

    @Override
    protected void forwardEnter(ICommandReceiver ctx, StateManager stateManager, State sourceState, IContainer cargo, IContainer dock)
    {
        // Forwards the incoming cargo and dock to the receiver under command 6000.
        ctx.receiveCommand(6000,cargo,dock);
    }

    @Override
    protected void pop(ICommandReceiver ctx, StateManager stateManager, State targetState, IContainer cargo, IContainer dock)
    {
        ctx.receiveCommand(6001,cargo,dock);
    }

    /**
     * Returning here from a pushed state takes no action.
     */
    @Override
    protected void backEnter(ICommandReceiver ctx, StateManager stateManager, State pushState, IContainer cargo, IContainer dock)
    {

    }

    @Override
    protected void exit(ICommandReceiver ctx, StateManager stateManager, State nextState, IContainer cargo, IContainer dock)
    {

    }
}
