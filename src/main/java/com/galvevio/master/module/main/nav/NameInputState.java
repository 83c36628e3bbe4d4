/*
 * A singleton name-entry state that dispatches 150 on entry and 151 on exit. Key 156 checks the
 * name in slot 55. If the name is empty, it dispatches 161 with a prompt message under slot 61;
 * otherwise it forwards the data as 153. Key 168 pops back to ClassDetailState and key 167 pops
 * one level, and both pass a new empty store.
 */
package com.galvevio.master.module.main.nav;

import android.text.TextUtils;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;

public class NameInputState extends State {
    private static NameInputState instance;

    public static NameInputState getInstance() {
        if (instance == null) {
            instance = new NameInputState();
        }
        return instance;
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack, int keyCode, KeyValueStore data, KeyValueStore params) {
        boolean consumed = true;
        switch (keyCode) {

            case 155:
                // Forwards only the data as 152; params are not passed on.
                dispatcher.handleKey(152, data, null);
                break;
            case 168:
                ObjectStore osStackParam = ObjectStore.create();
                stateStack.popTo(ClassDetailState.getInstance(), osStackParam, null);
                osStackParam.clear();
                break;
            case 156:
                // An empty name is reported as an input error
                if (TextUtils.isEmpty((String) data.get(55))) {
                    ObjectStore osError = ObjectStore.create();
                    osError.put(61, "请输入姓名");
                    dispatcher.handleKey(161, osError, null);
                    osError.clear();
                    // This break leaves the switch, so 153 is never sent for an empty name.
                    break;
                }
                dispatcher.handleKey(153, data, null);
                break;
            case 167:
                ObjectStore osPopParam = ObjectStore.create();
                stateStack.pop(osPopParam, null);
                osPopParam.clear();
                break;
            default:
                // Any other key goes to the base State, and its result is returned.
                consumed = super.handleKeyCode(dispatcher, stateStack, keyCode, data, params);
                break;
        }
        return consumed;
    }

    @Override
    public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore data, KeyValueStore params) {

        dispatcher.handleKey(151, data, params);
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore data, KeyValueStore params) {

    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State lastState, KeyValueStore data, KeyValueStore params) {

        dispatcher.handleKey(150, data, params);
    }

    @Override
    public void onResume(KeyDispatcher dispatcher, State lastState, KeyValueStore data, KeyValueStore params) {

    }
}
