/*
 * Routes a click on the panel to its holder's primary action, and does nothing while the panel has
 * no holder.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

class PanelClickListener implements View.OnClickListener {

    final AddStudentItemView panel;

    PanelClickListener(AddStudentItemView panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (panel.holder != null) {
            panel.holder.onPrimaryAction();
        }
    }
}
