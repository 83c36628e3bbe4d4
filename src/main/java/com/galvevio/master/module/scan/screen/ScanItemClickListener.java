/*
 * Sends a tapped row's bound item under key 84 with key 219 to the page's callback, then clears
 * the store.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class ScanItemClickListener implements View.OnClickListener
{

    final ScanItemViewHolder holder;
    final ScanResultContainerView page;

    ScanItemClickListener(ScanItemViewHolder holder, ScanResultContainerView page)
    {
        this.holder = holder;
        this.page = page;
    }

    @Override
    public void onClick(View v)
    {
        ObjectStore objectStore = ObjectStore.create();

        // Reads holder.item at tap time, so a recycled holder reports its latest binding.
        objectStore.put(84, holder.item);

        holder.page.callback.handleBack(219, objectStore, null);

        objectStore.clear();
    }

}
