/*
 * Class-row selection handler: it stores the chosen item's id as the adapter's selectedId and
 * redraws the list, skipping the redraw when that id is already selected.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.master.service.net.base.SubjectInfo;

class ClassItemSelectListener implements com.galvevio.master.module.main.screen.main.arrange.ClassSelectListener {

    final ClassViewHolder holder;
    final ScanAdapter adapter;

    ClassItemSelectListener(ClassViewHolder holder, ScanAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClassSelected(SubjectInfo item) {
        if (holder.adapter.selectedId != item.getId()) {
            holder.adapter.selectedId = item.getId();
            holder.adapter.notifyDataSetChanged();
        }
    }
}
