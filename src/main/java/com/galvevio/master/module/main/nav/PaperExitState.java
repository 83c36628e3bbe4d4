/*
 * Another State in the paper flow with one lazily created shared instance. On entry it dispatches
 * keys 106, 109 and 110 with the entry parameters, and on exit it dispatches 107 with no stores.
 * While it is active, keys 98 and 107 map to a dispatch of 109 and key 106 maps to a dispatch of
 * 110. It pushes no states of its own, and every other key goes to State.handleKeyCode.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class PaperExitState extends State
{
    private static PaperExitState instance;

    protected PaperExitState(){}

    public static PaperExitState getInstance()
    {
        if (instance == null)
        {
            instance = new PaperExitState();
        }

        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        keyDispatcher.handleKey(106, paramIn, null);
        keyDispatcher.handleKey(109, paramIn, null);
        keyDispatcher.handleKey(110, paramIn, null);
    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut)
    {

    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut) {}

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        keyDispatcher.handleKey(107, null, null);
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stateStack, int keyCode, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        boolean handled = false;

        switch (keyCode)
        {
            case 98:
                keyDispatcher.handleKey(109, paramIn, null);
                handled = true;
                break;
            case 106:
                // Unlike the other branches, this one passes the caller's output store along, so
                // the handler of 110 receives paramOut.
                keyDispatcher.handleKey(110, paramIn, paramOut);
                handled = true;
                break;
            case 107:
                keyDispatcher.handleKey(109, paramIn, null);
                handled = true;
                break;
        }

        return handled || super.handleKeyCode(keyDispatcher, stateStack, keyCode, paramIn, paramOut);
    }
}
