/*
 * Class-selection step of the scan flow. It answers code 220, which its own onEnter also
 * dispatches, by pushing ClassSelectState on top. On code 219 it reads the chosen subject from
 * params under key 84: with none it shows a prompt and stays, otherwise it dispatches 224 and pops
 * itself. onExit forwards the exit stores with code 221.
 */
package com.galvevio.master.module.scan.flow;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SubjectInfo;

public class ClassSelectState2 extends State
{
    /**
     * One lazily created shared instance that getInstance returns for every transition into this
     * state.
     */
    private static ClassSelectState2 instance;

    private ClassSelectState2()
    {

    }

    public static State getInstance()
    {
        if(instance == null)
        {
            instance = new ClassSelectState2();
        }

        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        keyDispatcher.handleKey(220, null, null);
        keyDispatcher.handleKey(236, null, null);
        keyDispatcher.handleKey(233, null, null);
    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        // Sent every time the state resumes, with no stores; case 222 below forwards that code as
        // 223 when it arrives here.
        keyDispatcher.handleKey(222, null, null);
    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        // The only lifecycle hook here that passes its stores on, so whatever the transition
        // supplies reaches the 221 handlers.
        keyDispatcher.handleKey(221, keyValueStore, keyValueStore2);
    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {

    }

    @Override
    public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stateStack, int keyCode, KeyValueStore params, KeyValueStore result)
    {
        boolean handled = false;
        SubjectInfo subject;
        ObjectStore params2;

        switch(keyCode)
        {
            case 219:
                // params must be non-null for this code, and a null value under key 84 counts as
                // no class chosen.
                subject = (SubjectInfo) params.get(84);
                if (subject == null) {
                    params2 = ObjectStore.create();
                    // Prompts the user to pick a class first. The state is not popped, so the user
                    // stays on this step.
                    params2.put(61, "请先选择班级");
                    keyDispatcher.handleKey(161, params2, null);
                    params2.clear();
                    handled = true;
                } else {
                    // 224 is dispatched before the pop; when 224 reaches this handler, it is
                    // forwarded as 237 with the same stores.
                    keyDispatcher.handleKey(224, params, result);
                    stateStack.pop(null, null);
                    handled = true;
                }
                break;
            case 220:
                // Pushed with no stores, so this state stays beneath ClassSelectState.
                stateStack.push(ClassSelectState.getInstance(), null, null);
                handled = true;
                break;
            case 222:
                keyDispatcher.handleKey(223, params, result);
                handled = true;
                break;
            case 224:
                keyDispatcher.handleKey(237, params, result);
                handled = true;
                break;

        }

        return  handled == true || super.handleKeyCode(keyDispatcher, stateStack, keyCode, params, result);
    }

}
