/*
 * Holds one class row and binds a SubjectInfo and scan count into it. The click listener attached
 * at construction reads item, which bind keeps current.
 */
package com.galvevio.master.module.scan.screen;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.master.service.net.base.SubjectInfo;

class ScanItemViewHolder extends RecyclerView.ViewHolder
{

    final ScanResultContainerView page;

    private ScanResultItemView itemView;

    SubjectInfo item;

    public ScanItemViewHolder(ScanResultContainerView page, ScanResultItemView itemView)
    {
        super(itemView);

        this.page = page;

        this.itemView = itemView;

        itemView.setOnClickListener(new ScanItemClickListener(this,page));
    }

    public void bind(SubjectInfo item, int scanCount)
    {
        // item stays null until the first bind.
        this.item = item;
        itemView.setTitle(item.getDisplayName());

        itemView.setScanCount(scanCount);
    }
}
