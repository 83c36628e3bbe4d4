/*
 * Feeds a RecyclerView with a fixed header row followed by one row per PaperItem, so position 0 is
 * the header and position p shows items[p - 1]. getItemViewType picks the row type,
 * onCreateViewHolder builds a 44dp-high row and its holder, and onBindViewHolder fills data rows
 * and stripes their backgrounds.
 */
package com.galvevio.master.module.main.screen.holiday2;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.response.PaperItem;

import java.util.List;

class HolidayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PaperItem> items;

    final HolidayListView owner;

    HolidayAdapter(HolidayListView owner) {
        this.owner = owner;
    }

    public void setItems(List<PaperItem> items) {
        // Held by reference; null is allowed and leaves only the header. notifyDataSetChanged
        // rebinds every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 every data row; onCreateViewHolder switches on these
        // same values.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (viewType){
            case 0:
                HolidayHeaderView headerView = new HolidayHeaderView(owner, owner.getContext());
                ViewGroup.LayoutParams headerParams = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ResourceHelper.getInstance().dpToPx(44));
                headerView.setLayoutParams(headerParams);
                holder = new HolidayHeaderHolder(owner, headerView);
                break;
            case 1:
                HolidayDataItemView dataView = new HolidayDataItemView(owner, owner.getContext());
                ViewGroup.LayoutParams itemParams = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ResourceHelper.getInstance().dpToPx(44));
                dataView.setLayoutParams(itemParams);
                holder = new HolidayDataHolder(owner, dataView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HolidayHeaderHolder){
            ((HolidayHeaderHolder)holder).setRowColor(0xffffffff);
            return;
        }

        if(holder instanceof HolidayDataHolder){
            HolidayDataHolder dataHolder = (HolidayDataHolder)holder;
            // Rows are shifted by one for the header, so position 3 binds items.get(2).
            dataHolder.bind(items.get(position - 1));
            // Position 1 is odd and gets the tint, position 2 gets white, and so on; the header is
            // always white.
            if(position % 2 == 0)
                dataHolder.setRowColor(0xffffffff);
            else
                dataHolder.setRowColor(0xfff6f8fa);
        }

    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so a null list still yields the header alone.
        return null == items ? 1 : items.size() + 1;
    }


}
