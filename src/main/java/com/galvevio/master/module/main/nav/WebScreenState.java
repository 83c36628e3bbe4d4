/*
 * Hosts a web page screen. onEnter dispatches 39 and then 40 with the caller's argument, which the
 * other states here fill with a URL at key 21, and onExit dispatches 41. handleKeyCode handles
 * four codes: it goes back or pops, and it sets pending flags on MainNavigator and
 * PaperNavigationState.
 */
package com.galvevio.master.module.main.nav;

import android.util.Log;
import android.view.KeyEvent;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;

public class WebScreenState extends State {
    private static State instance;

    public static State getInstance() {
        if (instance == null) {
            instance = new WebScreenState();
        }
        return instance;
    }

    /**
     * Prefix for the debug log lines in handleKeyCode.
     */
    private static final String className = WebScreenState.class.getSimpleName();

    protected WebScreenState() {

    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State previousState, KeyValueStore argument, KeyValueStore result) {
        keyDispatcher.handleKey(39, null, null);
        keyDispatcher.handleKey(40, argument, result);
    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State nextState, KeyValueStore argument, KeyValueStore result) {
        keyDispatcher.handleKey(41, null, null);
    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State nextState, KeyValueStore argument, KeyValueStore result) {

    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State previousState, KeyValueStore argument, KeyValueStore result) {

    }

    @Override
    public boolean handleKeyEvent(KeyDispatcher keyDispatcher, StateStack stateStack, KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {

            // A back release first offers 195, then 43, and pops only when both decline. Code 43
            // is also what case 40 tries.
            if (!keyDispatcher.handleKey(195, null, null) &&
                    !keyDispatcher.handleKey(43, null, null)) {
                stateStack.pop(null, null);
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stateStack, int keyCode, KeyValueStore argument, KeyValueStore result) {
        boolean held = true;

        switch (keyCode) {
            case 40: {
                Log.d("SXD",className+"--Web_Screen_Js_Go_Back++");
                // Pops the screen only when 43 reports the code unhandled.
                if (!keyDispatcher.handleKey(43, null, null)) {
                    stateStack.pop(null, null);
                }
                break;
            }

            case 52: {
                Log.d("SXD",className+"--Web_Screen_Js_Finish_Build_Paper++");
                ((MainNavigator) MainNavigator.getInstance()).setPendingFinish(true);
                break;
            }

            case 203: {
                // Both flags are set before the pop. Unlike 204, this path pops with a non-null
                // store. The onResume methods of ClassDetailState and PaperListState show their
                // toast after this state only for a non-null argument.
                Log.d("SXD",className+"--Web_Screen_Js_Finish_Push_Paper++");
                ((MainNavigator) MainNavigator.getInstance()).setPendingFinish(true);
                ((PaperNavigationState) PaperNavigationState.getInstance()).setPending(true);
                ObjectStore result0 = ObjectStore.create();
                stateStack.pop(result0, null);
                result0.clear();
                break;
            }

            case 204: {
                Log.d("SXD",className+"--Web_Screen_Js_Finish_Delete_Paper++");
                ((MainNavigator) MainNavigator.getInstance()).setPendingFinish(true);
                ((PaperNavigationState) PaperNavigationState.getInstance()).setPending(true);
                // Sets the same flags as 203 but pops with null stores, so those onResume toasts
                // do not follow.
                stateStack.pop(null, null);
                break;
            }

            default:
                held = false;
        }

        if (!held) {
            return super.handleKeyCode(keyDispatcher, stateStack, keyCode, argument, result);
        } else {
            return true;
        }
    }
}
