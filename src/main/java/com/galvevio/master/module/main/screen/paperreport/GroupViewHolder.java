/*
 * Binds a question group to a header row; the constructor casts its view, so the adapter must pass
 * only a GroupHeaderView here.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class GroupViewHolder extends RecyclerView.ViewHolder {
    private GroupHeaderView groupView;
    final QuestionReportView owner;

    public GroupViewHolder(QuestionReportView owner, View view) {
        super(view);
        this.owner = owner;
        this.groupView = (GroupHeaderView) view;
    }

    public void bind(QuestionGroup group) {
        if (this.groupView != null) {
            this.groupView.setGroup(group);
        }
    }
}
