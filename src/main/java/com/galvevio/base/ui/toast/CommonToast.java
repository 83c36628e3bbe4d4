package com.galvevio.base.ui.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;

/**
 * The Math side's short centred toast: white text on a dark rounded plate. Command -2 (through
 * the UI managers) shows the text under key -1.
 */
public class CommonToast extends Toast implements ICommandReceiver {
    private final TextView messageView;

    public CommonToast(Context context) {
        super(context);
        messageView = new TextView(context);
        messageView.setIncludeFontPadding(false);
        int horizontalPadding = ResourcesManager.instance().dipToPx(30);
        int verticalPadding = ResourcesManager.instance().dipToPx(16);
        messageView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        messageView.setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(ResourcesManager.instance().dipToPx(15));
        background.setColor(Color.parseColor("#CC333333"));
        messageView.setBackground(background);
        setView(messageView);
        setDuration(Toast.LENGTH_SHORT);
        setGravity(Gravity.CENTER, 0, 0);
    }

    @Override
    public void setText(int resId) {
        messageView.setText(resId);
    }

    @Override
    public void setText(CharSequence s) {
        messageView.setText(s);
    }

    /**
     * Sets the text and returns this, for setToastText(...).show().
     */
    public CommonToast setToastText(String text) {
        setText(text);
        return this;
    }

    @Override
    public boolean receiveCommand(int command, IContainer params, IContainer result) {
        if (params != null && params.contains(-1)) {
            setText((CharSequence) params.get(-1));
        }
        show();
        return true;
    }
}
