/*
 * Shows regions in a vertical RecyclerView backed by a SchoolListAdapter and updates it from key
 * events. The constructor builds the list and its divider, sets the background, and then binds the
 * adapter's click callback. Only action 20 changes the rows: it takes the Region list under key 4
 * and an optional NamePair under key 5, whose first value names the region to highlight.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.component.recycler.DividerDecoration;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.service.net.base.NamePair;
import com.galvevio.master.service.net.base.Region;
import com.galvevio.teacher.R;

import java.util.List;

public class RegionListView extends RecyclerView implements KeyDispatcher {

    KeyListener listener;
    private Context context;
    private SchoolListAdapter adapter;
    /**
     * Last NamePair read on action 20; null when that message carried none.
     */
    NamePair selectedItem;

    public RegionListView(Context context, KeyListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initList();
        applyTheme();
        initAnimator();
        bindAdapterListeners();
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);

        DividerDecoration itemDecoration = new DividerDecoration(context, 1);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ResourceHelper.getInstance().getColor2(R.color.list_divide_line_color));
        // The divider drawable is one pixel tall and as wide as the screen.
        drawable.setSize(DisplayUtils.getScreenWidth(context), 1);
        itemDecoration.setDrawable(drawable);
        addItemDecoration(itemDecoration);

        adapter = new SchoolListAdapter(context);
        setAdapter(adapter);
    }

    private void applyTheme() {
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.lighter_theme_bg_color));
    }

    private void initAnimator() {
    }

    private void bindAdapterListeners() {
        // This must run after initList, because the adapter only exists once initList has created
        // it.
        adapter.setOnItemClickListener(new ItemClickListener2(this));
    }

    @Override
    public boolean handleKey(int action, KeyValueStore data, KeyValueStore result) {
        boolean handled = false;
        switch (action) {
            case 20: {
                List<Region> resultList = (List<Region>) data.get(4);
                selectedItem = (NamePair) data.get(5);
                // Without a pair, updateItems keeps whatever name the adapter highlighted before;
                // with a pair, setItems replaces that name.
                if (null == selectedItem) {
                    adapter.updateItems(resultList);
                } else {
                    adapter.setItems(resultList, selectedItem.getFirst());
                }
                handled = true;
            }
            break;
        }
        // Actions other than 20 return false, so the caller can handle them.
        return handled;
    }
}
