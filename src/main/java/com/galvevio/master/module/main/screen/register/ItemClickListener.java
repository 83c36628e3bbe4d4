/*
 * Click handler for one region row: it keeps the position and Region captured at bind time and
 * passes them, with the clicked view, to the adapter's callback.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.galvevio.master.service.net.base.Region;

class ItemClickListener implements View.OnClickListener {
    final SchoolListAdapter adapter;
    private int position;
    private Region item;

    public ItemClickListener(SchoolListAdapter adapter, int position, Region item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The adapter field is read at click time, so a callback set after the row was bound still
        // gets the click; with none set the click is ignored.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position, item);
        }
    }
}
