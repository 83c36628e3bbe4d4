/*
 * Hosts the class management screen: a pull-to-refresh RecyclerView whose first item is the
 * ClassHeaderView and whose other items list follow-up nodes through ClassMasteryAdapter.
 * setClassData feeds the header with the radar list and the rows with the overall follow-up list.
 * Selecting a class page in the header swaps the rows to that class's follow-up list. Refresh and
 * arrange actions are forwarded as numeric codes to the KeyListener dispatcher, which the adapter
 * and its views also use.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.component.decoration.ListDecoration;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.util.ListHelper;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.analysis.RadarData;
import com.galvevio.master.service.net.analysis.RadarNode;

import java.util.List;

public class ClassManagementLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, ActionCallback,
        OnClassSelectedListener, OnArrangeClickListener {

    final ClassHeaderView headerView;
    final RecyclerView recyclerView;
    private final ClassMasteryAdapter masteryAdapter;
    /**
     * Read by ClassMasteryAdapter to pick item counts and view types; null means a single
     * placeholder item.
     */
    RadarData classData;
    KeyListener dispatcher;

    public ClassManagementLayout(Context context, KeyListener dispatcher) {
        super(context);
        this.dispatcher = dispatcher;
        // The adapter reads headerView only when the RecyclerView creates view holders, which
        // happens after this constructor has set it.
        masteryAdapter = new ClassMasteryAdapter(this);
        headerView = new ClassHeaderView(context);
        headerView.setSelectionListener(this);
        headerView.setArrangeListener(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(masteryAdapter);
        recyclerView.setLayoutParams(params);
        ListDecoration decoration = new ListDecoration(context, 1);
        decoration.setDivider(new DividerDrawable());
        recyclerView.addItemDecoration(decoration);
        addView(recyclerView);
        setOnRefreshListener(this);
    }

    public void setClassData(RadarData data) {
        // Stored before the adapter update because getItemCount reads it, so both counts compared
        // in updateClasses already reflect the new data.
        this.classData = data;
        if (data != null) {
            headerView.setClassList(data.getRadar());
            masteryAdapter.updateClasses(data.getFollowUp());
        } else {
            headerView.setClassList((List<RadarNode>) null);
            masteryAdapter.updateClasses((List<RadarNode>) null);
        }
    }

    @Override
    public void onRefresh() {
        ObjectStore store = ObjectStore.create();
        // Asks the dispatcher to reload with code 121. This layout itself turns the spinner off
        // only in reset.
        dispatcher.handleBack(121, store, null);
        store.clear();
    }

    @Override
    public void onClassSelected(int position, RadarNode classItem) {
        // Page 0, or a missing node, falls back to the overall follow-up list; with no class data,
        // the rows stay as they are.
        if (position != 0 && classItem != null) {
            masteryAdapter.updateClasses(classItem.getFollowUp());
        } else {
            if (classData != null) {
                masteryAdapter.updateClasses(classData.getFollowUp());
            }
        }
    }

    @Override
    public void onArrangeClick() {
        dispatcher.handleBack(175, null, null);
    }

    @Override
    public void onTrigger() {
        // Runs as the ActionCallback trigger and scrolls the list back to its top.
        ListHelper.scrollToTop(recyclerView);
    }

    public GuideTarget getGuideTarget() {
        return headerView.getGuideTarget();
    }

    public void reset() {
        // Empties the header and rows but leaves classData as is, so the adapter still counts a
        // header plus one empty-state item.
        setRefreshing(false);
        headerView.reset();
        masteryAdapter.updateClasses((List<RadarNode>) null);
    }
}
