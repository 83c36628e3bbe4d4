/*
 * Callback for a tap on an item, given the item's position and its view.
 */
package com.galvevio.base.ui.listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(int position, View view);
}
