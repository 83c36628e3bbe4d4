/*
 * Builds the white footer row shown below the student list, holding a single centred add-student
 * button whose taps go through AddStudentClickListener2 to the detail screen's listener. The
 * owning ClassDetailLayout switches the button on or off through setEnabled.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class AddStudentFooter extends LinearLayout {
    final ClassDetailLayout owner;
    private TextView button;

    public AddStudentFooter(ClassDetailLayout owner, Context context) {
        super(context);

        this.owner = owner;

        setLayoutParams(new MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        addView(createButton());
    }

    /**
     * Sizes the button at 250 by 44 dp, with 16 dp above and 32 dp below; the width and height set
     * here replace the WRAP_CONTENT values given to the constructor.
     */
    private View createButton() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = ResourceHelper.getInstance().dpToPx(16);
        layoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(32);
        layoutParams.width = ResourceHelper.getInstance().dpToPx(250);
        layoutParams.height = ResourceHelper.getInstance().dpToPx(44);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        button = new Button(getContext());
        button.setLayoutParams(layoutParams);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.bg_btn_border));
        button.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_gray));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large));
        // Clearing the state list animator removes the default Button press elevation animation;
        // the method only exists from Lollipop on, so the version check is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.setStateListAnimator(null);
        }
        button.setText("添加学生");
        button.setOnClickListener(new AddStudentClickListener2(this));

        return button;
    }

    /**
     * Disabling a ViewGroup does not disable its children, so the state is copied to the button
     * for the footer's enabled flag to have any visible effect.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        button.setEnabled(enabled);
    }
}
