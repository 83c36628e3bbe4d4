/*
 * Feeds a ScoreListView's recycler with one row per KeypointMastery record, or with a single
 * StudentWebsiteView row at full height when there are no records. setRecords stores the caller's
 * list reference and refreshes every row.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.master.module.main.screen.classmanagement.StudentWebsiteView;
import com.galvevio.master.service.net.response.KeypointMastery;

import java.util.List;

class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	final ScoreListView host;

	ReportAdapter(ScoreListView host) {
		this.host = host;
	}

	private List<KeypointMastery> records;

	public void setRecords(List<KeypointMastery> records) {
		this.records = records;
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder result = null;
		switch (viewType) {
			// Type 0 is one record row, full width and as tall as its content.
			case 0: {
				ScoreDetailView view = new ScoreDetailView(host, host.getContext());
				view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
				result = new AnswerViewHolder(host, view);
				break;
			}
			case 1: {
				StudentWebsiteView view = new StudentWebsiteView(host.getContext());
				// Type 1 takes the parent's current height so the empty-state view fills the
				// visible list area.
				view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, parent.getHeight()));
				result = new ScoreStatsHolder(host, view);
				break;
			}
		}
		return result;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof AnswerViewHolder) {
			((AnswerViewHolder) holder).bind(records.get(position));
		}
		else if (holder instanceof ScoreStatsHolder) {
			((ScoreStatsHolder) holder).refresh();
		}
	}

	@Override
	public int getItemCount() {
		// Never fewer than one item: a null or empty list still reports 1, the empty-state row;
		// for example 3 records give 3 and 0 records give 1.
		return Math.max(records == null ? 0 : records.size(), 1);
	}

	@Override
	public int getItemViewType(int position) {
		// The type depends only on the list, not on the position, so either every row is a record
		// or the single row is the empty state.
		return (records == null || records.size() == 0) ? 1 : 0;
	}

	public List<KeypointMastery> getRecords() {
		return records;
	}

}
