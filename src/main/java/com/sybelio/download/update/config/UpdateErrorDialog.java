package com.sybelio.download.update.config;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells that the new version's download failed. The begin button downloads again, the cancel
 * button gives up. Apps restyle it after onCreate through mRootView, mCancelBtn and mBeginBtn.
 */
public class UpdateErrorDialog extends Dialog {

    protected View mRootView;
    protected TextView mMessageView;
    protected Button mCancelBtn;
    protected Button mBeginBtn;

    private CharSequence message = "新版本下载失败，请检查网络后重试";
    private View.OnClickListener cancelListener;
    private View.OnClickListener beginListener;

    public UpdateErrorDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        mMessageView = new TextView(context);
        mMessageView.setText(message);
        mMessageView.setTextColor(Color.BLACK);
        mMessageView.setGravity(Gravity.CENTER);
        root.addView(mMessageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mCancelBtn = new Button(context);
        mCancelBtn.setText("取消");
        mBeginBtn = new Button(context);
        mBeginBtn.setText("重新下载");
        buttons.addView(mCancelBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(mBeginBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        mRootView = root;
        setContentView(root);

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        mBeginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (beginListener != null) {
                    beginListener.onClick(v);
                }
            }
        });
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        if (mMessageView != null) {
            mMessageView.setText(message);
        }
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    public void setOnBeginClickListener(View.OnClickListener listener) {
        beginListener = listener;
    }
}
