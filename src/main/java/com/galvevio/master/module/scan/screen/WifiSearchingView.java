/*
 * The whole-list view shown while no Wi-Fi scan results exist: a hint, a grey panel with a picture
 * and a tip, a spinner with a searching label, a connect button and a help link, stacked
 * vertically on white. The constructor builds the views, colours them, fills in their text and
 * wires listeners, in that order. Only the help link gets a click listener, which sends key 274
 * through the owning list's listener.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.teacher.R;

public class WifiSearchingView extends LinearLayout
{

    /**
     * The owning list; WifiHelpClickListener reaches its listener through this field.
     */
    final WifiScanListView page;

    private TextView hintText;

    private LinearLayout imageContainer;

    private TextView tipText;
    private ImageView imageView;

    private TextView searchingText;

    private TextView helpLink;

    private Button connectButton;


    public WifiSearchingView(WifiScanListView page, Context context)
    {
        super(context);

        this.page = page;

        // initViews must come first, because the other three steps use fields that only it
        // assigns.
        initViews();
        applyStyles();
        setTexts();
        initListeners();
    }

    private void initViews()
    {

        // The hint spans the width, is centred, is limited to two lines and sits 30dp below the
        // top.
        LinearLayout.LayoutParams hintTextLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        hintTextLp.gravity = Gravity.CENTER_HORIZONTAL;
        hintTextLp.topMargin = ResourceHelper.getInstance().dpToPx(30f);

        hintText = new TextView(getContext());
        hintText.setLayoutParams(hintTextLp);
        hintText.setGravity(Gravity.CENTER);
        hintText.setMaxLines(2);

        LinearLayout.LayoutParams imageContainerLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        imageContainerLp.topMargin = ResourceHelper.getInstance().dpToPx(22f);
        // 35dp inset on both sides, and 22dp below the hint.
        imageContainerLp.leftMargin = imageContainerLp.rightMargin = ResourceHelper.getInstance().dpToPx(35f);

        // A vertical panel holding the picture above its tip text; applyStyles gives it the grey
        // background.
        imageContainer = new LinearLayout(getContext());
        imageContainer.setLayoutParams(imageContainerLp);

        imageContainer.setOrientation(VERTICAL);

        LinearLayout.LayoutParams imageViewLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        imageViewLp.topMargin = ResourceHelper.getInstance().dpToPx(20);

        imageView = new ImageView(getContext());
        // CENTER_INSIDE scales the picture down to fit the MATCH_PARENT width and never enlarges
        // it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setLayoutParams(imageViewLp);

        LinearLayout.LayoutParams tipTextLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        tipTextLp.topMargin = ResourceHelper.getInstance().dpToPx(8f);

        // 16dp on each side and 25dp below, so the tip sits inside the panel with room under it.
        tipTextLp.leftMargin= tipTextLp.rightMargin = ResourceHelper.getInstance().dpToPx(16f);
        tipTextLp.bottomMargin = ResourceHelper.getInstance().dpToPx(25f);

        tipText = new TextView(getContext());
        tipText.setLayoutParams(tipTextLp);

        tipText.setMaxLines(2);
        tipText.setGravity(Gravity.CENTER);
        tipText.setTextSize(14);

        imageContainer.addView(imageView);
        imageContainer.addView(tipText);

        LinearLayout.LayoutParams searchingIconLp= new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        searchingIconLp.topMargin = ResourceHelper.getInstance().dpToPx(28);
        searchingIconLp.gravity = Gravity.CENTER_HORIZONTAL;

        // A horizontal row pairing the spinner with the label, centred under the panel and 28dp
        // below it.
        LinearLayout searchingIcon = new LinearLayout(getContext());
        searchingIcon.setOrientation(HORIZONTAL);
        searchingIcon.setLayoutParams(searchingIconLp);

        // The spinner is fixed at 17dp square; setIndeterminate keeps it spinning with no progress
        // value.
        LinearLayout.LayoutParams progressBarLp = new LinearLayout.LayoutParams(ResourceHelper.getInstance().dpToPx(17f),
                ResourceHelper.getInstance().dpToPx(17f));

        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setLayoutParams(progressBarLp);
        progressBar.setIndeterminate(true);

        LinearLayout.LayoutParams searchLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // A 7dp gap separates the spinner from the label.
        searchLp.leftMargin = ResourceHelper.getInstance().dpToPx(7f);

        searchingText = new TextView(getContext());
        searchingText.setLayoutParams(searchLp);
        searchingText.setIncludeFontPadding(false);
        searchingText.setTextSize(14);
        searchingText.setGravity(Gravity.CENTER_VERTICAL);

        searchingIcon.addView(progressBar);
        searchingIcon.addView(searchingText);

        // 44dp tall, full width less 62.5dp on each side, and 40dp below the searching row.
        LinearLayout.LayoutParams connectButtonLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(44f));

        connectButtonLp.topMargin = ResourceHelper.getInstance().dpToPx(40f);
        connectButtonLp.rightMargin = connectButtonLp.leftMargin = ResourceHelper.getInstance().dpToPx(62.5f);

        connectButton = new PrimaryButton(getContext());
        connectButton.setLayoutParams(connectButtonLp);

        LayoutParams helpLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        helpLp.gravity = Gravity.CENTER;
        helpLp.topMargin = ResourceHelper.getInstance().dpToPx(30.5f);
        helpLink = new TextView(getContext());
        helpLink.setLayoutParams(helpLp);
        helpLink.setIncludeFontPadding(false);
        helpLink.setTextSize(14);
        helpLink.setGravity(Gravity.CENTER_VERTICAL);

        // Requests the parent's full width and height.
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        setOrientation(VERTICAL);

        addView(hintText);
        addView(imageContainer);
        addView(searchingIcon);

        addView(connectButton);
        addView(helpLink);
    }

    private void applyStyles()
    {
        // Opaque white behind everything, so the grey panel at 0xffeeeeee stands out against it.
        setBackgroundColor(0xffffffff);

        // 0xff373737 is an opaque dark grey, shared by the hint and the searching label.
        hintText.setTextColor(0xff373737);
        hintText.setTextSize(14);

        Drawable drawable = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_help);

        // Bounds must be set before setCompoundDrawables or the icon is not drawn; its minimum
        // size is used.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        helpLink.setCompoundDrawables(drawable,null,null,null);
        helpLink.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(5f));
        helpLink.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));

        searchingText.setTextColor(0xff373737);

        // Alpha 0x80 is 128 of 255, so the button label is about half-transparent white.
        connectButton.setTextColor(0x80ffffff);

        tipText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
        imageContainer.setBackgroundColor(0xffeeeeee);

        imageView.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_scanner_else_error_confirm_wifi));
    }

    private void setTexts()
    {

        connectButton.setText("连接扫描仪");

        hintText.setText("请如图打开扫描仪，以便手机连接扫描仪wifi");
        helpLink.setText("如何打开扫描仪WIFI");
        searchingText.setText("正在搜索扫描仪");
        tipText.setText("指示灯为稳定白色时，表示扫描仪WIFI已开");
    }

    private void initListeners()
    {


        helpLink.setOnClickListener(new WifiHelpClickListener(this));
    }
}
