/*
 * Shows a consent dialog whose text links to the user service agreement and the privacy policy,
 * plus an operator-specific terms link when an operator code is given. onCreate inflates the
 * layout, then initView wires the buttons and stores the text view, then one of the two
 * setProtocol overloads fills that view with a styled SpannableString. Each link opens its page
 * through showProtocol. The yes and no buttons only forward to the HintDialogListener.
 */
package com.sybelio.teacher_userinfo.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.config.CommonConstantData;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.teacher_userinfo.R;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;

public class CommonAgreementConfirmDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Callbacks for the two buttons; onClick calls them without dismissing the dialog, so any
     * closing is up to the implementer.
     */
    public interface HintDialogListener {
        void yesListener();
        void noListener();
    }

    private final Context context;
    private       TextView       textView;
    private       TextView       btn_no;
    private       TextView       btn_yes;

    private final HintDialogListener mDialogListener;

    /**
     * Chooses the text builder in onCreate: an empty value gives two links, while "CM", "CU" or
     * "CT" adds a third operator terms link.
     */
    private final String             operator;

    public CommonAgreementConfirmDialog(Context context, String operator, HintDialogListener listener) {
        super(context, R.style.SimpleDialogTheme);
        this.context = context;
        this.operator = operator;
        this.mDialogListener = listener;
    }

    /**
     * Builds a 24-character text: a 10-character prompt, then two 7-character link labels, each
     * ending with a separator.
     */
    private void setProtocol() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("请阅读并确认是否同意");
        stringBuilder.append("用户服务协议、");
        stringBuilder.append("隐私保护政策、");
        SpannableString span = new SpannableString(stringBuilder);
        ClickableSpan service = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                String url = MiddleTeacherConfig.wwwHost + CommonConstantData.userAgreementUrlOne;
                showProtocol(url, "用户服务协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            // Not calling super skips ClickableSpan's default link colour and underline, so the
            // ForegroundColorSpan blue shows without an underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //取消下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan protect = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                String url = MiddleTeacherConfig.wwwHost + CommonConstantData.userAgreementUrlTwo;
                showProtocol(url, "隐私保护政策");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //取消下划线
                ds.setUnderlineText(false);
            }
        };

        // 设置部分文字的颜色
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#2384FF")), 10, span.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        // The prompt occupies indexes 0 to 9, so the blue colour runs from 10 to the end, the
        // service link covers 10 to 17 and the privacy link covers 17 to 24.
        span.setSpan(service, 10, 17, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(protect, 17, span.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(span);
        // A transparent highlight keeps a tapped link from drawing a coloured background.
        textView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
    }

    /**
     * Must run after setContentView, because findViewById needs the inflated layout and
     * setProtocol relies on the textView stored here.
     */
    public void initView() {
        textView = findViewById(R.id.contentText);
        btn_no = findViewById(R.id.btn_no);
        btn_no.setOnClickListener(this);
        btn_yes = findViewById(R.id.btn_yes);
        btn_yes.setOnClickListener(this);
    }

    /**
     * Routes by view id, and ids other than the two buttons only reach the analytics call; a null
     * listener turns both buttons into no-ops.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_yes) {
            if (mDialogListener != null) {
                mDialogListener.yesListener();
            }

        } else if (id == R.id.btn_no) {
            if (mDialogListener != null) {
                mDialogListener.noListener();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must exist before initView looks up views, and initView
        // must run before either setProtocol overload touches textView.
        super.setContentView(R.layout.dialog_one_key_login);
        initView();
        if (Utils.isStringEmpty(operator)) {
            setProtocol();
        } else {
            setProtocol(operator);
        }
    }

    /**
     * Opens the "yq_web" route with the page title and address as extras, navigating from the
     * dialog's context.
     */
    public void showProtocol(String url, String title) {
        YQRouter.getIntance()
                .build("yq_web")
                .withString("key_title", title)
                .withString("load_url", url)
                .navigation(context);
    }

    /**
     * Same layout as setProtocol(), plus a fourth span for the operator terms, which are chosen by
     * exact match on the operator code.
     */
    private void setProtocol(String operator) {
        // Both stay "" when the code matches none of the three, so the text stays 24 characters
        // and the operator link starts and ends at 24.
        String url = "";
        String protocolName = "";
        // 根据运营商选择对应的认证服务条款
        if (Utils.isStringEquals("CM", operator)) {
            protocolName = "中国移动认证服务条款";
            url = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (Utils.isStringEquals("CU", operator)) {
            protocolName = "联通统⼀认证服务条款";
            url = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
        } else if (Utils.isStringEquals("CT", operator)) {
            protocolName = "天翼账号服务与隐私协议";
            url = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("请阅读并确认是否同意");
        stringBuilder.append("用户服务协议、");
        stringBuilder.append("隐私保护政策、");
        stringBuilder.append(protocolName);
        SpannableString span = new SpannableString(stringBuilder);
        // url is reassigned above, so the anonymous span needs this effectively final copy to
        // capture it.
        String protocolUrl = url;
        ClickableSpan carrier = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                String url = protocolUrl;
                // Operator pages are opened with an empty title.
                showProtocol(url, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //取消下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan service = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                String url = MiddleTeacherConfig.wwwHost + CommonConstantData.userAgreementUrlOne;
                showProtocol(url, "用户服务协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //取消下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan protect = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                String url = MiddleTeacherConfig.wwwHost + CommonConstantData.userAgreementUrlTwo;
                showProtocol(url, "隐私保护政策");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //取消下划线
                ds.setUnderlineText(false);
            }
        };

        // 设置部分文字的颜色
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#2384FF")), 10, span.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        // The service and privacy spans now get fixed ends of 17 and 24, because the text
        // continues past 24 with the operator terms name.
        span.setSpan(service, 10, 17, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(protect, 17, 24, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        // The operator link spans the appended name, e.g. a 10-character name gives indexes 24 to
        // 34.
        span.setSpan(carrier, 24, span.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(span);
        textView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
    }
}
