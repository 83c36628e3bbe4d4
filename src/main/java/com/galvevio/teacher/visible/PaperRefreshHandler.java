package com.galvevio.teacher.visible;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * PaperListActivity's pull to refresh: pulled down from the top of the list, it loads the papers
 * again.
 */
class PaperRefreshHandler implements PtrHandler {
    private final PaperListActivity activity;

    PaperRefreshHandler(PaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadPapers();
    }
}
