/*
 * Turns a tap on a holiday paper row into back command 110 with the paper's code under key 22;
 * rows with no bound paper ignore the tap.
 */
package com.galvevio.master.module.main.screen.holiday3;

import android.view.View;

import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;

class HolidayPaperItemClickListener implements View.OnClickListener {
    final HolidayPaperItemView itemView;

    HolidayPaperItemClickListener(HolidayPaperItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if(itemView.paper != null) {
            ObjectStore context =  ObjectStore.create();
            context.put(22, itemView.paper.getPaperCode());
            KeyValueStore extra = null;
            itemView.listView.screen.handleBack(110, context, extra);
            // The store is cleared once handleBack returns, so receivers must read key 22 during
            // the call.
            context.clear();
        }
    }
}
