/*
 * Tab page holding a ClassPapersRefreshView that is created on the first getView call and then
 * reused. The paper list is cached in a field so a view built later still receives it, and
 * setPapers pushes new lists into an existing view. Refresh calls do nothing before the view
 * exists.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.view.View;

import com.galvevio.base.component.tabs2.TabPage;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.analysis.PaperListData;

public class ClassPapersPage implements TabPage, ActionCallback {

    private Context context;
    private KeyListener listener;
    private ClassPapersRefreshView papersLayout;
    private PaperListData papers;

    public ClassPapersPage(Context context, KeyListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getView() {
        if (papersLayout == null) {
            papersLayout = new ClassPapersRefreshView(context, this.listener);
            // A null list is not pushed, so the new view keeps its defaults until setPapers
            // supplies data.
            if (this.papers != null) {
                papersLayout.setPapers(this.papers);
            }
            // Event 115 goes out only once, after the view is created and any cached papers are
            // set.
            this.listener.handleBack(115, null, null);
        }
        return papersLayout;
    }

    @Override
    public String getTitle() {
        return "测评记录";
    }

    @Override
    public void onViewAttached() {

    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onDeselected() {

    }

    public void setPapers(PaperListData papers) {
        this.papers = papers;
        if (papersLayout != null) {
            papersLayout.setPapers(this.papers);
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (papersLayout != null) {
            papersLayout.setRefreshing(refreshing);
        }
    }

    public void stopRefreshing() {
        if (papersLayout != null) {
            papersLayout.stopRefreshing();
        }
    }

    @Override
    public void onTrigger() {
        papersLayout.onTrigger();
    }
}
