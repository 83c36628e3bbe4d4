/*
 * Pushed by ClassNameState with that state's current store. Entering passes the store on with code
 * 134, exit dispatches 135, and code 161 pops the state; ClassNameState's onResume checks for this
 * class.
 */
package com.galvevio.master.module.scan.flow;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class WifiScanState extends State {
    /**
     * Typed as State rather than WifiScanState; getInstance returns it as State either way.
     */
    private static State instance = null;

    private WifiScanState() {

    }

    public static State getInstance() {
        if (instance == null) {
            instance = new WifiScanState();
        }
        return instance;
    }

    @Override
    public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore extras) {
        dispatcher.handleKey(135, null, null);
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore extras) {

    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State prevState, KeyValueStore state, KeyValueStore extras) {
        // Only the state store is passed on; the extras store is not.
        dispatcher.handleKey(134, state, null);
    }

    @Override
    public void onResume(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore extras) {

    }

    @Override
    public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack, int keyCode, KeyValueStore state, KeyValueStore data) {
        boolean ret = false;

        switch (keyCode) {
            // The only code handled here. Every other code returns false without asking the base
            // class.
            case 161:
                stateStack.pop(null, null);
                ret = true;
                break;
        }

        return ret;
    }
}
