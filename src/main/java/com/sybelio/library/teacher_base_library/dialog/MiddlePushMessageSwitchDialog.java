/*
 * Shows a full-width dialog about the push-message setting and reports the user's choice. A
 * Builder gathers the context, the cancel flags and a listener. onCreate clears the window
 * background, widens the window to the screen, inflates the layout and wires confirm and cancel.
 * Each button first logs an analytics event with the chosen label, then calls the listener, which
 * gets the dialog and has to dismiss it itself.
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

public class MiddlePushMessageSwitchDialog extends BaseDialog implements View.OnClickListener {
    private Context mContext;
    private boolean isCancelable;
    private boolean isCanceledOnTouchOutside;
    /**
     * May be null, or replaced later via setDialogOnClickListener. It is read at click time, so a
     * change made after showing takes effect on the next tap.
     */
    private DialogOnClickListener mDialogOnClickListener;


    public interface DialogOnClickListener {
        void onConfirm(MiddlePushMessageSwitchDialog dialog);

        void onCancel(MiddlePushMessageSwitchDialog dialog);
    }

    public MiddlePushMessageSwitchDialog(Builder builder) {
        super(builder.context);
        mContext = builder.context;
        isCancelable = builder.cancelable;
        isCanceledOnTouchOutside = builder.canceledOnTouchOutside;
        mDialogOnClickListener = builder.dialogClickListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_confirm) {
            // The event is logged before the listener runs, and it is logged even when the
            // listener is null.
            SensorsDataAPIManager.onlineTeacher_Set_massage("确认");
            if (mDialogOnClickListener != null) {
                mDialogOnClickListener.onConfirm(this);
            }

        } else if (vId == R.id.tv_cancel) {
            SensorsDataAPIManager.onlineTeacher_Set_massage("取消");
            if (mDialogOnClickListener != null) {
                mDialogOnClickListener.onCancel(this);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DeviceInfo.getScreenWidth();
        window.setAttributes(params);
        setContentView(R.layout.teacher_push_message_dialog);

        // Both flags come from the Builder and are false unless set there.
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);

        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        this.mDialogOnClickListener = dialogOnClickListener;
    }

    /**
     * Unset fields keep Java defaults: not cancelable, not closable by an outside tap, and no
     * listener.
     */
    public static final class Builder {
        private Context context;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private DialogOnClickListener dialogClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public MiddlePushMessageSwitchDialog build() {
            return new MiddlePushMessageSwitchDialog(this);
        }

        public Builder setCancelable(boolean isCancelable) {
            this.cancelable = isCancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
            this.canceledOnTouchOutside = isCanceledOnTouchOutside;
            return this;
        }

        public Builder setDialogClickListener(DialogOnClickListener dialogClickListener) {
            this.dialogClickListener = dialogClickListener;
            return this;
        }

    }
}
