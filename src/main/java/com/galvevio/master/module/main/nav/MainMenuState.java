/*
 * A singleton root menu state that turns keys into dispatches and stack switches. Key 0 is
 * re-dispatched as 2. Key 2 switches to MainNavigator and sends 52. Keys 4 and 5 switch to
 * WorkState or CourseState and send 58. Entry sends 0 and exit sends 3. A released Back key first
 * offers 195 and sends 55 only if 195 is not handled.
 */
package com.galvevio.master.module.main.nav;

import android.view.KeyEvent;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class MainMenuState extends State {
    private static State instance;

    private MainMenuState() {
    }

    public static State getInstance() {
        if (instance == null) {
            instance = new MainMenuState();
        }
        return instance;
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack, int keyCode,
                                 KeyValueStore data, KeyValueStore params) {

        boolean consumed = true;
        switch (keyCode) {
            case 0:
                dispatcher.handleKey(2, data, params);

                break;

            case 2:
                // switchTo gets true here but false for keys 4 and 5. In each of these branches
                // the stack is switched before the follow-up key is dispatched.
                stateStack.switchTo(MainNavigator.getInstance(), null, null, true);
                dispatcher.handleKey(52, data, params);
                break;
            case 4:
                stateStack.switchTo(WorkState.getInstance(), null, null, false);
                dispatcher.handleKey(58, null, null);
                break;
            case 5:
                stateStack.switchTo(CourseState.getInstance(), null, null, false);
                dispatcher.handleKey(58, null, null);
                break;
            // Unmatched keys return false without asking the base State.
            default:
                consumed = false;
                break;
        }
        return consumed;
    }

    @Override
    public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore data,
                       KeyValueStore params) {
        dispatcher.handleKey(3, data, params);
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore data,
                        KeyValueStore params) {
    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
                        KeyValueStore params) {
        dispatcher.handleKey(0, data, params);
    }

    @Override
    public void onResume(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
                         KeyValueStore params) {
    }

    @Override
    public boolean handleKeyEvent(KeyDispatcher dispatcher, StateStack stateStack, KeyEvent event) {
        boolean consumed = true;

        // Back key: quit the screen unless another handler consumes it first
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // handleKey reports whether the key was taken, so 55 is sent only when 195 returns
            // false. Every other event, including a Back press (ACTION_DOWN), returns false.
            if (!dispatcher.handleKey(195, null, null)) {
                dispatcher.handleKey(55, null, null);
            }
        } else {
            consumed = false;
        }

        return consumed;
    }
}
