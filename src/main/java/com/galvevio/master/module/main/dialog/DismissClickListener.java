/*
 * Click handler that only dismisses its ShowCaseDialog and reports nothing to any listener.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
   final ShowCaseDialog  dialog;

   DismissClickListener(ShowCaseDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.dismiss();
   }
}
