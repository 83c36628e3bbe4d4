/*
 * Forwards a click to the owning item view's holder as its secondary action, and does nothing
 * while that holder is unset.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final AddStudentItemView owner;

    ActionClickListener(AddStudentItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.holder != null)
            owner.holder.onSecondaryAction();
    }
}
