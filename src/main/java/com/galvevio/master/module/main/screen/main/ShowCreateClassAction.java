/*
 * Callback set on the empty view's add button; it sends event 44 upward through the class list's
 * eventListener with no data.
 */
package com.galvevio.master.module.main.screen.main;

class ShowCreateClassAction implements ActionCallback {
    final ClassListView owner;

    ShowCreateClassAction(ClassListView owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        this.owner.eventListener.handleBack(44, null, null);
    }
}
