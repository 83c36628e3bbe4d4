/*
 * A vertical layout holding a RecyclerView of Wi-Fi scan results, plus the state its adapter and
 * child views read: the results, the selected result and the listener they report taps through.
 * setScanResults replaces the results and redraws the whole list.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.component.decoration.DividerDecoration;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;

import java.util.List;

public class WifiScanListView extends LinearLayout
{

    KeyListener listener;

    /**
     * Null until the first scan results arrive; the adapter shows the searching view while it is
     * null.
     */
    List<ScanResult> scanResults;

    /**
     * Set once, to the first result of the first non-empty list; later lists leave it unchanged.
     */
    ScanResult selectedResult;

    WifiScanAdapter adapter;

    private RecyclerView recyclerView;

    public WifiScanListView(@NonNull Context context, KeyListener listener)
    {
        super(context);
        this.listener = listener;
        adapter = new WifiScanAdapter(this);

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        DividerDecoration dividerDecoration = new DividerDecoration(context, 1);
        dividerDecoration.setDivider(new DividerDrawable(0xfff5f7f9, ResourceHelper.getInstance().dpToPx(1)));
        // 1dp dividers in 0xfff5f7f9 are drawn only between rows, not before the first row or
        // after the last.
        dividerDecoration.setDrawFirstDivider(false);
        dividerDecoration.setDrawLastDivider(false);
        recyclerView.addItemDecoration(dividerDecoration);

        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        addView(recyclerView);
    }

    public void setScanResults(List<ScanResult> scanResults)
    {
        if (selectedResult == null && scanResults != null && scanResults.size() > 0)
        {
            selectedResult = scanResults.get(0);
        }
        this.scanResults = scanResults;

        adapter.notifyDataSetChanged();
    }
}
