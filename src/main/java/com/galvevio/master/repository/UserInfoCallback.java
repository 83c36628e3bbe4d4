/*
 * Success path for fetchUserInfo. The account response's LoginData is saved through StorageManager
 * and set as UserDataManager.userInfo, so getUserInfo returns it, and it is then passed to the
 * caller, whose callback must be non-null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.AccountResponse;
import com.galvevio.master.service.net.base.LoginData;
import com.galvevio.master.service.storage.StorageManager;

class UserInfoCallback implements ValueCallback2<AccountResponse> {
    final UserDataManager owner;
    final ValueCallback2 callback;

    UserInfoCallback(UserDataManager owner, ValueCallback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(AccountResponse response) {
        LoginData data = response.getData();
        StorageManager.getInstance().saveLoginData(data);
        owner.userInfo = data;
        callback.accept(data);
    }
}
