/*
 * A singleton state whose exit path depends on a flag read on entry. onEnter stores the Boolean
 * from slot 101 and dispatches 12. Keys 9 and 10 both go through exit, and key 9 dispatches 14
 * first. When the flag is set, exit dispatches 55 instead of calling the base exit. onExit
 * dispatches 13.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class ToggleState extends State {
    private static ToggleState instance;
    /**
     * Holds the value from the most recent onEnter, because the single instance is reused for each
     * visit.
     */
    private boolean enabled;

    private ToggleState() {

    }

    public static ToggleState getInstance() {
        if (instance == null) {
            instance = new ToggleState();
        }
        return instance;
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack, int keyCode, KeyValueStore data, KeyValueStore params) {
        boolean consumed = true;
        switch (keyCode) {
            case 9:
                // 14 is sent before exit runs; key 10 takes the same exit path without sending it.
                dispatcher.handleKey(14, null, null);
                exit(dispatcher, stateStack);
                break;
            case 10:
                exit(dispatcher, stateStack);
                break;
            default:
                consumed = super.handleKeyCode(dispatcher, stateStack, keyCode, data, params);
                break;
        }
        return consumed;
    }

    @Override
    public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore data, KeyValueStore params) {
        dispatcher.handleKey(13, data, params);
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore data, KeyValueStore params) {

    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State lastState, KeyValueStore data, KeyValueStore params) {
        // The cast unboxes the value, so slot 101 must hold a Boolean; if it is missing, unboxing
        // throws NullPointerException.
        enabled = (boolean) data.get(101);
        dispatcher.handleKey(12, data, params);
    }

    @Override
    public void onResume(KeyDispatcher dispatcher, State lastState, KeyValueStore data, KeyValueStore params) {

    }

    @Override
    public void exit(KeyDispatcher dispatcher, StateStack stateStack) {
        // When enabled, leaving this state quits the screen instead of the default exit
        if (enabled) {
            dispatcher.handleKey(55, null, null);
        } else {
            super.exit(dispatcher, stateStack);
        }
    }
}
