/*
 * Header state for one paper, identified by the String under key 30 of its entry parameters. On
 * entry it remembers the state it was entered from and asks the dispatcher (key 196) for a
 * SubjectInfo. It copies that subject's names into the entry store, then dispatches 81 and 198.
 * Key 145 leads to PaperInfoState, either by popping or by switching to a new one for the same
 * paper. Key 184 opens a fixed web page and then dispatches 184 and 197.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.config.ApiUrls;
import com.galvevio.master.service.net.base.SubjectInfo;

public class PaperHeaderState extends State
{
    private static PaperHeaderState instance;

    private String paperId;
    /**
     * Recorded in onEnter; key 145 uses it to decide whether popping is enough.
     */
    private State parentState;

    public static State getInstance()
    {
        if (instance == null)
        {
            instance = new PaperHeaderState();
        }

        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        parentState = previousState;
        paperId = (String) paramIn.get(30);

        ObjectStore util = ObjectStore.create();
        // util serves as the output store here: whatever the handler of 196 leaves under key 19 is
        // read back. When nothing is there, keys 48 and 52 of paramIn stay as they were.
        keyDispatcher.handleKey(196, paramIn, util);
        SubjectInfo subjectInfo = (SubjectInfo) util.get(19);

        if (subjectInfo != null)
        {
            // These writes go into the caller's own store, so the dispatch of 81 below sees the
            // full name and code.
            paramIn.put(48, subjectInfo.getFullName());
            paramIn.put(52, subjectInfo.getShensuanCode());
        }
        util.clear();
        keyDispatcher.handleKey(81, paramIn, null);
        keyDispatcher.handleKey(198, null, null);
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
        keyDispatcher.handleKey(82, null, null);
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stateStack, int keyCode, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        boolean handled = false;

        switch (keyCode)
        {
            case 145:
            {
                // When not entered from a PaperInfoState, this state is replaced by a
                // PaperInfoState. The remembered paper id is handed over under key 30, the key
                // PaperInfoState.onEnter reads.
                if (parentState instanceof PaperInfoState)
                {
                    stateStack.pop(null, null);
                }
                else
                {
                    ObjectStore util = ObjectStore.create();
                    util.put(30, paperId);
                    stateStack.switchTo(PaperInfoState.getInstance(), util, null, true);
                    util.clear();
                }
                handled = true;
                break;
            }
            case 184:
            {
                ObjectStore util = ObjectStore.create();
                util.put(21, ApiUrls.ZHENCHUAN_EXCHANGE_CLASS_LIST_URL);
                stateStack.push(WebScreenState.getInstance(), util, null);
                util.clear();
                // These two dispatches happen only after the web screen has been pushed, and they
                // carry no stores.
                keyDispatcher.handleKey(184, null, null);
                keyDispatcher.handleKey(197, null, null);
                handled = true;
            }
        }

        return handled || super.handleKeyCode(keyDispatcher, stateStack, keyCode, paramIn, paramOut);
    }
}
