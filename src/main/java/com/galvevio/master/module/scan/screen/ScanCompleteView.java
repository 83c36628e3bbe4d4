/*
 * Holds one 44dp primary button centred in a white frame, with 15dp margins at the sides and 10dp
 * at top and bottom. The contentView field is kept so ScanCompleteClickListener can reach the
 * owning content view's observer when the button is pressed. The button gets its label in
 * styleView after initButton has created it.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.PrimaryButton;

/**
 * Bottom bar on the scanning screen with one full-width "scan complete" button. Clicks go through
 * the owning content view's observer.
 */
class ScanCompleteView extends FrameLayout {

    final ScannerScanningScreenContentView contentView;

    private PrimaryButton completeButton;

    public ScanCompleteView(ScannerScanningScreenContentView view, Context context) {
        super(context);
        this.contentView = view;
        initButton();
        styleView();
        bindListeners();
    }

    private void initButton() {
        this.completeButton = new PrimaryButton(getContext());
        LayoutParams localLayoutParams = new LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(44));
        localLayoutParams.gravity = Gravity.CENTER;
        // The chained assignment gives the left and right margins the same value, and the one
        // below does the same for top and bottom.
        localLayoutParams.leftMargin
                = localLayoutParams.rightMargin
                = ResourceHelper.getInstance().dpToPx(15);
        localLayoutParams.topMargin
                = localLayoutParams.bottomMargin
                = ResourceHelper.getInstance().dpToPx(10);
        completeButton.setLayoutParams(localLayoutParams);
        addView(completeButton);
    }

    private void styleView() {
        setBackgroundColor(Color.WHITE);
        completeButton.setText("扫描完成");
    }

    private void bindListeners() {
        completeButton.setOnClickListener(new ScanCompleteClickListener(this));
    }
}
