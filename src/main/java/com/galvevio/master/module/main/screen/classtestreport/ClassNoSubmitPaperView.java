package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.screen.classmanagement.ClassEmptyTestView;

/**
 * The class test report's "no student has handed in" page: the class test log's empty view
 * (logo, title, where students answer), told the class's 神算 code by ReportEmptyView.
 */
public class ClassNoSubmitPaperView extends ClassEmptyTestView {

    public ClassNoSubmitPaperView(Context context, IObserver observer) {
        // The page sends nothing itself; ReportEmptyView asks the observer for the code.
        super(context);
    }

    /**
     * The description names the code only when the class has one; otherwise it stays empty.
     */
    public void setShensuanCode(String shensuanCode, boolean hasShensuan) {
        if (hasShensuan) {
            setShensuanCode(shensuanCode);
        }
    }
}
