/*
 * A singleton confirmation state that dispatches 56 on entry and 57 on exit. Key 9 calls digest
 * with MainMenuState and then dispatches 4. Key 10 pops this state. Every other key is reported as
 * not consumed and never reaches the base State.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class ExitState extends State {
    private static State instance;

    private ExitState() {
    }

    public static State getInstance() {
        if (instance == null) {
            instance = new ExitState();
        }
        return instance;
    }

    @Override public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack,
                                           int keyCode, KeyValueStore data,
                                           KeyValueStore params) {
        boolean consumed = true;
        switch (keyCode) {
            case 9:
                // The stack change comes first and key 4 is dispatched after it, with no data or
                // params.
                stateStack.digest(MainMenuState.getInstance(), null, null);
                dispatcher.handleKey(4, null, null);
                break;
            case 10:
                stateStack.pop(null, null);
                break;
            default:
                // Unmatched keys return false here instead of calling super.handleKeyCode.
                consumed = false;
                break;
        }
        return consumed;
    }

    @Override public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore data,
                                 KeyValueStore params) {
        dispatcher.handleKey(57, null, null);
    }

    @Override public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore data,
                                  KeyValueStore params) {

    }

    @Override public void onEnter(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
                                  KeyValueStore params) {
        dispatcher.handleKey(56, null, null);
    }

    @Override public void onResume(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
                                   KeyValueStore params) {

    }
}
