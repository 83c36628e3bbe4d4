/*
 * Long-click listener for items that adds a separate action callback which takes no arguments.
 */
package com.galvevio.base.ui.listener;

public interface ItemActionListener extends ItemLongClickListener {
    void onItemAction();
}
