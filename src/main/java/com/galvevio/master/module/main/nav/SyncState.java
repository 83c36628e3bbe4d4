/*
 * A singleton sync state that dispatches 122 and then 124 on entry, and 123 on exit. Keys 130 and
 * 133 are forwarded as 125 and 124. Key 132 pushes ClassDetailState with the same data and params.
 * Key 131 dispatches 126. Any key not marked as consumed is then offered to the base State.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class SyncState extends State {

    private static SyncState instance;

    public static SyncState getInstance() {
        if (instance == null) {
            instance = new SyncState();
        }
        return instance;
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack, int keyCode,
                                 KeyValueStore data, KeyValueStore params) {
        boolean consumed = false;
        switch (keyCode) {

            case 130:
                dispatcher.handleKey(125, data, params);
                consumed = true;
                break;

            case 131:
                dispatcher.handleKey(126, data, params);

                // After 126 is sent, consumed stays false, so key 131 also reaches
                // super.handleKeyCode on the return line.
                consumed = false;
                break;

            case 132:
                stateStack.push(ClassDetailState.getInstance(), data, params);
                consumed = true;
                break;

            case 133:
                // Sends 124, the same key that onEnter sends right after 122, so it repeats that
                // step with the current data and params.
                dispatcher.handleKey(124, data, params);
                consumed = true;
                break;

            default:
                break;
        }

        return consumed || super.handleKeyCode(dispatcher, stateStack, keyCode, data, params);
    }

    @Override
    public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore data,
                       KeyValueStore params) {
        dispatcher.handleKey(123, data, params);
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore data,
                        KeyValueStore params) {
    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
                        KeyValueStore params) {
        dispatcher.handleKey(122, data, params);
        dispatcher.handleKey(124, data, params);
    }

    @Override
    public void onResume(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
                         KeyValueStore params) {
    }

}
