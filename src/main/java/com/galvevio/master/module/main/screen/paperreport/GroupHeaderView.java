/*
 * Shows one question group as a titled grid, adding one clickable QuestionItemView per question to
 * the inherited grid. The grid is rebuilt from scratch each time a group is set, and a null group
 * blanks the title and leaves the grid empty.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;

import com.galvevio.master.module.main.screen.GridStatsView;

class GroupHeaderView extends GridStatsView {
    private QuestionGroup group;
    final QuestionReportView owner;

    public GroupHeaderView(QuestionReportView owner, Context context) {
        super(context);
        this.owner = owner;
    }

    public void setGroup(QuestionGroup group) {
        this.group = group;
        this.initViews();
    }

    public void initViews() {
        if (this.group == null) {
            this.titleView.setText("");
            this.gridView.removeAllViews();
        } else {
            this.titleView.setText(this.group.title);
            // Clearing first stops a recycled header from keeping the cells of the group it showed
            // before.
            this.gridView.removeAllViews();
            if (this.group.items != null) {
                for (int i = 0; i < this.group.items.size(); ++i) {
                    QuestionItemView itemView = new QuestionItemView(this.owner, this.getContext());
                    itemView.setLayoutParams(this.createCellParams());
                    itemView.setQuestion(this.group.items.get(i));
                    this.gridView.addView(itemView);
                }

                // Runs only after every item view is in place and hands the inherited grid helper
                // the item count.
                this.addCells(this.group.items.size());
            }
        }
    }
}
