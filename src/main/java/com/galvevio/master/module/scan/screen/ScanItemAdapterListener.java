/*
 * Applies one list row's actions to the adapter's shared state: each sheet's submitted flag, used
 * as its check mark, and the per-timestamp class flags in selectedClasses. A status tap forwards
 * the sheet to the controller under key 93 as request 242; the two check taps change flags and
 * redraw the whole list. Sheets with current index 2 are left out of class checking.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.model.AnswerSheet;

/**
 * 处理列表项视图上的操作
 */
class ScanItemAdapterListener implements ScanItemListener2 {
    final ScanResultViewHolder holder;
    final ScanResultAdapter2 adapter;

    ScanItemAdapterListener(ScanResultViewHolder holder, ScanResultAdapter2 adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AnswerSheet answerSheet) {
        ObjectStore params = ObjectStore.create();
        params.put(93, answerSheet);
        holder.adapter.resultView.controller.handleBack(242, params, null);
        params.clear();
    }

    // 班级勾选框
    @Override
    public void onClassToggle(long id) {
        // Unboxes the stored flag, so an entry for id must exist; isClassSelected adds one as
        // false when a row of that group is bound.
        boolean target = !holder.adapter.selectedClasses.get(id);
        holder.adapter.selectedClasses.put(id, target);
        for (AnswerSheet answerSheet : holder.adapter.items) {
            if (answerSheet.getCurrentIndex() != 2 && answerSheet.getTimestamp() == id) {
                answerSheet.setSubmitted(target);
            }
        }
        holder.adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemCheckToggle(AnswerSheet info) {
        boolean target = !info.isSubmitted();
        info.setSubmitted(target);
        if (target) {
            // E.g. a group of three checkable sheets with two already checked: checking the third
            // finds none unchecked and marks the class selected.
            boolean allSelected = true;
            for (AnswerSheet item : holder.adapter.items) {
                if (item.getCurrentIndex() == 2 || item.getTimestamp() != info.getTimestamp()) {
                    continue;
                }
                if (!item.isSubmitted()) {
                    allSelected = false;
                    break;
                }
            }
            holder.adapter.selectedClasses.put(info.getTimestamp(), allSelected);
        } else {
            holder.adapter.selectedClasses.put(info.getTimestamp(), false);
        }
        holder.adapter.notifyDataSetChanged();
    }
}
