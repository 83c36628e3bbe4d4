/*
 * Shows a full-width tip dialog with one confirm view, and passes a click on that view to a
 * listener the caller supplies. Callers set cancelability, cancel-on-outside-touch and the
 * listener on the nested Builder, then call build(). build() hands the builder to the private
 * constructor, which copies the values into final fields. The window setup, the layout and the two
 * flags are applied later, in onCreate, when the dialog is first shown. Each click reaches the
 * analytics helper after the listener has run.
 */
package com.sybelio.teacher.score_detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.R;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.view.dialogs.BaseDialog;

public class TeacherScoreDetailTipDialog extends BaseDialog implements View.OnClickListener {

    private static final String TAG = TeacherScoreDetailTipDialog.class.getSimpleName();

    private final Context mContext;
    /**
     * Both flags are copied from the Builder but only applied in onCreate, so they stay false when
     * the matching builder setters are never called.
     */
    private final boolean isCancelable;
    private final boolean isCanceledOnTouchOutside;
    private final DialogOnClickListener mDialogOnClickListener;

    private final YrLogger mLogger = new YrLogger(TAG);
    private TextView mConfirmTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Zero decor padding, a transparent background and a width equal to the screen width
            // together let the layout span the full screen width; the width change takes effect
            // only once setAttributes is called.
            window.getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = DeviceInfo.getScreenWidth();
            window.setAttributes(lp);
        }

        setContentView(R.layout.middle_teacher_score_detail_dialog_layout);

        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);

        // This lookup only finds the view after setContentView has inflated the layout, so the
        // order of these two steps matters.
        mConfirmTextView = findViewById(R.id.teacher_score_detail_dialog_confirm);
        mConfirmTextView.setOnClickListener(this);
    }

    private TeacherScoreDetailTipDialog(Builder builder) {
        super(builder.context);
        this.mContext = builder.context;
        this.isCancelable = builder.cancelable;
        this.isCanceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.mDialogOnClickListener = builder.dialogClickListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the confirm view triggers the listener. The dialog does not dismiss itself here, so
        // closing it is left to the listener; with no listener set, a click is only tracked.
        if (v.getId() == R.id.teacher_score_detail_dialog_confirm) {
            if (mDialogOnClickListener != null) {
                mDialogOnClickListener.click(TeacherScoreDetailTipDialog.this);
            }
        }
        // Tracking runs after the id check, for every click routed to this method.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Receives the dialog itself, so the callback can act on it, for example to dismiss it.
     */
    public interface DialogOnClickListener {
        void click(TeacherScoreDetailTipDialog dialog);
    }

    /**
     * Collects the settings through chained setters, each returning the same builder. Every call
     * to build() creates a new dialog, and all dialogs built from one builder share its listener.
     */
    public static final class Builder {
        private final Context context;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private DialogOnClickListener dialogClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public TeacherScoreDetailTipDialog build() {
            return new TeacherScoreDetailTipDialog(this);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceled) {
            this.canceledOnTouchOutside = canceled;
            return this;
        }

        public Builder setDialogClickListener(DialogOnClickListener dialogClickListener) {
            this.dialogClickListener = dialogClickListener;
            return this;
        }

    }
}
