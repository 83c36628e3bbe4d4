/*
 * Lays out two ScoreLegendView cells side by side at equal width, each filling the row's height;
 * setLeft and setRight fill each cell on its own, and the owner is only passed through to the
 * cells.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.widget.LinearLayout;

class ScoreRowView extends LinearLayout {

	final ScoreDistributionView owner;

	private ScoreLegendView leftCell;
	private ScoreLegendView rightCell;

	public ScoreRowView(ScoreDistributionView owner, Context context) {
		super(context);
		this.owner = owner;
		initViews();
	}

	private void initViews() {

		setOrientation(HORIZONTAL);

		Context context = getContext();

		leftCell = new ScoreLegendView(owner, context);
		{
			// Zero width with weight 1 on both cells splits the row in half, whatever the text
			// length.
			LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
			leftCell.setLayoutParams(params);
		}

		rightCell = new ScoreLegendView(owner, context);
		{
			LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
			rightCell.setLayoutParams(params);
		}

		addView(leftCell);
		addView(rightCell);

	}

	public void setLeft(int color, int count, String s) {
		leftCell.bind(color, count, s);
	}

	public void setRight(int color, int count, String s) {
		rightCell.bind(color, count, s);
	}

}
