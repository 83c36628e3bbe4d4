/*
 * Wraps a vertical RecyclerView in pull-to-refresh. A swipe sends message 108 to the host through
 * ReportRefreshListener, and the answer comes back through showResult. showResult stops the
 * spinner, stores the report and hands it to ReportAdapter. Each student card reads the stored
 * report for the class total.
 */
package com.galvevio.master.module.main.screen.answer;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.service.net.response.ReportData;

public class ReportRefreshLayout extends SwipeRefreshLayout {
    /**
     * Latest report from showResult. It is set before the adapter is updated, so the cards bound
     * during that update can read it.
     */
    ReportData report;
    private RecyclerView list;
    private ReportAdapter adapter;
    /**
     * Receives messages from the refresh listener and, through owner.host, from taps on tags and
     * question cells.
     */
    KeyListener host;

    public ReportRefreshLayout(Context ctx, KeyListener handler) {
        super(ctx);
        host = handler;
        initViews();
        initRefreshListener();
    }

    private void initRefreshListener() {
        ReportRefreshListener listener = new ReportRefreshListener(this);
        setOnRefreshListener(listener);
    }

    private void initViews() {
        Context ctx = getContext();
        list = new RecyclerView(ctx);
        LinearLayoutManager lm = new LinearLayoutManager(ctx);
        list.setLayoutManager(lm);
        list.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );
        list.addItemDecoration(new ReportItemDecoration(this));
        addView(list);
        adapter = new ReportAdapter(this);
        list.setAdapter(adapter);
    }

    public void showResult(ReportData result) {
        // Stops the spinner first, whether or not the refresh came from a swipe.
        setRefreshing(false);
        report = result;
        bindAdapterData();
    }

    private void bindAdapterData() {
        adapter.setData(report);
    }

    public void scrollToTop() {
        list.scrollToPosition(0);
    }
}
