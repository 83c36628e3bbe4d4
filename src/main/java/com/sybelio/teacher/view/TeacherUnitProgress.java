/*
 * Draws a two-layer progress bar inside a track view by giving two label views widths in
 * proportion to their values against a maximum. setProgressData stores the data source and fills
 * the labels, and the first onMeasure pass that finds a positive maximum turns the values into
 * pixel widths. Those widths are fixed from then on. setProgressData must run before the first
 * measure pass, and setShowText must run before setProgressData for it to have any effect.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

public class TeacherUnitProgress extends RelativeLayout {
	/**
	 * Becomes true once a pass gets past the max check; after that, later passes keep the existing
	 * widths even if the data values change.
	 */
	private boolean measured = false;

	/**
	 * Read only inside setProgressData.
	 */
	private boolean showText = true;

	private TextView maxTextView;
	private TextView firstProgressView;
	private TextView secondProgressView;
	private ProgressDataInterface progressData;

	public TeacherUnitProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TeacherUnitProgress(Context context) {
		super(context);
	}

	/**
	 * Measures the view with unspecified specs in both directions, so the result is its natural
	 * content width.
	 */
	private int measureWidth(View pView) {
		pView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		return pView.getMeasuredWidth();

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// setProgressData and onMeasure dereference these three views, so the inflated children
		// must carry these IDs.
		maxTextView = (TextView) findViewById(R.id.teacher_unit_progress_background);
		firstProgressView = (TextView) findViewById(R.id.teacher_unit_progress_first_progress);
		secondProgressView = (TextView) findViewById(R.id.teacher_unit_progress_second_progress);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent pass runs first so that maxTextView has a measured width to scale against.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (!measured) {
			int maxW = maxTextView.getMeasuredWidth();
			// progressData is dereferenced here, so a measure pass before setProgressData fails.
			int max = progressData.getMax();
			int first = progressData.getFirstProgress();
			int second = progressData.getSecondProgress();
			// This returns before measured is set, so a zero or negative max leaves the widths
			// untouched and the next pass tries again.
			if (max <= 0) {
				return;
			}
			// With maxW 300, max 100, first 50 and second 10, firstW is 150 and secondW is 30.
			int firstW = first * maxW / max;
			int secondW = second * maxW / max;

			// A nonzero second bar is raised to at least 15dp; a zero value stays zero.
			if (secondW > 0 && secondW < Utils.dip2px(15)) {
				secondW = Utils.dip2px(15);
			}

			// If the first bar would show less than 15dp beyond the second, it is pushed to
			// secondW plus 15dp.
			if (firstW - secondW > 0 && (firstW - secondW) < Utils.dip2px(15)) {
				firstW = secondW + Utils.dip2px(15);
			}

			ViewGroup.LayoutParams firstLp = firstProgressView.getLayoutParams();
			firstLp.height = LayoutParams.WRAP_CONTENT;
			firstLp.width = firstW;
			firstProgressView.setLayoutParams(firstLp);

			ViewGroup.LayoutParams secondLp = secondProgressView.getLayoutParams();
			secondLp.height = LayoutParams.WRAP_CONTENT;
			secondLp.width = secondW;
			secondProgressView.setLayoutParams(secondLp);
			// The first bar is hidden when it would not reach past the second one.
			if (firstW <= secondW) {
				firstProgressView.setVisibility(View.GONE);
			} else {
				firstProgressView.setVisibility(View.VISIBLE);
			}

		}
		measured = true;
	}

	public void setProgressData(ProgressDataInterface progressData) {
		this.progressData = progressData;
		String maxText = progressData.getMaxText();
		// An empty text, or showText set to false, leaves the label's existing text in place.
		if (!Utils.isStringEmpty(maxText) && showText) {
			maxTextView.setText(maxText);
		}

		String firstProgressText = progressData.getFirstProgressText();
		if (!Utils.isStringEmpty(firstProgressText) && showText) {
			firstProgressView.setText(firstProgressText);
		}

		String secondProgressText = progressData.getSecondProgressText();
		if (!Utils.isStringEmpty(secondProgressText) && showText) {
			secondProgressView.setText(secondProgressText);
		}
	}

	public void setShowText(boolean showText) {
		this.showText = showText;
	}

	public static interface ProgressDataInterface {
		public int getMax();

		public int getFirstProgress();

		public int getSecondProgress();

		public String getMaxText();

		public String getFirstProgressText();

		public String getSecondProgressText();
	}
}
