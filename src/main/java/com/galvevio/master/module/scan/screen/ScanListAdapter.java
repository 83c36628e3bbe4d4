/*
 * Adapts the page's class list into a RecyclerView with a fixed header and footer around the
 * items. Position 0 is the ScannerConnectedView header and the last position is the
 * CreateClassView footer. Each position between them is a class row bound to items[position-1],
 * with its count taken from the page's scoreMap.
 */
package com.galvevio.master.module.scan.screen;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.master.module.main.component.StaticViewHolder;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;

class ScanListAdapter extends RecyclerView.Adapter
{

    final ScanResultContainerView page;

    private List<SubjectInfo> items;

    ScanListAdapter(ScanResultContainerView page)
    {

        this.page = page;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        if (viewType == 1)
        {
            return new StaticViewHolder(new ScannerConnectedView(page, parent.getContext()));
        }
        else if (viewType == 2)
        {
            return new ScanItemViewHolder(page, new ScanResultItemView(page, parent.getContext()));
        }
        else if (viewType == 3)
        {
            return new StaticViewHolder(new CreateClassView(page, parent.getContext()));
        }
        else
        {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        if (holder instanceof ScanItemViewHolder)
        {
            // Position 1 is the first item, since the header takes position 0.
            SubjectInfo item = items.get(position-1);

            // Without a scoreMap, every row shows a count of 0.
            int scanCount = 0;

            if (page.scoreMap != null)
            {
                scanCount = page.scoreMap.get(item.getId());
            }

            ((ScanItemViewHolder)holder).bind(item, scanCount);
        }
    }

    public void setItems(List<SubjectInfo> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position)
    {

        // With 3 items the count is 5: position 0 is type 1, position 4 is type 3, and positions 1
        // to 3 are type 2. With no items, positions 0 and 1 are the header and footer.
        if (position < 1)
        {
            return 1;
        }
        else if (position == getItemCount()-1)
        {
            return 3;
        }
        else
        {
            return 2;
        }
    }

    @Override
    public int getItemCount()
    {
        int itemCount = items == null ? 0 : items.size();

        // header + footer
        return itemCount + 2;
    }
}
