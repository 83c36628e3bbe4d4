/*
 * Drives a report screen. onEnter dispatches 129, 132 and 131 with the caller's stores, and onExit
 * dispatches 130 with them. handleKeyCode maps incoming codes to dispatches or to pushes of
 * PaperPushState and PaperHeaderState, and back-key handling is inherited from State.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class ReportState extends State {
    private static ReportState instance;

    public static ReportState getInstance() {
        if (instance == null) {
            instance = new ReportState();
        }
        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State previousState, KeyValueStore argument, KeyValueStore result) {
        keyDispatcher.handleKey(129, argument, result);
        keyDispatcher.handleKey(132, argument, result);
        keyDispatcher.handleKey(131, argument, result);
    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State nextState, KeyValueStore argument, KeyValueStore result) {
        // Unlike the other states in this package, exit passes the argument and result through
        // instead of nulls.
        keyDispatcher.handleKey(130, argument, result);
    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State nextState, KeyValueStore argument, KeyValueStore result) {

    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State previousState, KeyValueStore argument, KeyValueStore result) {

    }

    @Override
    public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stateStack, int keyCode, KeyValueStore argument, KeyValueStore result) {
        boolean held = true;

        switch (keyCode) {
            case 136: {
                // Codes 136 and 139 re-run two of the entry dispatches, 132 and 131; 137 sends
                // 133, which entry does not.
                keyDispatcher.handleKey(132, argument, result);
                break;
            }
            case 137: {
                keyDispatcher.handleKey(133, argument, result);
                break;
            }
            case 138: {
                stateStack.push(PaperPushState.getInstance(), argument, result);
                break;
            }
            case 139: {
                keyDispatcher.handleKey(131, argument, result);
                break;
            }
            case 158: {
                stateStack.push(PaperHeaderState.getInstance(), argument, result);
                break;
            }
            case 177: {
                // Chooses one dispatch from the Integer at key 56: 1 sends 175, 2 sends 176 and 3
                // sends 177. Any other value does nothing, yet the code still counts as handled
                // and does not reach super.
                Integer index = (Integer) argument.get(56);
                switch (index) {
                    case 1: {
                        keyDispatcher.handleKey(175, argument, result);
                        break;
                    }
                    case 2: {
                        keyDispatcher.handleKey(176, argument, result);
                        break;
                    }
                    case 3: {
                        keyDispatcher.handleKey(177, argument, result);
                        break;
                    }
                    default: {
                        break;
                    }
                }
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
