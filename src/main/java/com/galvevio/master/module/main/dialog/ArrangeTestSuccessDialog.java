/*
 * Success tip dialog that cannot be cancelled, shown after a test is assigned; it sets the title,
 * a success icon, a tip line and the button label, and passes the observer unchanged to TipDialog.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class ArrangeTestSuccessDialog extends TipDialog {

    public ArrangeTestSuccessDialog(Context context, IObserver listener) {
        super(context, listener);

        setCancelable(false);
        setTitle("布置成功!");
        setIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrange_test_success));
        setTip("学生访问网页版m.mathhelper.example或手机版即可答题。");
        setButtonText("我知道了");
    }
}
