/*
 * Click handler for the create-class row: every click reports code 247, with no payload, to the
 * callback of the container view that owns the row.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class CreateClassClickListener implements View.OnClickListener {

    final CreateClassView item;

    CreateClassClickListener(CreateClassView createClassView) {
        this.item = createClassView;
    }

    @Override
    public void onClick(View view) {
        item.owner.callback.handleBack(247, null, null);
    }
}
