/*
 * Declares a single callback that receives the position of a clicked list item.
 */
package com.sybelio.teacher.personal.bridge;

public interface OnRecycleItemListener {
    void onItemClick(int position);
}
