/*
 * Forwards the two strings to the presenter's handleBack with code 151, under keys 53 and 30 of a
 * fresh ObjectStore. The MasteryData argument is accepted but never put into the store.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.TriCallback;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.analysis.MasteryData;

class StudentProfileUpdateCallback implements TriCallback<String, String, MasteryData> {
    final HomePresenter outer;

    StudentProfileUpdateCallback(HomePresenter outer) {
        this.outer = outer;
    }

    @Override
    public void accept(String arg0, String arg1, MasteryData arg2) {
        ObjectStore data = ObjectStore.create();
        data.put(53, arg0);
        data.put(30, arg1);
        outer.handleBack(151, data, null);
        // Cleared only after handleBack returns, so the values are available only during that
        // call.
        data.clear();
    }
}
