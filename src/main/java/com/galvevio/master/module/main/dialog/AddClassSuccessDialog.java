/*
 * Non-cancelable tip dialog shown after a class is created, with a fixed title, icon, top label,
 * tip and button text; the caller fills the bottom text through setShensuanCode.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

public class AddClassSuccessDialog extends TipDialog{

    public AddClassSuccessDialog(Context context, IObserver observer) {
        super(context,observer);
        setCancelable(false);
        setTitle("创建班级成功!");
        setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_add_class_success));
        setTopText("老师号");
        setTip("请牢记老师号并告诉学生，学生在https://www.homework.example注册后可以通过老师号加入班级。");
        setButtonText("我知道了");
    }

    public void setShensuanCode(String shensuanCode){
        setBottomText(shensuanCode);
    }
}
