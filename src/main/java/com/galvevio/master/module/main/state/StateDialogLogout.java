/*
 * Confirms logout as a singleton State. forwardEnter opens the dialog with 56 and pop closes it
 * with 57. Command 10 goes back. Command 9 clears UserInfoManager data, calls logout on the user
 * service found through ServiceCenterManager, then sends 4. Unmatched commands return false
 * without reaching State.handleMessage.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.service.IUserService;
import com.sybelio.service.ServiceCenterManager;

public class StateDialogLogout extends State
{
    private static State instance = null;

    private StateDialogLogout() { }

    public static State getInstance()
    {
        if(instance == null)
        instance = new StateDialogLogout();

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
                // Local data is cleared before the service logout, and 4 is sent only after both
                // calls return. The service is looked up by the name "user_module" and cast to
                // IUserService. If the lookup returns null, the call throws and 4 is not sent.
                UserInfoManager.cleanData();
                ((IUserService) ServiceCenterManager.getService("user_module")).logout();
                receiver.receiveCommand(4, null, null);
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
        receiver.receiveCommand(56, null, null);
    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager manager, State toState,
                    IContainer info, IContainer extra)
    {
        receiver.receiveCommand(57, null, null);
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
