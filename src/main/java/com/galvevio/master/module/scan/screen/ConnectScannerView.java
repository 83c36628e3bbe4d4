/*
 * Builds the last row of the Wi-Fi result list: a full-width connect button above a centred help
 * link. The button's listener posts the selection held by the owning WifiScanListView. The help
 * link posts key 274 through the same listener.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.teacher.R;

public class ConnectScannerView extends LinearLayout
{

    /**
     * The owning list; the click listeners reach its selectedResult and listener through this
     * field.
     */
    final WifiScanListView page;

    private PrimaryButton connectButton;
    private TextView helpText;


    /**
     * The four steps must run in this order, because only initViews creates connectButton and
     * helpText, and the other steps use them.
     */
    public ConnectScannerView(WifiScanListView page, Context context)
    {
        super(context);

        this.page = page;

        initViews();
        applyStyles();
        setTexts();
        initListeners();

    }

    private void initViews()
    {

        LinearLayout.LayoutParams connectLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceHelper.getInstance().dpToPx(44));
        connectButton = new PrimaryButton(getContext());
        connectButton.setLayoutParams(connectLp);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The 62dp side padding narrows the MATCH_PARENT button to the row width minus 124dp; 40dp
        // pads the row above and below.
        int padding = ResourceHelper.getInstance().dpToPx(62);
        int paddingVertical = ResourceHelper.getInstance().dpToPx(40);

        setPadding(padding, paddingVertical, padding, paddingVertical);

        LayoutParams helpLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        helpLp.gravity = Gravity.CENTER;
        // This leaves a 30.5dp gap between the button and the help link.
        helpLp.topMargin = ResourceHelper.getInstance().dpToPx(30.5f);
        helpText = new TextView(getContext());
        helpText.setLayoutParams(helpLp);
        helpText.setIncludeFontPadding(false);
        helpText.setTextSize(14);
        helpText.setGravity(Gravity.CENTER_VERTICAL);

        setOrientation(VERTICAL);

        addView(connectButton);
        addView(helpText);
    }
    private void applyStyles()
    {
        Drawable drawable = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_help);

        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        helpText.setCompoundDrawables(drawable,null,null,null);
        helpText.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(5));
        helpText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
    }

    private void setTexts()
    {
        connectButton.setText("连接扫描仪");
        helpText.setText("如何打开扫描仪WIFI");

    }

    private void initListeners()
    {
        connectButton.setOnClickListener(new ConnectScannerClickListener(this));

        helpText.setOnClickListener(new HelpClickListener(this));
    }
}
