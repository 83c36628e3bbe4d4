/*
 * Fills the no-paper solution page with one solution item set to style 2. The item carries a title
 * asking the user to check the answer sheet's placement and an illustration, on a white background
 * that fills its parent.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

/**
 * 纸槽未检测到纸张的解决方案页
 */

public class ScannerPaperEmptySolutionScreenContentView extends FrameLayout {

    private ScannerSolutionItemView item;

    public ScannerPaperEmptySolutionScreenContentView(Context context) {
        super(context);
        // initComponent must come first because bindItems uses the item it creates.
        initComponent();
        bindItems();
    }

    private void bindItems() {
        setBackgroundColor(Color.WHITE);
        item.setStyle(2);
        item.getTitle().setText("请确认答题卡已正确放置");
        item.getImage().setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_paper_empty));
    }

    private void initComponent() {
        // Both dimensions match the parent, so the white background covers the whole page.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        item = new ScannerSolutionItemView(getContext());
        addView(item);
    }
}
