/*
 * Builds a fixed-width, centered text cell whose text size and color depend on whether it uses the
 * center style or the other style.
 */
package com.galvevio.master.module.main.screen.classmanagement.cell;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class TextCell extends CellItem {

	private TextView textView;

	public TextCell(Context context, int width, boolean isCenter) {
		super(context);

		// The width is twice the primary text size in pixels, so a 30 px dimension gives a 60 px
		// wide cell; the height wraps, so longer text breaks onto more lines.
		LinearLayout.LayoutParams titleLP = new LinearLayout.LayoutParams(ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary) * 2, LinearLayout.LayoutParams.WRAP_CONTENT);
		titleLP.gravity = Gravity.CENTER;
		titleLP.leftMargin = ResourceHelper.getInstance().dpToPx(24.5f);

		textView = new TextView(context);
		textView.setLayoutParams(titleLP);
		if (isCenter) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
			textView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
		} else {
			// The non-center style uses a hard-coded opaque ARGB color literal and an 18dp size
			// converted to pixels, not theme resources.
			textView.setTextColor(0xFF69AAEF);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().dpToPx(18.0f));
		}
		textView.setGravity(Gravity.CENTER);
	}

	public void setText(CharSequence text) {
		textView.setText(text);
	}

	@Override
	public View getView() {
		return textView;
	}
}
