/*
 * Shows a class-added success dialog as a singleton State. forwardEnter keeps the ClassBean found
 * under key 19 and opens the dialog with command 134. Command 161 returns to the previous state
 * with the bean under the same key. pop closes the dialog with 135 and drops the bean. Other
 * commands go to State.handleMessage.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.bean.ClassBean;

public class StateDialogAddClassSuccess extends State
{
    private static State instance = null;
    /**
     * Held only from forwardEnter until pop, and read back by command 161.
     */
    private ClassBean classBean = null;

    private StateDialogAddClassSuccess() { }

    public static State getInstance()
    {
        if(instance == null)
            instance = new StateDialogAddClassSuccess();

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager manager, int cmd, IContainer info, IContainer extra)
    {
        boolean result = false;

        switch(cmd)
        {
            // Goes back with a fresh Cargo, so the previous state receives the bean under key 19.
            // If 161 arrives before forwardEnter, that value is null.
            case 161: {
                Cargo goBackCargo = Cargo.obtain();
                goBackCargo.put(19, classBean);
                manager.goBack(goBackCargo, null);
                goBackCargo.release();
                result = true;
            }
            break;
        } // switch

        result = result || super.handleMessage(receiver, manager, cmd, info, extra);
        return result;
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager manager,
        State fromState, IContainer info, IContainer extra)
    {
        // info must be non-null here, and a value under 19 that is not a ClassBean throws on the
        // cast.
        classBean = (ClassBean) info.get(19);
        receiver.receiveCommand(134, info, null);
    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager manager, State toState,
        IContainer info, IContainer extra)
    {
        receiver.receiveCommand(135, null, null);
        // Cleared so the singleton does not carry this bean into its next showing.
        classBean = null;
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
