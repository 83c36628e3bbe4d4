/*
 * Feeds answer sheets to a RecyclerView as ScanItemView2 entries. items and selectedClasses are
 * written directly by ScanItemAdapterListener, which then redraws the list. A sheet's submitted
 * flag is its check state, so getSelectedItems returns the checked sheets in list order.
 */
package com.galvevio.master.module.scan.screen;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.master.repository.model.AnswerSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 显示扫描结果的RecyclerView适配器
 */
class ScanResultAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	final ScanResultView2 resultView;
	List<AnswerSheet> items = new ArrayList<>();
	Map<Long, Boolean> selectedClasses = new HashMap<>();

	ScanResultAdapter2(ScanResultView2 owner) {
		resultView = owner;
	}


	public void setItems(List<AnswerSheet> subjects) {
		// A null list is ignored and leaves the current items shown; class flags survive setItems
		// and are cleared only by clearItems.
		if (subjects != null) {
			items.clear();
			items.addAll(subjects);
			notifyDataSetChanged();
		}
	}

	public void clearItems() {
		items.clear();
		selectedClasses.clear();
		notifyDataSetChanged();
	}

	public List<AnswerSheet> getSelectedItems() {
		List<AnswerSheet> ret = new ArrayList<>();
		for (AnswerSheet answerSheet : items) {
			if (answerSheet.isSubmitted()) {
				ret.add(answerSheet);
			}
		}
		return ret;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ScanItemView2 contentView = new ScanItemView2(resultView.getContext());
		contentView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
		return new ScanResultViewHolder(this, contentView);
	}

	/**
	 * Reads the class flag for the sheet's timestamp, inserting false on first use so later
	 * toggles find an entry.
	 */
	private boolean isClassSelected(AnswerSheet info) {
		Boolean ret = selectedClasses.get(info.getTimestamp());
		if (ret == null) {
			ret = false;
			selectedClasses.put(info.getTimestamp(), ret);
		}
		return ret;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// A header shows at position 0 unless the sheet has index 2, and at any later position
		// whose index or timestamp differs from the previous sheet; e.g. timestamps 5, 5, 7 give
		// headers at positions 0 and 2.
		AnswerSheet answerSheet = items.get(position);
		// 每组第一项显示班级全选行（状态 2 为无法识别）
		if (position == 0 && answerSheet.getCurrentIndex() != 2
				|| position != 0 && (
				answerSheet.getCurrentIndex() != items.get(position - 1).getCurrentIndex() || answerSheet.getTimestamp() != items.get(position - 1).getTimestamp()
		)
				) {
			((ScanResultViewHolder) holder).contentView.bindItem(answerSheet, true, isClassSelected(answerSheet));
		} else {
			((ScanResultViewHolder) holder).contentView.bindItem(answerSheet, false, isClassSelected(answerSheet));
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
