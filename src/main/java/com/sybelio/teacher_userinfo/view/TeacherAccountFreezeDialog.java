/*
 * Shows a dialog with confirm and cancel buttons and two tappable tips that open the user
 * agreement and privacy pages. Instances come only from the nested Builder, which collects the
 * context, the two cancel flags and the listener. The constructor copies these into final fields,
 * and onCreate applies them after inflating the layout. One onClick handler serves all four views,
 * sending the buttons to the listener and the tips to a web view through the "main_module"
 * service.
 */
package com.sybelio.teacher_userinfo.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.config.CommonConstantData;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.logger.YrLogger;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher_userinfo.R;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class TeacherAccountFreezeDialog extends BaseDialog implements View.OnClickListener {

    private static final String                      TAG                           = TeacherAccountFreezeDialog.class.getSimpleName();

    private final YrLogger                           mLogger                       = new YrLogger(TAG);
    private final Context                            mContext;
    /**
     * May be null; both button branches check it first, so without it the buttons do nothing but
     * record the click.
     */
    private final DialogOnDoubleClickListener        mDialogOnDoubleClickListener;
    private final boolean                            isCancelable;
    private final boolean                            isCanceledOnTouchOutside;

    /**
     * Private so that the Builder is the only way to create one; the priority is always LOW.
     */
    private TeacherAccountFreezeDialog(Builder builder) {
        super(builder.context, DialogPriority.LOW);
        mContext = builder.context;
        isCancelable = builder.cancelable;
        isCanceledOnTouchOutside = builder.canceledOnTouchOutside;
        mDialogOnDoubleClickListener = builder.dialogOnDoubleClickListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Neither button branch dismisses the dialog. The two tip views pass the agreement and
        // privacy addresses from CommonConstantData to the main module's web view.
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
            ((IMainService)ServiceCenterManager.getService("main_module")).go17WebView(getContext(), CommonConstantData.userAgreementUrlOne);
        } else if (i == R.id.dialog_personal_agreement_protect_tip_tv) {
            ((IMainService)ServiceCenterManager.getService("main_module")).go17WebView(getContext(), CommonConstantData.userAgreementUrlTwo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow();
        setContentView(R.layout.teacher_privacy_protocol_dialog);
        // Both flags default to false unless the Builder set them, which leaves the dialog open on
        // back presses and outside taps.
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        // All four clickable views share this dialog's onClick, which tells them apart by id.
        findViewById(R.id.teacher_dialog_cancel_tv).setOnClickListener(this);
        findViewById(R.id.teacher_dialog_confirm_tv).setOnClickListener(this);
        findViewById(R.id.dialog_personal_agreement_service_tip_tv).setOnClickListener(this);
        findViewById(R.id.dialog_personal_agreement_protect_tip_tv).setOnClickListener(this);
    }

    public interface DialogOnDoubleClickListener {

        void confirm(TeacherAccountFreezeDialog dialog);
        void cancel(TeacherAccountFreezeDialog dialog);
    }

    /**
     * Collects the settings before the dialog exists; each setter returns the same Builder so
     * calls can be chained.
     */
    public static class Builder {

        private final Context                            context;
        private DialogOnDoubleClickListener dialogOnDoubleClickListener;
        private boolean                     cancelable;
        private boolean                     canceledOnTouchOutside;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call creates a new dialog from the Builder's current values, so one Builder can
         * produce several dialogs sharing the same listener.
         */
        public TeacherAccountFreezeDialog build() {
            return new TeacherAccountFreezeDialog(this);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setDialogOnDoubleClickListener(DialogOnDoubleClickListener onDialogOnDoubleClickListener) {
            this.dialogOnDoubleClickListener = onDialogOnDoubleClickListener;
            return this;
        }
    }
}
