/*
 * doOnNext step of the first login stage. On the io thread, before the subscriber sees the
 * response, it passes getSchools to SessionCookieManager.setCookies. A null response throws here,
 * and the stream turns that into onError.
 */
package com.galvevio.master.repository;

import com.galvevio.master.service.cookie.SessionCookieManager;
import com.galvevio.master.service.net.base.SchoolListResponse;

import rx.functions.Action1;

class ProfileSaveAction implements Action1<SchoolListResponse> {

    final AccountManager manager;

    ProfileSaveAction(AccountManager manager) {
        this.manager = manager;
    }

    @Override
    public void call(SchoolListResponse schoolListResponse) {
        saveProfile(schoolListResponse);
    }

    public void saveProfile(SchoolListResponse result) {
        SessionCookieManager.getInstance().setCookies(result.getSchools());
    }
}
