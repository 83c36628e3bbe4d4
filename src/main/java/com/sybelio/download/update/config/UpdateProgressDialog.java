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
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows how far the new version's download has come. The cancel button hides the dialog while the
 * download goes on (its notification stays); the ok button installs the apk once it is complete.
 * Apps restyle it after onCreate through mRootView, mCancelBtn and mOkBtn.
 */
public class UpdateProgressDialog extends Dialog {

    protected View mRootView;
    protected TextView mTitleView;
    protected ProgressBar mProgressBar;
    protected TextView mProgressText;
    protected Button mCancelBtn;
    protected Button mOkBtn;

    private int progress;
    private boolean forced;
    private View.OnClickListener cancelListener;
    private View.OnClickListener okListener;

    public UpdateProgressDialog(Context context) {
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

        mTitleView = new TextView(context);
        mTitleView.setText("正在下载新版本");
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setGravity(Gravity.CENTER);
        root.addView(mTitleView);

        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        root.addView(mProgressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mProgressText = new TextView(context);
        mProgressText.setGravity(Gravity.END);
        root.addView(mProgressText);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mCancelBtn = new Button(context);
        mCancelBtn.setText("后台下载");
        mOkBtn = new Button(context);
        mOkBtn.setText("立即安装");
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(mCancelBtn, half);
        buttons.addView(mOkBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        mRootView = root;
        setContentView(root);
        setCancelable(false);

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    okListener.onClick(v);
                }
            }
        });
        showProgress();
    }

    /**
     * A forced update can't go on in the background: the cancel button is hidden.
     */
    public void setForced(boolean forced) {
        this.forced = forced;
        showProgress();
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    public void setOnOkClickListener(View.OnClickListener listener) {
        okListener = listener;
    }

    /**
     * @param progress 0 to 100; at 100 the ok button installs
     */
    public void setProgress(int progress) {
        this.progress = progress;
        showProgress();
    }

    private void showProgress() {
        if (mProgressBar == null) {
            return;
        }
        mProgressBar.setProgress(progress);
        mProgressText.setText(progress + "%");
        mOkBtn.setEnabled(progress >= 100);
        mCancelBtn.setVisibility(forced ? View.GONE : View.VISIBLE);
    }
}
