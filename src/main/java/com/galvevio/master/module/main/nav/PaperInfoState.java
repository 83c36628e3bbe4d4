/*
 * Info state for one paper. onEnter keeps the paper id from key 30 and dispatches 127, and onExit
 * dispatches 128. Key 135 chooses between two follow-up dispatches depending on whether an open id
 * is present. Key 201 pushes PaperHeaderState for the same paper. Key 150 heads to a class home
 * page: it first tries to pop back to ClassHomeState on the stack. Failing that, it looks the
 * class up through UserDataManager and either replaces this state with ClassHomeState or simply
 * pops when no class is found.
 */
package com.galvevio.master.module.main.nav;

import android.text.TextUtils;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.UserDataManager;
import com.galvevio.master.service.net.base.SubjectInfo;

public class PaperInfoState extends State
{
    private static PaperInfoState instance;

    /**
     * Set on every entry; the key handlers read the paper id from here rather than from their own
     * paramIn.
     */
    private String paperId;

    public static PaperInfoState getInstance()
    {
        if (instance == null)
        {
            instance = new PaperInfoState();
        }

        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        paperId = (String) paramIn.get(30);
        keyDispatcher.handleKey(127, paramIn, paramOut);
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
        keyDispatcher.handleKey(128, paramIn, paramOut);
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stateStack, int keyCode, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        boolean handled = false;

        switch (keyCode)
        {
            case 135:
            {
                String openId = (String) paramIn.get(61);

                // TextUtils.isEmpty is true for both null and "". In either case the paper id is
                // put back out under key 30 and dispatch 149 is sent.
                if (TextUtils.isEmpty(openId))
                {
                    paramIn.put(30, paperId);
                    keyDispatcher.handleKey(149, paramIn, null);
                    handled = true;
                    break;
                }

                // When an open id is present, dispatch 161 gets a fresh store holding only key 61,
                // not the caller's other entries.
                ObjectStore action = ObjectStore.create();
                action.put(61, openId);
                keyDispatcher.handleKey(161, action, null);
                action.clear();
                handled = true;
                break;
            }
            case 201:
            {
                ObjectStore action = ObjectStore.create();
                action.put(30, paperId);
                stateStack.push(PaperHeaderState.getInstance(), action, null);
                action.clear();
                handled = true;
                break;
            }
            case 150:
            {
                ObjectStore context = ObjectStore.create();
                context.put(73, 1);
                context.put(30, paperId);

                // Go back to an existing class page, or open one if it is not on the stack
                if (!stateStack.popTo(ClassHomeState.getInstance(), context, null))
                {
                    // The paper id is parsed as the class id, so it must be a decimal number. For
                    // example, "42" looks up class 42, while null or non-digit text throws
                    // NumberFormatException.
                    SubjectInfo subjectInfo = UserDataManager.getInstance().findClassById(Long.parseLong(paperId));

                    if (subjectInfo == null)
                    {
                        stateStack.pop(context, null);
                    }
                    else
                    {
                        // Key 30 is overwritten with the found class's id, and keys 19 and 48
                        // carry the class and its display name. Key 73 keeps the value 1 set
                        // above.
                        context.put(19, subjectInfo);
                        context.put(30, String.valueOf(subjectInfo.getId()));
                        context.put(48, subjectInfo.getDisplayName());
                        stateStack.switchTo(ClassHomeState.getInstance(), context, null, true);
                    }
                }
                context.clear();
                handled = true;
                break;
            }
        }

        return handled || super.handleKeyCode(keyDispatcher, stateStack, keyCode, paramIn, paramOut);
    }
}
