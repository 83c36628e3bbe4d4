/*
 * Turns summary and row clicks into handleBack calls on the screen, each with a fresh ObjectStore
 * holding the paper code under key 22.
 */
package com.galvevio.master.module.main.screen.holiday;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.master.service.net.response.PaperGroup;

class ItemActionHandler implements ItemActionListener {
    final HolidayPaperView view;

    ItemActionHandler(HolidayPaperView pView) {
        view = pView;
    }

    @Override
    public void onStatsClick() {
        // Uses the paper held by the adapter, so nothing is sent before setPaper has run.
        Paper paper = view.adapter.getPaper();
        if (paper != null) {
            PaperGroup group = paper.getPaperGroup();
            ObjectStore params0 = ObjectStore.create();
            params0.put(22, paper.getPaperCode());
            // Without a group only the code is sent and key 48 is absent.
            if (group != null) {
                params0.put(48, group.getFullName());
            }
            view.eventDispatcher.handleBack(96, params0, null);
            params0.clear();
        }
    }

    /**
     * Called by a row's report button; the screen adds name and subject to this key 97 message.
     */
    @Override
    public void onPaperClick(Paper paper) {
        if (paper != null) {
            ObjectStore params1 = ObjectStore.create();
            params1.put(22, paper.getPaperCode());
            params1.put(38, paper.getTitle());
            view.eventDispatcher.handleBack(97, params1, null);
            params1.clear();
        }
    }

    /**
     * Called when a row itself is tapped; the code goes up unchanged as key 111.
     */
    @Override
    public void onReportClick(Paper paper) {
        if (paper != null) {
            ObjectStore params2 = ObjectStore.create();
            params2.put(22, paper.getPaperCode());
            view.eventDispatcher.handleBack(111, params2, null);
            params2.clear();
        }
    }
}
