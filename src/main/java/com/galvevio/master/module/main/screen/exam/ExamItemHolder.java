/*
 * Holds one exam row for the RecyclerView and forwards each bind to it; the adapter creates it
 * with an ExamItemView, so the cast succeeds.
 */
package com.galvevio.master.module.main.screen.exam;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.master.service.net.analysis.PaperSummary;

class ExamItemHolder extends RecyclerView.ViewHolder {
	private ExamItemView itemView;
	final ExamListView listView;
	
	public ExamItemHolder(ExamListView listView, View itemView) {
		super(itemView);
		this.listView = listView;
		this.itemView = (ExamItemView)itemView;
	}
	
	public void bind(PaperSummary item) {
		if(itemView != null) {
			itemView.bind(item);
		}
	}
}
