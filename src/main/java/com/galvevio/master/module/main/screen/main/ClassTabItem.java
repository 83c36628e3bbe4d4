/*
 * The class tab of the bottom tab layout. It creates its ClassListView lazily on the first getView
 * call and sends event 13 upward at that moment. Later calls for data, return-top visibility and
 * scrolling are forwarded to that view. onSelected reports the screen names upward as event 245,
 * and the other lifecycle callbacks only log.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.galvevio.base.component.tabs.TabPage;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.teacher.R;

import java.util.List;

public class ClassTabItem implements TabPage {
    private ClassListView classListView;
    private Context context;
    private KeyListener listener;

    public ClassTabItem(Context context, KeyListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getView() {
        // The list is built once; event 13 is sent only on this first creation.
        if(this.classListView == null) {
            this.classListView = new ClassListView(this.context, this.listener);
            this.listener.handleBack(13, null, null);
        }
        return this.classListView;
    }

    /**
     * Classes that arrive before getView has created the list are dropped, not buffered.
     */
    public void setClasses(List<SubjectInfo> classes) {
        if(this.classListView != null) {
            this.classListView.setData(classes);
        }
    }

    @Override
    public void onSelected() {
        Log.e("king", "MultiPagerItemClass-onSelected");
        // Keys 90 and 91 carry the two names; the store is cleared once the synchronous call
        // returns.
        ObjectStore store = ObjectStore.create();
        store.put(90, "class-screen");
        store.put(91, "class-manage");
        this.listener.handleBack(245, store, null);
        store.clear();
    }

    @Override
    public void onDeselected() {
        Log.e("king", "MultiPagerItemClass-onLeave");
    }

    @Override
    public void onDetach() {
        Log.e("king", "MultiPagerItemClass-onDestroy");
    }

    @Override
    public void onAttach() {
        Log.e("king", "MultiPagerItemClass-onInstantiate");
    }

    @Override
    public String getTitle() {
        return "班级";
    }

    @Override
    public Drawable getSelectedIcon() {
        return ResourceHelper.getInstance().getDrawable2(R.drawable.bottom_bar_class_select);
    }

    @Override
    public Drawable getNormalIcon() {
        return ResourceHelper.getInstance().getDrawable2(R.drawable.bottom_bar_class_default);
    }

    /**
     * refreshContent shows the return-top button and resumeContent hides it; both do nothing
     * before the list exists.
     */
    public void refreshContent() {
        if(this.classListView != null) {
            this.classListView.showReturnTop();
        }
    }

    public void resumeContent() {
        if(this.classListView != null) {
            this.classListView.hideReturnTop();
        }
    }

    /**
     * No null check: calling this before getView throws NullPointerException.
     */
    public void scrollToTop() {
        this.classListView.scrollToTop();
    }
}
