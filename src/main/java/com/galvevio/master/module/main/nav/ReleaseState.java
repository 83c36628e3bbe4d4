/*
 * A singleton state that dispatches 137 on entry and 136 on exit and pops itself when key 161
 * arrives. Other keys go to the base State, and its result is returned.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class ReleaseState extends State {
    private static State instance;

    private ReleaseState() {
    }

    public static State getInstance() {
        if (instance == null) {
            instance = new ReleaseState();
        }
        return instance;
    }

    @Override public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack,
                                           int keyCode,
                                           KeyValueStore data, KeyValueStore params) {
        // Stays false for unmatched keys, so the short-circuit on the return line calls super only
        // for those keys.
        boolean consumed = false;
        switch (keyCode) {
            case 161:
                // The pop passes null data and params, so no values are handed to the state below.
                stateStack.pop(null, null);
                consumed = true;
                break;
            default:
                break;
        }

        return consumed || super.handleKeyCode(dispatcher, stateStack, keyCode, data, params);
    }

    @Override public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore data,
                                 KeyValueStore params) {
        // Neither the exit key 136 nor the entry key 137 passes on the data or params that the
        // lifecycle call receives.
        dispatcher.handleKey(136, null, null);
    }

    @Override public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore data,
                                  KeyValueStore params) {

    }

    @Override public void onEnter(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
                                  KeyValueStore params) {
        dispatcher.handleKey(137, null, null);
    }

    @Override public void onResume(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
                                   KeyValueStore params) {
    }
}
