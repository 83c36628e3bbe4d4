/*
 * Adapter for the region list. It keeps its own list of Region rows and builds a ListItemView for
 * each holder. On bind it shows the region name and highlights the row whose name equals
 * selectedName. Each bound row gets its own ItemClickListener, which forwards clicks to the
 * callback that the owner sets with setOnItemClickListener.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.base.Region;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * A list separate from the caller's, filled by updateItems; the Region objects in it are
     * shared with the caller.
     */
    private final List<Region> items = new ArrayList<>();
    private final Context context;
    private String selectedName;
    OnItemClickListener itemClickListener;

    public SchoolListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The name is stored even if updateItems then rejects the list. It takes effect the next time
     * rows are bound.
     */
    public void setItems(List<Region> items, String name) {
        selectedName = name;
        updateItems(items);
    }

    public void updateItems(List<Region> items) {
        // A null or empty list is ignored and the current rows stay, so this method can replace
        // the rows but never empty them.
        if (null != items && !items.isEmpty()) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemView listItemView = new ListItemView(context);
        return new ItemViewHolder(listItemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Region item = items.get(position);
        String text = item.getRegion();
        // The currently selected region is highlighted
        if (text.equals(selectedName)) {
            holder.rowView.getTitleView().setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
            holder.rowView.getArrowIcon().setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_right_arrow_blue));
        } else {
            holder.rowView.getTitleView().setTextColor(ResourceHelper.getInstance().getColor2(R.color.list_item_text_color));
            holder.rowView.getArrowIcon().setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_right_arrow));
        }
        holder.rowView.getTitleView().setText(text);
        // A new listener on each bind captures this row's position and item, and replaces the
        // listener left from the holder's previous row.
        holder.rowView.setOnClickListener(new ItemClickListener(this, position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
