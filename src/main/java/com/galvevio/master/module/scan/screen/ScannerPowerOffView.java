/*
 * Lays out the end-of-scan screen as a white vertical column: a two-line title, a subtitle, a grey
 * panel holding the scanner power illustration, and a button for viewing the report. The
 * constructor runs layout, colors, texts and listener binding in that order, and each later step
 * needs the views that initViews creates. Button clicks go through PowerOffClickListener to the
 * presenter field, which is package-private for that reason. Sizes are converted with
 * ResourceHelper.dpToPx, so the margins follow screen density.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.teacher.R;

public class ScannerPowerOffView extends LinearLayout {

    KeyListener presenter;

    private TextView titleText, subtitleText;
    private LinearLayout imageContainer;
    private ImageView powerImage;
    private Button reportButton;

    public ScannerPowerOffView(Context context, KeyListener presenter) {
        super(context);
        this.presenter = presenter;

        initViews();
        setStyles();
        setTexts();
        bindListeners();
    }

    private void initViews() {
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.gravity = Gravity.CENTER_HORIZONTAL;
        // The title sits 29dp below the top. Both text lines are centered and capped at two lines,
        // so the height of the column stays bounded.
        titleParams.topMargin = ResourceHelper.getInstance().dpToPx(29);

        titleText = new TextView(this.getContext());
        titleText.setLayoutParams(titleParams);
        titleText.setGravity(Gravity.CENTER);
        titleText.setMaxLines(2);

        LinearLayout.LayoutParams emptyHintParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        emptyHintParams.gravity = Gravity.CENTER_HORIZONTAL;
        emptyHintParams.topMargin = ResourceHelper.getInstance().dpToPx(19);

        subtitleText = new TextView(this.getContext());
        subtitleText.setLayoutParams(emptyHintParams);
        subtitleText.setGravity(Gravity.CENTER);
        subtitleText.setMaxLines(2);

        LinearLayout.LayoutParams imageContainerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The grey panel is inset 35dp on each side and sits 22dp below the subtitle. Its image
        // gets 40dp above and below, so grey shows around the picture.
        imageContainerParams.topMargin = ResourceHelper.getInstance().dpToPx(22);
        imageContainerParams.leftMargin = imageContainerParams.rightMargin = ResourceHelper.getInstance().dpToPx(35);

        imageContainer = new LinearLayout(this.getContext());
        imageContainer.setLayoutParams(imageContainerParams);

        LinearLayout.LayoutParams emptyImageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        emptyImageParams.topMargin = emptyImageParams.bottomMargin = ResourceHelper.getInstance().dpToPx(40);

        powerImage = new ImageView(this.getContext());
        // CENTER_INSIDE shrinks the drawable to fit if needed but never enlarges it.
        powerImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        powerImage.setLayoutParams(emptyImageParams);

        imageContainer.setOrientation(LinearLayout.VERTICAL);
        imageContainer.addView(powerImage);

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceHelper.getInstance().dpToPx(44));
        buttonParams.topMargin = ResourceHelper.getInstance().dpToPx(40);
        // The side margins of 62.5dp are converted from a fractional dp value, and the button
        // keeps a fixed height of 44dp.
        buttonParams.leftMargin = buttonParams.rightMargin = ResourceHelper.getInstance().dpToPx(62.5f);

        reportButton = new PrimaryButton(this.getContext());
        reportButton.setLayoutParams(buttonParams);

        // The view sets its own params to fill its parent, and EndScanScreen returns it directly
        // as page content.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        addView(titleText);
        addView(subtitleText);
        addView(imageContainer);
        addView(reportButton);
    }

    private void setStyles() {
        setBackgroundColor(0xFFFFFFFF);
        titleText.setTextColor(0xFF373737);
        // setTextSize without a unit is read as sp, so these 14s scale with the user's font
        // setting.
        titleText.setTextSize(14);
        subtitleText.setTextColor(0xFF373737);
        subtitleText.setTextSize(14);
        imageContainer.setBackgroundColor(0xFFeeeeee);
        powerImage.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_scanner_power));
    }

    private void setTexts() {
        reportButton.setText("查看测评报告");
        titleText.setText("请关闭扫描仪，断开与手机的连接");
        subtitleText.setText("手机联网后即可自动录入数据");
    }

    private void bindListeners() {
        reportButton.setOnClickListener(new PowerOffClickListener(this));
    }

}
