/*
 * Tab page that lazily builds a QuestionReportView for a list of WrongQuestionRank items. Items
 * may arrive before or after the view exists. They are cached and applied when getView first
 * builds the view, and later calls to setItems push them straight to it.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.view.View;

import com.galvevio.base.component.tabs2.TabPage;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.response.WrongQuestionRank;

import java.util.List;

public class AnswerSituationComponent implements TabPage, ActionCallback {

    private Context context;
    private QuestionReportView view;
    private KeyListener listener;
    private List<WrongQuestionRank> items;

    public AnswerSituationComponent(Context context, KeyListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getView() {
        // Built once on first request; later calls return the same view.
        if (view == null) {
            view = new QuestionReportView(context,listener);
            view.setAnswerList(items);
        }
        return view;
    }

    @Override
    public String getTitle() {
        return "答题情况";
    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void onViewAttached() {

    }

    @Override
    public void onDeselected() {

    }

    @Override
    public void onSelected() {

    }

    public void setItems(List<WrongQuestionRank> items) {
        this.items = items;
        if (view != null) {
            view.setAnswerList(this.items);
        }
    }

    /**
     * Forwards to the view, so getView must have run before this is called.
     */
    @Override
    public void onTrigger() {
        view.onTrigger();
    }

    /**
     * Does nothing before the view is built.
     */
    public void refresh() {
        if (view != null) {
            view.scrollToTop();
        }
    }
}
