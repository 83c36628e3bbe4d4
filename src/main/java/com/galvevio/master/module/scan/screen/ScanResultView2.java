/*
 * The result page's content: a vertical list of sheets above the footer bar. It owns the adapter
 * and keeps the controller that footer and row listeners reach through footer.owner and
 * adapter.resultView. The two show methods differ only in footer visibility; clearResults empties
 * the list and the class flags.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.repository.model.AnswerSheet;

import java.util.List;

public class ScanResultView2 extends LinearLayout {
	private static final String TAG = ScanResultView2.class.getSimpleName();
	KeyListener controller;
	private RecyclerView recyclerView;
	ScanResultAdapter2 adapter;
	private ScanFooterBar footer;

	public ScanResultView2(Context context, KeyListener controller) {
		super(context);
		this.controller = controller;
		setupViews();
	}

	private void setupViews() {
		setOrientation(VERTICAL);
		recyclerView = new RecyclerView(getContext());
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Weight 1 lets the list take the height the footer's 50dp leaves.
		lp.weight = 1;
		recyclerView.setLayoutParams(lp);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		adapter = new ScanResultAdapter2(this);
		recyclerView.setAdapter(adapter);
		footer = new ScanFooterBar(this, getContext());
		addView(recyclerView);
		addView(footer);
	}

	public void showResults(List<AnswerSheet> answerSheet) {
		footer.setVisibility(GONE);
		adapter.setItems(answerSheet);
	}

	public void showResultsWithFooter(List<AnswerSheet> answerSheetList) {
		footer.setVisibility(VISIBLE);
		adapter.setItems(answerSheetList);
	}
	
	public void clearResults() {
		adapter.clearItems();
	}
}
