/*
 * Supplies one tab page whose content is a ReportRefreshLayout, built lazily on the first getView
 * and fed whatever ReportData is held at that moment. Data set before the panel exists is kept and
 * applied when the panel is created, and data set later is pushed to the existing panel. The tab
 * also serves as the panel's KeyListener, stamping its own tag onto three event keys before
 * passing them to the listener given at construction.
 */
package com.galvevio.master.module.main.screen.answer;

import android.content.Context;
import android.view.View;

import com.galvevio.base.component.tabs2.TabPage;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.service.net.response.ReportData;

/**
 *  pkg : com.galvevio.master.module.main.screen.answer
 */
public class EasyDifficultyTab implements KeyListener, TabPage {
    private Context context;
    private ReportRefreshLayout panel;
    private ReportData answerData;
    private KeyListener listener;

    /**
     * Stays null until setTag is called, and a null tag is forwarded as is.
     */
    private String tag = null;

    public EasyDifficultyTab(Context context, KeyListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getView() {
        if (panel == null) {
            panel = new ReportRefreshLayout(context, this);
            // answerData is still null here if setAnswerData has not run yet.
            panel.showResult(answerData);
        }
        return panel;
    }

    @Override
    public String getTitle() {
        return "简单";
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

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setAnswerData(ReportData answerData) {
        this.answerData = answerData;
        if (panel != null) {
            panel.showResult(answerData);
        }
    }

    @Override
    public boolean handleBack(int key, KeyValueStore v, KeyValueStore v1) {
        // forwarded events carry this tab's tag under key 22
        switch (key) {
            case 109:
                // This writes into the caller's store, so v must be non-null; the same v and v1
                // are then passed on unchanged.
                v.put(22, tag);
                listener.handleBack(key, v, v1);
                return true;
            case 199:
                v.put(22, tag);
                listener.handleBack(key, v, v1);
                return true;
            case 108:

                ObjectStore objectStore = ObjectStore.create();

                objectStore.put(22, tag);
                listener.handleBack(key,
                        objectStore,
                        null
                );
                // The store is emptied once the listener returns, so anything the listener needs
                // from it must be read during the call.
                objectStore.clear();
                return true;
        }

        // Any other key is not forwarded and is reported as unhandled.
        return false;
    }

    public void refresh() {
        if (panel != null) {
            panel.scrollToTop();
        }
    }
}
