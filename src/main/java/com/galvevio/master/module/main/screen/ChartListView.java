/*
 * Shows a donut chart beside a legend list for one StatData snapshot. setData stores the data and
 * calls refresh, which rebuilds both sides. The chart and the legend sit in two FrameLayouts with
 * equal weight and MATCH_PARENT width inside this LinearLayout, which has the default horizontal
 * orientation, so they share the width equally. refresh turns each entry's count into a fraction
 * of the total for the DonutChartView and reuses cached StatItemView rows for the legend, so a row
 * is only built when the list grows. Nothing is drawn from data until setData is called.
 */
package com.galvevio.master.module.main.screen;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.module.main.component.DonutChartView;
import com.galvevio.master.module.main.component.DonutSegment;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class ChartListView extends LinearLayout {

    private static final String TAG = ChartListView.class.getSimpleName();

    private FrameLayout chartContainer;
    private DonutChartView pieChart;
    private TextView centerText;

    private FrameLayout listContainer;
    private LinearLayout itemsLayout;


    /**
     * Last value passed to setData; refresh does nothing while it is null.
     */
    private StatData data;

    /**
     * Legend rows kept across refreshes, where index i holds the row for entry i. The list only
     * grows, so a shorter data set leaves the surplus rows cached but detached from itemsLayout.
     */
    private List<StatItemView> itemViews = new ArrayList<>();
    /**
     * Package-visible so StatItemView can build its own children with this same Context.
     */
    Context context;

    public ChartListView(Context context) {
        super(context);
        this.context = context;

        initViews();
        initStyle();
    }

    private void initViews() {
        chartContainer = new FrameLayout(context);
        LayoutParams chartContainerLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        chartContainerLayoutParams.weight = 1;
        chartContainer.setLayoutParams(chartContainerLayoutParams);

        pieChart = new DonutChartView(context);
        // Fixed 130dp square, centred in its half; the 22dp value set below is the ring thickness
        // passed to DonutChartView.
        int pieChartSize = DisplayUtils.dp2px(context, 130);
        FrameLayout.LayoutParams pieChartLayoutParams = new FrameLayout.LayoutParams(pieChartSize, pieChartSize);
        pieChartLayoutParams.gravity = Gravity.CENTER;
        pieChart.setLayoutParams(pieChartLayoutParams);
        pieChart.setCircleWidth(DisplayUtils.dp2px(context, 22));

        centerText = new TextView(context);
        FrameLayout.LayoutParams centerTextLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centerTextLayoutParams.gravity = Gravity.CENTER;
        centerText.setLayoutParams(centerTextLayoutParams);
        centerText.setIncludeFontPadding(false);
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14));

        listContainer = new FrameLayout(context);
        LayoutParams listContainerLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listContainerLayoutParams.weight = 1;
        listContainer.setLayoutParams(listContainerLayoutParams);

        itemsLayout = new LinearLayout(context);
        FrameLayout.LayoutParams itemsLayoutLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemsLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        itemsLayout.setLayoutParams(itemsLayoutLayoutParams);
        itemsLayout.setOrientation(VERTICAL);

        chartContainer.addView(pieChart);
        chartContainer.addView(centerText);
        listContainer.addView(itemsLayout);

        addView(chartContainer);
        addView(listContainer);
    }

    private void initStyle() {
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));

        centerText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
    }

    /**
     * Detaching every row first is required because cached rows are re-added below, and adding a
     * view that still has a parent throws IllegalStateException.
     */
    public void refresh() {
        if (data != null) {
            centerText.setText(data.title);
            // chart
            List<DonutSegment> segments = new ArrayList<>();
            itemsLayout.removeAllViews();
            int viewCount = itemViews.size();
            int size = data.items.size();
            for (int i = 0; i < size; i++) {
                ChartEntry itemData = data.items.get(i);

                // Guarding on total keeps the division away from zero. When total is 0, no segment
                // is made and the chart falls through to the placeholder ring below. An entry with
                // count 0 gets no segment but still gets a legend row.
                if (data.total > 0) {
                    float ratio = (float) itemData.count / (float) data.total;
                    if (ratio != 0) {
                        segments.add(new DonutSegment(ratio, itemData.color));
                    }
                }

                StatItemView itemView = null;
                // Row i is reused if an earlier refresh built it. Only new rows get layout params:
                // a 15dp top margin on every row except the first, and reused rows keep the margin
                // they were built with.
                if (i < viewCount) {
                    itemView = itemViews.get(i);
                }
                if (itemView == null) {
                    itemView = new StatItemView(this, context);
                    LayoutParams itemLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (i != 0) {
                        itemLayoutParams.setMargins(0, DisplayUtils.dp2px(context, 15), 0, 0);
                    }
                    itemView.setLayoutParams(itemLayoutParams);
                    itemViews.add(itemView);
                }
                itemView.setColor(itemData.color);
                // Shows the count followed by a fixed unit character, so a count of 3 gives "3"
                // plus that character.
                itemView.setCount(itemData.count + "人");
                itemView.setName(itemData.name);
                itemsLayout.addView(itemView);
            }
            int c = segments.size();
            // Example: total 10 with counts 3, 3 and 4 gives 0.3, 0.3 and 0.4, and the last is
            // then set to 1 - 0.6 so float rounding cannot leave a gap in the ring. A single
            // segment keeps its own ratio, so 5 of 10 fills half the ring.
            if (c > 1) {
                // the last segment takes the remainder so the ratios add up to 1
                float sum = 0f;
                for (int i = 0; i < c - 1; i++) {
                    sum += segments.get(i).ratio;
                }
                segments.get(c - 1).ratio = 1f - sum;
            } else if (c == 0) {
                // When no entry produced a segment, one full ring in a fixed placeholder color is
                // drawn so the chart is never blank.
                segments.add(new DonutSegment(1f, Color.parseColor("#F5F7F6")));
            }
            pieChart.setSegments(segments);
        }
    }

    /**
     * Replaces the data and redraws at once. Passing null leaves the current display as it is,
     * since refresh skips null.
     */
    public void setData(StatData data) {
        this.data = data;

        refresh();
    }

}
