/*
 * Recycler row for one question section; it wraps a QuestionSectionView whose title is fixed when
 * the holder is built and whose answers are replaced on each bind.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v7.widget.RecyclerView;

import com.galvevio.master.service.net.response.QuestionItem;

import java.util.List;

class ChoiceViewHolder extends RecyclerView.ViewHolder {

	final StudentReportView owner;

	private QuestionSectionView sectionView;

	public ChoiceViewHolder(StudentReportView owner, QuestionSectionView sectionView) {
		super(sectionView);
		this.owner = owner;
		this.sectionView = sectionView;
		this.sectionView.setTitle("选择题");
	}

	/**
	 * ReportSectionAdapter passes the report's select questions here.
	 */
	public void bind(List<QuestionItem> questionItems) {
		sectionView.setAnswers(questionItems);
	}

}
