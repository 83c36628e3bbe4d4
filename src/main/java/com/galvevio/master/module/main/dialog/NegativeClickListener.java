package com.galvevio.master.module.main.dialog;

import android.view.View;

/**
 * ConfirmDialogBase's cancel button: sends 10 with no store, as the back key does.
 */
class NegativeClickListener implements View.OnClickListener {
   final ConfirmDialogBase  dialog;

   NegativeClickListener(ConfirmDialogBase dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      // 10: cancel button clicked
      dialog.listener.handleBack(10, null, null);
   }
}
