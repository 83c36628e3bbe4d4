/*
 * Footer row that shows the class code. loadData asks the dispatcher for code 174, reads a
 * SubjectInfo under key 19, passes its getShensuanCode value to the footer view, and then clears
 * the output store.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SubjectInfo;

class PapersFooterHolder extends RecyclerView.ViewHolder {

        private StudentWebsiteView footerView;

        final ClassPapersRefreshView owner;

        public PapersFooterHolder(ClassPapersRefreshView owner, StudentWebsiteView footerView) {
            super(footerView);
            this.owner = owner;
            this.footerView = footerView;
        }

        public void loadData() {
            ObjectStore out = ObjectStore.create();
            owner.dispatcher.handleBack(174, null, out);
            SubjectInfo subject = (SubjectInfo) out.get(19);
            footerView.setClassCode(subject.getShensuanCode());
            out.clear();
        }
    }
