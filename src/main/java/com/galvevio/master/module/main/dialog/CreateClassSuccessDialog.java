/*
 * Success dialog that cannot be cancelled, shown after a class is created. The lambda adapts the
 * KeyListener to TipDialog's observer by passing only the code and dropping params and result. The
 * class code appears in the bottom text slot under the top label.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class CreateClassSuccessDialog extends TipDialog {

   public CreateClassSuccessDialog(Context context, KeyListener listener) {
      // The button's 161 goes to the listener, as TipDialog sends it to an observer.
      super(context, (what, params, result) -> listener.handleBack(what, null, null));

      setCancelable(false);
      setTitle("创建班级成功!");
      setIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_add_class_success));
      setTopText("班级码");
      setTip("请牢记班级码并告诉学生，学生在m.mathhelper.example注册后可以通过班级码加入班级。");
      setButtonText("我知道了");
   }


   /**
    * Writes the code into the bottom text line under the top label set in the constructor.
    */
   public void setClassCode(String code) {
      setBottomText(code);
   }
}
