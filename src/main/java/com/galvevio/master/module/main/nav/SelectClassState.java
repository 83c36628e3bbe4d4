/*
 * Lets the user pick a group or create one. onEnter records the state that was current before
 * entry, then dispatches 74 and 75. Code 78 checks key 31 and either shows a toast or dispatches
 * 79. Code 79 sets a pending flag on MainNavigator or PaperNavigationState, depending on the
 * recorded parent, and then pops. Returning from CreateClassState or ReleaseState triggers further
 * dispatches, and onExit dispatches 73 and forgets the parent.
 */
package com.galvevio.master.module.main.nav;

import android.text.TextUtils;
import android.view.KeyEvent;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;

public class SelectClassState extends State {
    private static State instance;

    public static State getInstance() {
        if (instance == null) {
            instance = new SelectClassState();
        }
        return instance;
    }

    private SelectClassState() {
    }

    /**
     * Set in onEnter and cleared in onExit. Case 79 reads it to decide which pending flag to
     * raise.
     */
    private State parentState;

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State previousState, KeyValueStore argument, KeyValueStore result) {

        parentState = previousState;

        // Code 74 receives the caller's argument and 75 receives none. Every dispatch in this
        // state passes a null result.
        keyDispatcher.handleKey(74, argument, null);
        keyDispatcher.handleKey(75, null, null);
    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State nextState, KeyValueStore argument, KeyValueStore result) {
        keyDispatcher.handleKey(73, null, null);
        parentState = null;
    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State nextState, KeyValueStore argument, KeyValueStore result) {

    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State previousState, KeyValueStore argument, KeyValueStore result) {

        // After CreateClassState, a non-null argument goes to 191 before 80 runs. After
        // ReleaseState, 138 runs whether or not an argument came back.
        if (previousState instanceof CreateClassState) {
            if (argument != null) {
                keyDispatcher.handleKey(191, argument, null);
                keyDispatcher.handleKey(80, null, null);
            }
        } else if (previousState instanceof ReleaseState) {
            keyDispatcher.handleKey(138, null, null);
        }
    }

    @Override
    public boolean handleKeyEvent(KeyDispatcher keyDispatcher, StateStack stateStack, KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            // Unlike the other back handlers here, this one tries only 190 before popping.
            if (!keyDispatcher.handleKey(190, null, null)) {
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
            case 44: {
                stateStack.push(CreateClassState.getInstance(), null, null);
                break;
            }

            case 71: {
                stateStack.push(ClassInfoState.getInstance(), argument, result);
                break;
            }

            case 77: {
                keyDispatcher.handleKey(76, argument, null);
                break;
            }

            case 78: {
                // TextUtils.isEmpty treats null and "" alike, so either one shows the toast. The
                // early return true skips the superclass, just as a held code would.
                if (TextUtils.isEmpty((String) argument.get(31))) {
                    ObjectStore object = ObjectStore.create();
                    object.put(61, "请选择班级");
                    keyDispatcher.handleKey(161, object, null);
                    object.clear();
                    return true;
                } else {
                    keyDispatcher.handleKey(79, argument, null);
                    break;
                }
            }

            case 79: {
                // Only the flag matching the recorded parent's type is set; for any other parent,
                // or a null one, neither is set. The pop comes after, and because held is cleared
                // the superclass also receives 79.
                if (parentState instanceof MainNavigator) {
                    ((MainNavigator) MainNavigator.getInstance()).setPendingFinish(true);
                }
                if (parentState instanceof PaperNavigationState) {
                    ((PaperNavigationState) PaperNavigationState.getInstance()).setPending(true);
                }
                stateStack.pop(null, null);
                held = false;
                break;
            }

            case 162: {
                // ReleaseState is pushed with no stores, and onResume dispatches 138 when it
                // returns.
                stateStack.push(ReleaseState.getInstance(), null, null);
                break;
            }

            case 185: {
                keyDispatcher.handleKey(190, null, null);
                held = false;
                break;
            }

            case 208: {
                // Dispatches 204 and then passes 208 on to the superclass.
                keyDispatcher.handleKey(204, null, null);
                held = false;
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
