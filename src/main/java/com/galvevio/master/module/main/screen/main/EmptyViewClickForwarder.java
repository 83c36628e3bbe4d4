/*
 * Forwards the add-button click to the owner's listener, read at click time so a listener set
 * after construction still works; with a null listener the click is ignored.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

class EmptyViewClickForwarder implements View.OnClickListener {
    final EmptyClassView owner;

    EmptyViewClickForwarder(EmptyClassView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onAction();
        }

    }
}
