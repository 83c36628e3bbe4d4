/*
 * Wraps a vertical RecyclerView that fills this frame, and keeps the screen listener that row
 * clicks report to. setItems forwards to the adapter, which exists once the constructor has run.
 */
package com.galvevio.master.module.main.screen.exam;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.service.net.analysis.PaperSummary;

import java.util.List;

public class ExamListView extends FrameLayout {
	private RecyclerView recyclerView;
	private ExamListAdapter adapter;
	KeyListener screen;
	
	public ExamListView(Context context, KeyListener screen) {
		super(context);
		// Each row click reaches this field through its item view's listView reference to send the
		// back command.
		this.screen = screen;
		initRecyclerView();
	}
	
	public void setItems(List<PaperSummary> items) {
		adapter.setItems(items);
	}
	
	private void initRecyclerView() {
		Context context = getContext();
		recyclerView = new RecyclerView(context);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		recyclerView.setLayoutManager(layoutManager);
		RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
		recyclerView.setLayoutParams(layoutParams );
		adapter = new ExamListAdapter(this);
		recyclerView.setAdapter(adapter);
		addView(recyclerView);
	}
}
