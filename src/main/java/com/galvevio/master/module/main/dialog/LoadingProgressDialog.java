/*
 * Indeterminate progress dialog whose three status methods change the message and show the dialog
 * only if it is hidden, so moving between stages updates the text in place. The constructor shows
 * it at once with the searching message.
 */
package com.galvevio.master.module.main.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingProgressDialog extends ProgressDialog {

   public LoadingProgressDialog(Context context) {
      super(context);

      setIndeterminate(true);
      // The back key can cancel it, but a touch outside the dialog cannot.
      setCancelable(true);
      setCanceledOnTouchOutside(false);

      showSearching();
   }

   public void showSearching() {
      setMessage("正在搜寻设备中...");
      showDialogIfHidden();
   }

   public void showConnecting() {
      setMessage("正在连接扫描仪...");
      showDialogIfHidden();
   }

   public void showReconnecting() {
      setMessage("正在切回联网状态...");
      showDialogIfHidden();
   }

   private void showDialogIfHidden() {
      if (!isShowing()) {
         this.show();
      }
   }
}
