package com.galvevio.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells the teacher that the app's name has changed: a title, a short text, a button that opens
 * the details and a close button. What the buttons do is up to the OnOperaListener.
 */
public class AppNameChangeTipDialog extends Dialog {

    /** The dialog's two actions. */
    public interface OnOperaListener {
        void onCloseClick();

        void onSeeDetailBtnClick();
    }

    private OnOperaListener onOperaListener;

    public AppNameChangeTipDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
        setContentView(buildContent(context));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void setOnOperaListener(OnOperaListener onOperaListener) {
        this.onOperaListener = onOperaListener;
    }

    private View buildContent(Context context) {
        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);

        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        close.setTextColor(0xFF999999);
        close.setGravity(Gravity.END);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOperaListener != null) {
                    onOperaListener.onCloseClick();
                }
            }
        });
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(context);
        title.setText("应用名称变更");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView content = new TextView(context);
        content.setText("应用已更换新名称，账号和功能都不变。");
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.setTextColor(0xFF666666);
        content.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = dp(context, 12);
        root.addView(content, contentParams);

        TextView seeDetail = new TextView(context);
        seeDetail.setText("查看详情");
        seeDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        seeDetail.setTextColor(Color.WHITE);
        seeDetail.setGravity(Gravity.CENTER);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(0xFF2DB7F5);
        buttonBackground.setCornerRadius(dp(context, 22));
        seeDetail.setBackground(buttonBackground);
        seeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOperaListener != null) {
                    onOperaListener.onSeeDetailBtnClick();
                }
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44));
        buttonParams.topMargin = dp(context, 20);
        root.addView(seeDetail, buttonParams);
        return root;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
