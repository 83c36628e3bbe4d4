/*
 * Builds the coloured header of the summary card: an avatar, a student-number line and a row of
 * three stats. initViews creates and lays out the views and applyStyle then sets the avatar image,
 * text colour and background, so they must run in that order. bindStats fills in the texts each
 * time the card is bound.
 */
package com.galvevio.master.module.main.screen.stats;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.component.AvatarImageView;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class StudentHeaderView extends LinearLayout
{
	private AvatarImageView avatar;
	/**
	 * Horizontal row holding the practice, mastery and weekly stats, each weighted 1 so they split
	 * the width evenly.
	 */
	private LinearLayout statsRow;
	private TextView studentNumberText;

	private HeaderView practiceStat;
	private HeaderView masteryStat;
	private HeaderView weeklyStat;

	final ClassRecordView host;

	public StudentHeaderView(final ClassRecordView classRecordView, final Context context)
	{
		super(context);
		host = classRecordView;
		initViews();
		applyStyle();
	}

	private void initViews()
	{
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);

		final Context context = getContext();

		avatar = new AvatarImageView(context);
		// The avatar is a 54dp square with 10dp below it.
		LinearLayout.LayoutParams ip = new LinearLayout.LayoutParams(ResourceHelper.getInstance().dpToPx(54f), ResourceHelper.getInstance().dpToPx(54f));
		ip.bottomMargin = ResourceHelper.getInstance().dpToPx(10f);
		avatar.setLayoutParams(ip);

		studentNumberText = new TextView(context);
		studentNumberText.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		studentNumberText.setLayoutParams(lp);
		studentNumberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14f));

		statsRow = new LinearLayout(context);
		lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		lp.topMargin = ResourceHelper.getInstance().dpToPx(10f);
		lp.bottomMargin = ResourceHelper.getInstance().dpToPx(16f);
		statsRow.setLayoutParams(lp);
		statsRow.setOrientation(LinearLayout.HORIZONTAL);
		statsRow.setGravity(Gravity.CENTER_VERTICAL);

		// Each stat gets its own LayoutParams object rather than sharing one.
		lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		practiceStat = new HeaderView(host, context);
		practiceStat.setLayoutParams(lp);
		lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		masteryStat = new HeaderView(host, context);
		masteryStat.setLayoutParams(lp);
		lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		weeklyStat = new HeaderView(host, context);
		weeklyStat.setLayoutParams(lp);

		statsRow.addView(practiceStat);
		statsRow.addView(masteryStat);
		statsRow.addView(weeklyStat);

		addView(avatar);
		addView(studentNumberText);
		addView(statsRow);
	}

	private void applyStyle()
	{
		avatar.setAvatarDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.icon_student));
		studentNumberText.setTextColor(0xffffffff);
		setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
	}

	public void bindStats(String studentNumber, int practiceCount, float mastery, float weeklyImprovement)
	{
		if (TextUtils.isEmpty(studentNumber))
		{
			// An empty or null value hides the line; the placeholder text is still set but not
			// shown while the view is gone.
			studentNumberText.setVisibility(View.GONE);
			studentNumberText.setText("学号：无");
		}
		else
		{
			studentNumberText.setVisibility(View.VISIBLE);
			studentNumberText.setText("学号：" + studentNumber);
		}
		practiceStat.setTexts("" + practiceCount, "做题数");

		// a negative mastery means there is no value to show
		String masteryText;
		// Float.compare also treats -0.0f as below 0, so it shows " - ", while NaN compares above
		// 0 and shows "NaN%".
		if (Float.compare(mastery, 0) < 0)
		{
			masteryText = " - ";
		}
		else
		{
			// Float concatenation keeps the decimal: 75.5f gives "75.5%" and 80f gives "80.0%".
			masteryText = mastery + "%";
		}
		masteryStat.setTexts(masteryText, "掌握度");
		// The weekly value has no negative check, so -2.5f shows "-2.5%".
		weeklyStat.setTexts(weeklyImprovement + "%", "周掌握度提升");
	}
}
