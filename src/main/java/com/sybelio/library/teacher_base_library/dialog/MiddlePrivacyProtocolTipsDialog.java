/*
 * Shows a full-width privacy reminder whose wording depends on a stored flag, and forwards its
 * button taps to the caller. A Builder collects the context, the cancel flags and two listeners,
 * and the constructor copies them. onCreate applies the window settings, inflates the layout,
 * wires confirm and cancel, then fills the text through setContent. When the flag is false, the
 * text gets a clickable, blue, non-underlined span that calls the content listener. Neither button
 * dismisses the dialog itself, so closing it is up to the listener, which receives the dialog
 * instance.
 */
package com.sybelio.library.teacher_base_library.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.view.dialogs.BaseDialog;

public class MiddlePrivacyProtocolTipsDialog extends BaseDialog implements View.OnClickListener {
    private final Context mContext;

    private final boolean isCancelable;
    private final boolean isCanceledOnTouchOutside;
    /**
     * Not final, so setDialogOnClickListener can replace it after building; when it is null,
     * button taps are only tracked.
     */
    private DialogOnClickListener mDialogOnClickListener;
    private final DialogContentOnClickListener mDialogContentOnClickListener;

    public interface DialogOnClickListener {
        void onConfirm(MiddlePrivacyProtocolTipsDialog dialog);

        void onCancel(MiddlePrivacyProtocolTipsDialog dialog);
    }

    public interface DialogContentOnClickListener {
        void clickableSpan(MiddlePrivacyProtocolTipsDialog dialog);
    }

    public MiddlePrivacyProtocolTipsDialog(Builder builder) {
        super(builder.context);
        mContext = builder.context;
        isCancelable = builder.cancelable;
        isCanceledOnTouchOutside = builder.canceledOnTouchOutside;
        mDialogOnClickListener = builder.dialogClickListener;
        mDialogContentOnClickListener = builder.contentClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The window background is cleared and the window width is set to the full screen width
        // before the layout is inflated.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DeviceInfo.getScreenWidth();
        window.setAttributes(params);
        setContentView(R.layout.teacher_privacy_protocol_warm_tips_dialog);

        // Both flags are false unless the matching Builder setters were called.
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);

        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        setContent();
    }

    /**
     * Reads views inflated in onCreate, so it expects to run after onCreate. A true flag shows
     * plain text with no link; false shows the other wording with a tappable span.
     */
    public void setContent() {
        boolean isContentA = SharedPreferencesManager.getBoolean("shared_preferences_set",
                "shared_preferences_service_protect_dialog", false);
        TextView tvContent = findViewById(R.id.tv_content);
        if (isContentA) {
            tvContent.setText("我们非常重视对你个人信息的保护，承诺严格按照《示例在线平台用户隐私保护政策》保护及处理你的信息。如果你不同意该政策，很遗憾我们将无法为你提供服务。");
        } else {
            SpannableString spannableString = new SpannableString("我们非常重视对你个人信息的保护，承诺严格按照《示例在线平台用户隐私保护政策》保护及处理你的信息。如果你不同意该政策，很遗憾我们将只能为你提供基础服务。");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View widget) {
                    if (mDialogContentOnClickListener != null) {
                        mDialogContentOnClickListener.clickableSpan(MiddlePrivacyProtocolTipsDialog.this);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Sets the span's text color and removes the default link underline each time
                    // the span is drawn.
                    ds.setColor(mContext.getResources().getColor(R.color.value_0599F6));
                    ds.setUnderlineText(false);
                }
            };
            // the span covers the "基础服务" part of the text
            spannableString.setSpan(clickableSpan, 70, 74, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan; without
            // it the span would not respond.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(spannableString);
        }
    }

    /**
     * Confirm and cancel forward to the matching listener method without dismissing the dialog;
     * taps on any other view are only tracked.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_confirm) {
            if (mDialogOnClickListener != null) {
                mDialogOnClickListener.onConfirm(this);
            }

        } else if (vId == R.id.tv_cancel) {
            if (mDialogOnClickListener != null) {
                mDialogOnClickListener.onCancel(this);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        this.mDialogOnClickListener = dialogOnClickListener;
    }

    /**
     * Fields left unset keep Java defaults: both flags false and both listeners null.
     */
    public static final class Builder {
        private final Context context;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private DialogOnClickListener dialogClickListener;
        private DialogContentOnClickListener contentClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call creates a new dialog from the Builder's current values.
         */
        public MiddlePrivacyProtocolTipsDialog build() {
            return new MiddlePrivacyProtocolTipsDialog(this);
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

        public Builder setDialogContentClickListener(DialogContentOnClickListener dialogClickListener) {
            this.contentClickListener = dialogClickListener;
            return this;
        }

    }
}
