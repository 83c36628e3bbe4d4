/*
 * Shows one paper row. setData stores a YearPaper and rewrites the title and subtitle inherited
 * from ReportScoreView, and the click listener attached in initViews reads that stored data when
 * the row is tapped.
 */
package com.galvevio.master.module.main.screen.stats;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.galvevio.master.module.main.screen.ReportScoreView;
import com.galvevio.master.service.net.analysis.YearPaper;

class ExerciseItemView extends ReportScoreView
{
	YearPaper data;

	final ClassRecordView host;

	public ExerciseItemView(ClassRecordView classRecordView, Context context)
	{
		super(context);
		host = classRecordView;
		initViews();
	}

	private void initViews()
	{
		reportView.setOnClickListener(new ItemClickListener(this));
	}

	public void setData(YearPaper data)
	{
		this.data = data;
		initStyle();
	}

	private void initStyle()
	{
		// Both texts are cleared first so a recycled row never keeps the previous paper's text,
		// including when data is null or the paper type matches no case.
		titleView.setText("");
		subtitleView.setText("");
		if (data != null)
		{
			titleView.setText(data.getPaperTitle());
			switch (data.getPaperType())
			{
				case 1:
				case 2:
				{
					int score = (int) data.getScore();
					// Types 1 and 2 show score over total, truncated by the int casts: with a
					// scoreLabel of length 3 and a score of 85.6, the span below covers characters
					// 3 to 5, the "85".
					String s = scoreLabel + Integer.toString(score) + "/" + (int) data.getPaperTotalScore() + "    ";
					SpannableString ss = new SpannableString(s);
					ForegroundColorSpan fcs = new ForegroundColorSpan(0xff333333);
					ss.setSpan(fcs, scoreLabel.length(), scoreLabel.length() + Integer.toString(score).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					subtitleView.setText(ss);
					break;
				}
				case 3:
				{
					subtitleView.setText("");
					break;
				}
				case 4:
				{
					subtitleView.setText("平均分：" + data.getScore() + "    ");
					break;
				}
			}
		}
	}

}
