/*
 * Turns class-list events into presenter calls on the owning MoveClassView. A selection is wrapped
 * in a new ObjectStore under key 84 and sent with code 243, and a create click sends code 244 with
 * no data.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SubjectInfo;

class ClassListListener implements ScanListener {

    final MoveClassView owner;

    ClassListListener(MoveClassView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(SubjectInfo selected) {
        ObjectStore data = ObjectStore.create();
        data.put(84, selected);
        owner.presenter.handleBack(243, data, null);
        // The store is cleared once handleBack returns, so the presenter has to read or copy the
        // selection during the call.
        data.clear();
    }

    @Override
    public void onCreateClick() {
        owner.presenter.handleBack(244, null, null);
    }

}
