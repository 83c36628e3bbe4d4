/*
 * Shows the class score distribution as a titled white panel, with a chart that takes the
 * remaining height above a fixed 100dp block of two legend rows. setReport stores a ScoreSummary
 * and builds a fresh ScoreDistribution from its rank list, pushing bars and y-axis labels into the
 * chart and band counts into the legend. A null report leaves the previous display unchanged.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.response.ScoreSummary;

public class ScoreDistributionView extends LinearLayout {

	private ScoreSummary report;

	private TextView titleView;
	private ScoreChartView chart;
	private LinearLayout rowsContainer;
	private ScoreRowView upperRow, lowerRow;

	public ScoreDistributionView(Context context) {
		super(context);
		initViews();
		applyColors();
	}

	private void initViews() {

		setOrientation(VERTICAL);

		Context context = getContext();

		titleView = new TextView(context);
		titleView.setGravity(Gravity.CENTER);

		{
			// The title row is a fixed 45dp high, with text sized at 14sp converted to pixels.
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(45.0F));
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14.0F));
			titleView.setLayoutParams(params);
		}

		chart = new ScoreChartView(context);
		{
			// Weight 1 lets the chart fill whatever height the title and the legend block leave.
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
			chart.setLayoutParams(params);
		}

		rowsContainer = new LinearLayout(context);
		rowsContainer.setOrientation(LinearLayout.VERTICAL);
		{
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(100.0F));
			rowsContainer.setLayoutParams(params);
		}

		{

			upperRow = new ScoreRowView(this, context);
			// Zero height with equal weights splits the 100dp block evenly between the two rows.
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
			upperRow.setLayoutParams(params);
			rowsContainer.addView(upperRow);

			lowerRow = new ScoreRowView(this, context);
			params = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
			lowerRow.setLayoutParams(params);
			rowsContainer.addView(lowerRow);

		}

		addView(titleView);
		addView(chart);
		addView(rowsContainer);

		titleView.setText("全班成绩分布");

	}

	private void applyColors() {
		setBackgroundColor(0xffffffff);
		titleView.setTextColor(0xFF333333);
	}

	public void setReport(ScoreSummary report) {
		this.report = report;
		refresh();
	}

	private void refresh() {
		if (report != null) {
			// A new distribution is built on each refresh, so no bucket state carries over between
			// reports.
			ScoreDistribution distribution = new ScoreDistribution();
			distribution.load(report.getRankList());
			chart.setBars(distribution.getBars());
			chart.setYLabels(distribution.getLabels());
			setCount(
					distribution.getLowCount(),
					distribution.getMidCount(),
					distribution.getHighCount(),
					distribution.getTopCount()
			);
		}
	}

	/**
	 * The upper row holds the two lower bands and the lower row the two higher ones. The colors
	 * and ranges mirror the bands and bar colors in ScoreDistribution, so changing one side means
	 * changing both.
	 */
	public void setCount(int low, int mid, int high, int top) {
		upperRow.setLeft(0xFFFF8999, low, "（0~59）");
		upperRow.setRight(0xFFFFC37D, mid, "（60~74）");
		lowerRow.setLeft(0xFF78C7FA, high, "（75~89）");
		lowerRow.setRight(0xFF7FE1C0, top, "（90~100）");
	}

}
