/*
 * Scrollable troubleshooting checklist of six numbered items separated by dividers: check power,
 * Wi-Fi, connection mode and paper-feed mode, then restart, then contact support. initViews only
 * creates the items and stacks them in one vertical container, the single child a ScrollView
 * allows. populateItems must run afterwards to give each item its style and content.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class ScannerErrorGuideView extends ScrollView {

    private ScannerSolutionItemView firstItem, secondItem, thirdItem, fourthItem, fifthItem, sixthItem;
    private LinearLayout container;

    public ScannerErrorGuideView(Context context) {
        super(context);
        initViews();
        populateItems();
    }

    private void initViews() {

        container = new LinearLayout(this.getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        firstItem  = new ScannerSolutionItemView(this.getContext());
        secondItem = new ScannerSolutionItemView(this.getContext());
        thirdItem  = new ScannerSolutionItemView(this.getContext());
        fourthItem = new ScannerSolutionItemView(this.getContext());
        fifthItem  = new ScannerSolutionItemView(this.getContext());
        sixthItem  = new ScannerSolutionItemView(this.getContext());

        container.addView(firstItem);
        // Each divider is a new view, since one view cannot be added in two places.
        container.addView(ScannerSolutionItemView.getDivideLine(this.getContext()));
        container.addView(secondItem);
        container.addView(ScannerSolutionItemView.getDivideLine(this.getContext()));
        container.addView(thirdItem);
        container.addView(ScannerSolutionItemView.getDivideLine(this.getContext()));
        container.addView(fourthItem);
        container.addView(ScannerSolutionItemView.getDivideLine(this.getContext()));
        container.addView(fifthItem);
        container.addView(ScannerSolutionItemView.getDivideLine(this.getContext()));
        container.addView(sixthItem);

        addView(container);
    }

    private void populateItems() {
        // Style 1 is used here for title-only items, and no image or tip is set for them.
        firstItem.setStyle(1);
        firstItem.getTitle().setText("1、请确认扫描仪电源正常连接");

        // Style 3 items get a title, an image and a tip line, as the second and third items show.
        secondItem.setStyle(3);
        secondItem.getTitle().setText("2、请确认扫描仪WIFI正常连接");
        secondItem.getImage().setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_scanner_else_error_confirm_wifi));
        secondItem.getTip().setText("指示灯为稳定白色时，表示扫描仪WIFI已开");

        thirdItem.setStyle(3);
        thirdItem.getTitle().setText("3、请确认扫描仪连接模式为“AP”模式（背面设置）");
        thirdItem.getImage().setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_scanner_else_error_confirm_mode));
        thirdItem.getTip().setText("按钮拨至中间位置");

        // Style 2 carries a title and an image with no tip.
        fourthItem.setStyle(2);
        fourthItem.getTitle().setText("4、请确认扫描仪进纸模式正确设置");
        fourthItem.getImage().setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_scanner_else_error_paper_in_mode));

        fifthItem.setStyle(1);
        fifthItem.getTitle().setText("5、如以上均正常，建议关闭电源，重新启动扫描仪");

        sixthItem.setStyle(1);
        sixthItem.getTitle().setText("6、如需人工服务，请联系客服QQ：12345678");
    }

}
