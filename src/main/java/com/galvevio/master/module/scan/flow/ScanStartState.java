/*
 * Start screen of a scan. Entry and exit dispatch 257 and 258, code 9 dispatches 299 and calls
 * popTo with ScanClassState as the target, code 10 pops only this state, and other codes go to the
 * base class.
 */
package com.galvevio.master.module.scan.flow;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class ScanStartState extends State {
    private static ScanStartState instance = null;

    public static ScanStartState getInstance() {
        if (instance == null) {
            instance = new ScanStartState();
        }
        return instance;
    }

    @Override
    public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {
        dispatcher.handleKey(258, null, null);
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {

    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State prevState, KeyValueStore state, KeyValueStore data) {
        dispatcher.handleKey(257, null, null);
    }

    @Override
    public void onResume(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {

    }

    @Override
    public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack, int keyCode, KeyValueStore state, KeyValueStore data) {
        boolean ret = false;

        switch (keyCode) {
            case 9:
                ret = true;

                // 299 is dispatched before the stack changes, while this state is still on top.
                dispatcher.handleKey(299, null, null);
                // Unlike code 10, which pops one state, this calls popTo with the ScanClassState
                // instance as its target, with null stores.
                stateStack.popTo(ScanClassState.getInstance(), null, null);
                break;
            case 10:
                ret = true;

                stateStack.pop(null, null);
                break;
            default:
                // The base class result is returned unchanged.
                ret = super.handleKeyCode(dispatcher, stateStack, keyCode, state, data);
                break;
        }

        return ret;
    }
}
