/*
 * Backs a RecyclerView list of SchoolItem rows with sticky section headers. setSchools records
 * which id counts as selected and replaces the list through setItems, which renumbers the items
 * and refreshes the view. Each bound row shows the school name, highlights it with the primary
 * color and a check icon when its id matches the selected one, and gets a fresh ItemClickListener3
 * carrying the adapter, position and item. Headers group rows by the first character of their
 * pinyin.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.util.TypedValue;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.component.recycler.sticky.StickyHeaderAdapter;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.base.SchoolItem;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolAdapter extends RecyclerView.Adapter implements StickyHeaderAdapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SchoolItem> items;
    private String selectedId;
    ItemClickCallback listener;

    public SchoolAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    public void setSchools(List<SchoolItem> schools, String selectedId) {
        this.selectedId = selectedId;
        this.setItems(schools);
    }

    public void setItems(List<SchoolItem> items) {
        // The list is cleared first, so assignIndexes sees a count of zero: three incoming items
        // get levels 0, 1 and 2. The incoming items are modified by setLevel and their references
        // copied in, so the caller's list object itself is not kept. A null or empty input leaves
        // the adapter empty, and notifyDataSetChanged runs in every case.
        this.items.clear();
        if ((items != null) && !items.isEmpty()) {
            this.assignIndexes(items);
            this.items.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    // Numbers the given items starting from the current item count
    private void assignIndexes(List<SchoolItem> items) {
        int count = this.countItems();
        int inputCount = items.size();
        for (int i = 0; i < inputCount; i++) {
            items.get(i).setLevel(count + i);
        }
    }

    public List<SchoolItem> getItems() {
        // Returns the live internal list, not a copy; it is the same list that getItemCount and
        // binding read.
        return this.items;
    }

    public int countItems() {
        return this.items.size();
    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        SchoolItemView view = new SchoolItemView(this.context);
        return new ItemHolder(view);
    }

    public void bindItem(ItemHolder holder, int position) {
        SchoolItem item = this.items.get(position);
        holder.listener.getTitleView().setText(item.getName());
        // Calling equals on item.getId() means every item id must be non-null; a null selectedId
        // simply highlights nothing.
        if (item.getId().equals(this.selectedId)) {
            holder.listener.getTitleView().setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
            holder.listener.getCheckIcon().setVisibility(View.VISIBLE);
        } else {
            holder.listener.getTitleView().setTextColor(ResourceHelper.getInstance().getColor2(R.color.list_item_text_color));
            holder.listener.getCheckIcon().setVisibility(View.GONE);
        }
        // A new click listener is created on every bind, capturing the position and item current
        // at bind time.
        holder.listener.setOnClickListener(new ItemClickListener3(this, position, item));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Items sharing a first character share a header
    @Override
    public long getHeaderId(int position) {
        String name = this.items.get(position).getPinyin();
        // The first pinyin character's code becomes the id, e.g. a pinyin starting with 'b' gives
        // 98. Pinyin must be non-empty, since charAt(0) throws on an empty string.
        return name.charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        TextView headerView = new TextView(parent.getContext());
        int headerHeight = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_list_header_height);
        LinearLayout.LayoutParams headerLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, headerHeight);
        headerView.setLayoutParams(headerLp);
        headerView.setIncludeFontPadding(false);
        headerView.setGravity(Gravity.CENTER_VERTICAL);
        headerView.setPadding(
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_list_header_text_left_padding),
                0,
                0,
                0
        );
        headerView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.list_item_text_color));
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_list_header_text_size));
        headerView.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.school_select_screen_list_header_bg));
        return new HeaderViewHolder(this, headerView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The header text is the whole pinyin of the item at the header's position, not only the
        // first character used for grouping.
        SchoolItem item = this.items.get(position);
        ((TextView) viewHolder.itemView).setText(item.getPinyin());
    }

    /**
     * Compares the argument with each item's pinyin, not its display name, and returns the first
     * exact match or -1.
     */
    public int findIndexByName(String name) {
        int count = this.getItemCount();
        for (int i = 0; i < count; i++) {
            if (this.items.get(i).getPinyin().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row is a SchoolItemView in an ItemHolder, and
        // onBindViewHolder relies on that cast.
        return this.createItemHolder(parent, viewType);
    }

    public void setListener(ItemClickCallback listener) {
        this.listener = listener;
    }

}
