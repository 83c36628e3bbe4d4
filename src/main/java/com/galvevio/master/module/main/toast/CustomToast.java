/*
 * A toast whose content is one padded TextView on a rounded background in a fixed color, shown
 * centred on screen for the short duration. Both setText overloads write to that TextView, because
 * initView replaces Toast's default view with it. The class also acts as a KeyDispatcher:
 * handleKey shows the toast for one message code and reports every other code as unhandled.
 */
package com.galvevio.master.module.main.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.StringRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.teacher.R;

public class CustomToast extends Toast implements KeyDispatcher {

    private TextView messageView;
    private Context context;

    public CustomToast(Context context) {
        super(context);
        this.context = context;
        initView();
        initStyle();

    }

    private void initView() {
        messageView = new TextView(context);

        LinearLayout.LayoutParams messageViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageView.setLayoutParams(messageViewLayoutParams);
        messageView.setIncludeFontPadding(false);
        int horizontalPadding = DisplayUtils.dp2px(context, 30);
        int verticalPadding = DisplayUtils.dp2px(context, 16);
        messageView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14));

        // messageView becomes the entire toast content, so show needs this step to have run first,
        // which the constructor ensures.
        this.setView(messageView);
    }

    private void initStyle() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DisplayUtils.dp2px(context, 15));
        gradientDrawable.setColor(Color.parseColor("#cc333333"));
        messageView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        // Corner radius and fill live on the TextView's background, so the rounding follows the
        // padded text box.
        messageView.setBackgroundDrawable(gradientDrawable);

        this.setDuration(Toast.LENGTH_SHORT);
        // Centre of the screen with no x or y offset.
        this.setGravity(Gravity.CENTER, 0, 0);
    }

    @Override
    public void setText(@StringRes int stringId) {
        messageView.setText(stringId);
    }

    @Override
    public void setText(CharSequence s) {
        messageView.setText(s);
    }

    @Override
    public boolean handleKey(int what, KeyValueStore arg1, KeyValueStore arg2) {
        // Starts as handled and is cleared only in the default branch.
        boolean ret = true;
        switch (what) {
            // Code 161 takes the value stored under key 61 of arg1 as the message and shows it;
            // arg2 is not read. That value must be a String or null, since any other type fails
            // the cast.
            case 161: {

                setText((String) arg1.get(61));
                show();

                break;
            }
            default: {
                // Returning false tells the caller that this dispatcher did not consume the code.
                ret = false;
                break;
            }
        }
        return ret;
    }
}
