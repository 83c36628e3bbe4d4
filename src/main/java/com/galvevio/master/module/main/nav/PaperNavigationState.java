/*
 * Central navigation state for papers. onEnter records a page id (key 36) and page type (key 29)
 * from its parameters and dispatches 93, 101 and 102; onExit dispatches 94 and forgets both.
 * handleKeyCode routes each key either to a further dispatch or to a push of another state:
 * PaperListState, ExamPaperState, PaperActions, SelectClassState, PaperSubmitState or
 * WebScreenState. Keys 196 and 288, and a resume after setPending(true), all rebuild the same 102
 * request from the stored page id and type. The pending flag is cleared on entry and on the resume
 * that consumes it.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.config.ApiUrls;
import com.galvevio.master.service.net.response.Paper;

public class PaperNavigationState extends State
{
    private static State instance;

    private String pageId = null;
    private String pageType = null;

    /**
     * Set from outside through setPending; when true, the next onResume repeats the 102 request
     * once.
     */
    private boolean pending;

    private PaperNavigationState() {}

    public static State getInstance()
    {
        if (instance == null)
        {
            instance = new PaperNavigationState();
        }

        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut)
    {

        pending = false;
        pageId = (String) paramIn.get(36);
        pageType = (String) paramIn.get(29);

        keyDispatcher.handleKey(93, paramIn, null);
        keyDispatcher.handleKey(101, paramIn, null);
        keyDispatcher.handleKey(102, paramIn, null);
    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut)
    {

    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        if (pending)
        {
            pending = false;

            // Uses the page id and type kept since onEnter, not the resume parameters, in the same
            // shape that keys 196 and 288 build.
            ObjectStore util = ObjectStore.create();
            util.put(36, pageId);
            util.put(29, pageType);
            keyDispatcher.handleKey(102, util, null);
            util.clear();
        }
    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        keyDispatcher.handleKey(94, null, null);
        // Cleared on exit; only onEnter sets them again.
        pageId = null;
        pageType = null;
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stateStack, int keyCode, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        boolean handled = false;

        switch (keyCode)
        {
            case 66:
                stateStack.push(PaperListState.getInstance(), paramIn, null);
                handled = true;
                break;
            case 67:
                stateStack.push(ExamPaperState.getInstance(), paramIn, null);
                handled = true;
                break;
            case 68:
                stateStack.push(PaperActions.getInstance(), paramIn, null);
                handled = true;
                break;
            // Expects a non-null Paper under key 28, otherwise the getters throw
            // NullPointerException. Its code and title are repackaged under keys 22 and 70; key 22
            // is also where other branches here read a paper id.
            case 69:
            {
                Paper paper = (Paper) paramIn.get(28);
                ObjectStore util = ObjectStore.create();
                util.put(22, paper.getPaperCode());
                util.put(70, paper.getTitle());
                keyDispatcher.handleKey(42, util, null);
                util.clear();
                handled = true;
                break;
            }
            case 70:
            {
                String paperId = (String) paramIn.get(22);
                // Only the paper id is handed to SelectClassState, not the rest of paramIn.
                ObjectStore util = ObjectStore.create();
                util.put(22, paperId);
                stateStack.push(SelectClassState.getInstance(), util, null);
                util.clear();
                handled = true;
                break;
            }
            case 90:
                keyDispatcher.handleKey(96, paramIn, null);
                handled = true;
                break;
            // Keys 92 and 93 open the same exam view page. Each :PAPER_ID in the template is
            // replaced with the String under key 22, which must be present for replace to succeed.
            case 92:
            {
                String paperId = (String) paramIn.get(22);
                ObjectStore util = ObjectStore.create();
                util.put(21, ApiUrls.PAPER_EXAM_VIEW_URL.replace(":PAPER_ID", paperId));
                stateStack.push(WebScreenState.getInstance(), util, null);
                util.clear();
                handled = true;
                break;
            }
            case 93:
            {
                String paperId = (String) paramIn.get(22);
                ObjectStore util = ObjectStore.create();
                util.put(21, ApiUrls.PAPER_EXAM_VIEW_URL.replace(":PAPER_ID", paperId));
                stateStack.push(WebScreenState.getInstance(), util, null);
                util.clear();
                handled = true;
                break;
            }
            case 94:
                stateStack.push(PaperSubmitState.getInstance(), paramIn, null);
                handled = true;
                break;
            case 112:
                keyDispatcher.handleKey(95, paramIn, null);
                handled = true;
                break;
            case 113:
                keyDispatcher.handleKey(103, paramIn, null);
                handled = true;
                break;
            // Sends the same request as onResume and key 288, but leaves the pending flag
            // untouched.
            case 196:
            {
                ObjectStore util = ObjectStore.create();
                util.put(36, pageId);
                util.put(29, pageType);
                keyDispatcher.handleKey(102, util, null);
                util.clear();
                handled = true;
                break;
            }
            case 288:
            {
                ObjectStore util = ObjectStore.create();
                util.put(36, pageId);
                util.put(29, pageType);
                keyDispatcher.handleKey(102, util, null);
                util.clear();
                handled = true;
                break;
            }
        }

        return handled || super.handleKeyCode(keyDispatcher, stateStack, keyCode, paramIn, paramOut);
    }

    /**
     * Arms or disarms the one-shot refresh that onResume performs.
     */
    public void setPending(boolean pending)
    {
        this.pending = pending;
    }
}
