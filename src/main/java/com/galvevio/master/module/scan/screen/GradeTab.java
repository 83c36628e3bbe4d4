/*
 * A TextView styled as a bordered tab for GradeSelector. It sets fixed padding and text size, then
 * a background and a text colour that both switch on the selected state. Because both use state
 * lists, GradeSelector only has to toggle setSelected to restyle a tab.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class GradeTab extends TextView {
    /**
     * Supplies the context for the dp and sp conversions.
     */
    final AddClassForm parent;

    public GradeTab(AddClassForm parent, Context context) {
        super(context);
        this.parent = parent;
        initLayout();
        initStyle();
    }

    private void initLayout() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // GradeSelector later replaces these with FrameLayout params when it places the tab in a
        // cell.
        setLayoutParams(params);
        setIncludeFontPadding(false);
        int topMargin = DisplayUtils.dp2px(parent.context, 11.0F);
        int leftMargin = DisplayUtils.dp2px(parent.context, 36.0F);
        // Applied as padding, not margins: 11 dp top and bottom, 36 dp left and right.
        setPadding(leftMargin, topMargin, leftMargin, topMargin);
        // The size is converted from 14 sp to pixels and passed with COMPLEX_UNIT_PX so it is not
        // scaled a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(parent.context, 14.0F));
    }

    private void initStyle() {
        StateListDrawable drawable = new StateListDrawable();
        // Border shown while the tab is not selected
        GradientDrawable stateSelectedDrawable = new GradientDrawable();
        stateSelectedDrawable.setCornerRadius(DisplayUtils.dp2px(parent.context, 4.0F));
        // The stroke is 2 raw pixels, not dp. Both states share this width and the 4 dp radius, so
        // only the border colour changes on selection.
        stateSelectedDrawable.setStroke(2, ResourceHelper.getInstance().getColor2(R.color.edge_line_color));

        GradientDrawable selectedDrawable = new GradientDrawable();
        selectedDrawable.setCornerRadius(DisplayUtils.dp2px(parent.context, 4.0F));
        selectedDrawable.setStroke(2, getResources().getColor(R.color.colorPrimary));
        // A negated attribute matches when that state is absent, so the first entry covers
        // unselected tabs and the second covers selected ones.
        drawable.addState(new int[]{-android.R.attr.state_selected}, stateSelectedDrawable);
        drawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        setBackgroundDrawable(drawable);
        int[] color = {ResourceHelper.getInstance().getColor2(R.color.colorPrimary),
                ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark)};
        // Rows are matched in order. A selected, enabled tab gets colorPrimary, and any other
        // enabled tab falls to the second row and gets textColorPrimaryDark.
        int[][] stateList = new int[][]{
                {android.R.attr.state_selected, android.R.attr.state_enabled},
                {android.R.attr.state_enabled}
        };
        ColorStateList colorStateList = new ColorStateList(stateList, color);
        setTextColor(colorStateList);
    }
}
