/*
 * Click handler for the create-class entry that calls reset on the owning view's Controllable
 * listener.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

class CreateClassClickListener implements View.OnClickListener {
    final CreateClassEntryView owner;

    CreateClassClickListener(final CreateClassEntryView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A tap with no listener set does nothing.
        if (owner.listener != null) {
            owner.listener.reset();
        }
    }
}
