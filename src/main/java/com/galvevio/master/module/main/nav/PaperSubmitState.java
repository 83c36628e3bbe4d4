/*
 * Submission state for a paper, with one lazily created shared instance. Entry dispatches 98 and
 * then 100 with the entry parameters, and exit dispatches 99 with no stores. It handles one key
 * itself, 110, which opens the exam view page for the paper id under key 22. It does this by
 * pushing WebScreenState with the built URL under key 21. Every other key goes to
 * State.handleKeyCode.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.config.ApiUrls;

public class PaperSubmitState extends State
{
    private static PaperSubmitState instance;

    protected PaperSubmitState(){}

    public static PaperSubmitState getInstance()
    {
        if (instance == null)
        {
            instance = new PaperSubmitState();
        }

        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        keyDispatcher.handleKey(98, paramIn, null);
        keyDispatcher.handleKey(100, paramIn, null);
    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut)
    {

    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut) {}

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        keyDispatcher.handleKey(99, null, null);
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stateStack, int keyCode, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        boolean handled = false;

        switch (keyCode)
        {
            case 110:
            {
                // A fresh store is used so the web screen gets only the URL, not the caller's
                // parameters, and it is cleared once push returns. If no paper id is present,
                // String.replace throws NullPointerException.
                ObjectStore util = ObjectStore.create();
                String paperId = (String) paramIn.get(22);
                String url = ApiUrls.PAPER_EXAM_VIEW_URL.replace(":PAPER_ID", paperId);
                util.put(21, url);
                stateStack.push(WebScreenState.getInstance(), util, null);
                util.clear();
                handled = true;
                break;
            }
        }

        return handled || super.handleKeyCode(keyDispatcher, stateStack, keyCode, paramIn, paramOut);
    }

}
