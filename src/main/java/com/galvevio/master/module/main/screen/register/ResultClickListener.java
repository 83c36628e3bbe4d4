/*
 * Passes a click on a school result row to the owning SchoolSearchView, which reports that school
 * as the picked one.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.galvevio.master.service.net.base.SchoolItem;

class ResultClickListener implements ItemClickCallback {
    final SchoolSearchView owner;

    ResultClickListener(SchoolSearchView searchView) {
        this.owner = searchView;
    }

    @Override
    public void onItemClick(View view, int position, SchoolItem item) {
        owner.selectSchool(item);
    }
}
