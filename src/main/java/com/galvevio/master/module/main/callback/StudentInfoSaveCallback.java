/*
 * Takes two strings and puts arg0 under key 53 and arg1 under key 30 in a fresh ObjectStore, then
 * passes the store to the presenter's handleBack with code 152.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.store.ObjectStore;

class StudentInfoSaveCallback implements BiCallback<String, String> {
    final HomePresenter outer;

    StudentInfoSaveCallback(HomePresenter outer) {
        this.outer = outer;
    }

    @Override
    public void accept(String arg0, String arg1) {
        ObjectStore data = ObjectStore.create();
        data.put(53, arg0);
        data.put(30, arg1);
        outer.handleBack(152, data, null);
        // Cleared only after handleBack returns, so the receiver must read keys 53 and 30 during
        // that call.
        data.clear();
    }
}
