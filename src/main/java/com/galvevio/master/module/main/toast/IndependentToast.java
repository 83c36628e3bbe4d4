package com.galvevio.master.module.main.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.model.IContainer;

/**
 * A toast built anew for each message (MainToastFactory hands out a new one per call), so it does
 * not replace a message another toast is still showing. Command 533 shows the text under key -1.
 */
public class IndependentToast extends Toast implements ICommandReceiver {

    private TextView messageView;
    private Context context;

    public IndependentToast(Context context) {
        super(context);
        this.context = context;
        initView();
        initStyle();
    }

    private void initView() {
        messageView = new TextView(context);
        messageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageView.setIncludeFontPadding(false);
        int horizontalPadding = dp(context, 30);
        int verticalPadding = dp(context, 16);
        messageView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        this.setView(messageView);
    }

    private void initStyle() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(dp(context, 15));
        gradientDrawable.setColor(Color.parseColor("#cc333333"));
        messageView.setTextColor(Color.WHITE);
        messageView.setBackgroundDrawable(gradientDrawable);
        this.setDuration(Toast.LENGTH_SHORT);
        this.setGravity(Gravity.CENTER, 0, 0);
    }

    @Override
    public void setText(CharSequence s) {
        messageView.setText(s);
    }

    @Override
    public boolean receiveCommand(int command, IContainer params, IContainer result) {
        if (command == 533) {
            setText((String) params.get(-1));
            show();
            return true;
        }
        return false;
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
