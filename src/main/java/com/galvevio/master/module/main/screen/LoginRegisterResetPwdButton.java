/*
 * A button styled entirely in code, with white text at a configured pixel size and a rounded
 * colorPrimary background. On API 21 and later its default press animation is removed. Every
 * constructor calls setupStyle, so the button looks the same whether it is created in code or from
 * a layout.
 */
package com.galvevio.master.module.main.screen;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

public class LoginRegisterResetPwdButton extends AppCompatButton {

    public LoginRegisterResetPwdButton(Context context) {
        super(context);
        setupStyle(context);
    }

    public LoginRegisterResetPwdButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupStyle(context);
    }

    public LoginRegisterResetPwdButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupStyle(context);
    }

    private void setupStyle(Context context) {
        setTextColor(ResourcesManager.instance().getColor(R.color.colorWhite));
        // COMPLEX_UNIT_PX applies the dimension as given, so the resource value must already be in
        // pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.login_register_reset_pwd_screen_btn_text_size));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStateListAnimator exists only from API 21, hence the guard; passing null drops
            // the raised press animation.
            setStateListAnimator(null);
        }
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable draw1 = new GradientDrawable();
        draw1.setColor(getResources().getColor(R.color.colorPrimary));
        draw1.setCornerRadius(getResources().getDimension(R.dimen.login_register_reset_pwd_screen_btn_corner));
        GradientDrawable draw2 = new GradientDrawable();
        draw2.setColor(getResources().getColor(R.color.colorPrimary));
        draw2.setCornerRadius(getResources().getDimension(R.dimen.login_register_reset_pwd_screen_btn_corner));
        // Both states use identical drawables, so pressing the button leaves its background
        // unchanged; the not-pressed entry comes first and matches any unpressed state.
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, draw1);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},draw2);
        //noinspection deprecation
        setBackgroundDrawable(stateListDrawable);
    }
}
