/*
 * Option card for students who join by class code. Under the inherited title it adds a hint
 * paragraph and, centred below that, the class name above a ClassCodeView that holds the code.
 * ClassManageView.showClassCode fills all three through setHint, setSubtitle and setActionText;
 * until then the hint and the subtitle stay empty.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class StudentCodeOptionView extends OptionItemView {
    private TextView hintText;
    /**
     * Vertical column centred in the card that groups the class name with the code view below it.
     */
    private android.widget.LinearLayout subtitleContainer;
    private TextView subtitleText;
    private ClassCodeView actionView;

    final ClassManageView parentView;

    public StudentCodeOptionView(ClassManageView classManageView, Context context) {
        super(classManageView, context);
        this.parentView = classManageView;

        initViews();
        applyStyles();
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

        subtitleContainer = new LinearLayout(getContext());
        linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Leaves 22.5dp above and 43dp below the centred group.
        linearParams.topMargin = ResourceHelper.getInstance().dpToPx(22.5f);
        linearParams.bottomMargin = ResourceHelper.getInstance().dpToPx(43.0f);
        subtitleContainer.setLayoutParams(linearParams);
        subtitleContainer.setOrientation(LinearLayout.VERTICAL);

        subtitleText = new TextView(getContext());
        linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.gravity = Gravity.CENTER_HORIZONTAL;
        subtitleText.setLayoutParams(linearParams);
        // The text size is set in pixels after ResourceHelper converts 16sp.
        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(16.0f));
        subtitleText.setIncludeFontPadding(false);

        actionView = new ClassCodeView(getContext());
        linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.gravity = Gravity.CENTER_HORIZONTAL;
        // 14dp gap between the class name and the code view.
        linearParams.topMargin = ResourceHelper.getInstance().dpToPx(14f);
        actionView.setLayoutParams(linearParams);

        subtitleContainer.addView(subtitleText);
        subtitleContainer.addView(actionView);

        addView(hintText);
        addView(subtitleContainer);
    }

    private void applyStyles() {
        hintText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        subtitleText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
    }

    /**
     * Takes a CharSequence so the coloured spans built in showClassCode are kept.
     */
    public void setHint(CharSequence hint) {
        hintText.setText(hint);
    }

    public void setSubtitle(String subtitle) {
        subtitleText.setText(subtitle);
    }

    public void setActionText(CharSequence action) {
        // Forwards to ClassCodeView.setValue; showClassCode passes the code already coloured with
        // the primary colour.
        actionView.setValue(action);
    }
}
