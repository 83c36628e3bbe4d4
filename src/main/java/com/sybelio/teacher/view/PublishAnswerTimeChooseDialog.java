/*
 * Shows a confirm/cancel dialog built from the teacher_privacy_protocol_dialog layout and
 * configured through its Builder. Confirm and cancel taps are passed to a
 * DialogOnDoubleClickListener along with the dialog. Two agreement text views each open a fixed
 * agreement URL in a web view, through the main module service fetched from ServiceCenterManager.
 * The Builder stores the cancel flags and the listener, build passes them to the private
 * constructor, and onCreate applies them once the layout is set.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.config.CommonConstantData;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.logger.YrLogger;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class PublishAnswerTimeChooseDialog extends BaseDialog implements View.OnClickListener {

    private static final String TAG = PublishAnswerTimeChooseDialog.class.getSimpleName();
    private final YrLogger mLogger = new YrLogger(TAG);
    private final boolean isCancelable;
    private final boolean isCanceledOnTouchOutside;
    private final Context mContext;
    /**
     * May be null, in which case confirm and cancel taps are only tracked. Neither button
     * dismisses the dialog, so the listener decides whether to close it.
     */
    private final DialogOnDoubleClickListener mDialogOnDoubleClickListener;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.teacher_dialog_confirm_tv) {
            if (mDialogOnDoubleClickListener != null) {
                mDialogOnDoubleClickListener.confirm(this);
            }

        } else if (i == R.id.teacher_dialog_cancel_tv) {
            if (mDialogOnDoubleClickListener != null) {
                mDialogOnDoubleClickListener.cancel(this);
            }

        } else if (i == R.id.dialog_personal_agreement_service_tip_tv) {
            // The service is looked up by its module key on each tap, and each link opens its own
            // agreement URL from CommonConstantData.
            IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
            mainService.go17WebView(getContext(), CommonConstantData.userAgreementUrlOne);
        } else if (i == R.id.dialog_personal_agreement_protect_tip_tv) {
            IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
            mainService.go17WebView(getContext(), CommonConstantData.userAgreementUrlTwo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow();
        setContentView(R.layout.teacher_privacy_protocol_dialog);
        // The flags come from the Builder, whose unset fields default to false, so the dialog is
        // neither cancelable nor closed by outside touches unless these are enabled.
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        findViewById(R.id.teacher_dialog_cancel_tv).setOnClickListener(this);
        findViewById(R.id.teacher_dialog_confirm_tv).setOnClickListener(this);
        findViewById(R.id.dialog_personal_agreement_service_tip_tv).setOnClickListener(this);
        findViewById(R.id.dialog_personal_agreement_protect_tip_tv).setOnClickListener(this);
    }

    /**
     * Private, so instances are created only through Builder.build.
     */
    private PublishAnswerTimeChooseDialog(Builder builder) {
        super(builder.context, DialogPriority.LOW);
        mContext = builder.context;
        isCancelable = builder.cancelable;
        isCanceledOnTouchOutside = builder.canceledOnTouchOutside;
        mDialogOnDoubleClickListener = builder.doubleClickListener;

    }

    public interface DialogOnDoubleClickListener {
        void confirm(PublishAnswerTimeChooseDialog dialog);

        void cancel(PublishAnswerTimeChooseDialog dialog);
    }

    /**
     * Collects the context, the flags and the listener. Each setter returns the Builder for
     * chaining, and build can be called more than once to create separate dialogs with the same
     * settings.
     */
    public static class Builder {
        private final Context context;
        private DialogOnDoubleClickListener doubleClickListener;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;

        public Builder(Context context) {
            this.context = context;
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
            doubleClickListener = listener;
            return this;
        }

        public PublishAnswerTimeChooseDialog build() {
            return new PublishAnswerTimeChooseDialog(this);
        }
    }
}
