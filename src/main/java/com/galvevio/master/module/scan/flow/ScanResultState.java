/*
 * Shows a scan result. Entry and exit dispatch 302 and 303, code 9 dispatches 299 and then
 * replaces this state with PaperPreviewState, code 10 pops, and other codes go to the base class.
 * A single lazily made instance is reused.
 */
package com.galvevio.master.module.scan.flow;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class ScanResultState extends State {
    private static ScanResultState instance = null;

    public static ScanResultState getInstance() {
        if (instance == null) {
            instance = new ScanResultState();
        }
        return instance;
    }

    @Override
    public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {
        dispatcher.handleKey(303, null, null);
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {

    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State prevState, KeyValueStore state, KeyValueStore data) {
        dispatcher.handleKey(302, null, null);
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

                // 299 is sent before the switch, while this state is still current.
                dispatcher.handleKey(299, null, null);
                // Unlike the switches in sibling states, this one passes on the current state and
                // data stores, so PaperPreviewState gets what came with code 9.
                stateStack.switchTo(PaperPreviewState.getInstance(), state, data, true);
                break;
            case 10:
                ret = true;

                // The cancel path pops with null stores.
                stateStack.pop(null, null);
                break;
            default:
                ret = super.handleKeyCode(dispatcher, stateStack, keyCode, state, data);
                break;
        }

        return ret;
    }
}
