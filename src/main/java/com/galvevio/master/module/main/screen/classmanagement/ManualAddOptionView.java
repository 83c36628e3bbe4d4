/*
 * Option card for adding students by hand. Below the inherited title frame it adds a hint line and
 * a tappable action line in the primary colour. Tapping the action line goes through
 * ManualAddClickListener to the screen's KeyListener. ClassManageView sets the title, hint and
 * action text after construction.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class ManualAddOptionView extends OptionItemView {
    private TextView hintText;
    private TextView actionText;

    /**
     * Read by ManualAddClickListener to reach the screen's callback.
     */
    final ClassManageView parentView;

    public ManualAddOptionView(ClassManageView classManageView, Context context) {
        super(classManageView, context);
        this.parentView = classManageView;

        // Runs after the super constructor has already added the title frame, so the hint and
        // action lines are appended below it.
        initViews();
        applyStyles();
        bindClick();
    }

    private void initViews() {
        hintText = new TextView(getContext());
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.leftMargin = DisplayUtils.dp2px(getContext(), 25.0f);
        linearParams.rightMargin = DisplayUtils.dp2px(getContext(), 15.0f);
        hintText.setLayoutParams(linearParams);
        hintText.setIncludeFontPadding(false);
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(getContext(), 14.0f));

        actionText = new TextView(getContext());
        linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.leftMargin = DisplayUtils.dp2px(getContext(), 25.0f);
        linearParams.rightMargin = DisplayUtils.dp2px(getContext(), 15.0f);
        linearParams.topMargin = DisplayUtils.dp2px(getContext(), 4.0f);
        // The 26dp bottom margin closes the card below the action line.
        linearParams.bottomMargin = DisplayUtils.dp2px(getContext(), 26.0f);
        actionText.setLayoutParams(linearParams);
        actionText.setIncludeFontPadding(false);
        actionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(getContext(), 14.0f));
        int padding = DisplayUtils.dp2px(getContext(), 6.0f);
        // Padding on the top, right and bottom but not the left keeps the text aligned with the
        // hint while enlarging the tappable area.
        actionText.setPadding(0, padding, padding, padding);

        addView(hintText);
        addView(actionText);
    }

    private void applyStyles() {
        hintText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        actionText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
    }

    public void setHint(String hint) {
        hintText.setText(hint);
    }

    public void setActionText(String action) {
        actionText.setText(action);
    }

    private void bindClick() {
        actionText.setOnClickListener(new ManualAddClickListener(this));
    }
}
