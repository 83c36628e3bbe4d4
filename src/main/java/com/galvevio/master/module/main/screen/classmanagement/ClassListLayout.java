/*
 * Shows the teacher's classes grouped by school year as a pull-to-refresh list backed by
 * ClassListAdapter. A pull asks the callback for fresh data with code 133, and showClasses loads a
 * response into the list. Taps on class buttons reach the same callback through
 * ClassButtonClickListener.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;

import com.galvevio.base.component.decoration.ListDivider;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.util.ListHelper;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.analysis.HistoryResponse;

public class ClassListLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, ActionCallback {
    KeyListener callback;
    protected RecyclerView recyclerView;
    private ClassListAdapter adapter;

    public ClassListLayout(Context context, KeyListener callback) {
        super(context);
        this.callback = callback;

        adapter = new ClassListAdapter(this);
        setOnRefreshListener(this);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        recyclerView = new RecyclerView(context);
        // The 16 dp top padding leaves space above the first year card.
        recyclerView.setPadding(0, ResourceHelper.getInstance().dpToPx(16), 0, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutParams(layoutParams);
        ListDivider listDivider = new ListDivider(getContext(), 1);
        // ItemDivider is a transparent drawable 10 dp high, so year cards are separated by a gap
        // rather than a drawn line.
        listDivider.setDivider(new ItemDivider(this));
        recyclerView.addItemDecoration(listDivider);

        addView(recyclerView);
    }

    @Override
    public void onRefresh() {
        //refresh
        callback.handleBack(133, null, null);
    }

    /**
     * Replaces the whole list with the response's history groups; the response and its data must
     * not be null.
     */
    public void showClasses(HistoryResponse classes) {
        adapter.setItems(classes.getData().getHistoryGroups());
    }

    @Override
    public void onTrigger() {
        ListHelper.scrollToTop(recyclerView);
    }
}
