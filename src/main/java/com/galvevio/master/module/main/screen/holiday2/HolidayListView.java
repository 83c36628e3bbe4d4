/*
 * Pull-to-refresh container around a vertical RecyclerView that uses HolidayAdapter. Pulling down
 * calls HolidayRefreshListener, which asks controller to reload; setData later stops the spinner
 * and hands the new list to the adapter.
 */
package com.galvevio.master.module.main.screen.holiday2;

import android.content.Context;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.service.net.response.PaperItem;

import java.util.List;

public class HolidayListView extends SwipeRefreshLayout {

    private RecyclerView recyclerView;
    private HolidayAdapter adapter;

    /**
     * Package-private so HolidayRefreshListener can reach it; it receives the refresh request as
     * handleBack key 106.
     */
    KeyListener controller;

    public HolidayListView(Context context, KeyListener controller) {
        super(context);
        this.controller = controller;
        // The adapter is created here, before any setData call can reach it.
        initRecyclerView();
        bindRefreshListener();
    }

    private void bindRefreshListener() {
        setOnRefreshListener(new HolidayRefreshListener(this));
    }

    private void initRecyclerView() {
        Context context = getContext();

        recyclerView = new RecyclerView(context);

        ViewGroup.LayoutParams params = new SlidingPaneLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setLayoutParams(params);

        adapter = new HolidayAdapter(this);
        recyclerView.setAdapter(adapter);

        addView(recyclerView);
    }

    public void setData(List<PaperItem> items){
        // Stops the refresh spinner on every data delivery, including a null list.
        setRefreshing(false);
        adapter.setItems(items);
    }
}
