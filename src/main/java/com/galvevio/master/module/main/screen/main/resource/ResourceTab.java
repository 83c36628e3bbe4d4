/*
 * Supplies a bottom-bar tab whose view is a ResourcePanel, created lazily on the first getView
 * call and then cached. Creating it loads the resource URL with history cleared. Selecting the tab
 * sends two string entries to the host through handleBack. The attach, detach and deselect hooks
 * do nothing.
 */
package com.galvevio.master.module.main.screen.main.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.galvevio.base.component.tabs.TabPage;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.config.ApiUrls;
import com.galvevio.teacher.R;

public class ResourceTab implements TabPage {
    private Context context;
    private KeyListener host;
    private ResourcePanel panel;

    public ResourceTab(Context context, KeyListener host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public View getView() {
        // Creates and loads the panel on the first call only; later calls return the same instance
        // without reloading, so page state survives tab switches.
        if (panel == null) {
            panel = new ResourcePanel(context, host);
            panel.loadUrl(ApiUrls.RESOURCE_URL, true);
        }
        return panel;
    }

    @Override
    public void onSelected() {
        ObjectStore store = ObjectStore.create();
        store.put(90, "resource-screen");
        store.put(91, "resource-manage");
        host.handleBack(245, store, null);
        // Cleared after the host call, as in ResourcePanel.sendSelectedUrl.
        store.clear();
    }

    @Override
    public void onDeselected() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public String getTitle() {
        return "资源";
    }

    @Override
    public void onAttach() {

    }

    @Override
    public Drawable getNormalIcon() {
        return ResourceHelper.getInstance().getDrawable2(R.drawable.bottom_bar_resource_default);
    }

    @Override
    public Drawable getSelectedIcon() {
        return ResourceHelper.getInstance().getDrawable2(R.drawable.bottom_bar_resource_select);
    }
}
