/*
 * Waiting state that PaperPreviewState code 259 places beneath ScannerConnectState. Entry and exit
 * send 282 and 283 with their stores. When it resumes after ScannerConnectState, it sends 309 only
 * if WifiConnector reports that the scanner Wi-Fi is not connected. Code 254 also maps to 309, and
 * code 260 maps to 219.
 */
package com.galvevio.master.module.scan.flow;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.master.repository.WifiConnector;

public class ScannerWaitState extends State
{
    private static ScannerWaitState instance;

    public static ScannerWaitState getInstance()
    {
        if(instance == null)
        {
            instance = new ScannerWaitState();
        }

        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        keyDispatcher.handleKey(282, keyValueStore, keyValueStore2);
    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        // If ScannerConnectState is popped while isScannerWifiConnected() is false, 309 fires. If
        // that call returns true, or oldState is any other state, nothing is dispatched.
        if(oldState instanceof ScannerConnectState && WifiConnector.getInstance().isScannerWifiConnected() == false)
        {
            keyDispatcher.handleKey(309, keyValueStore, keyValueStore2);
        }
    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        keyDispatcher.handleKey(283, keyValueStore, keyValueStore2);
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
            case 254:
                // The same code that ScannerConnectState sends after popping on 254 when keepAlive
                // is set.
                keyDispatcher.handleKey(309, params, result);
                handled = true;
                break;
            case 260:
                // Drops both stores and sends 219 with null params and result, as
                // AlignHintState.dispatchDone does.
                keyDispatcher.handleKey(219, null, null);
                handled = true;
                break;

        }

        return  handled == true || super.handleKeyCode(keyDispatcher, stateStack, keyCode, params, result);
    }

    @Override
    public void exit(KeyDispatcher keyDispatcher, StateStack stateStack)
    {

    }
}
