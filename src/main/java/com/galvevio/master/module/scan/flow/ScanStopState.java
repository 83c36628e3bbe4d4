/*
 * Marker state with no key handling of its own. Entering sends 312 and exiting sends 313, both
 * with no stores. All key codes go to the base State handler, because handleKeyCode is not
 * overridden here.
 */
package com.galvevio.master.module.scan.flow;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.store.KeyValueStore;

public class ScanStopState extends State {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ScanStopState instance;

    public static ScanStopState getInstance() {
        if(instance == null) {
            instance = new ScanStopState();
        }

        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2) {
        keyDispatcher.handleKey(312, null, null);
    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2) {

    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2) {
        // Paired with the entry code, and sent without the exit stores.
        keyDispatcher.handleKey(313, null, null);
    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2) {

    }

}
