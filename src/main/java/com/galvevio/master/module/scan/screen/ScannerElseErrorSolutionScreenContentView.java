/*
 * Lays out four numbered troubleshooting steps for a scanner fault as a vertical list inside a
 * scroll view. The constructor first creates the items and dividers, then fills in their text and
 * images. Only the second step, about the WIFI indicator light, gets a picture and a tip line.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

public class ScannerElseErrorSolutionScreenContentView extends ScrollView {

    private ScannerSolutionItemView firstItem;
    private ScannerSolutionItemView secondItem;
    private ScannerSolutionItemView thirdItem;
    private ScannerSolutionItemView fourthItem;

    private LinearLayout container;

    public ScannerElseErrorSolutionScreenContentView(Context context) {
        super(context);
        initComponent();
        // Must run after initComponent, since bindItems dereferences the four item fields that
        // initComponent creates; swapping the calls would throw a NullPointerException.
        bindItems();
    }

    private void bindItems() {
        Drawable drawableImage;

        //第一步
        firstItem.setStyle(1);
        firstItem.getTitle().setText("1、请确认扫描仪电源正常连接");

        //第二步
        secondItem.setStyle(3);
        secondItem.getTitle().setText("2、请确认扫描仪WIFI正常连接");

        // The second step is the only one that also gets an image and a tip, and the only one set
        // to style 3 rather than 1.
        drawableImage  = ResourcesManager.instance().getDrawable(R.drawable.ic_scanner_else_error_confirm_wifi);
        secondItem.getImage().setImageDrawable(drawableImage);
        secondItem.getTip().setText("指示灯为稳定白色时，表示扫描仪WIFI已开");

        //第三步
        thirdItem.setStyle(1);
        thirdItem.getTitle().setText("3、如以上均正常，建议关闭电源，重新启动扫描仪");

        //第四步
        fourthItem.setStyle(1);
        fourthItem.getTitle().setText("4、如需人工服务，请联系客服QQ：1234567890");
    }

    private void initComponent() {
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        firstItem = new ScannerSolutionItemView(getContext());
        secondItem = new ScannerSolutionItemView(getContext());
        thirdItem = new ScannerSolutionItemView(getContext());
        fourthItem = new ScannerSolutionItemView(getContext());

        container.addView(firstItem);
        container.addView(ScannerSolutionItemView.getDivideLine(getContext()));
        container.addView(secondItem);
        container.addView(ScannerSolutionItemView.getDivideLine(getContext()));
        container.addView(thirdItem);
        container.addView(ScannerSolutionItemView.getDivideLine(getContext()));
        container.addView(fourthItem);

        // A ScrollView may hold only one direct child, so the items and dividers go into this
        // container first. It ends with seven children: four items and three dividers between
        // them.
        addView(container);
    }
}
