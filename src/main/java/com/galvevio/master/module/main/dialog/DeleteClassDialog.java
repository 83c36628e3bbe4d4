/*
 * Delete-class confirm dialog that holds the class name set by the caller and sends it when
 * confirm is pressed.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controller.KeyListener;

public class DeleteClassDialog extends ConfirmDialogBase {

   private String className;

   public DeleteClassDialog(Context context, KeyListener listener) {
      super(context, listener);

      setCancelable(false);
      setMessage("确认删除班级？");
      setConfirmText("删除");
      setCancelText("取消");

      // Replaces the PositiveClickListener set by ConfirmDialogBase, so confirm sends code 9 with
      // the class name rather than with a null store.
      confirmButton.setOnClickListener(new DeleteClassConfirmListener(this, listener));
   }

   public void setClassName(String className) {
      this.className = className;
   }

   public String getClassName() {
      return className;
   }
}
