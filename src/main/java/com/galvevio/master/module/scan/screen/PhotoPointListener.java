/*
 * Sends single taps on the check photo to the presenter as code 264. The tap position is scaled
 * into integers and stored under keys 80 and 81, and the store is cleared once handleBack returns.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.base.component.PhotoTouchListener;
import com.galvevio.base.store.ObjectStore;

class PhotoPointListener implements PhotoTouchListener {

    final AnswerSheetCheckView owner;

    PhotoPointListener(AnswerSheetCheckView view) {
        this.owner = view;
    }

    @Override
    public void onPointSelected(float x, float y) {
        ObjectStore store = ObjectStore.create();
        // x is multiplied by 1000 and y by 1444, then both are truncated toward zero by the int
        // cast. For example, x 0.5 and y 0.5 become 500 and 722.
        store.put(80, (int) (1000 * x));
        store.put(81, (int) (1444 * y));
        owner.presenter.handleBack(264, store, null);
        store.clear();
    }

}
