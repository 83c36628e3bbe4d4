/*
 * Closes a scan session. Entering dispatches 228 and then 240, and leaving passes the exit stores
 * on with 229. Codes 225, 229 and 230 are each relayed with the same stores as 230, 239 and 247.
 * Only the private constructor, through getInstance, creates it, so one instance is shared.
 */
package com.galvevio.master.module.scan.flow;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class ScanFinishState extends State {
    private static ScanFinishState instance = null;

    private ScanFinishState() {
    }

    public static State getInstance() {
        if (instance == null) {
            instance = new ScanFinishState();
        }
        return instance;
    }

    @Override
    public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {
        dispatcher.handleKey(229, state, data);
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {

    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State prevState, KeyValueStore state, KeyValueStore data) {
        // Two codes in a fixed order, both with null stores.
        dispatcher.handleKey(228, null, null);
        dispatcher.handleKey(240, null, null);
    }

    @Override
    public void onResume(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {

    }

    @Override
    public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack, int keyCode, KeyValueStore state, KeyValueStore data) {
        boolean ret = false;

        switch (keyCode) {
            // Plain relays: each case passes state and data unchanged to another code and never
            // touches the stack.
            case 225:
                ret = true;
                dispatcher.handleKey(230, state, data);
                break;
            case 229:
                ret = true;
                dispatcher.handleKey(239, state, data);
                break;
            case 230:
                ret = true;
                dispatcher.handleKey(247, state, data);
                break;
            default:
                break;
        }

        // The base class runs only for codes other than 225, 229 and 230.
        return ret || super.handleKeyCode(dispatcher, stateStack, keyCode, state, data);
    }
}
