package com.sybelio.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An alert page shown when the user's authentication needs attention: a title, the message (extra
 * "message") and a button (extra "button_title", else "确定") that closes it. Subclasses give their
 * own layout in initView and bind the four fields to it.
 */
public class DefaultAuthenticationActivity extends BaseActivity {

    protected TextView titleText;

    protected TextView messageText;

    protected TextView negativeButton;

    protected TextView positiveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        String buttonTitle = getIntent().getStringExtra("button_title");
        setAlertContent(buttonTitle != null ? buttonTitle : "确定", getIntent().getStringExtra("message"));
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        if (positiveButton != null) {
            positiveButton.setOnClickListener(close);
        }
        if (negativeButton != null) {
            negativeButton.setOnClickListener(close);
        }
    }

    /** A plain column of title, message and the two buttons. */
    protected void initView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        titleText = new TextView(this);
        messageText = new TextView(this);
        negativeButton = new TextView(this);
        positiveButton = new TextView(this);
        negativeButton.setVisibility(View.GONE);
        root.addView(titleText);
        root.addView(messageText);
        root.addView(negativeButton);
        root.addView(positiveButton);
        setContentView(root);
    }

    /** Shows the message and names the button that closes the page. */
    protected void setAlertContent(String btnDefaultTitle, String message) {
        if (messageText != null) {
            messageText.setText(message);
        }
        if (positiveButton != null) {
            positiveButton.setText(btnDefaultTitle);
        }
    }
}
