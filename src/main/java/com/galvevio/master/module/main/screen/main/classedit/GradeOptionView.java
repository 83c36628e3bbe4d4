/*
 * Selectable grade chip for GradeSelectorView: a text view whose border and text color follow its
 * selected state, so selection is shown just by calling setSelected. The form view is held only
 * for its context.
 */
package com.galvevio.master.module.main.screen.main.classedit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.teacher.R;

class GradeOptionView extends TextView {
    final ClassFormView formView;

    public GradeOptionView(ClassFormView formView, Context context) {
        super(context);
        this.formView = formView;
        initLayout();
        initStyle();
    }

    private void initLayout() {
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setIncludeFontPadding(false);

        // Padding of 36dp sideways and 11dp vertically sets the chip's size around its label.
        int p11 = DisplayUtils.dp2px(formView.context, 11);
        int p36 = DisplayUtils.dp2px(formView.context, 36);
        setPadding(p36, p11, p36, p11);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(formView.context, 14));
    }

    private void initStyle() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(DisplayUtils.dp2px(formView.context, 4));
        // Both states share 4dp corners and a 2px stroke; only the stroke color differs.
        normal.setStroke(2, ResourceHelper.getInstance().getColor2(R.color.edge_line_color));
        GradientDrawable selected = new GradientDrawable();
        selected.setCornerRadius(DisplayUtils.dp2px(formView.context, 4));
        selected.setStroke(2, getResources().getColor(R.color.colorPrimary));
        // The two states are exclusive, so each view state matches exactly one drawable.
        stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, normal);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selected);
        setBackgroundDrawable(stateListDrawable);
        int[] colors = new int[]{
                ResourceHelper.getInstance().getColor2(R.color.colorPrimary),
                ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark),
        };
        // ColorStateList takes the first matching entry, so the selected-and-enabled set must come
        // before the plain enabled one, or every enabled chip would get the unselected color.
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled};
        setTextColor(new ColorStateList(states, colors));
    }
}
