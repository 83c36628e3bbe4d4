/*
 * Callback that receives the position of a clicked item.
 */
package com.sybelio.library.teacher_base_library.view.banner.listener;

public interface OnItemClickListener {
    public void onItemClick(int position);
}
