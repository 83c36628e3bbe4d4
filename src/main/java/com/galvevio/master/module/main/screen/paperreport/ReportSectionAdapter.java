/*
 * Lays out a student's question report as a header row followed by up to two question sections
 * taken from a QuestionList. Row 0 is always the shared header, the select section comes next when
 * it has items, and then the fill section. setReport swaps the list and refreshes through the
 * owner's sectionAdapter, which StudentReportView sets to this same adapter.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.master.service.net.response.QuestionList;

class ReportSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	final StudentReportView owner;

	private QuestionList report;

	ReportSectionAdapter(StudentReportView owner) {
		this.owner = owner;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
		RecyclerView.ViewHolder holder = null;
		if (type == 1) {
			// Reuses the owner's single header view instead of building a new one.
			holder = new HeaderViewHolder(owner, owner.headerAdapter);
		} else if (type == 2) {
			QuestionSectionView sectionView = new QuestionSectionView(owner, viewGroup.getContext());
			holder = new ChoiceViewHolder(owner, sectionView);
		} else if (type == 3) {
			QuestionSectionView sectionView = new QuestionSectionView(owner, viewGroup.getContext());
			holder = new FillBlankViewHolder(owner, sectionView);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ChoiceViewHolder) {
			((ChoiceViewHolder) holder).bind(report.getSelectQuestions());
		} else if (holder instanceof FillBlankViewHolder) {
			((FillBlankViewHolder) holder).bind(report.getFillQuestions());
		}
	}

	@Override
	public int getItemCount() {
		// Counts one row for each non-empty section plus the header: a null report gives 1, and a
		// report with both sections gives 3.
		int count = 0;
		if (report != null) {
			if (report.getFillQuestions() != null && report.getFillQuestions().size() > 0) {
				count++;
			}
			if (report.getSelectQuestions() != null && report.getSelectQuestions().size() > 0) {
				count++;
			}
		}
		return count + 1;
	}

	@Override
	public int getItemViewType(int position) {
		// Position 0 is the header (1). Position 1 is the select section (2) when it has items,
		// otherwise fill (3). Position 2 is reached only when both exist, and it is fill. For
		// example, with only fill questions the count is 2 and position 1 gives 3.
		return position >= 1 ? (position == 1 && report.getSelectQuestions() != null && report.getSelectQuestions().size() > 0 ? 2 : 3) : 1;
	}

	public void setReport(QuestionList report) {
		this.report = report;
		owner.sectionAdapter.notifyDataSetChanged();
	}

}
