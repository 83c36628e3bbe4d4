/*
 * Builds the summary card at the top of the list: a StudentHeaderView stacked above a RadarPanel.
 * bind stores a MasteryData, pushes its person info, question count and mastery scores into the
 * header, and turns each mastery detail into a RadarItem for the panel.
 */
package com.galvevio.master.module.main.screen.stats;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.galvevio.master.module.main.component.RadarItem;
import com.galvevio.master.service.net.analysis.Mastery;
import com.galvevio.master.service.net.analysis.MasteryData;
import com.galvevio.master.service.net.analysis.MasteryDetail;
import com.galvevio.master.service.net.analysis.PersonInfo;

import java.util.ArrayList;
import java.util.List;

class ReportCardView extends LinearLayout
{
	private MasteryData summary;

	private StudentHeaderView statsView;
	private RadarPanel listView;

	final ClassRecordView host;

	public ReportCardView(final ClassRecordView classRecordView, final Context context)
	{
		super(context);
		host = classRecordView;
		initViews();
	}

	public void bind(MasteryData data)
	{
		summary = data;
		bindViews();
	}

	private void bindViews()
	{
		if (summary == null)
		{
			// With no summary only the header is reset; the radar panel keeps whatever it last
			// showed.
			statsView.bindStats("", 0, 0, 0);
		}
		else
		{
			//header
			int questionCount = summary.getQuestionCount();
			PersonInfo info = summary.getInfo();
			Mastery mastery = summary.getMastery();
			// Defaults used when info or mastery is missing: an empty name, zero scores and null
			// radar data.
			String studentName = "";
			float mast = 0;
			float weekAdd = 0;
			List<RadarItem> data = null;
			if (info != null)
			{
				if (TextUtils.isEmpty(info.getStudentNumber()))
				{
					// normalize runs on the PersonInfo only when its student number is empty, and
					// before the name is read.
					info.normalize();
				}
				studentName = info.getName();
			}
			if (mastery != null)
			{
				mast = mastery.getAllScore();
				weekAdd = mastery.getWeekScore();
				List<MasteryDetail> details = mastery.getDetail();
				if (details != null)
				{
					// A null detail list leaves null for the radar panel, while an empty list
					// gives it an empty list.
					data = new ArrayList<>();
					for (MasteryDetail md : details)
					{
						data.add(new RadarItem(md.getTitle(), md.getNewRate()));
					}
				}
			}
			listView.setRadarData(data);
			// The header's first parameter receives the value of info.getName().
			statsView.bindStats(studentName, questionCount, mast, weekAdd);
		}
	}

	private void initViews()
	{
		final Context context = getContext();

		setOrientation(LinearLayout.VERTICAL);

		statsView = new StudentHeaderView(host, context);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		statsView.setLayoutParams(lp);

		listView = new RadarPanel(host, context);
		lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		listView.setLayoutParams(lp);

		addView(statsView);
		addView(listView);
	}
}
