/*
 * Holds a GradeItemView for ClassListAdapter and hands each bound school-year entry to that view's
 * bindGrade.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.master.service.net.analysis.HistoryGroup;

class GradeViewHolder extends RecyclerView.ViewHolder {
    final ClassListLayout owner;
    private GradeItemView gradeItemView;

    public GradeViewHolder(ClassListLayout owner, GradeItemView itemView) {
        super(itemView);
        this.owner = owner;
        this.gradeItemView = itemView;
    }

    public void bind(HistoryGroup group) {
        gradeItemView.bindGrade(group);
    }
}
