/*
 * A button styled entirely in code: its text color depends on the enabled state, its text is 16dp,
 * it has no press animator, and its rounded background switches between three GradientDrawables
 * for the disabled, not-pressed and pressed states. The three setters recolor those drawables in
 * place, so the state list shows the new color without being rebuilt.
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

public class CommonButton extends AppCompatButton {

    /**
     * Both values are in dp: textSize is applied with COMPLEX_UNIT_DIP, and cornerRadius goes
     * through dp2px before use.
     */
    private static final float textSize = 16f; //dp
    private static final float cornerRadius = 4f;//dp

    /**
     * Kept as fields so the setters can recolor the same drawable objects the state list holds.
     */
    private GradientDrawable normalDrawable;
    private GradientDrawable pressedDrawable;
    private GradientDrawable disableDrawable;


    public CommonButton(Context context) {
        super(context);
        initStyle(context);
    }

    private void initStyle(Context context) {
        // A 50dp full-width default; a parent that sets its own params, as CommonBottomButton
        // does, replaces it.
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.dp2px(getContext(), 50)));

        ColorStateList colors;
        // States and colors pair up by index: the enabled state gets the normal text color and the
        // not-enabled state gets the disabled one.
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
            // Clearing the animator removes the default elevation change on press; the API is
            // available only from Lollipop on.
            setStateListAnimator(null);
        }

        StateListDrawable stateListDrawable = new StateListDrawable();

        normalDrawable = new GradientDrawable();
        normalDrawable.setColor(getResources().getColor(R.color.colorPrimary));
        normalDrawable.setCornerRadius(ScreenUtil.dp2px(context, cornerRadius));

        pressedDrawable = new GradientDrawable();
        pressedDrawable.setColor(getResources().getColor(R.color.common_button_bg_color_pressed));
        pressedDrawable.setCornerRadius(ScreenUtil.dp2px(context, cornerRadius));

        disableDrawable = new GradientDrawable();
        disableDrawable.setColor(getResources().getColor(R.color.colorPrimary));
        disableDrawable.setCornerRadius(ScreenUtil.dp2px(context, cornerRadius));

        // A StateListDrawable uses the first entry that matches, so the disabled check comes
        // first. An enabled button then shows normalDrawable when not pressed and pressedDrawable
        // when pressed, while a disabled button shows disableDrawable even while pressed.
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disableDrawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        setBackgroundDrawable(stateListDrawable);
    }

    /**
     * Changes only the pressed drawable's color; its corner radius stays. Returns this for
     * chaining.
     */
    public CommonButton setPressedGDColor(int color) {
        pressedDrawable.setColor(color);
        return this;
    }

    public CommonButton setNormalGDColor(int color) {
        normalDrawable.setColor(color);
        return this;

    }

    public CommonButton setDisableGDColor(int color) {
        disableDrawable.setColor(color);
        return this;
    }

}
