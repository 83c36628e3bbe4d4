/*
 * Turns card events from the arrange list into presenter calls. Each callback packs fields of the
 * clicked Paper, its PaperGroup or an ArchiveItem into a fresh ObjectStore under integer keys. It
 * then passes the store to handleBack on the ArrangeView's presenter with its own action id and
 * clears it. Keys 22 (paper code) and 48 (group full name) mean the same across callbacks, while
 * 30 carries the record id in most callbacks but the group id in reportStudentAdded.
 * ArrangeAdapter creates one instance and shares it with every card.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.response.ArchiveItem;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.master.service.net.response.PaperGroup;
import com.galvevio.master.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

class ArrangeItemActionHandler implements ArrangeEventListener {
    final ArrangeAdapter adapter;
    final ArrangeView screen;

    ArrangeItemActionHandler(ArrangeAdapter adapter, ArrangeView screen) {
        this.adapter = adapter;
        this.screen = screen;
    }

    @Override
    public void reportClassSelected(Paper paper) {
        ObjectStore request = ObjectStore.create();
        request.put(22, paper.getPaperCode());
        adapter.screen.presenter.handleBack(92, request, null);
        // The store is cleared only after handleBack returns, so the presenter must read its
        // values during the call; a kept reference would be empty.
        request.clear();
    }

    @Override
    public void reportClassCreated(Paper paper) {
        ObjectStore request = ObjectStore.create();
        // Always holds three entries, the codes for levels 1, 2 and 3 taken from the paper's
        // sub-papers, in that order.
        List paperCodes = new ArrayList<>(3);
        paperCodes.add(Paper.getPaperCodeByLevel(paper.getPapers(), 1));
        paperCodes.add(Paper.getPaperCodeByLevel(paper.getPapers(), 2));
        paperCodes.add(Paper.getPaperCodeByLevel(paper.getPapers(), 3));
        request.put(34, paperCodes);
        request.put(22, paper.getPaperCode());
        // Key 30 is set only when the paper has a group; otherwise the request carries no record
        // id.
        if (paper.getPaperGroup() != null) {
            request.put(30, String.valueOf(paper.getPaperGroup().getRecordId()));
        }
        adapter.screen.presenter.handleBack(93, request, null);
        request.clear();
    }

    @Override
    public void reportClassUpdated(Paper paper) {
        ObjectStore request = ObjectStore.create();
        request.put(28, paper.getPapers());
        PaperGroup group = paper.getPaperGroup();
        // Without a group, only the sub-paper list is sent.
        if (group != null) {
            request.put(48, group.getFullName());
        }

        adapter.screen.presenter.handleBack(94, request, null);
        request.clear();
    }

    @Override
    public void reportClassRemoved(Paper paper) {
        ObjectStore request = ObjectStore.create();
        // The whole Paper object goes under 28 here, while other callbacks put its sub-paper list
        // under that key.
        request.put(28, paper);
        adapter.screen.presenter.handleBack(69, request, null);
        request.clear();
    }

    @Override
    public void reportClassClosed(Paper paper) {
        ObjectStore request = ObjectStore.create();
        request.put(22, paper.getPaperCode());
        adapter.screen.presenter.handleBack(70, request, null);
        request.clear();
    }

    @Override
    public void reportStudentAdded(Paper paper, PaperGroup group) {
        ObjectStore request = ObjectStore.create();

        request.put(22, paper.getPaperCode());
        // Sends the group id, not the record id the other student callbacks use. The group must be
        // non-null, since its getters are called directly.
        request.put(30, String.valueOf(group.getGroupId()));
        request.put(48, group.getFullName());
        // The creation time is formatted by StringUtil.formatDate before it is sent under 38.
        String date = StringUtil.formatDate(paper.getCreateTime());
        request.put(38, date);
        request.put(52, group.getShensuanCode());

        adapter.screen.presenter.handleBack(66, request, null);
        request.clear();
    }

    @Override
    public void reportStudentMoved(Paper paper, PaperGroup group) {
        ObjectStore request = ObjectStore.create();
        List paperCodes = new ArrayList<>(3);
        paperCodes.add(Paper.getPaperCodeByLevel(paper.getPapers(), 1));
        paperCodes.add(Paper.getPaperCodeByLevel(paper.getPapers(), 2));
        paperCodes.add(Paper.getPaperCodeByLevel(paper.getPapers(), 3));

        request.put(22, paper.getPaperCode());
        request.put(34, paperCodes);
        request.put(30, String.valueOf(group.getRecordId()));
        request.put(42, paper.getTitle());
        String date = StringUtil.formatDate(paper.getCreateTime());
        request.put(38, date);

        adapter.screen.presenter.handleBack(67, request, null);
        request.clear();
    }

    @Override
    public void reportStudentUpdated(Paper paper, PaperGroup group) {
        ObjectStore request = ObjectStore.create();
        request.put(22, paper.getPaperCode());
        request.put(30, String.valueOf(group.getRecordId()));
        request.put(48, group.getFullName());
        request.put(28, paper.getPapers());

        adapter.screen.presenter.handleBack(68, request, null);
        request.clear();
    }

    @Override
    public void onTipUpdate(ArchiveItem item) {
        ObjectStore request = ObjectStore.create();
        // The maximum time is sent as a string under 29, alongside the item's title.
        request.put(29, String.valueOf(item.getMaxTime()));
        request.put(36, item.getTitle());
        adapter.screen.presenter.handleBack(88, request, null);
        request.clear();
    }

    @Override
    public void onReset() {
        // Sends action 194 with no request.
        adapter.screen.presenter.handleBack(194, null, null);
    }
}
