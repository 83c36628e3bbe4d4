/*
 * Builds the follow-up practice page: a title bar with one action button, a ReportPagerView as
 * content, and no bottom bar. Messages going up pass through handleBack. Codes 108 and 109 get the
 * stored extra value added under key 30 before they reach the parent; every other code goes to the
 * parent untouched. Going down, only key code 92 is handled, and it goes to the pager.
 */
package com.galvevio.master.module.main.screen.answer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;

import java.util.List;

public class ReportScreen extends BasePage {
    private TitleBar actionBar;
    private ReportPagerView pager;
    private String paperId;
    /**
     * Value from the latest bindReport; it is attached to refresh and question messages.
     */
    private String extra;

    public ReportScreen(Context ctx, KeyListener handler) {
        super(ctx, handler);
    }

    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "paper-screen", "follow-report");
    }

    @Override
    protected TitleBar createTitleBar() {
        Context ctx = getContext();
        actionBar = new TitleBar(ctx, this);
        actionBar.setTitle("跟进练习");
        // onItemLongClick checks for action id 5, so a long press on this button sends message 278
        // with the paper id.
        ActionButton leftBtn = new ActionButton(getContext());
        leftBtn.getActionTextView().setText("查看试卷");
        leftBtn.setActionId(5);
        actionBar.setAction(leftBtn);
        return actionBar;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        pager = new ReportPagerView(getContext(), this);
        return pager;
    }

    @Override
    public boolean handleBack(int what, KeyValueStore arg1, KeyValueStore arg2) {
        // A code handled here is not sent to the parent a second time, and it returns true even
        // though the parent's own result is ignored.
        boolean intercepted = dispatchNavigation(what, arg1, arg2);
        if (!intercepted) {
            intercepted = parent.handleBack(what, arg1, arg2);
        }
        return intercepted;
    }

    private boolean dispatchNavigation(int what, KeyValueStore arg1, KeyValueStore arg2) {
        boolean intercepted = true;
        switch (what) {
            case 108:
                // Writes extra into the caller's arg1 (or a new store when arg1 is null) under key
                // 30 before forwarding, so arg1 is changed in place. extra is whatever the last
                // bindReport supplied, or null before any bind.
                if (arg1 == null) {
                    arg1 = ObjectStore.create();
                }
                arg1.put(30, extra);
                parent.handleBack(what, arg1, arg2);
                break;
            case 109: {
                // Unlike code 108, this path writes into arg1 as given, so the sender has to
                // supply a store.
                arg1.put(30, extra);
                parent.handleBack(what, arg1, arg2);
                break;
            }
            default:
                intercepted = false;
                break;
        }
        return intercepted;
    }

    public void bindReport(String paperId, List<String> titles, String paperTitle,
                           String publisher, String extra) {
        this.paperId = paperId;
        pager.setTitles(titles);
        // The title changes only when both title and publisher are non-null; the publisher itself
        // is not shown.
        if (paperTitle != null && publisher != null) {
            actionBar.setTitle(paperTitle);
        }
        this.extra = extra;
    }

    @Override
    public boolean handleKey(int what, KeyValueStore arg1, KeyValueStore arg2) {
        boolean result = false;
        switch (what) {
            case 92:
                result = pager.handleKey(what, arg1, arg2);
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public void onItemLongClick(int what, View target) {
        super.onItemLongClick(what, target);
        switch (what) {
            case 5:
                // Nothing is sent until a non-empty paper id has been bound.
                if (!TextUtils.isEmpty(paperId)) {
                    ObjectStore info = ObjectStore.create();
                    info.put(22, paperId);
                    parent.handleBack(278, info, null);
                    // Cleared after the parent returns, so the parent has to read the id during
                    // the call.
                    info.clear();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemAction() {
        // Any action tap sends 45 to the parent with no arguments; this method is given no button
        // id to tell taps apart.
        parent.handleBack(45, null, null);
    }

    @Override
    protected void onBeforeHide() {
        // Each time the page hides, the pager goes back to its first tab and refreshes all three
        // tabs.
        pager.refreshAll();
    }
}
