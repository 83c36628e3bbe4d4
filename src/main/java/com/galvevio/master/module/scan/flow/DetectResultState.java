/*
 * Holds the answer sheet and detection result for one detection pass. onEnter takes the
 * AnswerSheet under key 93 and sends 289 and then 288. Code 262 or 279 stores the DetectResult
 * found under key 79. Code 263 bundles both into a new store for code 296 and then pops. onExit
 * sends 290 and drops both references, so the singleton carries neither into its next visit.
 */
package com.galvevio.master.module.scan.flow;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.model.AnswerSheet;

public class DetectResultState extends State
{
    private static DetectResultState instance;

    /**
     * Set on entry and read only by the 263 branch.
     */
    private AnswerSheet pendingRecord;
    /**
     * The latest DetectResult from code 262 or 279; a later one overwrites an earlier one.
     */
    private DetectResult detectResult;

    private DetectResultState()
    {

    }

    public static State getInstance()
    {
        if(instance == null)
        {
            instance = new DetectResultState();
        }

        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {

        // keyValueStore must be non-null on entry, and the value under key 93 must be an
        // AnswerSheet.
        pendingRecord = (AnswerSheet) keyValueStore.get(93);
        keyDispatcher.handleKey(289, keyValueStore, keyValueStore2);
        keyDispatcher.handleKey(288, keyValueStore, keyValueStore2);

    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {

    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        keyDispatcher.handleKey(290, null, null);

        pendingRecord = null;
        detectResult = null;
    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {

    }

    @Override
    public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stateStack, int keyCode, KeyValueStore params, KeyValueStore result)
    {
        boolean handled = false;
        ObjectStore params2;

        switch (keyCode) {
            case 262:
                // Cases 262 and 279 store the result the same way and differ only in the code they
                // send next (291 or 326).
                detectResult = (DetectResult) params.get(79);
                keyDispatcher.handleKey(291, params, result);
                handled = true;
                break;

            case 279:
                detectResult = (DetectResult) params.get(79);
                keyDispatcher.handleKey(326, params, result);
                handled = true;
                break;

            case 263:
                params2 = ObjectStore.create();
                // If neither 262 nor 279 arrived since entry, detectResult is still null and null
                // is stored under key 79.
                params2.put(93, pendingRecord);
                params2.put(79, detectResult);
                keyDispatcher.handleKey(296, params2, null);
                params2.clear();
                // Pops only after 296 has been dispatched with both values.
                stateStack.pop(null, null);
                handled  = true;
                break;

            case 280:
                stateStack.push(ScannerConnectState.getInstance(), null, null);
                handled = true;
                break;

            case 264:
                // Writes into the caller's own params store rather than a fresh one, so the caller
                // sees key 79 set afterwards.
                params.put(79, detectResult);
                keyDispatcher.handleKey(294, params, result);
                handled = true;
                break;

        }

        return handled == true || super.handleKeyCode(keyDispatcher, stateStack, keyCode, params, result);
    }

}
