/*
 * Pull-to-refresh container for a vertical list of paper rows. Its package-level fields let the
 * helper classes reach the screen: row clicks call itemListener, which sends handleBack to
 * eventDispatcher, and a pull sends key 104 the same way. setPaper stops the spinner and gives the
 * new Paper to the adapter.
 */
package com.galvevio.master.module.main.screen.holiday;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.master.service.net.response.Paper;

public class HolidayPaperView extends SwipeRefreshLayout implements KeyDispatcher {
    /**
     * The screen given to the constructor; every handleBack from the list goes to it.
     */
    KeyListener eventDispatcher;
    ItemActionListener itemListener;
    PaperListAdapter adapter;
    private RecyclerView recyclerView;

    public HolidayPaperView(Context context, KeyListener listener) {
        super(context);
        this.eventDispatcher = listener;
        // The adapter exists before itemListener, which initRefresh creates afterwards; the row
        // click listeners check itemListener for null.
        initRecyclerView();
        initBackground();
        initRefresh();
    }

    private void initRecyclerView() {
        Context context = getContext();
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ViewGroup.LayoutParams rlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(rlp);
        ItemSpacingDecoration spacingDecoration = new ItemSpacingDecoration(this);
        recyclerView.addItemDecoration(spacingDecoration);
        adapter = new PaperListAdapter(this);
        addView(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    private void initBackground() {
        setBackgroundColor(0xFFF6F8FA);
    }

    private void initRefresh() {
        itemListener = new ItemActionHandler(this);
        setOnRefreshListener(new RefreshHandler(this));
    }

    @Override
    public boolean handleKey(int key, KeyValueStore data, KeyValueStore extra) {
        return false;
    }

    public void setPaper(Paper paper) {
        // The spinner stops whenever data arrives, even when the adapter is given null.
        setRefreshing(false);
        adapter.setPaper(paper);
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }
}
