/*
 * A full-size vertical list of scan results on a RecyclerView, with a thin grey divider between
 * rows. Items arrive in two ways: handleKey with key 230 passes the tasks of a TaskList stored
 * under key 85 to the adapter, and refresh asks the adapter to reload.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.component.divider.ListDivider;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.master.service.storage.a.TaskList;
import com.galvevio.teacher.R;

public class ScanResultView3 extends FrameLayout implements KeyDispatcher {

    private static final String TAG = ScanResultView3.class.getSimpleName();
    private RecyclerView recyclerView;
    private ScanResultAdapter adapter;
    KeyListener host;

    public ScanResultView3(Context context, KeyListener host) {
        super(context);
        this.host = host;
        buildList();
        applyBackground();
    }

    private void buildList() {
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        ListDivider divider = new ListDivider(getContext(), 1);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#E6E6E6"));
        // The divider drawable is as wide as the screen and 1 pixel tall.
        drawable.setSize(DisplayUtils.getScreenWidth(getContext()), 1);
        divider.setDrawable(drawable);
        recyclerView.addItemDecoration(divider);

        // The adapter receives this view as its first argument.
        adapter = new ScanResultAdapter(this, getContext());
        recyclerView.setAdapter(adapter);
        addView(recyclerView);
    }

    private void applyBackground() {
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.lighter_theme_bg_color));
    }

    @Override
    public boolean handleKey(int what, KeyValueStore extra, KeyValueStore info) {
        boolean handled = false;
        switch (what) {
            case 230:
                // Expects extra to hold a TaskList under key 85. A null entry makes the next line
                // throw, and another type fails the cast.
                TaskList state = (TaskList) extra.get(85);
                adapter.setItems(state.getTasks());
                handled = true;
                break;
        }
        // Only key 230 yields true.
        return handled;
    }

    public void refresh() {
        adapter.reload();
    }
}
