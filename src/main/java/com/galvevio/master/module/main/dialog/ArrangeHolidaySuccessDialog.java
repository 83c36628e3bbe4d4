package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

/**
 * Shown after holiday work is published; its button reports 161 like the other tip dialogs.
 */
public class ArrangeHolidaySuccessDialog extends TipDialog {

    public ArrangeHolidaySuccessDialog(Context context, IObserver listener) {
        super(context, listener);

        setCancelable(false);
        setTitle("发布成功!");
        setIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrange_test_success));
        setTip("学生在假期作业中即可答题。");
        setButtonText("我知道了");
    }
}
