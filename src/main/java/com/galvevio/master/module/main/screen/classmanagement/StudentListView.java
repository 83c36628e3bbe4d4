/*
 * RecyclerView screen for adding students. It builds the save button, creates a StudentListAdapter
 * with one blank row, and exposes its dispatcher, adapter and button to the package helpers that
 * handle saving and row actions.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.teacher.R;

public class StudentListView extends RecyclerView {

    private static final String TAG = StudentListView.class.getSimpleName();

    KeyListener dispatcher;
    StudentListAdapter adapter;
    PrimaryButton saveButton;

    public StudentListView(Context context, KeyListener dispatcher) {
        super(context);
        this.dispatcher = dispatcher;
        setupViews();
        bindListeners();
    }

    private void setupViews() {

        // Created before the adapter, because the adapter's footer row places this same button.
        saveButton = new PrimaryButton(getContext());
        FrameLayout.LayoutParams params;
        params = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                DisplayUtils.dp2px(getContext(), 44));
        int topMargin = DisplayUtils.dp2px(getContext(), 36);
        int sideMargin = DisplayUtils.dp2px(getContext(), 62);
        params.setMargins(sideMargin, topMargin, sideMargin, topMargin);
        saveButton.setLayoutParams(params);
        saveButton.setText("保存");

        adapter = new StudentListAdapter(this);
        // Starts with one blank row, which is also the footer, so submit always has a row 0.
        adapter.addEmptyRow();

        setClipToPadding(false);

        setLayoutManager(new LinearLayoutManager(getContext()));

        // Fixed size tells RecyclerView that adapter changes do not alter the list's own
        // dimensions.
        setHasFixedSize(true);
        setAdapter(adapter);

        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.theme_bg_color));
    }

    private void bindListeners() {
        saveButton.setOnClickListener(new SaveClickListener(this));
    }

    /**
     * Discards every entered row; afterwards the list holds one blank footer row, as it did at
     * construction.
     */
    public void scrollToTopAndReset() {
        ((LinearLayoutManager) getLayoutManager())
                .scrollToPositionWithOffset(0, 0);
        adapter.reset();
    }
}
