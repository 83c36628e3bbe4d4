/*
 * Tab view for problem analysis. It inflates a title, a mark image and an "unchecked" label, and
 * exposes setters that restyle them. setmTabInfoItem stores a TeacherHomeworkTabInfoItem and
 * applies it at once. applyTabInfo reads that item's int fields as a visibility value, image,
 * color and drawable resource ids. It also switches between two title styles based on tabType.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.teacher.R;

public class TeacherHomeworkProblemAnalysisSlidingTabItem extends FrameLayout {

	private final TextView titleView;

	private final ImageView markImage;

	private final TextView uncheckView;

	private TeacherHomeworkTabInfoItem tabInfoItem;

	public TeacherHomeworkTabInfoItem getmTabInfoItem() {
		return this.tabInfoItem;
	}

	public void setTitleBackground(int resid) {
		titleView.setBackgroundResource(resid);
	}

	public void setTitleMarkImage(int resid) {
		// Unlike applyTabInfo, this setter always makes the mark visible before setting its
		// background.
		markImage.setVisibility(View.VISIBLE);
		markImage.setBackgroundResource(resid);
	}

	public void setTitleText(String text) {
		titleView.setText(text);
	}

	public void setTitleTextColor(int color) {
		titleView.setTextColor(color);
	}

	public void setmTabInfoItem(TeacherHomeworkTabInfoItem tabInfoItem) {
		// applyTabInfo reads the item's fields immediately, so the item must not be null.
		this.tabInfoItem = tabInfoItem;
		applyTabInfo();
	}

	public TeacherHomeworkProblemAnalysisSlidingTabItem(Context context) {
		this(context, null);
	}

	public TeacherHomeworkProblemAnalysisSlidingTabItem(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater layoutInflater = LayoutInflater.from(context);

		View planView = layoutInflater.inflate(
				R.layout.teacher_homework_problem_analysis_sliding_tab_item,
				this, true);

		titleView = (TextView) planView
				.findViewById(R.id.teacher_homework_tab_student_name);
		uncheckView = (TextView) planView
				.findViewById(R.id.teacher_homework_tab_student_uncheck);
		markImage = (ImageView) planView
				.findViewById(R.id.teacher_homework_tab_title_image);
	}

	private void applyTabInfo() {
		// wrongCount is used as a View visibility value. Since 0 equals View.VISIBLE, rightCount
		// is set as the image only when the mark is visible.
		markImage.setVisibility(tabInfoItem.wrongCount);
		if (tabInfoItem.wrongCount == 0) {
			markImage.setImageResource(tabInfoItem.rightCount);
		}
		titleView.setText(tabInfoItem.tabTitle);
		titleView.setTextColor(this.getResources().getColorStateList(
				tabInfoItem.unitCount));

		// tabType 1 gets a plain title: no background, at most 4 ems per line, 2 lines, 15dip and
		// an end ellipsis. Any other type uses the totalCount drawable as background at 18dip.
		if (tabInfoItem.tabType != 1) {
			titleView.setBackgroundDrawable(getResources().getDrawable(
					tabInfoItem.totalCount));
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		} else {
			titleView.setBackgroundDrawable(null);
			titleView.setMaxEms(4);
			titleView.setLines(2);
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			titleView.setEllipsize(TextUtils.TruncateAt.END);
		}
		
		// Only isRight -1 shows the "unchecked" label; every other value hides it.
		if (tabInfoItem.isRight == -1) {
			uncheckView.setVisibility(View.VISIBLE);
		} else {
			uncheckView.setVisibility(View.GONE);
		}
	}

}
