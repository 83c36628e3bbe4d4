/*
 * Handles the profile settings screen. Each command it knows becomes a forward move to another
 * state: name editing, phone, school selection, teaching book, password, or the logout dialog.
 * Most of these also record a click statistic. Command 14 is passed on to the receiver as command
 * 35, and any other command goes to State's handler. Entering and popping send commands 7500 and
 * 7501 to the receiver.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.statistics.Click;

public class StateSettingInfo extends State {

    private static final int ITEM_NAME = 0;
    private static final int ITEM_PHONE = 1;
    /**
     * ITEM_BOOK, value 2, is the value put under key 102 for the school and teaching-book screens.
     */
    public static final int ITEM_PASSWORD = 2;
    public static final int ITEM_BOOK = 2;

    private static StateSettingInfo instance = null;

    /**
     * Creates the instance on the first call and returns the same object every time after that.
     */
    public static StateSettingInfo getInstance() {
        if (instance == null) {
            instance = new StateSettingInfo();
        }
        return instance;
    }

    private int selectedItem;

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int command, IContainer container, IContainer container1) {

        boolean isHandled = true;

        switch (command) {

            case 14: {
                commandReceiver.receiveCommand(35, null, null);
            }
            break;

            case 300: {
                // The caller's container is forwarded unchanged to the name editor.
                stateManager.goForward(StateEditName.getsInstance(), container, null);
                Click.statisticMessage(commandReceiver, "m_profile_name");
            }
            break;

            case 301: {
                stateManager.goForward(StateModifyPhone.getsInstance(), null, null);
                Click.statisticMessage(commandReceiver, "m_profile_phone");
            }
            break;
            case 302: {
                // A fresh pooled Cargo carries key 102 and is released once goForward returns.
                Cargo data = Cargo.obtain();
                data.put(102, StateSettingInfo.ITEM_BOOK);
                stateManager.goForward(StateSelectSchool.getsInstance(), data, null);
                data.release();

                Click.statisticMessage(commandReceiver, "m_profile_school");
            }
            break;
            case 46: {
                stateManager.goForward(StateDialogLogout.getInstance(), null, null);

            }
            break;

            case 378: {
                // The caller's container must be non-null here, because it is written to before it
                // is forwarded.
                container.put(102, StateSettingInfo.ITEM_BOOK);
                stateManager.goForward(StateMyTeachBook.getsInstance(), container, null);

                Click.statisticMessage(commandReceiver, "m_profile_book");
            }
            break;
            case 480: {
                stateManager.goForward(StateModifyPassword.getsInstance(), container, null);
            }
            break;

            default:
                isHandled = false;
        }

        // Commands not matched above are handled by State.
        return isHandled || super.handleMessage(commandReceiver, stateManager, command, container, container1);
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager manager, State source, IContainer param, IContainer result) {
        // Entry ignores the params and only tells the receiver to show this screen's view through
        // command 7500.
        receiver.receiveCommand(7500, null, null);
    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager manager, State from, IContainer param, IContainer result) {
        receiver.receiveCommand(7501, null, null);
    }

    @Override
    public void backEnter(ICommandReceiver receiver, StateManager manager, State from, IContainer param, IContainer result) {
    }

    @Override
    public void exit(ICommandReceiver receiver, StateManager manager, State to, IContainer param, IContainer result) {
    }

}
