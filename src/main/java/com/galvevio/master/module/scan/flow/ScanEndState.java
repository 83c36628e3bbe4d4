/*
 * Marker state with no key handling of its own. Entering sends 316 and exiting sends 317, both
 * with no stores. Every key code goes to the base State handler, because handleKeyCode is not
 * overridden here.
 */
package com.galvevio.master.module.scan.flow;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.store.KeyValueStore;

public class ScanEndState extends State {
    /**
     * Created on the first getInstance call and reused afterwards; this class keeps no other
     * fields.
     */
    private static ScanEndState instance;
    public static ScanEndState getInstance()
    {
        if(instance == null)
        {
            instance = new ScanEndState();
        }

        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        keyDispatcher.handleKey(316, null, null);
    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {

    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        // Paired with the entry code, and sent without the exit stores.
        keyDispatcher.handleKey(317, null, null);
    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {

    }


}
