/*
 * Forwards a click on the about row of PersonView to its key listener as a fixed code, with no
 * data.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final PersonView personView;

    AboutClickListener(PersonView personView) {
        this.personView = personView;
    }

    @Override
    public void onClick(View v) {
        personView.keyListener.handleBack(187, null, null);
    }
}
