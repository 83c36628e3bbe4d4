/*
 * A singleton state that holds a SubjectInfo while it is active. onEnter reads the SubjectInfo
 * from slot 19 of the incoming data and dispatches key 134. Key 161 pops the state and passes the
 * same object back under slot 19. onExit dispatches key 135 and drops the reference, so a later
 * entry never sees an earlier session. Keys this state does not consume go to the base State.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SubjectInfo;

public class ConnectionState extends State {
    private static State       instance;
    /**
     * Assigned only in onEnter and set to null in onExit, so it holds a value only between those
     * two calls.
     */
    private        SubjectInfo session;

    private ConnectionState() {
    }

    public static State getInstance() {
        if (instance == null) {
            instance = new ConnectionState();
        }
        return instance;
    }

    @Override public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack,
                                           int keyCode,
                                           KeyValueStore data, KeyValueStore params) {
        boolean consumed = false;
        switch (keyCode) {

            case 161:
                // Hand the subject info back to the previous state
                ObjectStore os = ObjectStore.create();
                os.put(19, session);
                stateStack.pop(os, null);
                os.clear();
                consumed = true;
                break;

            default:
                break;
        }

        return consumed || super.handleKeyCode(dispatcher, stateStack, keyCode, data, params);
    }

    @Override public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore data,
                                 KeyValueStore params) {
        dispatcher.handleKey(135, null, null);
        session = null;
    }

    @Override public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore data,
                                  KeyValueStore params) {
    }

    @Override public void onEnter(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
                                  KeyValueStore params) {

        // The cast needs slot 19 to hold a SubjectInfo or nothing; a value of any other type
        // throws ClassCastException.
        this.session = (SubjectInfo) data.get(19);
        dispatcher.handleKey(134, data, null);
    }

    @Override public void onResume(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
                                   KeyValueStore params) {
    }

}
