/*
 * When the return-top guide view reports it was dismissed, sends event 184 upward through the
 * class list's eventListener with no data.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.master.module.main.screen.DismissListener;

class ExtraActionListener implements DismissListener {
    final ClassListView owner;

    ExtraActionListener(ClassListView owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        this.owner.eventListener.handleBack(184, null, null);
    }
}
