/*
 * Feeds a list of paper summaries to a RecyclerView, building one full-width, 76dp-tall
 * ExamItemView row per position and binding summaries by index.
 */
package com.galvevio.master.module.main.screen.exam;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.analysis.PaperSummary;

import java.util.List;

class ExamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private List<PaperSummary> items;
	final ExamListView listView;
	
	ExamListAdapter(ExamListView listView) {
		this.listView = listView;
	}
	
	/**
	 * Keeps the caller's list reference without copying it and redraws every row; passing null
	 * shows an empty list.
	 */
	public void setItems(List<PaperSummary> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
		// The second argument is not read, since every row is built the same way.
		ExamItemView itemView = new ExamItemView(listView, listView.getContext());
		RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(76));
		itemView.setLayoutParams(layoutParams);
		return new ExamItemHolder(listView, itemView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
		if(holder instanceof ExamItemHolder) {
			((ExamItemHolder)holder).bind(items.get(index));
		}
	}
	
	@Override
	public int getItemCount() {
		// The null check lets the list render empty before setItems is first called.
		return items == null ? 0 : items.size();
	}
}
