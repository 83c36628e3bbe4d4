/*
 * Handles a string result for DataRepository. A null or empty string counts as failure. Otherwise
 * the string is stored through setArrangePapersJsonDemo, parsed into an ObjectResponse and handed
 * to the success callback.
 */
package com.galvevio.master.repository;

import android.text.TextUtils;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.ObjectResponse;
import com.galvevio.master.service.storage.StorageManager;

class SaveTokenCallback implements ValueCallback2<String> {
    final DataRepository owner;
    final Action errorCallback;
    final ValueCallback2 successCallback;

    SaveTokenCallback(DataRepository owner, Action errorCallback, ValueCallback2 successCallback) {
        this.owner = owner;
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void accept(String tokenString) {
        // TextUtils.isEmpty is true for both null and "", so both take the error path.
        if (TextUtils.isEmpty(tokenString)) {
            if (errorCallback != null) {
                errorCallback.run();
            }
        } else {
            // The raw string is stored before parsing, so storage holds it whatever parse
            // produces.
            StorageManager.getInstance().setArrangePapersJsonDemo(tokenString);
            ObjectResponse response = new ObjectResponse();
            response.parse(tokenString);
            // Either callback may be null; each one is checked before use.
            if (successCallback != null) {
                successCallback.accept(response);
            }
        }
    }
}
