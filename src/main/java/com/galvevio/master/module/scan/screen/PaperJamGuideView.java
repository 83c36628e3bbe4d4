/*
 * Scrollable three-step guide for clearing a paper jam: open the scanner, take out the answer
 * sheet, then close the lid and feed the sheet back in to scan again. initViews stacks the step
 * items, with divider lines between them, in one vertical container, because a ScrollView holds
 * only one direct child. bindData then gives each step style 2, a numbered title and an
 * illustration, so it must run after initViews.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

/**
 * paper jammed guide
 */

public class PaperJamGuideView extends ScrollView {

    /**
     * Kept as fields so that bindData can fill in the items after initViews has created and
     * attached them.
     */
    private ScannerSolutionItemView firstStep, secondStep, thirdStep;
    private LinearLayout container;

    public PaperJamGuideView(Context context) {
        super(context);
        initViews();
        bindData();
    }

    private void initViews() {
        container = new LinearLayout(this.getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        firstStep = new ScannerSolutionItemView(this.getContext());
        secondStep = new ScannerSolutionItemView(this.getContext());
        thirdStep = new ScannerSolutionItemView(this.getContext());

        container.addView(firstStep);
        // A new divider is created each time because a view can have only one parent.
        container.addView(ScannerSolutionItemView.getDivideLine(this.getContext()));
        container.addView(secondStep);
        container.addView(ScannerSolutionItemView.getDivideLine(this.getContext()));
        container.addView(thirdStep);

        addView(container);
    }

    private void bindData() {
        firstStep.setStyle(2);
        firstStep.getTitle().setText("1、请打开扫描仪");
        firstStep.getImage().setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_paper_jam_open_scanner));

        secondStep.setStyle(2);
        secondStep.getTitle().setText("2、将答题卡取出");
        secondStep.getImage().setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_paper_jam_out_answer_sheet));

        thirdStep.setStyle(2);
        thirdStep.getTitle().setText("3、合上盖子，将答题卡放入卡槽重新扫描");
        thirdStep.getImage().setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_paper_jam_close_cap));
    }

}
