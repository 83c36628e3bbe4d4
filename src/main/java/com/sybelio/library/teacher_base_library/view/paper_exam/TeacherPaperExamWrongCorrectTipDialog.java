/*
 * Implements a full-width dialog created through its nested Builder, which passes the cancel flags
 * and the click listener to the private constructor. onCreate widens the window to the screen
 * width with a transparent background, inflates the layout and applies the stored cancel flags.
 * Only a click on the confirm view reaches the listener. The listener receives the dialog itself,
 * so the caller decides whether to dismiss it; the dialog never dismisses itself.
 */
package com.sybelio.library.teacher_base_library.view.paper_exam;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.view.dialogs.BaseDialog;

public class TeacherPaperExamWrongCorrectTipDialog extends BaseDialog implements View.OnClickListener {

    private static final String TAG = TeacherPaperExamWrongCorrectTipDialog.class.getSimpleName();
    private Context mContext;
    private boolean isCancelable;
    private boolean isCanceledOnTouchOutside;
    private YrLogger mLogger = new YrLogger(TAG);
    private DialogOnClickListener mDialogOnClickListener;
    private TextView mConfirmTextView;


    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        Window win = getWindow();
        if (win != null) {
            // Zero decor padding, together with the screen-width attribute below, lets the content
            // reach both screen edges.
            win.getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = DeviceInfo.getScreenWidth();
            win.setAttributes(lp);
        }
        setContentView(R.layout.middle_teacher_paper_exam_wrong_correct_layout);
        // The builder values are applied at creation. Both default to false when the builder
        // setters are not called.
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        mConfirmTextView = (TextView) findViewById(R.id.teacher_score_detail_dialog_confirm);
        mConfirmTextView.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Clicks on other views are ignored apart from analytics tracking.
        if (view.getId() == R.id.teacher_score_detail_dialog_confirm) {
            if (mDialogOnClickListener != null) {
                mDialogOnClickListener.click(this);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }



    /**
     * Private, so Builder.build() is the only way to create the dialog.
     */
    private TeacherPaperExamWrongCorrectTipDialog(Builder builder) {
        super(builder.context);
        this.mContext = builder.context;
        this.isCancelable = builder.cancelable;
        this.isCanceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.mDialogOnClickListener = builder.dialogClickListener;
    }

    public interface DialogOnClickListener {
        void click(TeacherPaperExamWrongCorrectTipDialog dialog);
    }

    /**
     * The listener may be left unset, and then the confirm click only records analytics.
     */
    public static final class Builder {
        private Context context;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private DialogOnClickListener dialogClickListener;

        public Builder(Context context) {
            this.context = context;
        }


        public TeacherPaperExamWrongCorrectTipDialog build() {
            return new TeacherPaperExamWrongCorrectTipDialog(this);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setDialogClickListener(DialogOnClickListener dialogClickListener) {
            this.dialogClickListener = dialogClickListener;
            return this;
        }
    }

}
