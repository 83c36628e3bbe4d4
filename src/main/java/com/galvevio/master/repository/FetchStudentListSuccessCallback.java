/*
 * Completes a paper-list fetch from getTestPapers2. The items are saved through StorageManager and
 * cached in UserDataManager.studentList, so getStudentList no longer reads storage, and they are
 * then handed to the caller.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.PaperItem;
import com.galvevio.master.service.net.base.PaperListResponse;
import com.galvevio.master.service.storage.StorageManager;

import java.util.List;

class FetchStudentListSuccessCallback implements ValueCallback2<PaperListResponse> {
    final UserDataManager owner;
    final ValueCallback2 callback;

    FetchStudentListSuccessCallback(UserDataManager owner, ValueCallback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(PaperListResponse response) {
        List<PaperItem> data = response.getData();
        StorageManager.getInstance().savePaperItems(data);
        owner.studentList = data;
        // The caller's callback must be non-null.
        callback.accept(data);
    }
}
