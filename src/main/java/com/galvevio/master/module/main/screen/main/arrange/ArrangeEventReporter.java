/*
 * Turns arrange-screen events into calls to handleBack on the presenter reached through the
 * ArrangeAdapter2 host. Each report method fills a fresh ObjectStore with values under numeric
 * keys, passes it with an event-specific result code, and clears the store once the call returns.
 * That means the receiver must read everything it needs during handleBack. onReset and onTipUpdate
 * have empty bodies.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.response.ArchiveItem;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.master.service.net.response.PaperGroup;
import com.galvevio.master.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

class ArrangeEventReporter implements ArrangeEventListener {
    final ArrangeAdapter2 presenter;
    /**
     * Kept from construction but not read by any reporting method.
     */
    final ArrangeListView classInfo;

    ArrangeEventReporter(ArrangeAdapter2 host,ArrangeListView classInfo) {
        this.presenter = host;
        this.classInfo = classInfo;
    }

    @Override
    public void reportClassSelected(Paper paperInfo) {
        ObjectStore store_ = ObjectStore.create();
        store_.put(22, paperInfo.getPaperCode());
        // Reaches the presenter through two hops (presenter.host.presenter), so both links must be
        // non-null when an event is reported.
        presenter.host.presenter.handleBack(92, store_, null);
        // Clearing right after handleBack returns means the handler cannot keep the store to read
        // later.
        store_.clear();
    }

    @Override
    public void reportClassCreated(Paper paperInfo) {
        ObjectStore store_ = ObjectStore.create();
        // Holds the paper codes for levels 1, 2 and 3, in that order, so index 0 is level 1;
        // whatever Paper.getPaperCodeByLevel returns for a missing level is added as is.
        List<String> papersCode = new ArrayList<String>(3);
        papersCode.add(Paper.getPaperCodeByLevel(paperInfo.getPapers(), 1));
        papersCode.add(Paper.getPaperCodeByLevel(paperInfo.getPapers(), 2));
        papersCode.add(Paper.getPaperCodeByLevel(paperInfo.getPapers(), 3));
        store_.put(34, papersCode);
        store_.put(22, paperInfo.getPaperCode());
        // Key 30 is only included when the paper has a group, so the receiver must tolerate its
        // absence for code 93.
        if (paperInfo.getPaperGroup() != null) {
            store_.put(30, String.valueOf(paperInfo.getPaperGroup().getRecordId()));
        }
        presenter.host.presenter.handleBack(93, store_, null);
        store_.clear();

    }

    @Override
    public void reportClassUpdated(Paper paperInfo) {
        ObjectStore store_ = ObjectStore.create();
        store_.put(28, paperInfo.getPapers());
        // Without a group, only the papers under key 28 are sent, with no name under key 48.
        PaperGroup paperGroup = paperInfo.getPaperGroup();
        if (paperGroup != null) {
            store_.put(48, paperGroup.getFullName());
        }
        presenter.host.presenter.handleBack(94, store_, null);
        store_.clear();
    }

    @Override
    public void reportClassRemoved(Paper paperInfo) {
        ObjectStore store_ = ObjectStore.create();
        // Unlike the other methods, this sends the whole Paper object under key 28 rather than its
        // papers list.
        store_.put(28, paperInfo);
        presenter.host.presenter.handleBack(69, store_, null);
        store_.clear();
    }

    @Override
    public void onReset() {

    }

    @Override
    public void reportClassClosed(Paper paperInfo) {
        ObjectStore store_ = ObjectStore.create();
        store_.put(22, paperInfo.getPaperCode());
        presenter.host.presenter.handleBack(70, store_, null);
        store_.clear();

    }

    @Override
    public void reportStudentAdded(Paper paperInfo, PaperGroup group) {
        ObjectStore store_ = ObjectStore.create();
        store_.put(22, paperInfo.getPaperCode());
        // Uses the group id here, while reportClassCreated, reportStudentMoved and
        // reportStudentUpdated send getRecordId under the same key 30; group must be non-null.
        store_.put(30, String.valueOf(group.getGroupId()));
        store_.put(48, group.getFullName());
        store_.put(38, StringUtil.formatTime(paperInfo.getCreateTime()));
        store_.put(52, group.getShensuanCode());
        presenter.host.presenter.handleBack(66, store_, null);
        store_.clear();
    }

    @Override
    public void reportStudentMoved(Paper paperInfo, PaperGroup group) {
        ObjectStore store_ = ObjectStore.create();
        // Same level 1-3 code list as reportClassCreated, sent along with title and formatted
        // creation time.
        List<String> papersCode = new ArrayList<String>(3);
        papersCode.add(Paper.getPaperCodeByLevel(paperInfo.getPapers(), 1));
        papersCode.add(Paper.getPaperCodeByLevel(paperInfo.getPapers(), 2));
        papersCode.add(Paper.getPaperCodeByLevel(paperInfo.getPapers(), 3));
        store_.put(22, paperInfo.getPaperCode());
        store_.put(34, papersCode);
        store_.put(30, String.valueOf(group.getRecordId()));
        store_.put(42, paperInfo.getTitle());
        store_.put(38, StringUtil.formatTime(paperInfo.getCreateTime()));
        presenter.host.presenter.handleBack(67, store_, null);
        store_.clear();
    }

    @Override
    public void reportStudentUpdated(Paper paperInfo, PaperGroup group) {
        ObjectStore store_ = ObjectStore.create();
        store_.put(22, paperInfo.getPaperCode());
        store_.put(30, String.valueOf(group.getRecordId()));
        store_.put(48, group.getFullName());
        store_.put(28, paperInfo.getPapers());
        presenter.host.presenter.handleBack(68, store_, null);
        store_.clear();
    }

    @Override
    public void onTipUpdate(ArchiveItem archiveItem) {

    }

}
