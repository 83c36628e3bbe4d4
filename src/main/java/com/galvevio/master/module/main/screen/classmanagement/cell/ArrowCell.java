/*
 * Builds one right-arrow image for a cell row, centered vertically with a fixed right margin, and
 * can start out invisible.
 */
package com.galvevio.master.module.main.screen.classmanagement.cell;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class ArrowCell extends CellItem {

	private ImageView arrowView;

	public ArrowCell(Context context, boolean hide) {
		super(context);

		LinearLayout.LayoutParams arrowLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		arrowLP.rightMargin = ResourceHelper.getInstance().dpToPx(14.9f);
		arrowLP.gravity = Gravity.CENTER;

		arrowView = new ImageView(context);
		arrowView.setLayoutParams(arrowLP);
		arrowView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		arrowView.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrow_right));
		// INVISIBLE rather than GONE keeps the arrow's width and its 14.9dp margin in the row's
		// layout, so a hidden arrow still takes up its slot.
		if (hide) arrowView.setVisibility(View.INVISIBLE);
	}

	@Override
	public View getView() {
		return arrowView;
	}
}
