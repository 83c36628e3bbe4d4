/*
 * A lazily created singleton state that closes on the close messages (-1 and -2) and on the back
 * key by sending command 219. Message 223 sends command 238 and then moves forward to
 * StateScanMain. Entering forward sends command 234, and popping sends command 235 with the pop's
 * data and extra. Back re-entry and exit do nothing.
 */
package com.galvevio.master.module.scan.state;

import android.view.KeyEvent;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateScanExplain extends State {

    /**
     * Shared instance, created by the first getInstance call and never cleared by this class.
     */
    private static StateScanExplain instance;

    /**
     * Private so that getInstance is the only way to obtain the state.
     */
    private StateScanExplain() {

    }

    /**
     * Used by both the close messages and the back key, so both close through the same command.
     */
    private void sendCloseCommand(ICommandReceiver proxy) {

        proxy.receiveCommand(219, null, null);
    }

    public static State getInstance() {

        if (instance == null) {

            instance = new StateScanExplain();
        }

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int what, IContainer data, IContainer extra) {
        boolean isConsumed = true;

        switch (what) {
            case -2:
            case -1:
                sendCloseCommand(proxy);
                break;
            case 223:
                proxy.receiveCommand(238, null, null);
                stateManager.goForward(StateScanMain.getInstance(), null, null, true);
                break;
            // Unlike the other scan states, unlisted messages are not passed to
            // super.handleMessage; they simply return false.
            default:
                isConsumed = false;
                break;
        }

        return isConsumed;
    }

    @Override
    public boolean dispatchKeyEvent(ICommandReceiver proxy, StateManager stateManager, KeyEvent event) {

        // Only the key release is handled, so one back press sends a single close command instead
        // of one for the down event and one for the up event; any other key returns false so it
        // can be handled elsewhere.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {

            sendCloseCommand(proxy);

            return true;
        }

        return false;
    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {
        proxy.receiveCommand(234, null, null);
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {
        proxy.receiveCommand(235, data, extra);
    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

    }
}
