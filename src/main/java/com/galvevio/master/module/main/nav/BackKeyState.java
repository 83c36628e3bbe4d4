/*
 * A singleton navigation state that dispatches key 192 when it is entered and key 193 when it
 * exits. It turns both the internal key 205 and a released hardware Back key into other dispatched
 * keys. Key 205 pops this state and then dispatches 194. A Back release dispatches 55 and is
 * reported as consumed. Every other key code and event falls through to the base State.
 */
package com.galvevio.master.module.main.nav;

import android.view.KeyEvent;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class BackKeyState extends State {
    private static BackKeyState instance;

    /**
     * Creates the shared instance on the first call, and each later call returns that same object.
     */
    public static State getInstance() {
        if (instance == null) {
            instance = new BackKeyState();
        }
        return instance;
    }

    @Override public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack,
                                           int keyCode, KeyValueStore data,
                                           KeyValueStore params) {
        boolean consumed = false;
        // The pop runs before key 194 is dispatched, so the handler of 194 is called after this
        // state has been popped. The incoming data and params are forwarded unchanged.
        if (keyCode == 205) {
            stateStack.pop(null, null);
            dispatcher.handleKey(194, data, params);
            consumed = true;
        } else {
            consumed = super.handleKeyCode(dispatcher, stateStack, keyCode, data, params);
        }

        return consumed;
    }

    @Override public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore data,
                                 KeyValueStore params) {
        dispatcher.handleKey(193, data, params);
    }

    @Override public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore data,
                                  KeyValueStore params) {
    }

    @Override public void onEnter(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
                                  KeyValueStore params) {
        dispatcher.handleKey(192, data, params);
    }

    @Override public void onResume(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
                                   KeyValueStore params) {
    }

    @Override
    public boolean handleKeyEvent(KeyDispatcher dispatcher, StateStack stateStack, KeyEvent event) {
        boolean consumed = true;

        // Only the release (ACTION_UP) of Back is handled here, so the matching ACTION_DOWN goes
        // to the base handleKeyEvent.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dispatcher.handleKey(55, null, null);
        } else {
            consumed = super.handleKeyEvent(dispatcher, stateStack, event);
        }
        return consumed;
    }
}
