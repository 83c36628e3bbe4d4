/*
 * Shows a pull-to-refresh, load-more list of papers backed by ArrangeAdapter2. A
 * PowerRecyclerView, with its own refresh turned off and a fixed loading footer, sits inside a
 * SwipeRefreshLayout, and both report to this view. onRefresh sends the presenter a cursor taken
 * from the last listed item. showFirstPage replaces the rows and showMorePapers appends them, each
 * ending its spinner, and a batch under ten items marks the last page. scrollToTop empties the
 * list and resets paging.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.master.util.ListHelper;

import java.util.List;

public class ArrangeListView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener, ActionCallback, ArrangeCallback {
    private static final String TAG = ArrangeListView.class.getSimpleName();
    Context context;
    KeyListener presenter;
    private PowerRecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private ArrangeAdapter2 adapter;

    public ArrangeListView(Context context, KeyListener presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        initViews();
    }

    private void initViews() {
        recyclerView = new PowerRecyclerView(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Pull-down is left to the SwipeRefreshLayout; the recycler only offers loading more at
        // the end.
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(true);

        TextView footerView = new TextView(context);
        // Footer sizes are raw pixels, 80 high with 36px text, so they do not scale with screen
        // density.
        footerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80));
        footerView.setTextColor(Color.parseColor("#000000"));
        footerView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
        footerView.setGravity(Gravity.CENTER);
        footerView.setText("正在加载...");
        recyclerView.setFooterView(footerView);

        recyclerView.setRefreshListener(this);

        refreshLayout = new SwipeRefreshLayout(getContext());
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.addView(recyclerView);

        adapter = new ArrangeAdapter2(this);
        recyclerView.setAdapter(adapter);
        addView(refreshLayout);
    }

    @Override
    public void onSubmit() {
        presenter.handleBack(196, null, null);
    }

    public void showFirstPage(List<Paper> items) {
        refreshLayout.setRefreshing(false);
        if (items != null) {
            // A new first page turns loading more back on after an earlier short page turned it
            // off.
            recyclerView.setNoMore(false);
            if (adapter != null) {
                adapter.setItems(items);
            }
        }
    }

    @Override
    public void onRefresh() {
        ObjectStore request = ObjectStore.create();
        Paper lastPaper = adapter.getLastItem();
        // The cursor is the last item's creation time, or the current time in milliseconds when
        // the list is empty. It is sent under key 29 with action 90.
        String date = lastPaper == null ? String.valueOf(System.currentTimeMillis()) : lastPaper.getCreateTime();
        request.put(29, date);
        presenter.handleBack(90, request, null);
        request.clear();
    }

    public void showMorePapers(List<Paper> papers) {
        recyclerView.onLoadMoreComplete();
        if (papers != null) {
            if (adapter != null) {
                adapter.appendItems(papers);
            }
            // Fewer than 10 items means the last page. A batch of exactly 10 leaves loading more
            // on, so one further request may return nothing.
            if (papers.size() < 10) {
                recyclerView.setNoMore(true);
            }
        }
    }

    public void scrollToTop() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(0, 0);
        // Items are cleared and noMore is reset so the list can load from the beginning again.
        adapter.clearItems();
        recyclerView.setNoMore(false);
    }

    @Override
    public void onTrigger() {
        ListHelper.refresh(recyclerView);
    }
}
