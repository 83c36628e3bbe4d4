/*
 * Shows two homework summary texts, an average-score SpannableString and a submit-percentage
 * string, passed straight into their inflated TextViews.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;

public class TeacherSimpleHomeworkInfoView extends RelativeLayout {

	private Context context;
	private TextView avgScoreView;
	private TextView submitPercentView;

	public TeacherSimpleHomeworkInfoView(Context context) {
		this(context, null);
	}

	public TeacherSimpleHomeworkInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// The layout is attached to this view, so findViewById on this view finds its children in
		// initViews.
		View rootView = LayoutInflater.from(context).inflate(R.layout.teacher_homework_layout_simple_info, this, true);
		initViews(rootView);
	}

	private void initViews(View rootView) {
		avgScoreView = (TextView) findViewById(R.id.teacher_homework_avg_score);
		submitPercentView = (TextView) findViewById(R.id.teacher_homework_submit_percent);
	}

	public void setAvgScoreText(SpannableString text) {
		avgScoreView.setText(text);
	}

	public void setSubmitPercentText(String text) {
		submitPercentView.setText(text);
	}

}
