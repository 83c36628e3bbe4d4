/*
 * Drives the alignment-hint step of the scan flow as one shared state on the StateStack. Its
 * lifecycle callbacks send fixed key codes through KeyDispatcher. handleKeyCode either maps an
 * incoming code to further dispatches or moves the stack to ScanErrorState, ClassSelectState2,
 * ScanFinishState or ScannerConnectState. Codes not matched here go to the base State handler.
 * lastAlertTime lives on the singleton, so its throttle carries across separate visits to this
 * state.
 */
package com.galvevio.master.module.scan.flow;

import android.view.KeyEvent;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;

public class AlignHintState extends State
{
    /**
     * Created lazily by getInstance, and the private constructor prevents any other instance, so
     * every push or switch to this state reuses the same object and its lastAlertTime.
     */
    private static AlignHintState instance;
    private AlignHintState()
    {

    }

    public static State getInstance()
    {
        if(instance == null)
        {
            instance = new AlignHintState();
        }

        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        // Three codes are sent on entry in this fixed order with no stores; onResume sends a
        // different set.
        keyDispatcher.handleKey(210, null, null);
        keyDispatcher.handleKey(232, null, null);
        keyDispatcher.handleKey(327, null, null);
    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        // The first code depends on oldState: 306 after ScannerConnectState or RescanState, and
        // 240 after any other state; 215 and 245 follow in every case.
        if(oldState instanceof ScannerConnectState || oldState instanceof RescanState)
        {
            keyDispatcher.handleKey(306, null, null);
        }
        else
        {
            keyDispatcher.handleKey(240, null, null);
        }

        keyDispatcher.handleKey(215, null, null);
        keyDispatcher.handleKey(245, null, null);
    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {

    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        // Only pause dispatches here; onExit sends nothing.
        keyDispatcher.handleKey(213, null, null);
    }

    @Override
    public boolean isBackKeyDown(KeyDispatcher keyDispatcher, StateStack stateStack, KeyEvent event)
    {
        // Fires on the release (ACTION_UP) of the back key, not on the press; a press or any other
        // key returns false and is left to the caller.
        boolean ret = false;
        if(event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            dispatchDone(keyDispatcher);
            ret = true;
        }

        return  ret;
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stateStack, int keyCode, KeyValueStore params, KeyValueStore result)
    {
        boolean handled = false;
        long currentTime;
        ObjectStore params2;

        switch(keyCode)
        {
            case 45:
            case 185:
                // Codes 45 and 185 take the same path as the back-key release, so all three send
                // 246 and then 219.
                dispatchDone(keyDispatcher);
                handled = true;
                break;
            case 210:
                // The forwarded dispatch's return value becomes this case's result, so if nothing
                // handles 231 the code still falls through to super.handleKeyCode.
                handled = keyDispatcher.handleKey(231, params, result);
                break;
            case 211:
                // Replaces this state instead of stacking on it, and hands the incoming params and
                // result to ScanErrorState.
                stateStack.switchTo(ScanErrorState.getInstance(), params, result, false);
                handled = true;
                break;
            case 212:
                // show the hint at most once every 10 seconds
                currentTime = System.currentTimeMillis();
                // lastAlertTime starts at 0, so the first 212 always shows the hint. A second 212
                // four seconds later is swallowed but still returns true, and one 10001 ms later
                // shows again. The comparison is strict, so exactly 10000 ms apart does not show
                // it.
                if (currentTime - lastAlertTime > 10000L) {
                    // The message goes under key 61 to code 161, and the temporary store is
                    // cleared once handleKey returns.
                    params2 = ObjectStore.create();
                    params2.put(61, "尽量保持答题卡平整，从正上方对准答题卡再扫描哦！");
                    keyDispatcher.handleKey(161, params2, null);
                    params2.clear();
                    lastAlertTime = currentTime;
                }
                handled = true;
                break;
            case 216:
                // Passes no params or result, unlike the error switch above.
                stateStack.switchTo(ClassSelectState2.getInstance(), null, null, false);
                handled = true;
                break;
            case 217:
                // Pushed rather than switched, so this state stays beneath ScanFinishState on the
                // stack.
                stateStack.push(ScanFinishState.getInstance(), null, null);
                handled = true;
                break;
            case 218:
                keyDispatcher.handleKey(242, params, result);
                handled = true;
                break;
            case 225:
                keyDispatcher.handleKey(241, params, result);
                handled = true;
                break;
            case 226:
                keyDispatcher.handleKey(243, null, null);
                handled = true;
                break;
            case 227:
                keyDispatcher.handleKey(244, null, null);
                // Sends three codes in fixed order and ignores their results.
                keyDispatcher.handleKey(215, null, null);
                keyDispatcher.handleKey(240, null, null);
                handled = true;
                break;
            case 233:
                // 307 is sent before the push. ScannerConnectState.onEnter sets its fromAlign flag
                // when its oldState is an AlignHintState, which marks this entry path.
                keyDispatcher.handleKey(307, null, null);
                stateStack.push(ScannerConnectState.getInstance(), params, result);
                handled = true;
                break;
            case 281:
                keyDispatcher.handleKey(328, params, null);
                handled = true;
                break;

            default:
                break;
        }

        // Short-circuits, so super.handleKeyCode runs only for codes that no case above handled.
        return handled == true || super.handleKeyCode(keyDispatcher, stateStack, keyCode, params, result);
    }

    private void dispatchDone(KeyDispatcher keyDispatcher)
    {
        keyDispatcher.handleKey(246, null, null);
        keyDispatcher.handleKey(219, null, null);
    }

    /**
     * Epoch milliseconds when the alignment hint was last shown; 0 means it has not been shown
     * yet.
     */
    private long lastAlertTime = 0;
}
