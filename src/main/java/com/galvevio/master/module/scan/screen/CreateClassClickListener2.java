/*
 * Click handler for the create-class row; it calls onCreateClick on the owning list's listener and
 * does nothing when no listener is set.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class CreateClassClickListener2 implements View.OnClickListener {

    final CreateClassView2 owner;

    CreateClassClickListener2(CreateClassView2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.owner.listener != null) {
            owner.owner.listener.onCreateClick();
        }
    }
}
