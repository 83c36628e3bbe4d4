package com.sybelio.library.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybelio.view.dialogs.BaseDialog;

/**
 * An alert: optional title, a message and one or two buttons. Each button runs its listener and
 * closes the dialog; cancelable says whether back or a touch outside closes it.
 */
public class CustomAlertDialog extends BaseDialog {

    private final CharSequence title;
    private CharSequence message;
    private TextView messageView;
    private String positiveText;
    private TextView positiveView;
    private final String negativeText;
    private final DialogFactory.DialogOnClickListener positiveListener;
    private final DialogFactory.DialogOnClickListener negativeListener;

    /**
     * negativeText null gives a dialog with the positive button alone.
     */
    public CustomAlertDialog(Context context, CharSequence title, CharSequence message,
                             DialogFactory.DialogOnClickListener positiveListener,
                             DialogFactory.DialogOnClickListener negativeListener,
                             boolean cancelable, String positiveText, String negativeText) {
        super(context);
        // Before any caller reaches the window (a shown dialog's decor, its background).
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.title = title;
        this.message = message;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    /**
     * Changes the message; a shown dialog shows the new one at once (the pen's update progress).
     */
    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /**
     * Changes the positive button's word; a shown dialog shows the new one at once.
     */
    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        if (positiveView != null) {
            positiveView.setText(positiveText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        root.setBackground(bg);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTextColor(0xFF333333);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, 0);
            root.addView(titleView);
        }
        messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setTextColor(0xFF666666);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(pad, pad, pad, pad);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (negativeText != null) {
            buttons.addView(button(negativeText, 0xFF999999, negativeListener));
        }
        positiveView = button(positiveText, 0xFF2E8BFF, positiveListener);
        buttons.addView(positiveView);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        setContentView(root, new ViewGroup.LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private TextView button(String text, int color, final DialogFactory.DialogOnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        return button;
    }

    private int dp(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
