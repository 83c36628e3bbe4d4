/*
 * Callback that receives a single position index and returns nothing.
 */
package com.galvevio.base.ui.listener;

public interface PositionListener {
    void onPosition(int position);
}
