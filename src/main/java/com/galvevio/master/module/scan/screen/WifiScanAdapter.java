/*
 * Lays out the Wi-Fi list from the page's scanResults. While that list is null, the list is one
 * WifiSearchingView. Otherwise it is a ScannerHintView header, one row per result and a
 * ConnectScannerView footer.
 */
package com.galvevio.master.module.scan.screen;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.master.module.main.component.StaticViewHolder;

class WifiScanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    final WifiScanListView page;

    WifiScanAdapter(WifiScanListView page)
    {

        this.page = page;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        if (viewType == 1)
        {
            return new StaticViewHolder(new ScannerHintView(page, parent.getContext()));
        }
        else if (viewType == 3)
        {
            return new StaticViewHolder(new ConnectScannerView(page, parent.getContext()));
        }
        else if (viewType == 4)
        {
            return new StaticViewHolder(new WifiSearchingView(page, page.getContext()));
        }
        else
        {
            // Type 2, and any other type, makes a result row.
            return new WifiItemHolder(page, new WifiItemView(page, parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof WifiItemHolder)
        {
            // Results start at position 1 because the header holds position 0.
            int index = position - 1;

            ((WifiItemHolder)holder).bind(page.scanResults.get(index));
        }
    }

    @Override
    public int getItemCount()
    {
        // Null gives 1 row. 3 results give 5 rows: header, three results, footer. An empty list
        // gives the header and footer only.
        return page.scanResults == null ? 1 : page.scanResults.size()+2;
    }

    @Override
    public int getItemViewType(int position)
    {
        return page.scanResults == null ?  4 : position == 0 ? 1 : position == getItemCount()-1 ? 3 : 2;
    }
}
