/*
 * Shows a full-screen-width confirm/cancel dialog configured through its Builder, with a listener
 * that can also be swapped later through a setter. onCreate makes the window background
 * transparent and as wide as the screen, inflates the layout, applies the Builder's cancel flags
 * and routes both buttons to onClick. Each tap first logs a Sensors Data event labelled with the
 * button's text, then passes the dialog to the listener, and finally reports the raw click; the
 * dialog does not dismiss itself.
 */
package com.sybelio.library.teacher_base_library.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.view.dialogs.BaseDialog;

public class MiddlePrSwitchDialog extends BaseDialog implements View.OnClickListener {

    private final Context mContext;
    private final boolean isCancelable;
    private final boolean isCanceledOnTouchOutside;
    private DialogOnClickListener mDialogOnClickListener;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons report the same event, told apart only by the label string passed here.
        if (id == R.id.tv_confirm) {
            SensorsDataAPIManager.onlineTeacher_Set_massage("确认");//神策埋点
            // With no listener the tap is still tracked twice, as the labelled event and the raw
            // click, but does nothing else.
            if (null != mDialogOnClickListener) {
                mDialogOnClickListener.onConfirm(this);
            }
        } else if (id == R.id.tv_cancel) {
            SensorsDataAPIManager.onlineTeacher_Set_massage("取消");//神策埋点
            if (null != mDialogOnClickListener) {
                mDialogOnClickListener.onCancel(this);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * onClick reads this field on each tap, so a listener set here after build or after showing
     * replaces the Builder's one from the next tap on.
     */
    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        this.mDialogOnClickListener = dialogOnClickListener;
    }

    /**
     * Public, so callers can pass a Builder directly instead of calling build; both paths yield
     * the same dialog.
     */
    public MiddlePrSwitchDialog(Builder builder) {
        super(builder.context);
        this.mContext = builder.context;
        this.isCancelable = builder.cancelable;
        this.isCanceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.mDialogOnClickListener = builder.listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // getWindow is used without a null check, so this assumes the dialog already has a window
        // when onCreate runs.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DeviceInfo.getScreenWidth();
        window.setAttributes(lp);

        setContentView(R.layout.teacher_pr_dialog);
        // Flags left unset on the Builder are false, so by default the dialog ignores the back key
        // and outside taps.
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);

        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * Only the context is required; the other fields keep Java defaults, false and null, until
     * their setters run.
     */
    public static final class Builder {

        private final Context context;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private DialogOnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public MiddlePrSwitchDialog build() {
            return new MiddlePrSwitchDialog(this);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setDialogClickListener(DialogOnClickListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public interface DialogOnClickListener {
        /**
         * 点击确认
         *
         * @param dialog
         */
        void onConfirm(MiddlePrSwitchDialog dialog);

        void onCancel(MiddlePrSwitchDialog dialog);
    }
}
