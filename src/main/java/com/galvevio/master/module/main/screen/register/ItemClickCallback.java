/*
 * Callback an adapter calls on an item click, with the clicked view, its position and its
 * SchoolItem.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.galvevio.master.service.net.base.SchoolItem;

public interface ItemClickCallback {

    void onItemClick(View view, int pos, SchoolItem item);

}
