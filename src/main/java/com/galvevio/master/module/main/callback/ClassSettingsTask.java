/*
 * Update-check listener. When no update exists it does nothing. When an update is available, it
 * reads the release note and the force flag from the UpdateStore singleton and pushes ToggleState
 * onto the presenter's stack with them.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.update.UpdateCallback;
import com.galvevio.base.update.UpdateStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.module.main.nav.ToggleState;

class ClassSettingsTask implements UpdateCallback
{
    final HomePresenter presenter;

    ClassSettingsTask(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNoUpdate()
    {
    }

    @Override
    public void onUpdateAvailable()
    {
        ObjectStore state = ObjectStore.create();
        String note = UpdateStore.getInstance().getReleaseNote();
        boolean requiredUpdate = UpdateStore.getInstance().isForceUpdate();

        // Key 3 holds the note and key 101 holds the force flag, both read just above.
        state.put(3, note);
        state.put(101, requiredUpdate);

        presenter.stack.push(ToggleState.getInstance(), state, null, false);
        // The store is cleared after push returns, so its entries no longer exist once push has
        // returned.
        state.clear();
    }
}
