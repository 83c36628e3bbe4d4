/*
 * Binds a YearPaper to its row by handing it to the ExerciseItemView it was built with; because of
 * the constructor's cast, the item view must be an ExerciseItemView.
 */
package com.galvevio.master.module.main.screen.stats;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.master.service.net.analysis.YearPaper;

class ExerciseViewHolder extends RecyclerView.ViewHolder
{
	private ExerciseItemView itemView;

	final ClassRecordView host;

	public ExerciseViewHolder(ClassRecordView classRecordView, View itemView)
	{
		super(itemView);
		host = classRecordView;
		this.itemView = (ExerciseItemView) itemView;
	}

	public void bind(YearPaper data)
	{
		if (itemView != null)
		{
			itemView.setData(data);
		}
	}
}
