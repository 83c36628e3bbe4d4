/*
 * Shows one paper summary as a score row. Binding stores the summary, writes the title and a
 * subtitle of score and update time, then wires the report view's click to the list's screen.
 */
package com.galvevio.master.module.main.screen.exam;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.galvevio.master.util.StringUtil;
import com.galvevio.master.module.main.screen.ReportScoreView;
import com.galvevio.master.service.net.analysis.PaperSummary;

class ExamItemView extends ReportScoreView {
	PaperSummary item;
	final ExamListView listView;
	
	public ExamItemView(ExamListView listView, Context context) {
		super(context);
		this.listView = listView;
	}

	public void bind(PaperSummary item) {
		this.item = item;
		initStyle();
		initViews();
	}
	
	private void initViews() {
		// A new listener is set on every bind and replaces the previous one, so a recycled row
		// always reports its current item.
		reportView.setOnClickListener(new ExamItemClickListener(this));
	}
	
	private void initStyle() {
		if(item != null) {
			String updateTime = StringUtil.formatTime(item.getUpdateTime());
			titleView.setText(item.getTitle());
			String firstScore = Integer.toString((int)item.getFirstScore());
			// Example: firstScore 87.6 and score 100 give "87/100" after scoreLabel, then four
			// spaces and the formatted time; the int casts drop decimals.
			String subtitle = scoreLabel + firstScore +"/"+ (int)item.getScore() + "    " +updateTime;
			SpannableString string = new SpannableString(subtitle);
			ForegroundColorSpan span = new ForegroundColorSpan(0xFF333333);
			// Only the first-score digits get the darker colour; they start right after scoreLabel
			// in the subtitle.
			int start = scoreLabel.length();
			int end = scoreLabel.length() + firstScore.length(); 
			string.setSpan(span, start , end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			subtitleView.setText(string);
		}
	}
}
