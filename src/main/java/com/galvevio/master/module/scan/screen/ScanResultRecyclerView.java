/*
 * A full-size vertical RecyclerView backed by a ScanAdapter; its item list, selected class id and
 * reset are passed straight to that adapter. The listener is only stored in a package-visible
 * field.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;

public class ScanResultRecyclerView extends RecyclerView {
    ScanListener listener;
    private ScanAdapter adapter;

    public ScanResultRecyclerView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setLayoutParams(new RecyclerView.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        // Tells RecyclerView that content changes don't alter this view's own size, which fits its
        // MATCH_PARENT layout.
        setHasFixedSize(true);
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new ScanAdapter(this);
        setAdapter(adapter);
    }

    /**
     * 设置监听器
     */
    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    /**
     * 设置班级 id
     */
    public void setClassId(long id) {
        adapter.setSelectedId(id);
    }

    public void setItems(List<SubjectInfo> subjects) {
        adapter.setItems(subjects);
    }

    public void clearItems() {
        adapter.reset();
    }
}
