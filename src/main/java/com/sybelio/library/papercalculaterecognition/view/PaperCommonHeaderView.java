package com.sybelio.library.papercalculaterecognition.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The title bar of the gallery screens: a back button on the left (type 0), a title in the middle
 * and a text button on the right (type 1). Both buttons report to OnClickBackListener.
 */
public class PaperCommonHeaderView extends RelativeLayout {

    public interface OnClickBackListener {
        void onClickBackListener(int type);
    }

    private final TextView centerText;
    private final TextView rightText;
    private OnClickBackListener listener;

    public PaperCommonHeaderView(Context context) {
        this(context, null);
    }

    public PaperCommonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(12);
        setPadding(padding, 0, padding, 0);

        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.parseColor("#333333"));
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickBackListener(0);
            }
        });
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_LEFT);
        addView(back, backParams);

        centerText = new TextView(context);
        centerText.setTextColor(Color.parseColor("#333333"));
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerText, centerParams);

        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setGravity(Gravity.CENTER_VERTICAL);
        rightText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickBackListener(1);
            }
        });
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightText, rightParams);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setCenterText(String text) {
        centerText.setText(text);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void setRightTextEnable(boolean enable) {
        rightText.setEnabled(enable);
    }

    public void setOnClickBackListener(OnClickBackListener listener) {
        this.listener = listener;
    }
}
