/*
 * Shows a full-width confirm/cancel dialog whose texts, cancel behaviour and click listener are
 * set through the nested Builder. The Builder only gathers values. build() passes it to the
 * private constructor, which copies the values into the dialog. onCreate, which runs when the
 * dialog is first shown, then applies them to the window and the inflated layout. Button taps go
 * through onClick to the DialogOnDoubleClickListener, which receives the dialog itself so it can
 * act on it or dismiss it.
 */
package com.sybelio.library.teacher_base_library.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.view.dialogs.BaseDialog;

public class ParentAccountFreezeTipDialog extends BaseDialog implements View.OnClickListener {
    private static final String TAG = ParentAccountFreezeTipDialog.class.getSimpleName();
    private YrLogger mLogger = new YrLogger(TAG);

    private Context mContext;
    private String mTitle;
    private String mContent;
    private String mCancel;
    private String mConfirm;
    private boolean isCancelable;
    private boolean isCanceledOnTouchOutside;
    /**
     * Optional; when it is null, button taps do nothing beyond the click tracking.
     */
    private DialogOnDoubleClickListener mDialogOnDoubleClickListener;

    /**
     * Dispatches by view id, so only the two buttons wired in onCreate reach the listener, and the
     * dialog is not dismissed here. The tracking call runs after dispatch for every click,
     * including ids that match neither button.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.teacher_dialog_confirm_tv) {
            if (mDialogOnDoubleClickListener != null) {
                mDialogOnDoubleClickListener.confirm(this);
            }
        } else if (view.getId() == R.id.teacher_dialog_cancel_tv) {
            if (mDialogOnDoubleClickListener != null) {
                mDialogOnDoubleClickListener.cancel(this);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero decor padding and a transparent background let the layout's own drawable show edge
        // to edge. Setting the attribute width to the screen width stretches the dialog across the
        // whole screen instead of using the default dialog width.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = DeviceInfo.getScreenWidth();
            dialogWindow.setAttributes(lp);
        }
        // The layout must be set before the findViewById calls below, or those lookups find
        // nothing.
        setContentView(R.layout.middle_teacher_account_freeze_tip_dialog_layout);

        // Applied from the values copied at construction. The Builder booleans default to false,
        // so a dialog built without calling these setters cannot be dismissed by back or by an
        // outside tap.
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);

        findViewById(R.id.teacher_dialog_cancel_tv).setOnClickListener(this);
        findViewById(R.id.teacher_dialog_confirm_tv).setOnClickListener(this);
        // Each text is replaced only when it is non-empty. Null or empty values, as left by the
        // one-argument Builder constructor, keep whatever text the layout defines.
        if (StringUtil.isNotEmpty(mTitle)) {
            TextView titleTv = (TextView) findViewById(R.id.teacher_dialog_title);
            titleTv.setText(mTitle);
        }
        if (StringUtil.isNotEmpty(mContent)) {
            TextView contentTv = (TextView) findViewById(R.id.teacher_dialog_content);
            contentTv.setText(mContent);
        }
        if (StringUtil.isNotEmpty(mCancel)) {
            TextView cancelTv = (TextView) findViewById(R.id.teacher_dialog_cancel_tv);
            cancelTv.setText(mCancel);
        }
        if (StringUtil.isNotEmpty(mConfirm)) {
            TextView confirmTv = (TextView) findViewById(R.id.teacher_dialog_confirm_tv);
            confirmTv.setText(mConfirm);
        }
    }

    /**
     * Reachable only through Builder.build(); copies the builder's values, so changing the builder
     * later does not affect a dialog already built.
     */
    private ParentAccountFreezeTipDialog(Builder builder) {
        super(builder.context);
        this.mContext = builder.context;
        this.isCancelable = builder.cancelable;
        this.isCanceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.mDialogOnDoubleClickListener = builder.dialogOnDoubleClickListener;
        this.mTitle = builder.title;
        this.mContent = builder.content;
        this.mCancel = builder.cancelText;
        this.mConfirm = builder.confirmText;
    }

    /**
     * Collects the dialog's settings; the setters return the builder so calls can be chained
     * before build(). Texts can only be supplied through the five-argument constructor.
     */
    public static class Builder {
        private Context context;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private DialogOnDoubleClickListener dialogOnDoubleClickListener;
        private String title;
        private String content;
        private String cancelText;
        private String confirmText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, String title, String content, String calcelText, String confirmText) {
            this.context = context;
            this.title = title;
            this.content = content;
            this.cancelText = calcelText;
            this.confirmText = confirmText;
        }

        public ParentAccountFreezeTipDialog build() {
            return new ParentAccountFreezeTipDialog(this);
        }

        public Builder setCancelable(boolean isCancelable) {
            this.cancelable = isCancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
            this.canceledOnTouchOutside = isCanceledOnTouchOutside;
            return this;
        }

        public Builder setDialogOnDoubleClickListener(DialogOnDoubleClickListener listener) {
            this.dialogOnDoubleClickListener = listener;
            return this;
        }
    }

    /**
     * Callback for the two buttons; each method receives the dialog whose button was tapped.
     */
    public interface DialogOnDoubleClickListener {
        void confirm(ParentAccountFreezeTipDialog teacherBaseDialog);
        void cancel(ParentAccountFreezeTipDialog yrDialog);
    }
}
