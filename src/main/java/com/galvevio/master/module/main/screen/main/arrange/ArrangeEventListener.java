/*
 * Callback contract for class and student events on the arrange screen. Each method receives the
 * Paper involved, plus the PaperGroup for student events, along with reset and tip-update hooks.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import com.galvevio.master.service.net.response.ArchiveItem;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.master.service.net.response.PaperGroup;

public interface ArrangeEventListener {
    void reportClassSelected(Paper paperInfo);

    void reportClassCreated(Paper paperInfo);

    void reportClassUpdated(Paper paperInfo);

    void reportClassRemoved(Paper paperInfo);
    void reportClassClosed(Paper paperInfo);
    void reportStudentAdded(Paper paperInfo, PaperGroup group);

    void reportStudentMoved(Paper paperInfo, PaperGroup group);

    void reportStudentUpdated(Paper paperInfo, PaperGroup group);

    void onReset();

    void onTipUpdate(ArchiveItem archiveItem);
}
