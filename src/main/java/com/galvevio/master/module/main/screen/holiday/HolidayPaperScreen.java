/*
 * Shows one holiday paper: a title bar with one action button, a pull-to-refresh list from
 * HolidayPaperView, and no bottom bar. List taps reach handleBack as keys 96, 97, 104 or 111, and
 * the screen adds its own paper name, subject or id before passing them to its parent. New data
 * comes back through handleKey as key 108 and is shown only when its id matches the stored
 * paperId.
 */
package com.galvevio.master.module.main.screen.holiday;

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
import com.galvevio.master.service.net.response.Paper;

import java.util.List;

public class HolidayPaperScreen extends BasePage {
    /**
     * Created in createContentView; handleKey and onBeforeHide use it afterwards, so they depend
     * on that having run.
     */
    private HolidayPaperView contentView5;
    private String paperId, paperName, subject;
    private List<Paper> paperItems;
    private TitleBar toolbar;

    public HolidayPaperScreen(Context context, KeyListener listener) {
        super(context, listener);
    }

    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "paper-screen", "holiday-paper-detail");
    }

    @Override
    protected TitleBar createTitleBar() {
        toolbar = new TitleBar(getContext(), this);
        toolbar.setTitle("暑假作业");
        ActionButton button = new ActionButton(getContext());
        button.getActionTextView().setText("查看试卷");
        // onItemLongClick checks for this same id 5.
        button.setActionId(5);
        toolbar.setAction(button);
        return toolbar;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        contentView5 = new HolidayPaperView(getContext(), this);
        return contentView5;
    }

    @Override
    public boolean handleKey(int key, KeyValueStore data, KeyValueStore extra) {
        boolean accepted = false;
        switch (key) {
            case 108://试卷最新数据返回
                accepted = true;
                // Key 22 holds the paper id and key 20 the Paper to show.
                String paper = (String) data.get(22);
                Paper oldPageItems = (Paper) data.get(20);
                showPaperDetail(paper, oldPageItems);
                break;
        }
        return accepted;
    }

    private void showPaperDetail(String paper, Paper oldPageItems) {
        // A reply for any other paper, or one with a null id, is dropped.
        if (paper != null && paper.equals(paperId)) {
            contentView5.setPaper(oldPageItems);
        }
    }

    @Override
    public boolean handleBack(int key, KeyValueStore data, KeyValueStore extra) {
        boolean accepted = true;
        switch (key) {
            case 97:
                // Key 97 comes from a row's report button carrying code and title; the paper name
                // and subject are added here before forwarding.
                data.put(30, paperName);
                data.put(48, subject);
                parent.handleBack(97, data, extra);
                break;
            case 96:
            case 111:
                parent.handleBack(key, data, extra);
                break;
            case 104:
                // The refresh request arrives without data, so a new store is built around this
                // page's paperId.
                ObjectStore paramsA = ObjectStore.create();
                paramsA.put(22, paperId);
                parent.handleBack(104, paramsA, null);
                // The store is cleared once the parent returns, so the parent has to read it
                // during the call.
                paramsA.clear();
                break;
            default:
                accepted = false;
                break;
        }
        return accepted;
    }

    /**
     * toolbar is only set in createTitleBar, so this must run after the title bar is built; a null
     * subject keeps the default title.
     */
    public void setPaperData(String paperId, String paperName, String subject, List<Paper> pageItems) {
        this.paperId = paperId;
        this.paperName = paperName;
        this.subject = subject;
        this.paperItems = pageItems;
        if (this.subject != null) {
            toolbar.setTitle(subject + "暑假作业");
        }
    }

    @Override
    public void onItemAction() {
        parent.handleBack(45, null, null);
    }

    @Override
    protected void onBeforeHide() {
        contentView5.scrollToTop();
    }

    @Override
    public void onItemLongClick(int actionId, View actionView) {
        super.onItemLongClick(actionId, actionView);
        switch (actionId) {
            case 5:
                // isEmpty also covers null, so nothing is sent until setPaperData has given an id.
                if (!TextUtils.isEmpty(paperId)) {
                    ObjectStore params1 = ObjectStore.create();
                    params1.put(48, subject);
                    params1.put(28, paperItems);
                    parent.handleBack(198, params1, null);
                    params1.clear();
                }
                break;
        }
    }
}
