package com.galvevio.base.controller;

import android.support.annotation.CallSuper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.galvevio.base.store.KeyValueStore;

/*
 * Represents a state, which is something like a 'page' or 'step' in an
 * activity.
 */
public abstract class State {

    /*
     * The method that executes when a state is pushed onto the stack.
     *
     * @param delegate The delegate sending the state
     * @param from The state on top before entering this one, or null
     * @param message The message
     * @param object An additional object
     */
    public abstract void onEnter(KeyDispatcher delegate, State from,
                                 KeyValueStore message, KeyValueStore object);

    /*
     * The method that executes when the state above this one is popped
     * and this state is on top again.
     *
     * @param delegate The delegate sending the state
     * @param to The state that was popped
     * @param message The message
     * @param object An additional object
     */
    public abstract void onResume(KeyDispatcher delegate, State to,
                                  KeyValueStore message, KeyValueStore object);

    /*
     * The method that executes when another state is about to be pushed
     * above this one.
     *
     * @param delegate The delegate sending the state
     * @param to The state preparing to enter
     * @param message The message
     * @param object An additional object
     */
    public abstract void onPause(KeyDispatcher delegate, State to,
                                 KeyValueStore message, KeyValueStore object);

    /*
     * The method that executes when a state is removed from a state stack.
     *
     * @param delegate The delegate sending the state
     * @param to The state on top after removing this one, or null
     * @param message The message
     * @param object An additional object
     */
    public abstract void onExit(KeyDispatcher delegate, State to,
                                KeyValueStore message, KeyValueStore object);

    /*
     * Gets current page.
     *
     * @return current page
     */
    public KeyValueStore currentPage() {
        // With no page store, exit() pops with a null message and has nothing to clear.
        return null;
    }

    /*
     * Checks if back key is down.
     *
     * @return true if meet the criteria, false otherwise
     */
    public boolean isBackKeyDown(KeyDispatcher delegate, StateStack stack, KeyEvent keyEvent) {
        // True only for the back key going down. The stack is not changed here.
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                keyEvent.getAction() == KeyEvent.ACTION_DOWN;
    }

    /*
     * Handle the key event, normally to alter the active state. Returns
     * whether or not the key was actually used.
     *
     * @param delegate The delegate sending the state
     * @param keyEvent The key event
     * @return true if the key is used, false otherwise
     */
    @CallSuper
    public boolean handleKeyEvent(KeyDispatcher delegate, StateStack stack, KeyEvent keyEvent) {
        // Only the back key is handled here; every other key returns false so overrides can act on
        // it.
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                // The state acts on release, not press, so one back press triggers at most one
                // exit.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    // The dispatcher decides first. The release counts as used whether or not the
                    // state exits.
                    if (!delegate.handleKey(195, null, null))
                        exit(delegate, stack);
                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }

    /*
     * Handle the touch event. Returns whether or not the event was
     * actually used.
     *
     * @param delegate The delegate sending the state
     * @param motionEvent The motion event
     * @return true if the touch event is used, false otherwise
     */
    public boolean handleTouchEvent(KeyDispatcher delegate, StateStack stack, MotionEvent motionEvent) {
        return false;
    }

    /*
     * Handle the key code, normally to alter the active state. Returns
     * whether or not the key was actually used.
     *
     * @param delegate The delegate sending the state
     * @param keyCode The key code
     * @param message The message
     * @param object An additional object
     * @return true if the key is used, false otherwise
     */
    @CallSuper
    public boolean handleKeyCode(KeyDispatcher delegate, StateStack stack, int keyCode,
                                 KeyValueStore message, KeyValueStore object) {
        // Codes 185 and 45 close the state. Overrides must call super (@CallSuper) to keep that
        // behaviour.
        switch (keyCode) {
            // key codes that close this state
            case 185:
            case 45:
                exit(delegate, stack);
                return true;
            default:
                return false;
        }
    }

    /*
     * Exit the state from a state stack.
     *
     * @param delegate The sender of the state stack
     */
    public void exit(KeyDispatcher delegate, StateStack stack) {
        // The page store goes to onExit and onResume as the message. It is cleared only after pop
        // returns, so those callbacks see its contents but must not keep it.
        KeyValueStore currentPage = currentPage();

        // pop() removes whichever state is on top, whether or not it is this one.
        stack.pop(currentPage, null);

        if (currentPage != null)
            currentPage.clear();
    }
}
