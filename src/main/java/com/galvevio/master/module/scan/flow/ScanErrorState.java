/*
 * Shows a scan error. onEnter passes its stores on with code 211, codes 214 and 215 are relayed as
 * 217 and 218, and code 213 dispatches 216 and then pops. Because the constructor is private,
 * getInstance is the only way to get the shared instance.
 */
package com.galvevio.master.module.scan.flow;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class ScanErrorState extends State {
    private static ScanErrorState instance = null;

    private ScanErrorState() {

    }

    public static State getInstance() {
        if (instance == null) {
            instance = new ScanErrorState();
        }
        return instance;
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack, int keyCode, KeyValueStore state, KeyValueStore data) {
        boolean ret = false;

        switch (keyCode) {
            case 213:
                ret = true;
                // 216 goes out before the pop, so its handler runs while this state is still on
                // top.
                dispatcher.handleKey(216, null, null);
                stateStack.pop(null, null);
                break;
            case 214:
                ret = true;
                dispatcher.handleKey(217, state, data);
                break;
            case 215:
                ret = true;
                dispatcher.handleKey(218, state, data);
                break;
            default:
                break;
        }

        // Because of short-circuit evaluation, the base class is asked only when none of 213, 214
        // or 215 matched.
        return ret || super.handleKeyCode(dispatcher, stateStack, keyCode, state, data);
    }

    @Override
    public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {
        // Exit dispatches 214 with null stores, however the state is left.
        dispatcher.handleKey(214, null, null);
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {

    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State prevState, KeyValueStore state, KeyValueStore data) {
        dispatcher.handleKey(211, state, data);
    }

    @Override
    public void onResume(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {

    }
}
