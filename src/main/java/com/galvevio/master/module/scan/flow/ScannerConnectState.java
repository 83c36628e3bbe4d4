/*
 * Manages connecting to the scanner over Wi-Fi. onEnter reads optional flags from the entry store
 * and picks one of two dispatch sequences: key 91 is coldboot, 104 is keepAlive and 105 overrides
 * fromAlign. The two boolean fields then steer later codes. fromAlign decides whether success
 * switches to ScanClassState or just pops, and keepAlive decides whether 309 follows a 254 pop. On
 * code 270 with fromAlign false, it reconnects to WifiConnector's remembered target if there is
 * one. onExit sends 266 and 269 and resets the shared WifiConnector.
 */
package com.galvevio.master.module.scan.flow;

import android.net.wifi.ScanResult;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.WifiConnector;

import java.util.List;

public class ScannerConnectState extends State
{

    private static ScannerConnectState instance;
    /**
     * Defaults to whether oldState is an AlignHintState; a value under key 105 overrides that.
     */
    private boolean fromAlign;
    /**
     * Reset to false on each entry, so a value from an earlier visit to this singleton never
     * carries over.
     */
    private boolean keepAlive;

    public static ScannerConnectState getInstance()
    {
        if(instance == null)
        {
            instance = new ScannerConnectState();
        }

        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        fromAlign = oldState instanceof AlignHintState;
        keepAlive = false;

        boolean coldboot = false;
        if(keyValueStore != null)
        {
            if(keyValueStore.containsKey(91))
            {
                // The unboxing cast requires each present key to map to a non-null Boolean.
                coldboot = (Boolean) keyValueStore.get(91);
            }

            if(keyValueStore.containsKey(104))
            {
                keepAlive = (Boolean) keyValueStore.get(104);
            }

            if(keyValueStore.containsKey(105))
            {
                fromAlign = (Boolean) keyValueStore.get(105);
            }
        }

        // With no key 91 (for example, a push from AlignHintState with null stores), fromAlign is
        // true and 267 then 270 are sent. PaperPreviewState code 259 supplies 91=true, which sends
        // 265 then 276 instead.
        if(coldboot == false)
        {
            if(fromAlign)
            {
                keyDispatcher.handleKey(267, keyValueStore, keyValueStore2);
            }

            keyDispatcher.handleKey(270, keyValueStore, keyValueStore2);
        }
        else
        {
            keyDispatcher.handleKey(265, keyValueStore, keyValueStore2);
            keyDispatcher.handleKey(276, keyValueStore, keyValueStore2);
        }
    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {

    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        keyDispatcher.handleKey(266, keyValueStore, keyValueStore2);
        keyDispatcher.handleKey(269, keyValueStore, keyValueStore2);
        // The connector is reset only after both dispatches, so the 266 and 269 handlers still run
        // before the reset.
        WifiConnector.getInstance().reset();
    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {

    }

    @Override
    public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stateStack, int keyCode, KeyValueStore params, KeyValueStore result)
    {
        boolean handled = false;
        List<ScanResult> list;
        ScanResult target;
        ObjectStore params2;

        switch(keyCode)
        {
            case 250:
                keyDispatcher.handleKey(264, params, result);
                handled = true;
                break;
            case 251:
                if(fromAlign)
                {
                    // On success after alignment, ScanClassState replaces this state and receives
                    // the params; otherwise the stack simply returns to the state beneath.
                    stateStack.switchTo(ScanClassState.getInstance(), params, result, true);
                }
                else
                {
                    stateStack.pop(null, null);
                }
                handled = true;
                break;
            case 252:
                stateStack.pop(null, null);
                handled = true;
                break;
            case 254:
                stateStack.pop(null, null);
                // Pops first, then sends 309 only when the entry store set keepAlive.
                if(keepAlive)
                {
                    keyDispatcher.handleKey(309, params, result);
                }
                handled = true;
                break;
            case 255:
                keyDispatcher.handleKey(266, params, result);
                // Key 96 must hold a Boolean. It selects the wrong-password failure message over
                // the generic connection-failure message, and either one is shown through 161.
                boolean passwordWrong = (Boolean) params.get(96);
                ObjectStore params3 = ObjectStore.create();
                if(passwordWrong)
                {
                    params3.put(61, "连接扫描仪失败：密码错误");
                }
                else
                {
                    params3.put(61, "连接扫描仪失败");
                }
                keyDispatcher.handleKey(161, params3, result);
                handled = true;
                break;
            case 256:
                stateStack.pop(null, null);
                handled = true;
                break;
            case 270:
                list = (List<ScanResult>) params.get(90);
                // 346 is sent only for a non-empty list; a null or empty list skips it.
                if(list != null && list.size() > 0)
                {
                    keyDispatcher.handleKey(346, params, result);
                }
                // If fromAlign is false and a target is remembered, 287 is sent with the target
                // under key 93. If fromAlign is true, or no target is remembered, 266 and then 268
                // are sent instead.
                if(fromAlign == false)
                {
                    // reconnect to the remembered scanner if there is one
                    target = WifiConnector.getInstance().getTarget();
                    if(target != null)
                    {
                        params2 = ObjectStore.create();
                        params2.put(93, target);
                        keyDispatcher.handleKey(287, params2, result);
                        params2.clear();
                    }
                    else
                    {
                        keyDispatcher.handleKey(266, params, result);
                        keyDispatcher.handleKey(268, params, result);
                    }
                }
                else
                {
                    keyDispatcher.handleKey(266, params, result);
                    keyDispatcher.handleKey(268, params, result);
                }
                handled = true;
                break;
            case 271:
                // Codes 271 and 273 are both forwarded as 287 with the incoming stores.
                keyDispatcher.handleKey(287, params, result);
                handled = true;
                break;
            case 272:
                keyDispatcher.handleKey(304, params, result);
                handled = true;
                break;
            case 273:
                keyDispatcher.handleKey(287, params, result);
                handled = true;
                break;
            case 274:
                // Pushed with no stores, so this state stays beneath RescanState on the stack.
                stateStack.push(RescanState.getInstance(), null, null);
                handled = true;
                break;
            case 289:
                keyDispatcher.handleKey(345, params, result);
                handled = true;
                break;
            case 290:
                keyDispatcher.handleKey(346, params, result);
                // 290 sends 346 and then 347, while 291 below sends only 346.
                keyDispatcher.handleKey(347, params, result);
                handled = true;
                break;
            case 291:
                keyDispatcher.handleKey(346, params, result);
                handled = true;
                break;
        }

        return  handled == true || super.handleKeyCode(keyDispatcher, stateStack, keyCode, params, result);
    }

}
