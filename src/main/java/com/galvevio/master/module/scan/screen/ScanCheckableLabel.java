/*
 * A horizontal pair of a check icon and a single-line label, used as the check box in both the
 * class header row and the sheet row. The selected state shows only as a swap between the selected
 * and unselected icon drawables. Callers reach the two children through getIcon and getLabel to
 * set text, visibility and click listeners.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

/**
 * 可选的标签（可选图标加标签）
 */
class ScanCheckableLabel extends LinearLayout {
    final ScanItemView2 owner;
    private ImageView icon;
    private TextView label;

    public ScanCheckableLabel(ScanItemView2 owner, Context context) {
        super(context);
        this.owner = owner;
        buildViews();
        initSelection();
    }

    private void buildViews() {
        icon = new ImageView(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.rightMargin = ResourceHelper.getInstance().dpToPx(11);
        icon.setLayoutParams(lp);

        label = new TextView(getContext());
        LayoutParams lp2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp2.gravity = Gravity.CENTER_VERTICAL;
        label.setLayoutParams(lp2);
        label.setSingleLine();
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        label.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        addView(icon);
        addView(label);
    }

    private void initSelection() {
        // Must run after buildViews, because setSelected writes to icon, which is still null
        // before it.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            icon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_selected));
        } else {
            icon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_no_selected));
        }
    }

    public ImageView getIcon() {
        return icon;
    }

    public TextView getLabel() {
        return label;
    }
}
