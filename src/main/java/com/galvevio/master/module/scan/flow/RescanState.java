/*
 * Rescan step of the scan flow. Entry and exit send 261 and 262 with the stores they are given.
 * Code 246 pushes ScannerConnectState with the incoming params and result. Every other code goes
 * to the base State handler.
 */
package com.galvevio.master.module.scan.flow;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class RescanState extends State
{
    private static RescanState instance;

    public static RescanState getInstance()
    {
        if(instance == null)
        {
            instance = new RescanState();
        }
        return  instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        // The stores are forwarded as they arrive. ScannerConnectState pushes this state with null
        // stores, so both can be null here.
        keyDispatcher.handleKey(261, keyValueStore, keyValueStore2);
    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {

    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        // Exit stores are forwarded with 262, just as entry stores are with 261.
        keyDispatcher.handleKey(262, keyValueStore, keyValueStore2);
    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {

    }

    @Override
    public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stateStack, int keyCode, KeyValueStore params, KeyValueStore result)
    {
        boolean handled = false;

        switch(keyCode)
        {
            case 246:
                // params pass through unchanged, so keys 91, 104 and 105 set by the sender reach
                // ScannerConnectState.onEnter.
                stateStack.push(ScannerConnectState.getInstance(), params, result);
                handled = true;
                break;
            default:
                break;
        }

        return handled == true || super.handleKeyCode(keyDispatcher, stateStack, keyCode, params, result);
    }

}
