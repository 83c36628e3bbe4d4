/*
 * Forwards clicks on the check page's confirm button to the owning view's presenter as code 263,
 * with no data attached.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class ConfirmClickListener2 implements View.OnClickListener {

    final AnswerSheetCheckView owner;

    ConfirmClickListener2(AnswerSheetCheckView view) {
        this.owner = view;
    }

    @Override
    public void onClick(View view) {
        owner.presenter.handleBack(263, null, null);
    }

}
