/*
 * Maps the back key and three dispatcher codes of the scan flow either to one exit action or to a
 * switch into AlignHintState. One lazily created instance is shared, and its enter and exit hooks
 * each dispatch a single code.
 */
package com.galvevio.master.module.scan.flow;

import android.view.KeyEvent;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class BackKeyState extends State {
    /**
     * Built on the first getInstance call and reused afterwards, so every stack entry of this
     * state is the same object.
     */
    private static BackKeyState instance = null;

    private BackKeyState() {

    }

    public static State getInstance() {
        if (instance == null) {
            instance = new BackKeyState();
        }
        return instance;
    }

    @Override
    public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {
        // Passes the exit-time stores on unchanged, whereas onEnter dispatches with null stores.
        dispatcher.handleKey(235, state, data);
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {

    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State prevState, KeyValueStore state, KeyValueStore data) {
        dispatcher.handleKey(234, null, null);
    }

    @Override
    public void onResume(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {

    }

    @Override
    public boolean handleKeyEvent(KeyDispatcher dispatcher, StateStack stateStack, KeyEvent event) {
        boolean ret = false;

        // Only the release of the back key is consumed; the press (ACTION_DOWN) returns false, so
        // the exit fires once per press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            ret = true;
            exitScan(dispatcher);
        }

        return ret;
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack, int keyCode, KeyValueStore state, KeyValueStore data) {
        boolean ret = false;

        switch (keyCode) {
            case 45:
                ret = true;
                exitScan(dispatcher);
                break;
            case 223:
                ret = true;

                // Code 238 is dispatched before the switch, so its handler runs while this state
                // is still current.
                dispatcher.handleKey(238, null, null);
                stateStack.switchTo(AlignHintState.getInstance(), null, null, true);
                break;
            case 185:
                ret = true;
                exitScan(dispatcher);
                break;
        }

        return ret;
    }

    /**
     * Shared by codes 45, 185 and the back key, so all three exit paths dispatch the same code,
     * 219.
     */
    private void exitScan(KeyDispatcher dispatcher) {
        dispatcher.handleKey(219, null, null);
    }
}
