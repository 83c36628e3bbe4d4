/*
 * Click listener for one list row: it forwards the click to the adapter's listener, along with the
 * position and SchoolItem captured when the listener was built.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.galvevio.master.service.net.base.SchoolItem;

class ItemClickListener3 implements View.OnClickListener {
    private int position;
    private SchoolItem item;
    final SchoolAdapter adapter;

    public ItemClickListener3(SchoolAdapter adapter,int position,SchoolItem item){
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener is read at click time, so a listener set after binding still gets
        // clicks. With none set, the click is ignored.
        if (adapter.listener != null){
            adapter.listener.onItemClick(view,position,item);
        }
    }
}
