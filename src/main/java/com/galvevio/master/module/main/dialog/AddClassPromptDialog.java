/*
 * Confirm dialog that cannot be cancelled and asks the user to add a class first, with go-to-add
 * and cancel buttons.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controller.KeyListener;

public class AddClassPromptDialog extends ConfirmDialogBase {

   public AddClassPromptDialog(Context context, KeyListener listener) {
      super(context, listener);

      setCancelable(false);
      setMessage("您尚未添加班级，请先添加班级");
      setConfirmText("前往添加");
      setCancelText("取消");
   }
}
