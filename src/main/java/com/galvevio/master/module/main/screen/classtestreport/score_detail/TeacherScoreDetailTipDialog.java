/*
 * Shows a tip dialog as wide as the screen, with a single confirm control. All settings go through
 * the nested Builder; the private constructor copies them, and they take effect only when onCreate
 * runs. onCreate sizes the window, inflates the layout, applies the cancel flags and registers
 * this dialog as the confirm view's click listener. onClick hands a confirm tap to the optional
 * DialogOnClickListener and passes the dialog along, so the caller decides whether to dismiss it;
 * onClick itself never dismisses.
 */
package com.galvevio.master.module.main.screen.classtestreport.score_detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvevio.teacher.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.view.dialogs.BaseDialog;

public class TeacherScoreDetailTipDialog extends BaseDialog implements View.OnClickListener{
    private static final String TAG = TeacherScoreDetailTipDialog.class.getSimpleName();

    private YrLogger mLogger = new YrLogger(TAG);
    private Context mContext;

    private TextView mConfirmTextView;

    private boolean isCancelable;
    private boolean isCanceledOnTouchOutside;

    private DialogOnClickListener mDialogOnClickListener;

    /**
     * Private so that instances come only from Builder.build(); the flags are only stored here
     * because they are applied in onCreate.
     */
    private TeacherScoreDetailTipDialog(Builder builder){
        super(builder.context);
        this.mContext = builder.context;
        this.isCancelable = builder.cancelable;
        this.isCanceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.mDialogOnClickListener  = builder.clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // When getWindow returns null the sizing is skipped and the dialog keeps its default
        // window size.
        if (window != null){
            //设置具体的宽度 让高度自适应
            window.getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Only the width changes, to the device's screen width; the height keeps whatever the
            // window attributes already held.
            lp.width = DeviceInfo.getScreenWidth();
            window.setAttributes(lp);
        }

        setContentView(R.layout.middle_teacher_score_detail_dialog_layout);

        // Both flags default to false unless the Builder setters were called, so by default
        // neither back nor an outside touch cancels the dialog.
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);

        // This lookup has to follow setContentView; before inflation it would return null and the
        // next line would throw.
        this.mConfirmTextView = (TextView) findViewById(R.id.teacher_score_detail_dialog_confirm);

        mConfirmTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.teacher_score_detail_dialog_confirm:
                // With no listener set, a confirm tap does nothing and the dialog stays open.
                if (mDialogOnClickListener != null){
                    mDialogOnClickListener.click(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each setter returns the Builder for chaining, and every build call makes a new dialog from
     * the current values.
     */
    public static final class Builder {

        private Context context;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;

        private DialogOnClickListener clickListener;

        public Builder(Context context){
            this.context = context;
        }

        public TeacherScoreDetailTipDialog build() {

            return new TeacherScoreDetailTipDialog(this);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setDialogClickListener(DialogOnClickListener clickListener){
            this.clickListener = clickListener;
            return this;
        }
    }

    /**
     * Receives the dialog that was tapped so the handler can dismiss it or read its state.
     */
    public interface DialogOnClickListener{

        void click(TeacherScoreDetailTipDialog dialog);

    }
}
