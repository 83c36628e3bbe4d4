/*
 * Shows a non-cancellable alert whose message, button labels and optional web link come from
 * intent extras. onCreate looks up the views, then bindIntentExtras picks which buttons show and
 * what they say; onNewIntent repeats that binding for a new intent. The fields cancelText, okText
 * and okAction filled by that binding then decide what onClick and the back key do: the positive
 * button may open TeacherCommonWebViewActivity with okAction as its URL, and the negative button
 * sends event 5046 before closing.
 */
package com.sybelio.teacher.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sybelio.activity.BaseActivity;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.Utils;

public class AuthenticationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The activity itself, used as the context for starting the web view activity in onClick.
     */
    private Context context;

    private TextView titleText;
    private TextView messageText;
    private Button negativeButton;
    private Button positiveButton;

    private String cancelText;
    private String okText;
    private String message;
    private String okAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_authentication);

        this.context = this;

        // 不允许手动关闭
        setFinishOnTouchOutside(false);

        // Must run before bindIntentExtras, which writes into the views looked up here.
        initView();

        // 获得并绑定 intent 传入的数据
        bindIntentExtras(getIntent());

        setClickListeners();
    }

    /**
     * Rebinds the dialog to the new intent's extras; if that intent has no extras, the previous
     * labels and fields stay as they were.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 获得并绑定 intent 传入的数据
        bindIntentExtras(intent);
    }

    private void initView() {
        titleText = this.findViewById(R.id.base_alert_title_text);
        titleText.setVisibility(View.GONE);

        messageText = this.findViewById(R.id.base_custom_alert_dialog_msg_text);

        negativeButton = this.findViewById(R.id.base_custom_alert_dialog_negative_button);

        positiveButton = this.findViewById(R.id.base_custom_alert_dialog_positive_button);
    }

    /**
     * The title text is set on every call even though initView has hidden the title view. When the
     * bundle is null nothing else changes, so onClick and onKeyDown keep using values from any
     * earlier intent.
     */
    private void bindIntentExtras(Intent intent) {
        titleText.setText(getResources().getString(R.string.authentication_error));

        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            cancelText = bundle.getString("cancel_button");
            okText = bundle.getString("ok_button");
            okAction = bundle.getString("ok_button_action");
            message = bundle.getString("message");

            messageText.setText(message);

            // Four layouts: cancel, ok and action all present show both buttons; cancel present
            // without both ok and action shows only the positive button labelled with cancelText;
            // no cancel but an action shows only the positive button, labelled okText or a fixed
            // default; nothing present shows only the positive button with another fixed label.
            if (!Utils.isStringEmpty(cancelText)) {
                if (!Utils.isStringEmpty(okText) && !Utils.isStringEmpty(okAction)) {
                    negativeButton.setVisibility(View.VISIBLE);
                    negativeButton.setText(cancelText);
                    positiveButton.setText(okText);
                } else {
                    negativeButton.setVisibility(View.GONE);
                    positiveButton.setText(cancelText);
                }
            } else {
                if (!Utils.isStringEmpty(okAction)) {
                    negativeButton.setVisibility(View.GONE);
                    positiveButton.setText(!Utils.isStringEmpty(okText) ? okText : "去下载");
                } else {
                    negativeButton.setVisibility(View.GONE);
                    positiveButton.setText("知道了");
                }
            }
        }
    }

    private void setClickListeners() {
        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 取消
            case R.id.base_custom_alert_dialog_negative_button:
                // Event 5046 is sent before finish, so listeners get it while this activity is
                // still open.
                EventCenterManager.synSendEvent(
                        new EventCenterManager.EventMessage(5046));

                finish();
                break;
            // 确定
            case R.id.base_custom_alert_dialog_positive_button:
                // With an action, the web view opens with okAction as its "load_url" extra.
                if (!Utils.isStringEmpty(okAction)) {
                    Intent teacherWebViewIntent = new Intent(context, TeacherCommonWebViewActivity.class);

                    teacherWebViewIntent.putExtra("load_url", okAction);

                    context.startActivity(teacherWebViewIntent);
                }

                // The dialog closes when there is no action or there is cancel text. Example:
                // okAction set and cancelText empty opens the page and leaves this dialog open
                // underneath.
                if (Utils.isStringEmpty(okAction) || !Utils.isStringEmpty(cancelText)) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 带链接但缺少取消或确定文字时，返回键直接结束进程；其余情况忽略返回键
            if (!Utils.isStringEmpty(okAction)) {
                // The back key is always consumed. With an action and both button texts present it
                // just returns; with an action but either text missing, the process is killed.
                if (!Utils.isStringEmpty(cancelText) && !Utils.isStringEmpty(okText)) {
                    return true;
                }
                int pid = android.os.Process.myPid();

                android.os.Process.killProcess(pid);
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
