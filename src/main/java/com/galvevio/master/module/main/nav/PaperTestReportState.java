/*
 * Test report state for a student's paper. Entry dispatches 89, 143 and 142, passing both
 * parameter stores to each, and exit dispatches 90 with no stores. Keys 141 and 142 log an
 * analytics event or error and then dispatch 143 or 144, respectively. Key 143 dispatches 142, and
 * key 144 builds an analysis detail URL from three parameters and opens it in WebScreenState.
 */
package com.galvevio.master.module.main.nav;

import analytics.event.Logger;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.config.ApiUrls;

public class PaperTestReportState extends State
{
    private static PaperTestReportState instance;

    protected PaperTestReportState(){}

    public static PaperTestReportState getInstance()
    {
        if (instance == null)
        {
            instance = new PaperTestReportState();
        }

        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State previousState, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        keyDispatcher.handleKey(89, paramIn, paramOut);
        keyDispatcher.handleKey(143, paramIn, paramOut);
        keyDispatcher.handleKey(142, paramIn, paramOut);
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
        keyDispatcher.handleKey(90, null, null);
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stateStack, int keyCode, KeyValueStore paramIn, KeyValueStore paramOut)
    {
        boolean handled = false;

        switch (keyCode)
        {
            // 141 and 142 are also passed on to the parent handler
            case 141:
                Logger.logEvent("Student_Paper_Test_Report_Data_On_Update");
                keyDispatcher.handleKey(143, paramIn, paramOut);
                break;
            case 142:
                Logger.logError("Student_Paper_Test_Report_Data_Load_Failed");
                keyDispatcher.handleKey(144, paramIn, paramOut);
                break;
            // Marked handled, unlike 141 and 142, so the base handler never sees 143.
            case 143:
                keyDispatcher.handleKey(142, paramIn, paramOut);
                handled = true;
                break;
            case 144:
            {
                // All three values must be Strings present in paramIn. Placeholders are filled
                // student first, then paper, then index. With student "7", paper "12" and index
                // "3", each :STUDENT_ID becomes 7, each :PAPER_ID becomes 12 and each :INDEX
                // becomes 3.
                String paperId = (String) paramIn.get(22);
                String studentId = (String) paramIn.get(53);
                String quesIndex = (String) paramIn.get(40);
                String url = ApiUrls.ZHENCHUAN_ANALYSIS_DETAIL_URL.replace(":STUDENT_ID", studentId);
                url = url.replace(":PAPER_ID", paperId);
                url = url.replace(":INDEX", quesIndex);
                // The web screen receives a store holding only the built URL under key 21.
                ObjectStore objectStore = ObjectStore.create();
                objectStore.put(21, url);
                stateStack.push(WebScreenState.getInstance(), objectStore, null);
                objectStore.clear();
                handled = true;
                break;
            }
        }

        return handled || super.handleKeyCode(keyDispatcher, stateStack, keyCode, paramIn, paramOut);

    }

}
