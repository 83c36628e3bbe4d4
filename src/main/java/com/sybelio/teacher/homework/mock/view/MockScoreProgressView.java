/*
 * Draws a labeled horizontal score bar. Its width is set once, after the first measure, as a
 * percentage of the space left beside the percentage text.
 */
package com.sybelio.teacher.homework.mock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.teacher.R;

public class MockScoreProgressView extends LinearLayout {
	private TextView nameView;

	private Context context;
	private TextView progressView;
	private TextView progressTextView;
	private boolean hasMeasured = false;
	/**
	 * Percentage from 0 to 100 used for the bar width. It must be set before the first layout,
	 * because the width is computed only once.
	 */
	private float progress = 0;

	public MockScoreProgressView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public MockScoreProgressView(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		nameView = findViewById(R.id.mock_score_analysis_name);
		progressView = findViewById(R.id.mock_score_analysis_progress);
		progressTextView = (TextView) findViewById(R.id.mock_score_analysis_progress_txt);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (!hasMeasured) {
			// Posted so that both the bar and the text already have measured widths. hasMeasured
			// stops later measure passes from resizing the bar again.
			progressView.post(new Runnable() {
				@Override
				public void run() {
					int progressWidth = progressView.getMeasuredWidth();
					progressWidth = progressWidth - progressTextView.getMeasuredWidth();
					// Values under 3 are raised to 3, so the bar never falls below 3% of the
					// available space.
					if (progress < 3) {
						progress = 3;
					}
					// Example: a 300 px bar and 60 px of text leave 240 px. At 50% the bar is 120
					// px wide, and 1% is raised to 3%, which gives 7 px.
					progressWidth = (int) (progress * (progressWidth / 100f));
					LayoutParams layoutParams = (LayoutParams) progressView.getLayoutParams();
					layoutParams.width = progressWidth;
					progressView.setLayoutParams(layoutParams);
					progressView.setBackgroundResource(R.drawable.mock_paper_progress);
				}
			});
		}
		hasMeasured = true;
	}

	public void setProgress(float progressPercent) {
		this.progress = progressPercent;
		// The label uses ToolUtil's number formatting plus a percent sign. The bar width is not
		// recomputed here.
		progressTextView.setText(ToolUtil.hanleFloat(progressPercent) + "%");
	}

	public void setTitle(String title) {
		nameView.setText(title);
	}
}
