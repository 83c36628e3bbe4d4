/*
 * Fills its parent with a vertical RecyclerView of subject entries on a fixed background colour,
 * separated by 5.5dp dividers with none after the last row. setItems passes the subjects to the
 * ScanListAdapter. setScores stores a score map keyed by Long in scoreMap and redraws the whole
 * list. The KeyListener passed in is kept in callback, where CreateClassClickListener reaches it
 * through CreateClassView.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.component.divider.ListDividerDecoration;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;
import java.util.Map;

public class ScanResultContainerView extends FrameLayout {
    private RecyclerView recyclerView;

    TextView headerText;
    TextView footerText;

    /**
     * Kept for the child rows built with this container; the container itself does not call it.
     */
    KeyListener callback;

    private ScanListAdapter adapter;

    /**
     * Package-visible, and replaced by reference on each setScores call.
     */
    Map<Long, Integer> scoreMap;

    public ScanResultContainerView(Context context, KeyListener callback) {
        super(context);
        this.callback = callback;
        initRecycler();
        applyStyle();
        initListeners();
        initData();
    }

    private void initRecycler() {
        adapter = new ScanListAdapter(this);

        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ListDividerDecoration decoration = new ListDividerDecoration(getContext(), 1);
        decoration.setDrawLastDivider(false);
        decoration.setDivider(
                new DividerDrawable(0,
                        ResourceHelper.getInstance().dpToPx(5.5f)));
        recyclerView.addItemDecoration(decoration);
        addView(recyclerView);
    }

    private void applyStyle() {
        setBackgroundColor(0xfff6f8fa);
    }

    private void initListeners() {

    }

    private void initData() {

    }

    public void setItems(List<SubjectInfo> items) {
        adapter.setItems(items);
    }

    public void setScores(Map<Long, Integer> scores) {
        // Refreshes every row, because the new map is not tied to any single position.
        scoreMap = scores;
        adapter.notifyDataSetChanged();
    }
}
