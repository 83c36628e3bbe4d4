/*
 * Drives the screen for one group and key point. onEnter caches the group id (argument key 30) and
 * the key-point id (key 44), then fires a fixed batch of dispatcher codes. handleKeyCode turns
 * incoming codes into further dispatches or into pushes of other states, and onExit clears the
 * cached ids. Five actions check the cached group id and show a toast instead of opening a screen
 * when it equals "-1". On return from PaperPushState or PaperInfoState, onResume rebuilds a store
 * from the cached ids to reissue three data requests.
 */
package com.galvevio.master.module.main.nav;

import android.text.TextUtils;
import android.view.KeyEvent;
import common.log.Logger;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.config.ApiUrls;

public class ClassDetailState extends State {
    /**
     * Created lazily on the first getInstance call and then reused, so field values outlive a
     * single visit unless onExit resets them.
     */
    private static ClassDetailState instance;

    public static ClassDetailState getInstance() {
        if (instance == null) {
            instance = new ClassDetailState();
        }
        return instance;
    }

    // "-1" marks the sample class, which cannot be operated on
    private String groupId;
    /**
     * Cached from the entry argument so later key codes and onResume can use them even when their
     * own argument lacks these keys.
     */
    private String keyPointId;

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State previousState, KeyValueStore argument, KeyValueStore result) {
        // Both casts assume string values. A null group id never equals "-1" in the
        // TextUtils.equals checks below, so it is not blocked as the sample group.
        groupId = (String) argument.get(30);
        keyPointId = (String) argument.get(44);

        // Both batches share the caller's argument and result. onResume reissues 113, 119 and 116
        // on a rebuilt store holding only keys 30 and 44, so handlers for those codes must work
        // with just those two keys.
        keyDispatcher.handleKey(111, argument, result);
        keyDispatcher.handleKey(114, argument, result);
        keyDispatcher.handleKey(113, argument, result);

        keyDispatcher.handleKey(120, argument, result);
        keyDispatcher.handleKey(119, argument, result);
        keyDispatcher.handleKey(117, argument, result);
        keyDispatcher.handleKey(116, argument, result);
    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State nextState, KeyValueStore argument, KeyValueStore result) {
        // Dispatches with null stores, then drops the cached ids so the shared instance does not
        // carry them into the next visit.
        keyDispatcher.handleKey(112, null, null);
        groupId = null;
        keyPointId = null;
    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State nextState, KeyValueStore argument, KeyValueStore result) {

    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State previousState, KeyValueStore argument, KeyValueStore result) {
        // Only a non-null argument triggers the refresh. Code 203 first receives the returned
        // store, then the three reloads run on a fresh store holding just the cached ids, which is
        // cleared once they return.
        if (previousState instanceof PaperPushState || previousState instanceof PaperInfoState) {
            if (argument != null) {
                keyDispatcher.handleKey(203, argument, result);

                ObjectStore result00 = ObjectStore.create();
                result00.put(30, groupId);
                result00.put(44, keyPointId);
                keyDispatcher.handleKey(113, result00, result);
                keyDispatcher.handleKey(119, result00, result);
                keyDispatcher.handleKey(116, result00, result);
                result00.clear();
            }
        } else if (previousState instanceof WebScreenState && argument != null) {
            // The fixed toast text goes to code 161 at key 61. WebScreenState pops with a non-null
            // store only on its 203 path, so its 204 path and a plain back do not reach this
            // toast.
            ObjectStore toast = ObjectStore.create();
            toast.put(61, "布置成功");
            keyDispatcher.handleKey(161, toast, null);
            toast.clear();
        }
    }

    @Override
    public boolean handleKeyEvent(KeyDispatcher keyDispatcher, StateStack stateStack, KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            // Short-circuit: 190 is tried only when 195 reports unhandled, and the stack pops only
            // when both decline. A back release is always consumed; a back press-down and every
            // other key return false.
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
        // When this stays true the method returns true without calling the superclass. Cases that
        // clear it, including the default, also run super.handleKeyCode after their own work.
        boolean held = true;

        switch (keyCode) {
            case 15: {
                keyDispatcher.handleKey(31, argument, result);
                break;
            }
            // Consumed with no action, so these codes never reach the superclass handler.
            case 115:
            case 116:
            case 117: {
                break;
            }
            case 118: {
                Logger.debug("Message: Class_Detail_Mastery_Data_On_Update");
                keyDispatcher.handleKey(114, argument, result);
                break;
            }
            case 119: {
                Logger.error("Message: Class_Detail_Mastery_Data_Load_Failed");
                keyDispatcher.handleKey(115, argument, result);
                break;
            }
            case 120: {
                // Unlike most cases, this reads the ids from the incoming argument, not the cached
                // fields. String.replace swaps every occurrence of each placeholder; for example
                // ":GROUP_ID" becomes "7" when key 30 holds "7". The URL goes to WebScreenState at
                // key 21 with no result store.
                String cId = (String) argument.get(30);
                String kId = (String) argument.get(44);

                String url = ApiUrls.keyPointMasteryUrl.replace(":GROUP_ID", cId).replace(":KEY_POINT_ID", kId);

                ObjectStore webScreenArguments = ObjectStore.create();
                webScreenArguments.put(21, url);

                stateStack.push(WebScreenState.getInstance(), webScreenArguments, null);
                webScreenArguments.clear();

                break;
            }
            // Deliberate fall-through chain: 123 dispatches 118, then 121, then 113; 128
            // dispatches 121, then 113; 121 by itself dispatches only 113.
            case 123: {
                Logger.error("Message: Class_Detail_Mastery_Data_Load_Failed");
                keyDispatcher.handleKey(118, argument, result);
                // falls through
            }
            case 128: {
                Logger.error("Message: Class_Students_Data_Load_Failed");
                keyDispatcher.handleKey(121, argument, result);
                // falls through
            }
            case 121: {
                keyDispatcher.handleKey(113, argument, result);
                break;
            }
            case 122: {
                keyDispatcher.handleKey(117, argument, result);
                break;
            }
            case 124: {
                keyDispatcher.handleKey(116, argument, result);
                break;
            }
            case 126: {
                keyDispatcher.handleKey(119, argument, result);
                break;
            }
            case 127: {
                keyDispatcher.handleKey(120, argument, result);
                break;
            }
            case 129: {
                // A fresh store is pushed instead of the incoming argument. The group id is added
                // only when it is non-empty, so PaperInfoState can receive an empty store.
                ObjectStore object = ObjectStore.create();
                if (!TextUtils.isEmpty(groupId)) {
                    object.put(30, groupId);
                }
                stateStack.push(PaperInfoState.getInstance(), object, result);
                object.clear();
                break;
            }
            case 134: {
                // Pushes the next state and then, because held is false, also hands the same code
                // to the superclass.
                stateStack.push(ListEventHandler.getInstance(), argument, result);
                held = false;
                break;
            }
            case 140: {
                stateStack.push(ReportState.getInstance(), argument, result);
                break;
            }
            case 158: {
                stateStack.push(PaperHeaderState.getInstance(), argument, result);
                break;
            }
            case 163: {
                stateStack.push(PaperPushState.getInstance(), argument, result);
                break;
            }
            case 164: {
                // The same guard repeats in cases 164, 165, 195, 202 and 207. A group id of "-1"
                // shows the fixed toast through code 161, and nothing is pushed.
                if (TextUtils.equals(groupId, "-1")) {
                    ObjectStore toast = ObjectStore.create();
                    toast.put(61, "示例班级不可操作，快去创建班级真实体验一下吧");
                    keyDispatcher.handleKey(161, toast, null);
                    toast.clear();
                } else {
                    stateStack.push(PaperActions.getInstance(), argument, result);
                }
                break;
            }
            case 165: {
                if (TextUtils.equals(groupId, "-1")) {
                    ObjectStore toast = ObjectStore.create();
                    toast.put(61, "示例班级不可操作，快去创建班级真实体验一下吧");
                    keyDispatcher.handleKey(161, toast, null);
                    toast.clear();
                } else {
                    stateStack.push(PaperListState.getInstance(), argument, result);
                }
                break;
            }
            case 175: {
                keyDispatcher.handleKey(173, argument, result);
                break;
            }
            case 176: {
                keyDispatcher.handleKey(174, argument, result);
                break;
            }
            case 181: {
                // The stack is unwound to MainNavigator first, and 189 is dispatched only after
                // that.
                stateStack.popTo(MainNavigator.getInstance(), null, null);
                keyDispatcher.handleKey(189, null, null);
                break;
            }
            case 185: {
                // 190 is dispatched here and the superclass also sees 185.
                keyDispatcher.handleKey(190, null, null);
                held = false;
                break;
            }
            case 192: {
                keyDispatcher.handleKey(186, null, null);
                break;
            }
            case 195: {
                if (TextUtils.equals(groupId, "-1")) {
                    ObjectStore toast = ObjectStore.create();
                    toast.put(61, "示例班级不可操作，快去创建班级真实体验一下吧");
                    keyDispatcher.handleKey(161, toast, null);
                    toast.clear();
                } else {
                    stateStack.push(ExamPaperState.getInstance(), argument, result);
                }

                break;
            }
            case 202: {
                // The paper id at key 22 is read before the guard but is used only to fill
                // ":PAPER_ID" for a non-sample group.
                String paperId = (String) argument.get(22);
                if (TextUtils.equals(groupId, "-1")) {
                    ObjectStore toast = ObjectStore.create();
                    toast.put(61, "示例班级不可操作，快去创建班级真实体验一下吧");
                    keyDispatcher.handleKey(161, toast, null);
                    toast.clear();
                } else {
                    ObjectStore open_arg = ObjectStore.create();
                    open_arg.put(21, (ApiUrls.paperUrl.replace(":PAPER_ID", paperId)));
                    stateStack.push(WebScreenState.getInstance(), open_arg, null);
                    open_arg.clear();
                }
                break;
            }
            case 207: {
                if (TextUtils.equals(groupId, "-1")) {
                    ObjectStore toast = ObjectStore.create();
                    toast.put(61, "示例班级不可操作，快去创建班级真实体验一下吧");
                    keyDispatcher.handleKey(161, toast, null);
                    toast.clear();
                } else {
                    // Unlike the other pushes in this method, no result store is passed to
                    // PaperSubmitState.
                    stateStack.push(PaperSubmitState.getInstance(), argument, null);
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
