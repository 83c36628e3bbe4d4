/*
 * Feeds the scan result list with answer sheets, with one extra header row first when the unlinked
 * count is non-zero. updateData and reset both refresh the whole list. When the header is present
 * every later position is shifted by one, so position p shows items[p - 1]. A sheet with the same
 * timestamp as the one before it joins that sheet's group, and only the first row of a group shows
 * a title.
 */
package com.galvevio.master.module.scan.screen;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.master.repository.model.AnswerSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ScanResultAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	final ScannerScanningScreenContentView owner;

	ScanResultAdapter3(ScannerScanningScreenContentView view) {
		this.owner = view;
	}

	private List<AnswerSheet> items = new ArrayList<>();

	private int unlinkedCount;
	private Map<Long, Integer> classSheetCounts = new HashMap<>();

	/**
	 * A null sheets list keeps the current items; counts are merged into the map rather than
	 * replacing it, so old timestamps stay until reset.
	 */
	public void updateData(int count, List<AnswerSheet> sheets, Map<Long, Integer> counts) {
		this.unlinkedCount = count;
		if(counts != null) {
			this.classSheetCounts.putAll(counts);
		}
		if(sheets != null) {
			this.items.clear();
			this.items.addAll(sheets);
		}
		notifyDataSetChanged();
	}

	private int getUnlinkedCount() {
		return unlinkedCount;
	}

	@Override
	public int getItemCount() {
		// Example: an unlinked count of 3 with 4 sheets gives 5 rows, with the header at 0 and the
		// sheets at 1 to 4; a count of 0 gives just the 4 sheet rows.
		return getUnlinkedCount() == 0 ? items.size() : items.size() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 1 is the unlinked header, which appears only at position 0 and only with a non-zero
		// count; type 2 is every sheet row.
		return position == 0 && getUnlinkedCount() != 0 ? 1 : 2;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		switch(viewType) {
			/*
			 * 未关联到班级的答题卡
			 */
			case 1:
				UnlinkedHeaderView unlinkedHeaderView
						= new UnlinkedHeaderView(owner, owner.getContext());
				unlinkedHeaderView.setLayoutParams(
						new RecyclerView.LayoutParams(
								RecyclerView.LayoutParams.MATCH_PARENT,
								RecyclerView.LayoutParams.WRAP_CONTENT));
				holder = new UnlinkedHeaderViewHolder(this, unlinkedHeaderView);
				break;
			case 2:
				ResultItemView resultItemView
						= new ResultItemView(owner, owner.getContext());
				holder = new ResultItemViewHolder(this, resultItemView);
				break;
			default:
				/* do nothing */
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if(holder instanceof UnlinkedHeaderViewHolder) {
			((UnlinkedHeaderViewHolder) holder).headerView.setUnlinkedCount(
					unlinkedCount);
		} else if(holder instanceof ResultItemViewHolder) {
			// A row starts a group when it holds the first sheet or its timestamp differs from the
			// previous sheet's. Such a row gets a title with the count from classSheetCounts,
			// which must hold that timestamp because the Integer is unboxed into an int.
			if(getUnlinkedCount() != 0) {
				if(position == 1
						|| items.get(position - 1).getTimestamp()
								!= items.get(position - 2).getTimestamp()) {
					((ResultItemViewHolder) holder).itemView.bindItem(
							items.get(position - 1), true,
							classSheetCounts.get(
									items.get(position - 1).getTimestamp()));
				} else {
					((ResultItemViewHolder) holder).itemView.bindItem(
							items.get(position - 1), false, 0);
				}
			} else {
				if(position == 0
						|| items.get(position).getTimestamp()
								!= items.get(position - 1).getTimestamp()) {
					((ResultItemViewHolder) holder).itemView.bindItem(
							items.get(position), true,
							classSheetCounts.get(
									items.get(position).getTimestamp()));
				} else {
					((ResultItemViewHolder) holder).itemView.bindItem(
							items.get(position), false, 0);
				}
			}
		}
	}

	final void reset() {
		unlinkedCount = 0;
		items.clear();
		classSheetCounts.clear();
		notifyDataSetChanged();
	}
}
