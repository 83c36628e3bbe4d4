/*
 * Binds section header rows; setTitle forwards the adapter's title to the wrapped
 * SectionTitleView, which must be that type given the constructor's cast.
 */
package com.galvevio.master.module.main.screen.stats;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class SectionTitleViewHolder extends RecyclerView.ViewHolder
{
	private SectionTitleView titleView;

	final ClassRecordView host;

	public SectionTitleViewHolder(ClassRecordView classRecordView, View itemView)
	{
		super(itemView);
		host = classRecordView;
		titleView = (SectionTitleView) itemView;
	}

	public void setTitle(String title)
	{
		if (titleView != null)
		{
			titleView.setTitle(title);
		}
	}
}
