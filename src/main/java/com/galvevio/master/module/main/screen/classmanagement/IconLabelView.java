/*
 * Horizontal row holding a 40dp icon and a text label, both centred vertically; ScanOptionView
 * uses two of these for its numbered steps. The constructor builds the children and then applies
 * the label colour. Callers set the content afterwards through setIcon and setLabel.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class IconLabelView extends LinearLayout {
    private ImageView iconView;
    private TextView labelText;

    /**
     * Screen this row belongs to, passed in by the card that creates it.
     */
    final ClassManageView owner;

    public IconLabelView(ClassManageView classManageView, Context context) {
        super(context);
        this.owner = classManageView;

        initViews();
        applyStyles();
    }

    private void initViews() {
        iconView = new ImageView(getContext());
        int iconSize = DisplayUtils.dp2px(getContext(), 40.0f);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        linearParams.gravity = Gravity.CENTER_VERTICAL;
        iconView.setLayoutParams(linearParams);
        // CENTER_INSIDE shrinks a larger drawable to fit the 40dp box but leaves a smaller one at
        // its own size.
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        labelText = new TextView(getContext());
        linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.gravity = Gravity.CENTER_VERTICAL;
        // 15dp gap between the icon and the label.
        linearParams.leftMargin = DisplayUtils.dp2px(getContext(), 15.0f);
        labelText.setLayoutParams(linearParams);
        labelText.setIncludeFontPadding(false);
        // The size is converted from sp to pixels first and then set in pixel units, so it is not
        // scaled a second time.
        labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(getContext(), 14.0f));

        addView(iconView);
        addView(labelText);
    }

    private void applyStyles() {
        labelText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
    }

    public void setLabel(String label) {
        labelText.setText(label);
    }

    /**
     * This CharSequence overload keeps spans, such as the colour that Html.fromHtml adds in
     * ScanOptionView.
     */
    public void setLabel(CharSequence label) {
        labelText.setText(label);
    }

    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
    }
}
