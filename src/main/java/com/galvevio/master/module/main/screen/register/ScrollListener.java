/*
 * Refreshes the header decoration when the adapter reports a full data change. Only onChanged is
 * overridden, so range notifications reach the base class handlers, which do nothing here.
 */
package com.galvevio.master.module.main.screen.register;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.component.recycler.header.HeaderDecoration;

class ScrollListener extends RecyclerView.AdapterDataObserver {
    final HeaderDecoration scrollHelper;
    final SchoolSearchView owner;

    ScrollListener(SchoolSearchView searchView, HeaderDecoration scrollHelper) {
        this.owner = searchView;
        this.scrollHelper = scrollHelper;
    }

    @Override
    public void onChanged() {
        scrollHelper.update();
    }
}
