/*
 * Callback for a long press on an item, given the item's position and its view.
 */
package com.galvevio.base.ui.listener;

import android.view.View;

public interface ItemLongClickListener {
    void onItemLongClick(int position, View view);

}
