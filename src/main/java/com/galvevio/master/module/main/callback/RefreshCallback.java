/*
 * When run, calls the presenter's handleBack with code 150 and no data or global store.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

class RefreshCallback implements Action {
    final HomePresenter outer;

    RefreshCallback(HomePresenter outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.handleBack(150, null, null);
    }
}
