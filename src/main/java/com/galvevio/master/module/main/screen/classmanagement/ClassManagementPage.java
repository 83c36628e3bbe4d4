/*
 * Tab page that creates its ClassManagementLayout on the first getView call and returns the same
 * instance afterwards. Radar data set earlier is kept and applied when the layout is created, and
 * later setRadarData calls update the layout directly. setRefreshing and reset are ignored while
 * no layout exists, and getGuideTarget returns null until then.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.view.View;

import com.galvevio.base.component.tabs2.TabPage;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.analysis.RadarData;

public class ClassManagementPage implements TabPage, ActionCallback {

    private Context context;
    private KeyListener listener;
    private ClassManagementLayout layout;
    /**
     * Holds the latest data, so a layout built later can still be filled.
     */
    private RadarData radarData;

    public ClassManagementPage(Context context, KeyListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getView() {
        if (layout == null) {
            layout = new ClassManagementLayout(context, listener);
            // Skipped when no data has arrived yet, which leaves the new layout in its initial
            // state until setRadarData is called.
            if (radarData != null) {
                layout.setClassData(radarData);
            }
            // Raised once, when the layout is first created and filled.
            listener.handleBack(116, null, null);
        }
        return layout;
    }

    @Override
    public String getTitle() {
        return "班级情况";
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

    public void setRadarData(RadarData radarData) {
        this.radarData = radarData;
        if (layout != null) {
            layout.setClassData(radarData);
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (layout != null) {
            layout.setRefreshing(refreshing);
        }
    }

    public GuideTarget getGuideTarget() {
        return layout == null ? null : layout.getGuideTarget();
    }

    public void reset() {
        if (layout != null) {
            layout.reset();
        }
    }

    @Override
    public void onTrigger() {
        layout.onTrigger();
    }
}
