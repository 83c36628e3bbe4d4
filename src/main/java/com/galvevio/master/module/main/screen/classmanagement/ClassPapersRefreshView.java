/*
 * Pull-to-refresh container that hosts a vertical RecyclerView of class papers with list dividers.
 * A swipe dispatches code 124 through the shared KeyListener. New data arrives through setPapers,
 * and only stopRefreshing hides the spinner, since onRefresh does not. The dispatcher field is
 * package-visible because the adapter, holders and click listeners all send their events through
 * it.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.component.divider.ListDividerDecoration;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.analysis.PaperListData;
import com.galvevio.master.util.ListHelper;

public class ClassPapersRefreshView extends SwipeRefreshLayout
        implements SwipeRefreshLayout.OnRefreshListener, ActionCallback{

    private RecyclerView recyclerView;
    private ClassPapersAdapter adapter;
    KeyListener dispatcher;

    public ClassPapersRefreshView(Context context, KeyListener dispatcher) {
        super(context);
        this.dispatcher = dispatcher;
        // The adapter must exist before createRecyclerView runs, because that method attaches it
        // to the list.
        this.adapter = new ClassPapersAdapter(this);
        this.setOnRefreshListener(this);
        this.addView(createRecyclerView());
    }

    private View createRecyclerView () {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(layoutParams);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        ListDividerDecoration itemDecoration = new ListDividerDecoration(this.getContext(), 1);
        itemDecoration.setDivider(new DividerDrawable());
        recyclerView.addItemDecoration(itemDecoration);
        return recyclerView;
    }

    /**
     * Requires a non-null PaperListData; its paper list replaces the adapter's list and triggers a
     * full rebind.
     */
    public void setPapers(PaperListData papers) {
        adapter.setItems(papers.getPapers());
    }

    @Override
    public void onRefresh() {
        ObjectStore in = ObjectStore.create();
        // An empty input store is sent and then cleared after the call returns.
        dispatcher.handleBack(124, in, null);
        in.clear();
    }

    public void stopRefreshing() {
        this.setRefreshing(false);
    }

    @Override
    public void onTrigger() {
        // Scrolls the list back to its first row when the owning screen fires this callback.
        ListHelper.scrollToTop(this.recyclerView);
    }
}
