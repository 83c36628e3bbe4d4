/*
 * Default confirm handler for ConfirmDialogBase that sends code 9 with no store to the dialog's
 * listener; DeleteClassDialog replaces it.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

class PositiveClickListener implements View.OnClickListener {
   final ConfirmDialogBase  dialog;

   PositiveClickListener(ConfirmDialogBase dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      // 9: confirm button clicked
      dialog.listener.handleBack(9, null, null);
   }
}
