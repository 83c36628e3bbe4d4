/*
 * Callback that RadarGestureListener calls with the tapped node's index and its RadarItem.
 */
package com.galvevio.master.module.main.component;

public interface RadarItemClickListener {
    void onItemClick(int index, RadarItem item);
}
