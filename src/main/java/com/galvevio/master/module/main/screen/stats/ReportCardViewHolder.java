/*
 * Binds the summary card; bind forwards the MasteryData to the ReportCardView passed in, which
 * must be that type because of the constructor's cast.
 */
package com.galvevio.master.module.main.screen.stats;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.master.service.net.analysis.MasteryData;

class ReportCardViewHolder extends RecyclerView.ViewHolder
{
	private ReportCardView cardView;

	final ClassRecordView host;

	public ReportCardViewHolder(ClassRecordView classRecordView, View itemView)
	{
		super(itemView);
		host = classRecordView;
		cardView = (ReportCardView) itemView;
	}

	public void bind(MasteryData summary)
	{
		if (cardView != null)
		{
			cardView.bind(summary);
		}
	}
}
