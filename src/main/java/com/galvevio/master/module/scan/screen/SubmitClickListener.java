/*
 * Submit handler for AddClassForm: sends request 221 to the screen with the numeric grade from
 * getGrade under 0x0058 and the raw field text under 0x0052, without the 班 suffix or the
 * parentheses shown in the preview.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class SubmitClickListener implements View.OnClickListener {

    final AddClassForm owner;

    SubmitClickListener(AddClassForm owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ObjectStore params = ObjectStore.create();
        params.put(0x0058, owner.getGrade());
        params.put(0x0052, owner.classInput.getText().toString());
        owner.screen.handleBack(221, params, null);
        params.clear();
    }
}
