/*
 * Checks a class name and number entered by the user, then continues the flow with code 227. While
 * the scanner WiFi is still connected, it first goes through ScannerConnectState. The name and
 * number are kept in fields so that, once ScannerConnectState returns, onResume can send them
 * again with 227 if the WiFi is now disconnected, or show an error message if it is not. Codes 228
 * and 231 push WifiScanState or pop this state, and unhandled codes go to the base class.
 */
package com.galvevio.master.module.scan.flow;

import android.text.TextUtils;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.WifiConnector;

public class ClassNameState extends State {
    private static ClassNameState instance = null;
    /**
     * Both fields survive the push to ScannerConnectState because the instance is a shared
     * singleton. They hold the last values read in case 221.
     */
    private int classNumber;
    private String className;

    private ClassNameState() {

    }

    public static State getInstance() {
        if (instance == null) {
            instance = new ClassNameState();
        }
        return instance;
    }

    @Override
    public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {
        dispatcher.handleKey(226, state, data);
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {

    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State prevState, KeyValueStore state, KeyValueStore data) {
        dispatcher.handleKey(225, null, null);
    }

    @Override
    public void onResume(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {
        // Coming back with a WifiScanState as the passed state triggers code 139.
        if (nextState instanceof WifiScanState) {
            dispatcher.handleKey(139, null, null);
        }
        if (nextState instanceof ScannerConnectState) {
            // Still connected: the message under key 61 is posted through code 161 and the flow
            // does not go on.
            if (WifiConnector.getInstance().isScannerWifiConnected()) {
                ObjectStore data1 = ObjectStore.create();
                data1.put(61, "断开扫描仪WiFi失败，请手动断开");
                dispatcher.handleKey(161, data1, null);
                data1.clear();
            } else {
                // Rebuilds the input store from the saved fields, because the store from case 221
                // is not at hand here. Key 88 gets the number and key 82 the name, matching what
                // case 221 reads.
                ObjectStore state1 = ObjectStore.create();
                state1.put(88, Integer.valueOf(classNumber));
                state1.put(82, className);
                dispatcher.handleKey(227, state1, data);
                state1.clear();
            }
        }
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack, int keyCode, KeyValueStore state, KeyValueStore data) {
        boolean ret = false;

        switch (keyCode) {
            case 221:
                ret = true;

                className = (String) state.get(82);
                // Key 88 must hold an Integer, because unboxing a null throws NullPointerException
                // before the empty-name check runs.
                classNumber = (Integer) state.get(88);

                // A null or empty name stops here with a prompt message and no change of state.
                if (TextUtils.isEmpty(className)) {
                    ObjectStore data1 = ObjectStore.create();
                    data1.put(61, "请输入班级号或名称");
                    dispatcher.handleKey(161, data1, null);
                    data1.clear();
                } else {
                    if (WifiConnector.getInstance().isScannerWifiConnected()) {
                        ObjectStore state1 = ObjectStore.create();
                        // Key 91 set to true is handed to ScannerConnectState as the state store
                        // of the push.
                        state1.put(91, Boolean.valueOf(true));
                        stateStack.push(ScannerConnectState.getInstance(), state1, null);
                        state1.clear();
                    } else {
                        // Not connected: the flow goes on directly with the caller's own stores.
                        dispatcher.handleKey(227, state, data);
                    }
                }
                break;
            case 228:
                ret = true;

                // The current state store becomes WifiScanState's state store on entry.
                stateStack.push(WifiScanState.getInstance(), state, null);
                break;
            case 231:
                ret = true;

                stateStack.pop(null, null);
                break;
            case 232:
                ret = true;

                // After dispatching 200, this case falls into default, which only breaks, so ret
                // stays true.
                dispatcher.handleKey(200, state, data);
            default:
                break;
        }

        // The base class is tried only for codes not matched above.
        if (!ret) {
            ret = super.handleKeyCode(dispatcher, stateStack, keyCode, state, data);
        }

        return ret;
    }
}
