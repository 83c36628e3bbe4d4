/*
 * Panel showing a 48dp section title over a 337dp radar chart with a white background. The chart
 * is given seven items at construction, and setRadarData replaces them.
 */
package com.galvevio.master.module.main.screen.stats;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.RadarItem;
import com.galvevio.master.module.main.component.RadarView;

import java.util.ArrayList;
import java.util.List;

class RadarPanel extends LinearLayout {
    final ClassRecordView owner;
    private RadarView radarView;
    private SectionTitleView titleBar;

    public RadarPanel(ClassRecordView classRecordView, Context context) {
        super(context);
        this.owner = classRecordView;
        initViews();
        applyBackground();
    }

    private void initViews() {
        Context context = getContext();
        setOrientation(LinearLayout.VERTICAL);

        titleBar = new SectionTitleView(owner, context);
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(48));
        // A 0.5dp bottom margin leaves a hairline gap between the title and the chart.
        titleLayoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(0.5f);
        titleBar.setLayoutParams(titleLayoutParams);

        radarView = new RadarView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(337));
        radarView.setLayoutParams(layoutParams);

        addView(titleBar);
        addView(radarView);

        List<RadarItem> items = new ArrayList<>();
        // Seven items labelled 数据0 to 数据6, with values (i + 1) * 10, that is 10, 20 and so on up
        // to 70.
        for (int i = 0; i < 7; i++) {
            items.add(new RadarItem("数据" + i, (i + 1) * 10));
        }
        radarView.setItems(items);
    }

    private void applyBackground() {
        radarView.setBackgroundColor(Color.WHITE);
    }

    /**
     * Replaces whatever the chart showed, including the items set at construction.
     */
    public void setRadarData(List<RadarItem> items) {
        radarView.setItems(items);
    }
}
