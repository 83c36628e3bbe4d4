/*
 * Hosts the keypoint mastery cards in a pull-to-refresh RecyclerView backed by ReportAdapter. A
 * pull is reported as action code 101 through ScoreRefreshListener to the KeyListener callback.
 * The caller then passes the result to showRanking, which stops the spinner and passes the records
 * on. This view also builds the legend entries that each ScoreDetailView places in its legend row,
 * and getSelectedRect finds one card's action label for highlighting.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.util.ListHelper;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.response.KeypointMastery;

import java.util.List;

// 各项掌握情况列表，支持下拉刷新
public class ScoreListView extends FrameLayout implements ActionCallback {
    private static final String TAG = ScoreListView.class.getSimpleName();

    /**
     * Package-private so ScoreRefreshListener and ScoreStatsHolder can send their action codes
     * through it.
     */
    KeyListener callback;

    private SwipeRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    private ReportAdapter adapter;

    public ScoreListView(Context context, KeyListener callback) {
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

                ViewGroup.LayoutParams newLayoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

                recyclerView.setLayoutParams(newLayoutParams);

                {
                    // The adapter is attached while the list is being built, before the list is
                    // added to the screen.
                    adapter = new ReportAdapter(this);

                    recyclerView.setAdapter(adapter);
                }

                refreshLayout.addView(recyclerView);
            }

            addView(refreshLayout);
        }
    }

    private void bindRefresh() {
        refreshLayout.setOnRefreshListener(new ScoreRefreshListener(this));
    }

    public void showRanking(List<KeypointMastery> records) {
        // The spinner stops for every result, including null.
        refreshLayout.setRefreshing(false);

        // Null records are passed to the adapter as null, not replaced by an empty list.
        if (records == null) {
            adapter.setRecords((List<KeypointMastery>) null);
        } else {
            adapter.setRecords(records);
        }
    }

    @Override
    public void onTrigger() {
        ListHelper.prepare(recyclerView);
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    final LegendItemView createLegendItem() {
        // Each legend keeps this view as its owner and uses its context.
        LegendItemView legendView = new LegendItemView(this, getContext());

        {
            // Weight 1 in a horizontal row, so each of a card's three legends takes a third of the
            // width.
            LinearLayout.LayoutParams newLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1);

            legendView.setLayoutParams(newLayoutParams);
        }

        return legendView;
    }

    /**
     * Bounds of a ScoreDetailView's "布置练习" label, or null when there are no records, the item is
     * not laid out or the bounds are empty. With one record index 0 is looked up, otherwise index 1. The cast assumes a
     * ScoreDetailView there.
     */
    public HighlightBounds getSelectedRect() {
        HighlightBounds rect = null;

        // The adapter's current records decide whether a lookup is attempted. With none, the
        // method returns null without touching the list.
        List<KeypointMastery> records = adapter.getRecords();
        if (records != null && !records.isEmpty()) {
            Rect forScanRect;
            if (records.size() == 1) {
                // findViewByPosition only sees items that are laid out, so a card scrolled off
                // screen gives null here.
                ScoreDetailView detailView = (ScoreDetailView) ((LinearLayoutManager) recyclerView.getLayoutManager()).findViewByPosition(0);
                forScanRect = detailView == null ? null : detailView.getVisibleRect();
            } else {
                ScoreDetailView detailView = (ScoreDetailView) ((LinearLayoutManager) recyclerView.getLayoutManager()).findViewByPosition(1);
                forScanRect = detailView == null ? null : detailView.getVisibleRect();
            }

            // A rectangle whose coordinates are all zero or below counts as not shown. For
            // example, (0, 0, 0, 0) gives null, while (12, 300, 90, 330) is wrapped.
            if (forScanRect != null && (forScanRect.left > 0 || forScanRect.top > 0 || forScanRect.right > 0 || forScanRect.bottom > 0)) {
                // A new HighlightBounds is made on each call that finds visible bounds.
                rect = new HighlightBounds();
                rect.setBounds(forScanRect);
            }
        }

        return rect;
    }
}
