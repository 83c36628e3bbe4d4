/*
 * Hosts the offline-test explanation as a BasePage. It has a title bar reading "instructions", no
 * bottom bar, and an ArrangeExplainView as content with this page as its presenter. Of the back
 * actions, only 71 is passed on to the parent; other ids return false, and item actions reach the
 * parent as action 45.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;

public class ArrangePaperScreen extends BasePage {
    private ArrangeExplainView explainView;

    public ArrangePaperScreen(Context context, KeyListener presenter) {
        super(context, presenter);
    }

    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "paper-screen", "arrange-paper-description");
    }

    @Override
    protected TitleBar createTitleBar() {
        TitleBar titleBarView = new TitleBar(getContext(), this);

        titleBarView.setTitle("说明");

        return titleBarView;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        explainView = new ArrangeExplainView(getContext(), this);
        return explainView;
    }

    @Override
    public boolean handleKey(int actionId, KeyValueStore request, KeyValueStore response) {
        // Key actions are never consumed here.
        return false;
    }

    @Override
    public boolean handleBack(int actionId, KeyValueStore request, KeyValueStore response) {
        boolean result = false;
        switch (actionId) {
            // Only 71 is forwarded, and the parent's answer becomes this page's result.
            case 71: {
                result = parent.handleBack(actionId, request, response);
            }
            break;
        }
        return result;
    }

    @Override
    public void onItemAction() {
        parent.handleBack(45, null, null);
    }
}
