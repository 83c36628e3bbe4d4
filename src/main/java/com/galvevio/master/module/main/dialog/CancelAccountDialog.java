/*
 * Confirm dialog that cannot be cancelled and asks whether to log out of the account, with confirm
 * and cancel buttons.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controller.KeyListener;

public class CancelAccountDialog extends ConfirmDialogBase {

   public CancelAccountDialog(Context context, KeyListener listener) {
      super(context, listener);

      setCancelable(false);
      setMessage("确认退出该账号吗？");
      setConfirmText("注销");
      setCancelText("取消");
   }
}
