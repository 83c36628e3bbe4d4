/*
 * Holds one paper row and wires its row listener and report-button listener once, when the holder
 * is created. Both listeners read the holder's item field at click time, so a recycled holder
 * always acts on its latest bound paper.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.master.service.net.analysis.PaperInfo;
import com.galvevio.master.service.net.analysis.PaperWrapper;

class PaperItemHolder extends RecyclerView.ViewHolder {

        TestLogItemView paperView;
        PaperInfo item;

        final ClassPapersRefreshView owner;

        public PaperItemHolder(ClassPapersRefreshView owner, TestLogItemView item) {
            super(item);
            this.owner = owner;
            this.paperView = item;
            paperView.setOnClickListener(new PaperItemClickListener(this, owner));
            paperView.setReportBtnOnClickListener(new PaperButtonClickListener(this, owner));
        }

        public void bindItem(PaperWrapper item) {
            this.item = item.getPaper();
            if (this.item != null) {
                paperView.setTitle(this.item.getTitle());
                // Type 4 rows show how many child papers they hold. All other rows show the finish
                // count and average score, so getPaperInfo must be non-null for them.
                if (this.item.getType() == 4) {
                    paperView.setPagerCount(this.item.getPapers().size());
                } else {
                    paperView.setFinishedCount(this.item.getPaperInfo().getFinishCount(), this.item.getPaperInfo().getAvgScore());
                }
            }
        }
    }
