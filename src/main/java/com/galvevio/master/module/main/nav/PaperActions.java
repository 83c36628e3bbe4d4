/*
 * Drives one screen of the paper flow as a State. Entering dispatches keys 104, 108 and 97 in that
 * order, and leaving dispatches 105. While it is active, handleKeyCode turns key codes either into
 * further dispatches or into pushes of PaperExitState, PaperListState, WebScreenState or
 * PaperSubmitState. One shared instance is created lazily by getInstance. Most branches forward
 * the caller's paramIn store, but the web view branch builds a new store holding only the page
 * URL. Key codes no case matches go on to State.handleKeyCode.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.config.ApiUrls;

public class PaperActions extends State
{
    private static PaperActions instance;

    protected PaperActions(){}

    public static PaperActions getInstance()
    {
        if (instance == null)
        {
            instance = new PaperActions();
        }

        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        // All three dispatches run on every entry, each with the entry parameters and no output
        // store.
        keyDispatcher.handleKey(104, paramIn, null);
        keyDispatcher.handleKey(108, paramIn, null);
        keyDispatcher.handleKey(97, paramIn, null);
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
        keyDispatcher.handleKey(105, null, null);
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stateStack, int keyCode, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        boolean handled = false;

        switch (keyCode)
        {
            case 95:
                keyDispatcher.handleKey(108, paramIn, null);
                handled = true;
                break;
            case 96:
                stateStack.push(PaperExitState.getInstance(), paramIn, paramOut);
                handled = true;
                break;
            case 97:
                stateStack.push(PaperListState.getInstance(), paramIn, paramOut);
                handled = true;
                break;
            case 104:
                keyDispatcher.handleKey(97, paramIn, null);
                handled = true;
                break;
            case 105:
                keyDispatcher.handleKey(108, paramIn, null);
                handled = true;
                break;
            // Requires a String paper id under key 22, because String.replace throws
            // NullPointerException when given null. Every :PAPER_ID in the template is
            // substituted: with id "57", each :PAPER_ID becomes 57.
            case 111:
            {
                ObjectStore objectStore = ObjectStore.create();
                String paperId = (String) paramIn.get(22);
                String url = ApiUrls.PAPER_EXAM_VIEW_URL.replace(":PAPER_ID", paperId);
                objectStore.put(21, url);
                stateStack.push(WebScreenState.getInstance(), objectStore, null);
                objectStore.clear();
                handled = true;
                break;
            }
            case 198:
                stateStack.push(PaperSubmitState.getInstance(), paramIn, null);
                handled = true;
                break;
        }

        // This short-circuits, so the base handler only sees codes that none of the cases above
        // matched.
        return handled || super.handleKeyCode(keyDispatcher, stateStack, keyCode, paramIn, paramOut);
    }

}
