/*
 * A singleton state that captures a name and a token on entry and hands them on when key 161
 * arrives. onEnter reads slots 8 and 10 and dispatches 348. Key 161 pops back to MainMenuState and
 * then dispatches 2 with the name under slot 0 and the token under slot 1. Exit dispatches 349,
 * and other keys go to the base State.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;

public class UserInfoState extends State {
    private static State instance;

    /**
     * Both fields are set only in onEnter and are not reset on exit, so between visits they keep
     * the last values read.
     */
    private String name  = null;
    private String token = null;

    private UserInfoState() {
    }

    public static State getInstance() {
        if (instance == null) {
            instance = new UserInfoState();
        }

        return instance;
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack,
                                 int keyCode, KeyValueStore data, KeyValueStore params) {

        boolean consumed = false;
        switch (keyCode) {
            case 161:
                // Return to the main menu and pass on the stored name and token
                stateStack.popTo(MainMenuState.getInstance(), null, null);
                ObjectStore objectStore = ObjectStore.create();
                objectStore.put(0, name);
                objectStore.put(1, token);
                dispatcher.handleKey(2, objectStore, params);
                objectStore.clear();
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

        dispatcher.handleKey(349, null, null);
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore data,
                        KeyValueStore params) {
    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
                        KeyValueStore params) {
        this.name = (String) data.get(8);
        this.token = (String) data.get(10);
        dispatcher.handleKey(348, data, null);
    }

    @Override
    public void onResume(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
                         KeyValueStore params) {
    }
}
