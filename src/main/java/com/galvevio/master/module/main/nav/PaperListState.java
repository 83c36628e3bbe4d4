/*
 * Runs a paper-list screen. onEnter fires five dispatcher codes with the caller's argument.
 * handleKeyCode either forwards a code to one of those reload codes or opens WebScreenState on a
 * URL built from an ApiUrls template and ids in the argument. Returning from WebScreenState with a
 * non-null argument shows a toast, and onExit dispatches 68. On a back release it tries 195, then
 * 190, and pops only when both decline.
 */
package com.galvevio.master.module.main.nav;

import android.view.KeyEvent;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.config.ApiUrls;

public class PaperListState extends State {
    private static State instance;

    public static State getInstance() {
        if (instance == null) {
            instance = new PaperListState();
        }
        return instance;
    }

    /**
     * The constructor is protected, so code outside this package and its subclasses has to go
     * through getInstance to get the shared instance.
     */
    protected PaperListState() {

    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State previousState, KeyValueStore argument, KeyValueStore result) {
        // Every dispatch in this state passes null as the result store, here and in the forwarding
        // cases below.
        keyDispatcher.handleKey(67, argument, null);
        keyDispatcher.handleKey(83, argument, null);
        keyDispatcher.handleKey(84, argument, null);
        keyDispatcher.handleKey(85, argument, null);
        keyDispatcher.handleKey(86, argument, null);
    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State nextState, KeyValueStore argument, KeyValueStore result) {
        keyDispatcher.handleKey(68, null, null);
    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State nextState, KeyValueStore argument, KeyValueStore result) {

    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State previousState, KeyValueStore argument, KeyValueStore result) {
        // Same rule as in ClassDetailState: the fixed toast goes to code 161 at key 61, and only
        // when a non-null store came back.
        if (previousState instanceof WebScreenState && argument != null) {
            ObjectStore toast = ObjectStore.create();
            toast.put(61, "布置成功");
            keyDispatcher.handleKey(161, toast, null);
            toast.clear();
        }
    }

    @Override
    public boolean handleKeyEvent(KeyDispatcher keyDispatcher, StateStack stateStack, KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            // Same back chain as ClassDetailState: 190 only if 195 declines, a pop only if both
            // decline, and the release is always consumed.
            if (!keyDispatcher.handleKey(195, null, null) &&
                    !keyDispatcher.handleKey(190, null, null)) {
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
            // Several incoming codes collapse onto the same reload: 80 and 81 go to 83, 82 and 83
            // go to 84, 99 goes to 85, 100 and 101 go to 86. Code 83 is both sent on entry and
            // handled here, where it forwards to 84.
            case 80: {
                keyDispatcher.handleKey(83, argument, null);
                break;
            }
            case 81: {
                keyDispatcher.handleKey(83, argument, null);
                break;
            }
            case 82: {
                keyDispatcher.handleKey(84, argument, null);
                break;
            }
            case 83: {
                keyDispatcher.handleKey(84, argument, null);
                break;
            }
            case 99: {
                keyDispatcher.handleKey(85, argument, null);
                break;
            }
            case 100: {
                keyDispatcher.handleKey(86, argument, null);
                break;
            }
            case 101: {
                keyDispatcher.handleKey(86, argument, null);
                break;
            }
            case 102: {
                // The paper id (key 22), group id (key 30) and index (key 40) fill ":GROUP_ID",
                // ":PAPER_ID" and ":INDEX" in that order. For example, group "7", paper "12" and
                // index "3" replace every matching placeholder with those values.
                String id = (String) argument.get(22);
                String groupId = (String) argument.get(30);
                String no = (String) argument.get(40);

                String url = ApiUrls.paperIndexUrl.replace(":GROUP_ID", groupId).replace(":PAPER_ID", id).replace(":INDEX", no);

                ObjectStore open_arg = ObjectStore.create();
                open_arg.put(21, (url));

                // The web screen is pushed without a result store, and the argument store is
                // cleared once push returns.
                stateStack.push(WebScreenState.getInstance(), open_arg, null);

                open_arg.clear();

                break;
            }
            case 103: {
                String groupId = (String) argument.get(30);
                String id = (String) argument.get(44);

                // Uses the same mastery template as ClassDetailState case 120, with both ids taken
                // from this argument.
                String url = ApiUrls.keyPointMasteryUrl.replace(":GROUP_ID", groupId).replace(":KEY_POINT_ID", id);

                ObjectStore open_arg = ObjectStore.create();
                open_arg.put(21, (url));

                stateStack.push(WebScreenState.getInstance(), open_arg, null);

                open_arg.clear();

                break;
            }
            case 114: {
                stateStack.push(PaperTestReportState.getInstance(), argument, result);
                break;
            }
            case 185: {
                // Dispatches 190 and then still goes to the superclass, because held is cleared.
                keyDispatcher.handleKey(190, null, null);
                held = false;
                break;
            }
            case 193: {
                keyDispatcher.handleKey(187, null, null);
                break;
            }
            case 197: {
                // Builds the paper URL from the paper id alone, with no group id and no
                // sample-group check.
                String id = (String) argument.get(22);

                ObjectStore open_arg = ObjectStore.create();
                open_arg.put(21, (ApiUrls.paperUrl.replace(":PAPER_ID", id)));

                stateStack.push(WebScreenState.getInstance(), open_arg, null);
                open_arg.clear();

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
