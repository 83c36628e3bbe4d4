/*
 * Builds the stretching title cell of a row: a single-line text view, cut off with an ellipsis at
 * the end, in the primary title size and color.
 */
package com.galvevio.master.module.main.screen.classmanagement.cell;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class TitleCell extends CellItem {

    private final TextView titleView;

    public TitleCell(Context context) {
        super(context);

        // Zero width with weight 1 gives this view all the horizontal space the row's fixed-width
        // cells leave free; several weighted titles would share it equally.
        LinearLayout.LayoutParams titleLP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleLP.weight = 1;
        titleLP.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

        titleView = new TextView(getContext());
        titleView.setLayoutParams(titleLP);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        titleView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        // The text is centered inside that stretched area, while the layout gravity only places
        // the view itself vertically within the row.
        titleView.setGravity(Gravity.CENTER);
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }

    @Override
    public View getView() {
        return titleView;
    }
}
