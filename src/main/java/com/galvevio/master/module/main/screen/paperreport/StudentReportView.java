/*
 * Pull-to-refresh container around a RecyclerView that shows a student report through
 * ReportSectionAdapter and a shared ReportHeaderView. setReport feeds both from one ReportDetail,
 * while refresh pulls and answer taps become outgoing events 143 and 144 on the callback, which
 * StudentReportScreen stamps with the current ids.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.util.ListHelper;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.response.QuestionItem;
import com.galvevio.master.service.net.response.QuestionList;
import com.galvevio.master.service.net.response.ReportDetail;

public class StudentReportView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, ActionCallback,
		AnswerClickListener {

	private KeyListener callback;

	/**
	 * Package-visible so ReportSectionAdapter can reach both itself and the header through this
	 * view.
	 */
	ReportSectionAdapter sectionAdapter;
	ReportHeaderView headerAdapter;

	private RecyclerView recyclerView;

	public StudentReportView(Context context, KeyListener callback) {
		super(context);
		this.callback = callback;
		sectionAdapter = new ReportSectionAdapter(this);
		// One header view serves the whole lifetime of this view, and the section adapter places
		// this same instance in row 0.
		headerAdapter = new ReportHeaderView(context);
		setOnRefreshListener(this);
		addView(createRecyclerView());
	}

	private View createRecyclerView() {
		recyclerView = new RecyclerView(getContext());
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(sectionAdapter);
		return recyclerView;
	}

	public void setReport(ReportDetail report) {
		// A null report clears both the header and the sections, leaving only the header row in
		// the list.
		if (report == null) {
			headerAdapter.bindReport((ReportDetail) null);
			sectionAdapter.setReport((QuestionList) null);
		} else {
			headerAdapter.bindReport(report);
			sectionAdapter.setReport(report.getQuestions());
		}
	}

	@Override
	public void onRefresh() {
		ObjectStore data = ObjectStore.create();
		// The store is cleared after handleBack returns, so receivers must use it before
		// returning.
		callback.handleBack(143, data, null);
		data.clear();
	}

	@Override
	public void onAnswerClick(QuestionItem item) {
		ObjectStore data = ObjectStore.create();
		// The question number is sent as a string under key 40.
		data.put(40, String.valueOf(item.getQuestionNo()));
		callback.handleBack(144, data, null);
		data.clear();
	}

	@Override
	public void onTrigger() {
		ListHelper.scrollToTop(recyclerView);
	}

}
