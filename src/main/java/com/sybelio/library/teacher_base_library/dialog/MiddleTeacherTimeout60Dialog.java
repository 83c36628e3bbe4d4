/*
 * Shows a full-width reminder that a limit was exceeded, with a caller-supplied prefix line and a
 * count. The Builder is the only way to create it, since the constructor is private; it carries
 * the context, the cancel flags, one listener, the prefix text and the count. onCreate sets up the
 * window, inflates the layout, binds both the close icon and the confirm text to the same listener
 * and fills the two text views. The dialog never dismisses itself, so the listener decides what
 * happens on either tap.
 */
package com.sybelio.library.teacher_base_library.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;

public class MiddleTeacherTimeout60Dialog extends BaseDialog implements View.OnClickListener {

    private static final String TAG = MiddleTeacherTimeout60Dialog.class.getSimpleName();

    /**
     * Prefix texts a caller may pass to setPrefixTextViewString.
     */
    public static final String DIALOG_TIMEOUT_PREFIX_FOR_SINGLE = "单词练习已经超过";
    public static final String DIALOG_TIMEOUT_PREFIX_FOR_HOLIDAY = "每天发布的练习不能超过";
    private Context mContext;

    private boolean isCancelable;
    private boolean isCanceledOnTouchOutside;
    private DialogOnClickListener listener;

    private ImageView mCloseImageView;
    private TextView mConfirmTextView;
    private TextView mPrefixTextView;
    private TextView mStrongRemind;

    private String mPrefixTextViewString;
    /**
     * The Builder leaves this at 0 when setStrongRemindInt is never called. Other values are shown
     * as given; for example, -5 shows "-5".
     */
    private int mStrongRemindInt;

    private YrLogger mLogger = new YrLogger(TAG);

    /**
     * Close and confirm both call the same click callback, so the listener gets no indication of
     * which view was tapped.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.dialog_timeout_close_iv) {
            if (this.listener != null) {
                listener.click(this);
            }

        } else if (id == R.id.dialog_timeout_confirm_tv) {
            if (this.listener != null) {
                listener.click(this);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();

        // getWindow can return null, in which case window setup is skipped. Zero decor padding
        // lets the window width, set to the screen width, actually span the screen.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DeviceInfo.getScreenWidth();
            window.setAttributes(params);
        }

        setContentView(R.layout.middle_teacher_timeout_dialog_layout_60);

        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);

        mCloseImageView = (ImageView) findViewById(R.id.dialog_timeout_close_iv);
        mConfirmTextView = (TextView) findViewById(R.id.dialog_timeout_confirm_tv);
        mPrefixTextView = (TextView) findViewById(R.id.dialog_timeout_prefix_tv);
        mStrongRemind = (TextView) findViewById(R.id.tv_strong_remind);

        mCloseImageView.setOnClickListener(this);
        mConfirmTextView.setOnClickListener(this);

        // A null or empty prefix keeps the layout's own text.
        if (!Utils.isStringEmpty(mPrefixTextViewString)) {
            mPrefixTextView.setText(mPrefixTextViewString);
        }
        // 0 means not set; fall back to 60
        mStrongRemind.setText(new StringBuilder().append(mStrongRemindInt == 0 ? 60 : mStrongRemindInt).append("").toString());

    }

    /**
     * Private, so instances come only from Builder.build. All values are copied once here, so
     * later Builder changes do not affect a dialog that is already built.
     */
    private MiddleTeacherTimeout60Dialog(Builder builder) {
        super(builder.context);
        mContext = builder.context;
        isCancelable = builder.cancelable;
        isCanceledOnTouchOutside = builder.canceledOnTouchOutside;
        listener = builder.dialogClickListener;
        mPrefixTextViewString = builder.prefixText;
        mStrongRemindInt = builder.strongRemindCount;
    }

    public interface DialogOnClickListener {
        void click(MiddleTeacherTimeout60Dialog dialog);
    }

    public static final class Builder {
        private Context context;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private DialogOnClickListener dialogClickListener;
        private String prefixText;
        private int strongRemindCount;

        public Builder(Context context) {
            this.context = context;
        }

        public MiddleTeacherTimeout60Dialog build() {
            return new MiddleTeacherTimeout60Dialog(this);
        }

        public Builder setCancelable(boolean isCancelable) {
            this.cancelable = isCancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
            this.canceledOnTouchOutside = isCanceledOnTouchOutside;
            return this;
        }

        public Builder setDialogListener(DialogOnClickListener dialogClickListener) {
            this.dialogClickListener = dialogClickListener;
            return this;
        }

        /**
         * A null or empty text leaves the layout's default prefix in place.
         */
        public Builder setPrefixTextViewString(String text) {
            this.prefixText = text;
            return this;
        }

        public Builder setStrongRemindInt(int count) {
            this.strongRemindCount = count;
            return this;
        }
    }
}
