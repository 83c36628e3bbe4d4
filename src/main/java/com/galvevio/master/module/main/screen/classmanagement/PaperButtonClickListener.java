/*
 * Handles the report button on a paper row. It picks a dispatcher code from the type of the paper
 * currently bound to the holder and always passes the paper id under key 22.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.analysis.PaperInfo;
import com.galvevio.master.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

class PaperButtonClickListener implements View.OnClickListener {

        final PaperItemHolder holder;
        final ClassPapersRefreshView owner;

        PaperButtonClickListener(PaperItemHolder holder, ClassPapersRefreshView owner) {
            this.holder = holder;
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            // Nothing is sent while the holder has no bound paper, such as before the first bind
            // or after binding a wrapper whose paper is null.
            if (holder.item != null) {
                if (holder.item.getType() == 4) {
                    ObjectStore in = ObjectStore.create();
                    in.put(22, holder.item.getPaperId());
                    owner.dispatcher.handleBack(164, in, null);
                    in.clear();
                } else if (holder.item.getType() == 3){
                    // Type 3 also sends the ids of its child papers under key 34, in child order.
                    List<String> papers = new ArrayList<>();
                    for (PaperInfo item : holder.item.getPapers()) {
                        papers.add(item.getPaperId());
                    }
                    ObjectStore in = ObjectStore.create();
                    in.put(22, holder.item.getPaperId());
                    in.put(34, papers);
                    owner.dispatcher.handleBack(195, in, null);
                    in.clear();
                } else {
                    ObjectStore in = ObjectStore.create();
                    in.put(22, holder.item.getPaperId());
                    // All other types also send the create time, formatted by StringUtil, under
                    // key 38.
                    in.put(38, StringUtil.formatTime(holder.item.getCreateTime()));
                    owner.dispatcher.handleBack(165, in, null);
                    in.clear();
                }
            }
        }
    }
