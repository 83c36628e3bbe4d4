/*
 * Success path for UserDataManager.fetchClass, which calls ApiClient.addClass2. The returned
 * SubjectInfo goes straight to the caller and is neither stored nor added to classList.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.SubjectInfo;

class FetchClassSuccessCallback implements ValueCallback2<SubjectInfo> {
    final UserDataManager owner;
    final ValueCallback2 callback;

    FetchClassSuccessCallback(UserDataManager owner, ValueCallback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(SubjectInfo subjectInfo) {
        if (callback != null) {
            callback.accept(subjectInfo);
        }
    }
}
