/*
 * Shows a full-screen-width confirm/cancel dialog whose settings come only through its Builder.
 * The Builder collects the context, two cancel flags and a listener; the private constructor
 * copies them, and onCreate applies them after sizing the window and inflating the layout. Each
 * tap on the confirm or cancel view reaches onClick, which passes the dialog itself to the
 * listener and then reports the click to Sensors Data. The dialog never dismisses itself on a tap,
 * so closing it is left to the listener.
 */
package com.sybelio.library.teacher_base_library.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.view.dialogs.BaseDialog;

/***
 * @description 中学数学退出发布页弹窗
 */
public class MiddleMathExitPublishScreenDialog extends BaseDialog implements View.OnClickListener {

    private static final String TAG = MiddleMathExitPublishScreenDialog.class.getSimpleName();
    private YrLogger mLogger = new YrLogger(TAG);

    private Context mContext;
    private boolean isCancelable;
    private boolean isCanceledOnTouchOutside;
    /**
     * May be null; then taps are only tracked and nothing else happens.
     */
    private DialogOnDoubleClickListener mDialogOnDoubleClickListener;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks from views other than the two buttons fall through to tracking alone.
        int id = v.getId();
        if (id == R.id.teacher_dialog_confirm_tv) {
            if (null != mDialogOnDoubleClickListener) {
                mDialogOnDoubleClickListener.confirm(this);
            }
        } else if (id == R.id.teacher_dialog_cancel_tv) {
            if (null != mDialogOnDoubleClickListener) {
                mDialogOnDoubleClickListener.cancel(this);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow can return null when no window is attached; then the sizing is skipped but the
        // layout and buttons are still set up.
        if (null != window) {
            // Clearing the decor padding lets the content span the full screen width set below.
            window.getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = DeviceInfo.getScreenWidth();
            window.setAttributes(lp);
        }
        setContentView(R.layout.middle_math_exit_publish_screen_dialog);
        // Both flags are false unless set on the Builder, so by default neither the back key nor
        // an outside tap closes the dialog.
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);

        View teacherDialogCancelTv = findViewById(R.id.teacher_dialog_cancel_tv);
        teacherDialogCancelTv.setOnClickListener(this);
        View teacherDialogConfirmTv = findViewById(R.id.teacher_dialog_confirm_tv);
        teacherDialogConfirmTv.setOnClickListener(this);
    }


    /**
     * Private, so the Builder is the only way to create this dialog.
     */
    private MiddleMathExitPublishScreenDialog(Builder builder) {
        super(builder.context);
        this.mContext = builder.context;
        this.isCancelable = builder.cancelable;
        this.isCanceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.mDialogOnDoubleClickListener = builder.listener;

    }

    public static class Builder {

        private Context context;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private DialogOnDoubleClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public MiddleMathExitPublishScreenDialog build() {
            return new MiddleMathExitPublishScreenDialog(this);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }


        public Builder setDialogOnDoubleClickListener(DialogOnDoubleClickListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public interface DialogOnDoubleClickListener {
        /**
         * 点击确认
         *
         * @param dialog
         */
        void confirm(MiddleMathExitPublishScreenDialog dialog);

        void cancel(MiddleMathExitPublishScreenDialog dialog);
    }
}
