/*
 * Sends a Region list to the presenter as event 23, together with the current user, and drops null
 * or empty lists without any message.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.AccountManager;
import com.galvevio.master.service.net.base.Region;

import java.util.List;

// Forwards the list together with the current user, only when the list is non-empty
class NonEmptyListCallback implements ValueCallback2<List<Region>> {

    final HomePresenter presenter;

    NonEmptyListCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Region> regions) {
        if (regions != null && regions.isEmpty() == false) {
            ObjectStore payload = ObjectStore.create();
            payload.put(4, regions);
            // The user is read from the AccountManager singleton at delivery time, not captured
            // when the callback is built.
            payload.put(5, AccountManager.getInstance().getUser());
            presenter.handleBack(23, payload, null);
            payload.clear();
        }
    }
}
