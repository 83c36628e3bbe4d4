/*
 * Hosts the score ranking as a pull-to-refresh RecyclerView driven by RankAdapter. A refresh
 * gesture is reported through RankingRefreshListener to the KeyListener callback. The caller then
 * passes the result to showRanking, which stops the spinner and hands the summary to the adapter.
 * Holders and listeners in this package reach the callback and the adapter through the
 * package-private fields.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.util.ListHelper;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.response.ScoreSummary;

public class RankingPanel extends FrameLayout implements ActionCallback {
    private static final String TAG = RankingPanel.class.getSimpleName();

    /**
     * Receives this panel's action codes, such as refresh requests and student taps, and answers
     * the placeholder's class code query.
     */
    KeyListener callback;

    private SwipeRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    RankAdapter adapter;

    public RankingPanel(Context context, KeyListener callback) {
        super(context);

        this.callback = callback;

        initViews();

        bindRefresh();
    }

    private void initViews() {
        Context context = getContext();

        {
            refreshLayout = new SwipeRefreshLayout(context);

            {
                FrameLayout.LayoutParams newLayoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);

                refreshLayout.setLayoutParams(newLayoutParams);
            }

            {
                recyclerView = new RecyclerView(context);

                recyclerView.setLayoutManager(new LinearLayoutManager(context));

                recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                refreshLayout.addView(recyclerView);
            }

            addView(refreshLayout);
        }

        {
            // Created after the RecyclerView so it can be attached straight away. Until data
            // arrives it shows only the placeholder item.
            adapter = new RankAdapter(this);

            recyclerView.setAdapter(adapter);
        }
    }

    private void bindRefresh() {
        refreshLayout.setOnRefreshListener(new RankingRefreshListener(this));
    }

    @Override
    public void onTrigger() {
        ListHelper.prepare(recyclerView);
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    public void showRanking(ScoreSummary scoreSummary) {
        // The spinner stops whether or not the summary is null. A null summary switches the list
        // to the placeholder.
        refreshLayout.setRefreshing(false);

        adapter.setData(scoreSummary);
    }
}
