/*
 * Callback for a click on a region row; it gets the clicked view, the row's adapter position and
 * its Region.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.galvevio.master.service.net.base.Region;

public interface OnItemClickListener {
    void onItemClick(View view, int position, Region item);
}
