/*
 * Shows a single guide item on a white, full-screen frame, asking the user to check that the
 * answer sheet is placed correctly, with an empty-paper illustration. initViews must run before
 * bindData, because bindData styles and fills the item that initViews creates.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

/**
 * Answer sheet correctly placed
 */

public class AnswerSheetPlacedView extends FrameLayout {

	private ScannerSolutionItemView solutionItem;

	public AnswerSheetPlacedView(Context context) {
		super(context);
		initViews();
		bindData();
	}

	private void initViews() {
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		solutionItem = new ScannerSolutionItemView(this.getContext());
		addView(solutionItem);
	}

	private void bindData() {
		this.setBackgroundColor(Color.WHITE);
		// Style 2 is paired here with a title and an image and no tip, the same as the paper-jam
		// steps.
		solutionItem.setStyle(2);
		solutionItem.getTitle().setText("请确认答题卡已正确放置");
		solutionItem.getImage().setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_paper_empty));
	}

}
