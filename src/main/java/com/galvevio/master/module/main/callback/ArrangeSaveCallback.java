/*
 * Receives a ReportDetail and puts it in a fresh ObjectStore under key 54, next to the two strings
 * captured at construction under keys 22 and 53. It then hands that store to the presenter's
 * handleBack with code 141 and no global store.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.response.ReportDetail;

class ArrangeSaveCallback implements ValueCallback2<ReportDetail> {
    final HomePresenter outer;
    final String arg0;
    final String arg1;

    ArrangeSaveCallback(HomePresenter outer,
            String arg0,
            String arg1) {
        this.outer = outer;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public void accept(ReportDetail arg) {
        ObjectStore data = ObjectStore.create();
        data.put(22, arg0);
        data.put(53, arg1);
        data.put(54, arg);
        // The store is cleared only after handleBack returns, so whoever receives it must read
        // keys 22, 53 and 54 during that call.
        outer.handleBack(141, data, null);
        data.clear();
    }
}
