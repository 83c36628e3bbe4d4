/*
 * Shows a success icon with a two-line label stacked over it: a fixed 班级码 title and a value text
 * supplied through setValue. The constructor first builds the view tree and then applies the
 * drawable, colours and title, so applyStyles relies on the views that initViews creates.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class ClassCodeView extends FrameLayout {
    private ImageView iconView;
    private LinearLayout contentLayout;
    private TextView titleView;
    private TextView valueView;

    public ClassCodeView(Context context) {
        super(context);
        initViews();
        applyStyles();
    }

    /**
     * The icon and the text column are both children of the FrameLayout with centre gravity, so
     * the column, added last, is drawn on top of the icon and centred over it.
     */
    private void initViews() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        iconView = new ImageView(getContext());
        LayoutParams iconViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconViewLayoutParams.gravity = Gravity.CENTER;
        iconView.setLayoutParams(iconViewLayoutParams);

        contentLayout = new LinearLayout(getContext());
        LayoutParams contentLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentLayoutParams.gravity = Gravity.CENTER;
        contentLayout.setLayoutParams(contentLayoutParams);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        titleView = new TextView(getContext());
        LinearLayout.LayoutParams titleViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        titleView.setLayoutParams(titleViewLayoutParams);
        // Turning off font padding makes the 8 dp top margin on the value the actual gap between
        // the two lines, without the font's extra top and bottom space added to it.
        titleView.setIncludeFontPadding(false);
        // Text sizes are converted from sp to pixels here and applied as raw pixels: 14 sp for the
        // title and 18 sp for the value.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(getContext(), 14));

        valueView = new TextView(getContext());
        LinearLayout.LayoutParams valueViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        valueViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        valueViewLayoutParams.topMargin = DisplayUtils.dp2px(getContext(), 8);
        valueView.setLayoutParams(valueViewLayoutParams);
        valueView.setIncludeFontPadding(false);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(getContext(), 18));

        contentLayout.addView(titleView);
        contentLayout.addView(valueView);

        addView(iconView);
        addView(contentLayout);
    }

    /**
     * The value text takes the primary colour, while the title takes the primary text colour.
     */
    private void applyStyles() {
        iconView.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_add_class_success));

        titleView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        titleView.setText("班级码");

        valueView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
    }

    /**
     * Only the value changes after construction; its text stays empty until this is called.
     */
    public void setValue(CharSequence value) {
        valueView.setText(value);
    }
}
