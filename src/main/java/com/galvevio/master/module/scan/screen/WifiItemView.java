/*
 * Row view for one Wi-Fi network: a white horizontal bar with the SSID on the left and a selection
 * icon on the right. The icon uses a StateListDrawable keyed on state_selected, and setSelected is
 * overridden to also set the icon's state. As a result, WifiItemHolder.bind only calls setSelected
 * on the row, and setTitle is the only content setter.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class WifiItemView extends LinearLayout {

    final WifiScanListView owner;

    private TextView titleView;
    private ImageView iconView;

    public WifiItemView(WifiScanListView owner, Context context) {
        super(context);
        this.owner = owner;
        setOrientation(LinearLayout.HORIZONTAL);
        // The row is full width with a fixed 70dp height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(70)));
        layoutViews();
        applyStyle();
        setupListeners();
        setupExtras();
    }

    private void layoutViews() {
        LinearLayout.LayoutParams layoutParams;
        int margin;
        // Zero width with weight 1 lets the title take all the space left of the icon; the text
        // stays on one line.
        layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER;
        titleView = new TextView(this.getContext());
        titleView.setLayoutParams(layoutParams);
        margin = ResourceHelper.getInstance().dpToPx(15);
        // 15dp padding on both sides of the title.
        titleView.setPadding(margin, 0, margin, 0);
        titleView.setSingleLine(true);

        iconView = new ImageView(this.getContext());
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A 15dp right margin keeps the icon off the edge; CENTER_VERTICAL centres it in the row.
        layoutParams.rightMargin = ResourceHelper.getInstance().dpToPx(15);
        layoutParams.weight = 0;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        iconView.setLayoutParams(layoutParams);

        this.addView(titleView);
        this.addView(iconView);
    }

    private void applyStyle() {
        this.setBackgroundColor(Color.WHITE);
        // With no unit given, 16 is in sp.
        titleView.setTextSize(16);
        titleView.setTextColor(0xFF333333);

        Drawable drawable1 = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_class_no_selected);
        Drawable drawable2 = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_class_selected);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The selected state shows ic_class_selected; the negated attribute matches every
        // unselected state, so one of the two drawables always applies.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawable2);
        stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, drawable1);
        iconView.setImageDrawable(stateListDrawable);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Sets the icon's selected state directly, which makes its StateListDrawable switch
        // images.
        iconView.setSelected(selected);
    }

    private void setupListeners() {
    }

    private void setupExtras() {
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
