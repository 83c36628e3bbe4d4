/*
 * Key listener installed by ConfirmDialogBase that turns a released back key into handleBack code
 * 10 on the dialog's listener and consumes it. Every other key event returns false, so the dialog
 * handles it as usual.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
   final ConfirmDialogBase  dialog;

   BackKeyListener(ConfirmDialogBase dialog) {
      this.dialog = dialog;
   }

   @Override
   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      boolean result;

      // Only the up event is matched, so one press of the back key sends code 10 once rather than
      // on both down and up.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
         // back key acts like the cancel button
         this.dialog.listener.handleBack(10, null, null);
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
