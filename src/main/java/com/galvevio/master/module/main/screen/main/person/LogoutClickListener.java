/*
 * Forwards a click on the logout row of PersonView to its key listener as a fixed code, with no
 * data.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

class LogoutClickListener implements View.OnClickListener {
    final PersonView personView;

    LogoutClickListener(PersonView personView) {
        this.personView = personView;
    }

    @Override
    public void onClick(View v) {
        personView.keyListener.handleBack(46, null, null);
    }
}
