/*
 * Tab page that builds a ClassDetailLayout on the first getView call and keeps it for later calls.
 * Input that arrives before then is cached: setGroup stores the group, and scrollToTop records a
 * pending flag. Both are applied when the layout is built. Once the layout exists, setGroup,
 * setRefreshing, reset and scrollToTop forward straight to it. Before that, setRefreshing and
 * reset do nothing.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.view.View;

import com.galvevio.base.component.tabs2.TabPage;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.analysis.GroupData;

public class ClassDetailPage implements TabPage, ActionCallback {

    private Context context;
    private KeyListener listener;
    private ClassDetailLayout classDetailLayout;
    private GroupData group;
    /**
     * Set when scrollToTop is called before getView has created the layout.
     */
    private boolean scrollPending;

    public ClassDetailPage(Context context, KeyListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getView() {
        if (classDetailLayout == null) {
            classDetailLayout = new ClassDetailLayout(context, listener);
            classDetailLayout.bindDetail(group);
            // Sent after binding, so the listener is told only once the layout holds the current
            // group. Event 117 is raised only on the first getView call.
            this.listener.handleBack(117, null, null);
            if (scrollPending) {
                classDetailLayout.scrollToTop();
            }
        }

        return classDetailLayout;
    }

    @Override
    public String getTitle() {
        return "学生详情";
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

    public void setRefreshing(boolean refreshing) {
        if (classDetailLayout != null) {
            classDetailLayout.setRefreshing(refreshing);
        }
    }

    public void setGroup(GroupData group) {
        this.group = group;
        if (classDetailLayout != null) {
            classDetailLayout.bindDetail(group);
        }
    }

    public void reset() {
        if (classDetailLayout != null) {
            classDetailLayout.reset();
        }
    }

    @Override
    public void onTrigger() {
        classDetailLayout.onTrigger();
    }

    // Deferred until the layout is created in getView
    public void scrollToTop() {
        if (classDetailLayout != null) {
            classDetailLayout.scrollToTop();
        } else {
            scrollPending = true;
        }
    }
}
