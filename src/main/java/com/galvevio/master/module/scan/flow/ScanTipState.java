/*
 * Tip screen in the scan flow. Entry and exit dispatch 322 and 323, code 9 replaces this state
 * with ScanStopState, code 10 pops it, and other codes go to the base class. One lazily created
 * instance is shared.
 */
package com.galvevio.master.module.scan.flow;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class ScanTipState extends State {
    private static ScanTipState instance = null;

    public static ScanTipState getInstance() {
        if (instance == null) {
            instance = new ScanTipState();
        }
        return instance;
    }

    @Override
    public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {
        dispatcher.handleKey(323, null, null);
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {

    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State prevState, KeyValueStore state, KeyValueStore data) {
        dispatcher.handleKey(322, null, null);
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
                // Null stores, so ScanStopState starts with no data from this state.
                stateStack.switchTo(ScanStopState.getInstance(), null, null, true);
                break;
            case 10:
                ret = true;
                stateStack.pop(null, null);
                break;
            default:
                // The base class answer is returned unchanged.
                ret = super.handleKeyCode(dispatcher, stateStack, keyCode, state, data);
                break;
        }

        return ret;
    }
}
