/*
 * On a region pick, packs the tapped region under key 6 and the list view's selectedItem under key
 * 5, sends them with key 24 to the list view's listener, then clears the store once handleBack
 * returns.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.Region;

class ItemClickListener2 implements OnItemClickListener {
    final RegionListView owner;

    ItemClickListener2(RegionListView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View parent, int position, Region item) {
        ObjectStore store = ObjectStore.create();
        store.put(6, item);
        store.put(5, owner.selectedItem);
        owner.listener.handleBack(24, store, null);
        store.clear();
    }
}
