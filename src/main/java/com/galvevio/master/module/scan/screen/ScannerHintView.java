/*
 * Header strip above the Wi-Fi list: a 52.5dp light-grey bar holding one single-line hint text in
 * dark grey. The constructor sets the strip's own size, then lays out, styles and fills the text
 * in sequence.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;

class ScannerHintView extends LinearLayout {

    final WifiScanListView owner;

    private TextView hintText;

    public ScannerHintView(WifiScanListView owner, Context context) {
        super(context);
        this.owner = owner;
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(52.5f)));
        layoutViews();
        applyStyle();
        setHintText();
        setupExtras();
    }

    private void layoutViews() {
        LinearLayout.LayoutParams layoutParams;

        // The text fills the bar's height and uses BOTTOM gravity with a 12dp bottom margin, so
        // the hint sits near the lower edge instead of in the centre.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(12);
        // 15dp margins keep the text away from both sides.
        layoutParams.leftMargin = layoutParams.rightMargin = ResourceHelper.getInstance().dpToPx(15);
        hintText = new TextView(this.getContext());
        hintText.setLayoutParams(layoutParams);
        hintText.setSingleLine(true);
        hintText.setGravity(Gravity.BOTTOM);
        this.addView(hintText);
    }

    private void applyStyle() {
        // Colours are ARGB literals here, not resource lookups as in the other views.
        this.setBackgroundColor(0xFFF5F7F9);
        hintText.setTextColor(0xFF333333);
        // With no unit given, setTextSize treats 14 as sp.
        hintText.setTextSize(14);
    }

    private void setHintText() {
        hintText.setText("请选择要连接的扫描仪");
    }

    private void setupExtras() {
    }
}
