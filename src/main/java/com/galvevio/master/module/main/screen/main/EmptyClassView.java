/*
 * Full-screen placeholder shown when there are no classes: a centered add button with a two-line
 * hint just above it. A tap on the button goes through EmptyViewClickForwarder to the
 * ActionCallback set with setActionListener; until one is set, taps do nothing.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class EmptyClassView extends RelativeLayout {
    /**
     * Package-private so EmptyViewClickForwarder can read it at click time; null until
     * setActionListener runs.
     */
    ActionCallback listener;
    private TextView hintText;
    private TextView addButton;

    public EmptyClassView(Context context) {
        super(context);
        // initViews must run first because the later steps all use hintText and addButton.
        initViews();
        applyStyle();
        bindClickListener();
        setTexts();
    }

    private void initViews() {
        Context context = getContext();
        hintText = new TextView(context);
        hintText.setGravity(Gravity.CENTER);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.empty_view_class_hint_bottom_margin);
        // Places the hint directly above the button by id; the button receives that id further
        // down, before either view is laid out.
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.empty_view_text_button);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        hintText.setLayoutParams(layoutParams);
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.empty_view_class_hint_text_size));
        // A 1.5x line-spacing multiplier spaces the two hint lines apart.
        hintText.setLineSpacing(0, 1.5f);

        addButton = new TextView(context);
        addButton.setGravity(Gravity.CENTER);
        addButton.setId(R.id.empty_view_text_button);
        int buttonHorizontalMargin = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.empty_view_class_button_horizontal_margin);
        int buttonVerticalPadding = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.empty_view_class_button_vertical_padding);
        addButton.setPadding(0, buttonVerticalPadding, 0, buttonVerticalPadding);
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = buttonHorizontalMargin;
        layoutParams.rightMargin = buttonHorizontalMargin;
        // The button is centered in the parent, so the hint ends up above the center.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addButton.setLayoutParams(layoutParams);
        addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.empty_view_class_button_text_size));

        addView(addButton);
        addView(hintText);
    }

    private void applyStyle() {
        // Opaque black in ARGB form.
        hintText.setTextColor(0xFF000000);
        addButton.setTextColor(Color.WHITE);
        addButton.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
    }

    private void bindClickListener() {
        addButton.setOnClickListener(new EmptyViewClickForwarder(this));
    }

    public void setActionListener(ActionCallback callback) {
        listener = callback;
    }

    private void setTexts() {
        addButton.setText("添加班级");
        hintText.setText("您还没有班级,\n添加班级后可安排测评并生成量化分析");
    }
}
