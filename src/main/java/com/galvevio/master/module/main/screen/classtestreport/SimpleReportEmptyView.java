/*
 * A ReportEmptyView that hides the button of its no-submission view once the parent has built its
 * parts.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;

import com.galvevio.base.controler.IObserver;

public class SimpleReportEmptyView extends ReportEmptyView {
    public SimpleReportEmptyView(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    public void initComponent() {
        super.initComponent();
        // The null check skips the hide when the parent left this field unset.
        if (classNoSubmitPaperView != null) {
            classNoSubmitPaperView.hideBtn(true);
        }
    }
}
