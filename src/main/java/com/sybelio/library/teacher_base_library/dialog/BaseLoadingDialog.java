/*
 * Shows a low-priority loading dialog with a looping Lottie animation and an optional message
 * line. The shorter constructors fill in a default style, no message, no touch-outside cancelling
 * and a default resource name, then hand off to the full constructor, which only stores values.
 * Views are built in onCreate, and dismiss stops the animation so a closed dialog does not keep it
 * running.
 */
package com.sybelio.library.teacher_base_library.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class BaseLoadingDialog extends BaseDialog {

    // gif 资源文件名
    private final String mGifResourceName;
    private final boolean mIsCancelableOnTouchOut;
    private final Context mContext;
    private final String mProgressDialogMsg;
    private TextView mLoadingDialogMsgTextView;
    private LottieAnimationView mLottieAnimationView;

    public BaseLoadingDialog(Context context) {
        this(context, R.style.loading_dialog, null, false, "default_normal_load.gif",null);
    }

    public BaseLoadingDialog(Context context, String progressDialogMsg, DialogInterface.OnCancelListener cancelListener) {
        this(context, R.style.loading_dialog, progressDialogMsg, false, "default_normal_load.gif", cancelListener);
    }

    public BaseLoadingDialog(Context context, int theme, String progressDialogMsg, DialogInterface.OnCancelListener cancelListener) {
        this(context, theme, progressDialogMsg, false, "default_normal_load.gif", cancelListener);
    }

    /**
     * Stores settings only; the layout and animation are deferred to onCreate, which runs when the
     * dialog is first shown.
     */
    public BaseLoadingDialog(Context context, int theme, String progressDialogMsg, boolean cancelable, String resourceName, DialogInterface.OnCancelListener cancelListener) {
        super(context, theme, DialogPriority.LOW);
        mContext = context;
        mProgressDialogMsg = progressDialogMsg;
        // This flag only feeds setCanceledOnTouchOutside in onCreate; back-key cancelling is not
        // changed here.
        mIsCancelableOnTouchOut = cancelable;
        mGifResourceName = resourceName;

        // A null listener leaves any existing cancel listener in place.
        if (cancelListener != null) {
            setOnCancelListener(cancelListener);
        }
    }

    @Override
    public void cancel() {
        // Android's Dialog.cancel calls dismiss, so the animation cleanup in dismiss also runs on
        // cancel.
        super.cancel();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The view is null until onCreate runs, so dismissing a dialog that was never shown skips
        // the cleanup.
        if (mLottieAnimationView != null && mLottieAnimationView.isAnimating()) {
            mLottieAnimationView.cancelAnimation();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_loading_layout);
        setCanceledOnTouchOutside(mIsCancelableOnTouchOut);
        mLottieAnimationView = (LottieAnimationView) findViewById(R.id.loading_view_gif);
        // 从头重复，无限循环
        mLottieAnimationView.setRepeatMode(1);
        mLottieAnimationView.setRepeatCount(-1);
        mLottieAnimationView.setAnimation("logo_yq.json");
        mLottieAnimationView.playAnimation();

        mLoadingDialogMsgTextView = (TextView) findViewById(R.id.loading_view_text);

        // A null or empty message leaves the layout's own text in the view.
        if (!Utils.isStringEmpty(mProgressDialogMsg)) {
            mLoadingDialogMsgTextView.setText(mProgressDialogMsg);
        }

        // The context must be an Activity: any other Context makes this cast throw
        // ClassCastException when the dialog is first created.
        setOwnerActivity((Activity) mContext);
    }

    @Override
    public void show() {
        super.show();
    }
}
