/*
 * Completes refreshClassList. Its request returns two SubjectListResponse objects in a Pair, and
 * only the pair's first element is persisted.
 */
package com.galvevio.master.repository;

import android.util.Pair;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.net.base.SubjectListResponse;
import com.galvevio.master.service.storage.StorageManager;

import java.util.ArrayList;
import java.util.List;

class RefreshClassListSuccessCallback implements ValueCallback2<Pair<SubjectListResponse, SubjectListResponse>> {
    final UserDataManager owner;
    final ValueCallback2 callback;

    RefreshClassListSuccessCallback(UserDataManager owner, ValueCallback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(Pair<SubjectListResponse, SubjectListResponse> result) {
        List<SubjectInfo> gradeData = result.first.getData();
        List<SubjectInfo> demoData = result.second.getData();
        StorageManager.getInstance().saveSubjects(gradeData);
        // Only the first list is stored and cached; the caller gets both combined.
        owner.classList = new ArrayList<>(gradeData.size());
        owner.classList.addAll(gradeData);
        // This changes the list that result.first.getData() returned. Example: 3 grade subjects
        // plus 2 demo subjects gives the caller 5, while classList keeps 3.
        gradeData.addAll(demoData);
        // The caller's callback is invoked unchecked and must be non-null.
        callback.accept(gradeData);
    }
}
