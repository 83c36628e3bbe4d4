/*
 * Hides the instruction row's dot, then forwards the click to the key listener as a fixed code, so
 * the marker clears as soon as the row is tapped.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

class InstructionClickListener implements View.OnClickListener {
    final PersonView personView;

    InstructionClickListener(PersonView personView) {
        this.personView = personView;
    }

    @Override
    public void onClick(View v) {
        personView.instructionItem.setDotVisible(false);
        personView.keyListener.handleBack(188, null, null);
    }
}
