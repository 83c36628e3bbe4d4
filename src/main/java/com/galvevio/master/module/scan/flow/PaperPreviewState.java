/*
 * Preview step of the scan flow. It sends 280 and 333 on entry and 281 with the exit stores on
 * exit. Its handler moves the stack either forward to the scanner states or back to
 * ScanClassState. Code 259 swaps this state for ScannerWaitState and then pushes
 * ScannerConnectState on top with key 91 set to true, which ScannerConnectState.onEnter reads as
 * its coldboot flag.
 */
package com.galvevio.master.module.scan.flow;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;

public class PaperPreviewState extends State
{
    private static PaperPreviewState instance;

    public static PaperPreviewState getInstance() {
        if(instance == null) {
            instance = new PaperPreviewState();
        }

        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2) {
        keyDispatcher.handleKey(280, null, null);
        keyDispatcher.handleKey(333, null, null);
    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2) {

    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2) {
        keyDispatcher.handleKey(281, keyValueStore, keyValueStore2);
    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2) {

    }

    @Override
    public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stateStack, int keyCode, KeyValueStore params, KeyValueStore result) {
        boolean handled = false;

        switch (keyCode) {
            case 259:
                // Order matters here. The switch puts ScannerWaitState in place first, so the
                // connect state pushed next sits above it. A later pop of ScannerConnectState
                // therefore returns to ScannerWaitState, whose onResume checks whether the scanner
                // Wi-Fi is up.
                stateStack.switchTo(ScannerWaitState.getInstance(), params, result, true);
                ObjectStore objectStore = ObjectStore.create();
                // Because of this coldboot flag, ScannerConnectState.onEnter sends 265 and 276
                // instead of its 267/270 path.
                objectStore.put(91, true);
                stateStack.push(ScannerConnectState.getInstance(), objectStore, null);
                objectStore.clear();
                handled = true;
                break;
            case 280:
                // With no stores, ScannerConnectState uses its defaults: not coldboot, no
                // keepAlive, and fromAlign taken from oldState.
                stateStack.push(ScannerConnectState.getInstance(), null, null);
                handled = true;
                break;
            case 258:
                // Returns to ScanClassState and removes every state stacked above it.
                stateStack.popTo(ScanClassState.getInstance(), params, result);
                handled = true;
                break;
            case 286:
                // forwarded, but still left to the base handler
                keyDispatcher.handleKey(334, params, null);
                break;
        }

        return handled == true || super.handleKeyCode(keyDispatcher, stateStack, keyCode, params, result);
    }

    @Override
    public void exit(KeyDispatcher keyDispatcher, StateStack stateStack) {

    }
}
