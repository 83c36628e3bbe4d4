/*
 * Tab page that lazily builds a ScoreListView for KeypointMastery items and tracks whether its tab
 * is selected. Items set before the view exists are shown when getView builds it. getDetail
 * returns the view's selected rectangle only while the tab is selected.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.view.View;

import com.galvevio.base.component.tabs2.TabPage;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.response.KeypointMastery;

import java.util.List;

public class WeakKnowledgeComponent implements TabPage, ActionCallback {

    private Context context;
    private ScoreListView view;
    private List<KeypointMastery> items;
    private KeyListener listener;
    /**
     * True between onSelected and onDeselected; getDetail reads it.
     */
    private boolean expanded = false;

    public WeakKnowledgeComponent(Context context, KeyListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getView() {
        if (view == null) {
            view = new ScoreListView(context, listener);
            view.showRanking(items);
        }
        return view;
    }

    @Override
    public String getTitle() {
        return "薄弱知识点";
    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void onViewAttached() {

    }

    @Override
    public void onDeselected() {
        expanded = false;
    }

    @Override
    public void onSelected() {
        expanded = true;
    }


    public void setItems(List<KeypointMastery> items) {
        this.items = items;
        if (view != null) {
            view.showRanking(this.items);
        }
    }

    /**
     * Returns null when the view is not built yet or the tab is not selected.
     */
    public HighlightBounds getDetail() {
        if (view != null && expanded) {
            return view.getSelectedRect();
        }
        return null;
    }

    /**
     * Requires getView to have built the view.
     */
    @Override
    public void onTrigger() {
        view.onTrigger();
    }

    /**
     * Does nothing before the view exists.
     */
    public void refresh() {
        if (view != null) {
            view.scrollToTop();
        }
    }
}
