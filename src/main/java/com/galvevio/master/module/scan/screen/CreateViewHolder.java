/*
 * Holder for the create-class header; onBindViewHolder binds nothing into it because the row's
 * content is fixed when it is built.
 */
package com.galvevio.master.module.scan.screen;

import android.support.v7.widget.RecyclerView;

class CreateViewHolder extends RecyclerView.ViewHolder {

    final ScanAdapter adapter;
    CreateClassView2 createView;

    CreateViewHolder(ScanAdapter adapter, CreateClassView2 createView) {
        super(createView);
        this.adapter = adapter;
        this.createView = createView;
    }
}
