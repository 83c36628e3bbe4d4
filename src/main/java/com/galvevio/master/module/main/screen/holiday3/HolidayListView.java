/*
 * Frame holding a vertical RecyclerView of holiday papers on a light grey background that shows
 * through the gaps between white rows. It keeps the screen listener that row clicks report to, and
 * setItems hands the list to the adapter.
 */
package com.galvevio.master.module.main.screen.holiday3;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.service.net.response.Paper;

import java.util.List;

public class HolidayListView extends FrameLayout {
	
	private HolidayPaperAdapter adapter;
	private RecyclerView recyclerView;
	KeyListener screen;
	
	public HolidayListView(Context context, KeyListener screen) {
		super(context);
		this.screen = screen;
		initRecyclerView();
		// This colours the frame itself, seen through the 1dp gaps between rows and below the last
		// row when the list is short.
		setBackground();
	}
	
	private void setBackground() {
		setBackgroundColor(0xFFF6F8FA);
	}
	
	private void initRecyclerView() {
		Context context = getContext();
		recyclerView = new RecyclerView(context);
		// The list fills this frame.
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		recyclerView.setLayoutParams(params );
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new HolidayItemDecoration(this));
		adapter = new HolidayPaperAdapter(this);
		recyclerView.setAdapter(adapter);
		addView(recyclerView);
	}
	
	public void setItems(List<Paper> items) {
		adapter.setItems(items);
	}
}
