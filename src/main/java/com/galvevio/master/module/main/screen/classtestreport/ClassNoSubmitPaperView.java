package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.screen.classmanagement.ClassEmptyTestView;

/**
 * The class test report's "no student has handed in" page: the class test log's empty view
 * (logo, title, where students answer), told the class's 神算 code by ReportEmptyView, and an
 * invite button that asks the observer to share the class (158), as the empty class page does.
 */
public class ClassNoSubmitPaperView extends ClassEmptyTestView {

    private final Button inviteButton;

    public ClassNoSubmitPaperView(Context context, final IObserver observer) {
        super(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44));
        int horizontalMargin = ResourcesManager.instance().dipToPx(62);
        layoutParams.setMargins(horizontalMargin, ResourcesManager.instance().dipToPx(30), horizontalMargin, 0);
        inviteButton = new CommonButton(context);
        inviteButton.setLayoutParams(layoutParams);
        inviteButton.setText("邀请学生");
        inviteButton.setOnClickListener(v -> {
            Cargo cargo = Cargo.obtain();
            observer.handleMessage(158, cargo, null);
            cargo.release();
        });
        addView(inviteButton);
    }

    /**
     * The description names the code only when the class has one; otherwise it stays empty.
     */
    public void setShensuanCode(String shensuanCode, boolean hasShensuan) {
        if (hasShensuan) {
            setShensuanCode(shensuanCode);
        }
    }

    public void hideBtn(boolean hide) {
        inviteButton.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}
