/*
 * Completes a class-list fetch. The subject list is saved through StorageManager, DataManager
 * reloads its counts, the same list replaces UserDataManager.classList, and then it goes to the
 * caller.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.net.base.SubjectListResponse;
import com.galvevio.master.service.storage.StorageManager;

import java.util.List;

class FetchClassListSuccessCallback implements ValueCallback2<SubjectListResponse> {
    final UserDataManager owner;
    final ValueCallback2 callback;

    FetchClassListSuccessCallback(UserDataManager owner, ValueCallback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(SubjectListResponse response) {
        List<SubjectInfo> data = response.getData();
        StorageManager.getInstance().saveSubjects(data);
        DataManager.getInstance().reloadCounts();
        owner.classList = data;
        // There is no null check here, so the caller's success callback must be non-null.
        callback.accept(data);
    }
}
