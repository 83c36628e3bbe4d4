/*
 * A button styled entirely in code with rounded 22dp corners: its text color depends on the
 * enabled state, its text is 16dp, it has no press animator, and its background switches between
 * three GradientDrawables for the disabled, not-pressed and pressed states. The setters recolor
 * those drawables in place, so the existing state list picks up the change.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.teacher.R;

public class CommonButtonRadius extends AppCompatButton {

    private static final float textSize = 16f; //dp
    /**
     * Converted with dp2px before use; on a 44dp-tall button this radius rounds each end into a
     * semicircle.
     */
    private static final float cornerRadius = 22f;//dp

    /**
     * Kept as fields so the setters can change the colors the state list already draws.
     */
    private GradientDrawable normalDrawable;
    private GradientDrawable pressedDrawable;
    private GradientDrawable disableDrawable;


    public CommonButtonRadius(Context context) {
        super(context);
        initStyle(context);
    }

    private void initStyle(Context context) {
        // A default of full width and 50dp height, which a parent's own layout params replace.
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.dp2px(getContext(), 50)));

        ColorStateList colors;
        // Index 0 pairs the enabled state with the normal text color; index 1 pairs not-enabled
        // with the disabled text color.
        int[][] states = new int[2][1];
        states[0] = new int[]{android.R.attr.state_enabled};
        states[1] = new int[]{-android.R.attr.state_enabled};
        int[] colorAttrs = new int[2];
        colorAttrs[0] = ResourcesManager.instance().getColor(R.color.common_button_text_color);
        colorAttrs[1] = ResourcesManager.instance().getColor(R.color.common_button_text_color_disable);
        colors = new ColorStateList(states, colorAttrs);
        setTextColor(colors);

        setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removes the default elevation change on press, on devices where the API exists.
            setStateListAnimator(null);
        }

        StateListDrawable stateListDrawable = new StateListDrawable();

        normalDrawable = new GradientDrawable();
        normalDrawable.setColor(getResources().getColor(R.color.color_007AFF));
        normalDrawable.setCornerRadius(ScreenUtil.dp2px(context, cornerRadius));

        pressedDrawable = new GradientDrawable();
        pressedDrawable.setColor(getResources().getColor(R.color.common_button_bg_color_pressed));
        pressedDrawable.setCornerRadius(ScreenUtil.dp2px(context, cornerRadius));

        disableDrawable = new GradientDrawable();
        disableDrawable.setColor(getResources().getColor(R.color.color_007AFF));
        disableDrawable.setCornerRadius(ScreenUtil.dp2px(context, cornerRadius));

        // The first matching entry wins, so disabled is tested before the pressed states. A
        // disabled button therefore keeps disableDrawable even while it is pressed.
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disableDrawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        setBackgroundDrawable(stateListDrawable);
    }

    /**
     * Recolors only the pressed fill and returns this so calls can be chained.
     */
    public CommonButtonRadius setPressedGDColor(int color) {
        pressedDrawable.setColor(color);
        return this;
    }

    public CommonButtonRadius setNormalGDColor(int color) {
        normalDrawable.setColor(color);
        return this;

    }

    public CommonButtonRadius setDisableGDColor(int color) {
        disableDrawable.setColor(color);
        return this;
    }

}
