/*
 * Footer action handler: it looks up the SubjectInfo whose id equals the adapter's selectedId and
 * passes it, or null, to the owning list's listener when one is set.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.Iterator;

class SelectionCallback implements ActionCallback {

    final HintViewHolder holder;
    final ScanAdapter adapter;

    SelectionCallback(HintViewHolder holder, ScanAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onAction() {
        SubjectInfo item = null;
        // A negative selectedId skips the search, so null is reported.
        if (holder.adapter.selectedId >= 0) {
            Iterator<SubjectInfo> iterator = holder.adapter.items.iterator();
            while (iterator.hasNext()) {
                item = iterator.next();
                if (item.getId() == holder.adapter.selectedId) {
                    break;
                }
                // Reset after each miss, so a loop that ends without a match leaves item null
                // instead of the last element.
                item = null;
            }
        }
        if (holder.adapter.owner.listener != null) {
            holder.adapter.owner.listener.onItemSelected(item);
        }
    }
}
