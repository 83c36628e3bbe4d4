/*
 * Recycler row that shows one KeypointMastery record by handing it to the row's ScoreDetailView.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.master.service.net.response.KeypointMastery;

class AnswerViewHolder extends RecyclerView.ViewHolder {

	final ScoreListView host;

	private ScoreDetailView detailView;

	public AnswerViewHolder(ScoreListView host, View view) {
		super(view);
		this.host = host;
		// The cast assumes ReportAdapter passes a ScoreDetailView; any other view throws
		// ClassCastException here.
		this.detailView = (ScoreDetailView) view;
	}

	public void bind(KeypointMastery data) {
		if (detailView != null) {
			detailView.setData(data);
		}
	}

}
