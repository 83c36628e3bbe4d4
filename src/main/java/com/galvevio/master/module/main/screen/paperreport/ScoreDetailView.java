/*
 * Renders one keypoint mastery card. At the top is a title bar with the keypoint title and a 布置练习
 * action. Below it are a thin segmented bar and three legend entries that count weak, normal and
 * good students. setData stores the KeypointMastery, and refreshChart copies its title and counts
 * into the labels and bar segments, using matching colours so each segment lines up with its
 * legend. getVisibleRect reports where the action label is on screen, so ScoreListView can return
 * it as highlight bounds. Legend items are created by the owning ScoreListView, so owner must be
 * set before initViews runs.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.util.ScanStats;
import com.galvevio.master.module.main.component.BarSegment;
import com.galvevio.master.module.main.component.SegmentBarView;
import com.galvevio.master.service.net.response.KeypointMastery;
import com.galvevio.master.service.net.response.Mastery;

import java.util.ArrayList;
import java.util.List;

// 掌握情况卡片：标题、布置练习入口与分布条
class ScoreDetailView extends LinearLayout {
    final ScoreListView owner;

    private FrameLayout titleBar;

    private TextView titleLabel;

    private TextView actionLabel;

    private LinearLayout chartContainer;

    /**
     * Holds three segments in weak, normal, good order, each sized by its student count.
     */
    private SegmentBarView barChart;

    private LinearLayout legendRow;

    /**
     * legendHigh, legendMid and legendLow show, in that order, the weak, normal and good counts.
     */
    private LegendItemView legendHigh;
    private LegendItemView legendMid;
    private LegendItemView legendLow;

    /**
     * The last value given to setData. It is null until then, and refreshChart does nothing while
     * it is null.
     */
    KeypointMastery rankData;

    public ScoreDetailView(ScoreListView owner, Context context) {
        super(context);

        this.owner = owner;

        initViews();

        applyColors();

        setActionText();

        bindClick();
    }

    /**
     * Starts from the action label's global visible rectangle. Outside immersive mode, the status
     * bar height is subtracted from top and bottom: a top of 300 with a 24-pixel bar becomes 276.
     * The result is measured from below the status bar.
     */
    public Rect getVisibleRect() {
        Rect rect = new Rect();
        actionLabel.getGlobalVisibleRect(rect);

        // ScanStats.isImmersive decides whether the shift applies. Top and bottom move together,
        // so the height is unchanged.
        if (!ScanStats.isImmersive()) {
            int statusBarHeight = DisplayUtils.getStatusBarHeight(getContext());

            rect.top -= statusBarHeight;
            rect.bottom -= statusBarHeight;
        }

        return rect;
    }

    public void setData(KeypointMastery rankData) {
        this.rankData = rankData;

        // Redraws at once. Passing null leaves the previous title, legends and bar in place.
        refreshChart();
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);

        Context context = getContext();

        {
            titleBar = new FrameLayout(context);

            {
                // The bar is 45dp high, with the title at the left and the action at the right,
                // each 15dp from its edge.
                LayoutParams newLayoutParams = new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        ResourceHelper.getInstance().dpToPx(45));

                titleBar.setLayoutParams(newLayoutParams);
            }

            {
                titleLabel = new TextView(context);

                {
                    FrameLayout.LayoutParams newLayoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    newLayoutParams.leftMargin = ResourceHelper.getInstance().dpToPx(15);
                    newLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

                    titleLabel.setLayoutParams(newLayoutParams);
                }

                titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));

                titleBar.addView(titleLabel);
            }

            {
                actionLabel = new TextView(context);

                {
                    FrameLayout.LayoutParams newLayoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    newLayoutParams.rightMargin = ResourceHelper.getInstance().dpToPx(15);
                    newLayoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;

                    actionLabel.setLayoutParams(newLayoutParams);
                }

                actionLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));

                titleBar.addView(actionLabel);
            }

            addView(titleBar);
        }

        {
            chartContainer = new LinearLayout(context);

            chartContainer.setOrientation(LinearLayout.VERTICAL);

            chartContainer.setGravity(Gravity.CENTER_VERTICAL);

            {
                // A fixed 90dp section; CENTER_VERTICAL keeps the bar and the legend row centred
                // inside it.
                LayoutParams newLayoutParams = new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        ResourceHelper.getInstance().dpToPx(90));

                chartContainer.setLayoutParams(newLayoutParams);
            }

            {
                barChart = new SegmentBarView(context);

                {
                    // The bar is 4dp high, inset 15dp on both sides, with 22dp of space before the
                    // legends.
                    LayoutParams newLayoutParams = new LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            ResourceHelper.getInstance().dpToPx(4));
                    newLayoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(22);
                    newLayoutParams.leftMargin = ResourceHelper.getInstance().dpToPx(15);
                    newLayoutParams.rightMargin = ResourceHelper.getInstance().dpToPx(15);

                    barChart.setLayoutParams(newLayoutParams);
                }

                chartContainer.addView(barChart);
            }

            {
                legendRow = new LinearLayout(context);

                legendRow.setOrientation(LinearLayout.HORIZONTAL);

                {
                    LayoutParams newLayoutParams = new LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT);

                    legendRow.setLayoutParams(newLayoutParams);
                }

                {
                    // Each legend comes from the owner so it gets the equal-weight layout params,
                    // which is why owner must already be set here.
                    legendHigh = owner.createLegendItem();
                }

                {
                    legendMid = owner.createLegendItem();
                }

                {
                    legendLow = owner.createLegendItem();
                }

                legendRow.addView(legendHigh);
                legendRow.addView(legendMid);
                legendRow.addView(legendLow);

                chartContainer.addView(legendRow);
            }

            addView(chartContainer);
        }
    }

    private void applyColors() {
        chartContainer.setBackgroundColor(0xFFFFFFFF);

        titleLabel.setTextColor(0xFF333333);

        actionLabel.setTextColor(0xFF3A9AFF);
    }

    private void setActionText() {
        actionLabel.setText("布置练习");
    }

    private void bindClick() {
        // Taps on the action label are handled by ReportItemClickListener, which receives this
        // card.
        actionLabel.setOnClickListener(new ReportItemClickListener(this));
    }

    // 填充属性
    private void refreshChart() {
        // Nothing changes until data has been set.
        if (rankData != null) {
            titleLabel.setText(rankData.getTitle());

            Mastery mastery = rankData.getMastery();

            // When mastery is present, each caption shows its count: a weak count of 3 gives 薄弱
            // 3人. Without mastery, all three captions read 0人.
            if (mastery != null) {
                legendHigh.setLegend(0xFFFF8999, "薄弱 " + mastery.getWeakCount() + "人");
                legendMid.setLegend(0xFF78C7FA, "一般 " + mastery.getNormalCount() + "人");
                legendLow.setLegend(0xFF7FE1C0, "较好 " + mastery.getGoodCount() + "人");
            } else {
                legendHigh.setLegend(0xFFFF8999, "薄弱 0人");
                legendMid.setLegend(0xFF78C7FA, "一般 0人");
                legendLow.setLegend(0xFF7FE1C0, "较好 0人");
            }

            List<BarSegment> segments = new ArrayList<>(3);

            // Counts fall back to 0 when mastery is null, so the bar always gets exactly three
            // segments. Their colours match the legend entries above.
            BarSegment weakSegment = new BarSegment(mastery != null ? mastery.getWeakCount() : 0, 0xFFFF8999);
            BarSegment normalSegment = new BarSegment(mastery != null ? mastery.getNormalCount() : 0, 0xFF78C7FA);
            BarSegment goodSegment = new BarSegment(mastery != null ? mastery.getGoodCount() : 0, 0xFF7FE1C0);

            segments.add(weakSegment);
            segments.add(normalSegment);
            segments.add(goodSegment);

            // A new three-item list is built and handed to the bar on every refresh.
            barChart.setItems(segments);
        }
    }
}
