/*
 * Adapts the arrange page to the TabPage interface. It supplies the tab's icons and title, creates
 * the ArrangeView only on the first getView call, and forwards paper query results and progress
 * state to it. Until getView has run, page is null, so onPaperAdded, onPaperRemoved, refresh and
 * release do nothing.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.galvevio.base.component.tabs.TabPage;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.response.PaperQueryResponse;
import com.galvevio.teacher.R;

/**
 * 布置tab
 */
public class ArrangeTab implements TabPage {
    private final static String TAG = ArrangeTab.class.getSimpleName();

    private Context context;
    private KeyListener navigator;
    private ArrangeView page;

    public ArrangeTab(Context context, KeyListener viewNavigator) {
        this.context = context;
        this.navigator = viewNavigator;
    }

    @Override
    public View getView() {
        // Created once; the navigator call with code 61 happens only on this first creation, not
        // on later getView calls.
        if (page == null) {
            page = new ArrangeView(context, navigator);
            navigator.handleBack(61, null, null);
        }
        return page;
    }

    @Override
    public void onSelected() {
        // Each selection builds a short-lived ObjectStore holding keys 90 and 91 and sends it
        // through the navigator with code 245. The store is cleared once that call returns.
        ObjectStore data = ObjectStore.create();
        data.put(90, "paper-screen");
        data.put(91, "paper-manage");
        navigator.handleBack(245, data, null);
        data.clear();
    }

    @Override
    public void onDeselected() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onAttach() {

    }

    @Override
    public Drawable getNormalIcon() {
        return ResourceHelper.getInstance().getDrawable2(R.drawable.bottom_bar_arrange_default);
    }

    @Override
    public Drawable getSelectedIcon() {
        return ResourceHelper.getInstance().getDrawable2(R.drawable.bottom_bar_arrange_select);
    }

    @Override
    public String getTitle() {
        return "布置";
    }


    public void onPaperAdded(PaperQueryResponse paperQueryResponse) {
        if (page != null) {
            page.showFirstPage(paperQueryResponse);
        }
    }

    public void onPaperRemoved(PaperQueryResponse paperQueryResponse) {
        if (page != null) {
            page.showMorePapers(paperQueryResponse);
        }
    }


    /**
     * Only shows the page's progress indicator, and release only hides it; neither method loads
     * any data itself.
     */
    public void refresh() {
        if (page != null) {
            page.showProgress();
        }
    }

    public void release() {
        if (page != null) {
            page.hideProgress();
        }
    }
}
