/*
 * Button styled in code with colorWhite text at 16sp and a colorPrimary background with 4dp
 * corners, with the press state-list animator removed.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import androidx.appcompat.widget.AppCompatButton;
import android.util.TypedValue;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.teacher.R;

public class PrimaryButton extends AppCompatButton {

    public PrimaryButton(Context context) {
        super(context);
        applyStyle(context);
    }

    private void applyStyle(Context context) {
        // 1.文字大小：16sp，颜色：白色
        this.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        // sp2px already returns pixels, so the PX unit stops the size from being scaled a second
        // time.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 16));

        // 2.去除状态切换时的阴影动画
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStateListAnimator exists only from API 21, hence the version guard.
            this.setStateListAnimator(null);
        }

        // 3.设置形状
        StateListDrawable bg = new StateListDrawable();
        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setColor(getResources().getColor(R.color.colorPrimary));
        normalDrawable.setCornerRadius(DisplayUtils.dp2px(context, 4));
        GradientDrawable pressedDrawable = new GradientDrawable();
        pressedDrawable.setColor(getResources().getColor(R.color.colorPrimary));
        pressedDrawable.setCornerRadius(DisplayUtils.dp2px(context, 4));
        // A negative state id matches when the state is absent, so the two entries cover
        // not-pressed and pressed without overlap.
        bg.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
        bg.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        // Replaces the button's default background with the state list built above.
        this.setBackgroundDrawable(bg);
    }
}
