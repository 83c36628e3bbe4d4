/*
 * Handles a tap on a whole paper row and dispatches by the bound paper's type. Type 4 sends its
 * child papers converted to Paper objects. Type 3 sends the same id and child-id list as the
 * report button. Any other type sends only the paper id, with code 202.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.master.service.net.analysis.PaperInfo;

import java.util.ArrayList;
import java.util.List;

class PaperItemClickListener implements View.OnClickListener {

        final PaperItemHolder holder;
        final ClassPapersRefreshView owner;

        PaperItemClickListener(PaperItemHolder holder, ClassPapersRefreshView owner) {
            this.holder = holder;
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            // Clicks are ignored until the holder has a non-null bound paper.
            if (holder.item != null) {
                if (holder.item.getType() == 4) {
                    ObjectStore in = ObjectStore.create();
                    // Each child PaperInfo is copied field by field into a new Paper, with its
                    // paper id stored as the paper code; the list goes under key 28, and the
                    // parent id is not sent.
                    List<Paper> papers = new ArrayList<>();
                    for (PaperInfo item : holder.item.getPapers()) {
                        Paper p = new Paper();
                        p.setTitle(item.getTitle());
                        p.setArrangeType(item.getArrangeType());
                        p.setType(item.getType());
                        p.setPaperCode(item.getPaperId());
                        p.setCreateTime(item.getCreateTime());
                        p.setStatus(item.getStatus());
                        p.setScore(item.getScore());
                        papers.add(p);
                    }
                    in.put(28, papers);
                    owner.dispatcher.handleBack(207, in, null);
                    in.clear();
                } else if (holder.item.getType() == 3) {
                    List<String> papers = new ArrayList<>();
                    for (PaperInfo item : holder.item.getPapers()) {
                        papers.add(item.getPaperId());
                    }
                    // This matches the type 3 branch of PaperButtonClickListener, so both the row
                    // tap and the report button lead to code 195.
                    ObjectStore in = ObjectStore.create();
                    in.put(22, holder.item.getPaperId());
                    in.put(34, papers);
                    owner.dispatcher.handleBack(195, in, null);
                    in.clear();
                } else {
                    ObjectStore in = ObjectStore.create();
                    in.put(22, holder.item.getPaperId());
                    owner.dispatcher.handleBack(202, in, null);
                    in.clear();
                }
            }
        }
    }
