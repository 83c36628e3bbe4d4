/*
 * A singleton state that dispatches 65 on entry and 66 on exit. Key 9 switches to PlayNextState
 * with the flag set to true. Key 10 pops this state. Any other key returns false without reaching
 * the base State.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class PlayState extends State {
    private static State instance;

    private PlayState() {
    }

    public static State getInstance() {
        if (instance == null) {
            instance = new PlayState();
        }
        return instance;
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack, int keyCode,
                                 KeyValueStore data, KeyValueStore params) {
        boolean consumed = true;
        switch (keyCode) {

            case 9:
                // PlayNextState receives null for both data and params from this switch.
                stateStack.switchTo(PlayNextState.getInstance(), null, null, true);
                break;

            case 10:
                stateStack.pop(null, null);
                break;

            default:
                // Unmatched keys are left unconsumed here instead of being passed to
                // super.handleKeyCode.
                consumed = false;
                break;
        }

        return consumed;
    }

    @Override
    public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore data, KeyValueStore params) {
        dispatcher.handleKey(66, null, null);
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore data, KeyValueStore params) {

    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State lastState, KeyValueStore data, KeyValueStore params) {
        dispatcher.handleKey(65, null, null);
    }

    @Override
    public void onResume(KeyDispatcher dispatcher, State lastState, KeyValueStore data, KeyValueStore params) {

    }
}
