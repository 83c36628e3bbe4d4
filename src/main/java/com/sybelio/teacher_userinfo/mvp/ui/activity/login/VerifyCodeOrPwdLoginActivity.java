/*
 * Runs the teacher login screen, where one layout switches between SMS verification-code login
 * (mode 0) and password login (mode 1) through switchLoginMode. The base activity's initView2 sets
 * the screen up in order: initView finds the views, initData configures the inputs and picks the
 * starting mode from the launching intent, and bindTextWatchers adds the listeners that enable
 * loginButton only for usable input. onClick routes every tap; login and other login both need the
 * agreement box selected or confirmed in a dialog before doLogin passes the input to the
 * presenter. The presenter answers through loadSuccess, loadError and setInitAccountPwdInfo, and
 * loadError picks a toast or dialog from the error string.
 */
package com.sybelio.teacher_userinfo.mvp.ui.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.config.CommonConstantData;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.ClearEditText;
import com.sybelio.library.teacher_base_library.view.SoftKeyBoardSatusView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher_userinfo.R;
import com.sybelio.teacher_userinfo.mvp.contract.LoginContract;
import com.sybelio.teacher_userinfo.mvp.presenter.LoginPresenter;
import com.sybelio.teacher_userinfo.mvp.ui.activity.register.NewUserRegistActivity;
import com.sybelio.teacher_userinfo.view.CommonAgreementConfirmDialog;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the contract's view for LoginPresenter, the click listener for its own widgets and the
 * header's back listener, so all callbacks land on one instance and share its fields.
 */
public class VerifyCodeOrPwdLoginActivity extends MVPActivity<LoginContract.Presenter, LoginContract.View> implements LoginContract.View, View.OnClickListener, TeacherCommonHeaderView.OnClickBackListener {
    /**
     * Number of taps on modeTitleText that opens the network-check tool; headClickCount goes back
     * to zero once it is reached.
     */
    private static final int CLICK_LIMIT = 5;
    /**
     * From this many "wrong user name or password" replies on, a dialog offering SMS login or
     * password reset replaces the plain toast.
     */
    private static final int MAX_FAIL_COUNT = 4;
    private final boolean ready = true;
    /**
     * Kept in a field so the anonymous listeners can dismiss it; a new dialog is assigned each
     * time one is needed.
     */
    private CommonAgreementConfirmDialog agreementDialog;

    private int headClickCount;
    private int loginType; // 0：验证码登录，1：密码登录
    /**
     * Replaced by switchLoginMode on every mode change, so its text matches the current mode;
     * showLoading and both load callbacks act on whichever instance is current.
     */
    private Dialog loadingDialog;
    private TextView agreementBox;
    private TextView agreementText;
    private TextView otherLoginText;
    private SoftKeyBoardSatusView keyboardStatusView;
    private ScrollView scrollView;

    private TextView modeTitleText;
    private ClearEditText accountInput;
    private RelativeLayout passwordContainer;
    private ClearEditText passwordInput;
    private RelativeLayout codeContainer;
    private ClearEditText codePhoneInput;
    private TextView forgetPwdText;
    private View gap2View;
    private TextView loginButton;
    private TextView switchModeText;
    private TextView registerText;
    /**
     * Only grows during this activity's life, so every matching failure from the fourth on shows
     * the dialog.
     */
    private int pwdFailCount = 0; // 密码登录错误次数

    /**
     * Password mode is only the starting value; initData overwrites it from the intent, where a
     * missing "key_type" extra gives 0.
     */
    public VerifyCodeOrPwdLoginActivity() {
        headClickCount = 0;
        loginType = 1;
    }

    /**
     * Reached from the register link and from the unregistered-number dialog in loadError; logs a
     * registration analytics event after starting the page.
     */
    private void showRegisterPage() {
        startActivity(new Intent(VerifyCodeOrPwdLoginActivity.this, NewUserRegistActivity.class));
        SensorsDataAPIManager.onlineTeacherRegLogRegister("注册");
    }

    // 初始化数据，设置数字键盘样式
    private void initData() {
        Intent intent = getIntent();

        accountInput.setHint(R.string.teacher_login_phone_num_alert);
        // Numeric keyboard and a 16-character cap for the account used in password mode.
        accountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        accountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});

        passwordInput.setHint(R.string.teacher_login_password_tip);
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});

        codePhoneInput.setHint(R.string.teacher_login_phone_num_tip);
        codePhoneInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // 13 characters are 11 digits plus the two spaces the 3-4-4 formatter inserts, e.g. "123
        // 4567 8901".
        codePhoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});

        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "请求数据中...");

        // Runs after initView, so any view callback the presenter makes while reading the intent
        // finds the fields already assigned.
        presenter.initData(intent);

        // 重置登录会话
        SharedPreferencesManager.putString(
                "shared_preferences_set",
                "login_session_key",
                ""
        );

        //设置登录模式
        loginType = intent.getIntExtra("key_type", 0);
        // Runs last so the mode's visibility and button state are applied to fully configured
        // inputs; this also replaces the loading dialog created above.
        switchLoginMode(loginType);
    }

    private void initView() {
        TeacherCommonHeaderView headerView = (TeacherCommonHeaderView) getView(R.id.teacher_login_guide);
        // Hides header image 0 and blanks the center text; the back listener finishes the activity
        // for index 0.
        headerView.setImageVisible(0, View.INVISIBLE);
        headerView.setSegmentViewVisible(false);
        headerView.setOnClickBackListener(this);
        headerView.setCenterTextSize(17.0f);
        headerView.setCenterText("");

        scrollView = (ScrollView) getView(R.id.teacher_login_scroll_view);
        keyboardStatusView = (SoftKeyBoardSatusView) getView(R.id.teacher_login_listen_view);
        modeTitleText = (TextView) getView(R.id.teacher_login_image_head);
        accountInput = (ClearEditText) getView(R.id.edt_teacher_login_psd_type_phone);
        passwordContainer = (RelativeLayout) getView(R.id.rl_teacher_login_psd_type_password);
        passwordInput = (ClearEditText) getView(R.id.edt_teacher_login_psd_type_password);
        forgetPwdText = (TextView) getView(R.id.tv_teacher_login_psd_type_forget);
        forgetPwdText.setText("忘记密码");
        gap2View = getView(R.id.view_gap2);
        codeContainer = (RelativeLayout) getView(R.id.rl_teacher_login_verification_code_type_phone);
        codePhoneInput = (ClearEditText) getView(R.id.edt_teacher_login_verification_code_type_phone);
        loginButton = (TextView) getView(R.id.teacher_login_btn_login);
        switchModeText = (TextView) getView(R.id.teacher_vertify_code_login_btn);
        otherLoginText = findViewById(R.id.teacher_btn_temporary_marking_account);
        otherLoginText.setText("其他登录");

        registerText = (TextView) getView(R.id.teacher_login_btn_register);
        // The register link gets its listener here, while the remaining buttons get theirs in
        // bindTextWatchers.
        registerText.setOnClickListener(this);

        agreementBox = findViewById(R.id.agreementBtn);
        agreementText = findViewById(R.id.agreementClick);
        // agreementBox works as a checkbox through its selected state, which onClick reads before
        // any login; agreementText needs no listener because its clickable spans handle taps.
        agreementBox.setOnClickListener(this);

        // 设置文字
        initAgreementText();

    }


    /**
     * 设置协议的高亮部分
     */
    private void initAgreementText() {
        // The prefix "我已阅读并同意" is 7 characters and "用户服务协议、" is 7 more, which gives the span
        // bounds below: 7 to 14 for the user agreement and 14 to the end for the privacy policy.
        String agreementContent = "我已阅读并同意" + "用户服务协议、" + "用户隐私保护政策";
        SpannableString spannableString = new SpannableString(agreementContent);
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Gives the link the same color as the ForegroundColorSpan and removes the default
                // underline.
                ds.setColor(0xFF007AFF);
                ds.setUnderlineText(false);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // The protocol path is appended to the base URL, and showProtocol then adds the
                // app version query.
                String websiteUrl = MiddleTeacherConfig.PROTOCOL_BASE_URL + CommonConstantData.USER_AGREEMENT_PATH;
                showProtocol(websiteUrl, "用户服务协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xFF007AFF);
                ds.setUnderlineText(false);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                String websiteUrl = MiddleTeacherConfig.PROTOCOL_BASE_URL + CommonConstantData.PRIVACY_POLICY_PATH;
                showProtocol(websiteUrl, "隐私保护政策");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        // Colors both link ranges in one span from index 7 to the end; the "我已阅读并同意" prefix keeps
        // the default text color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#007aff")), 7, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userAgreement, 7, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicy, 14, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // ClickableSpan taps only fire with LinkMovementMethod set; the transparent highlight
        // hides the press background on the tapped link.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(spannableString);
        agreementText.setHighlightColor(getResources().getColor(android.R.color.transparent));

    }

    @Override
    public void loadError(String str) {
        // loadError，刷新loading状态
        if ((null != loadingDialog) && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }


        // Strings without "remainingCount" are matched against exact server messages, with
        // anything else shown as a toast; strings with it are parsed as JSON in the else branch.
        if (Utils.isStringEmpty(str) || !str.contains("remainingCount")) { // 非出错次数返回
            if (Utils.isStringEquals("此手机号未注册(400)", str)) {
                // The number in the message comes from the SMS-mode phone field with spaces
                // removed; the first button opens registration and the second clears that field
                // for another number.
                TeacherBaseDialog baseDialog = BaseCustomDialog.getAlertDialog(this, String.format("手机号%s尚未注册,点击“继续注册”将会注册为中学教师账号", codePhoneInput.getTextWithoutSpace()), "", new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        showRegisterPage();
                    }
                }, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        codePhoneInput.setText("");
                    }
                }, true, "继续注册", "换个手机号", 0, R.layout.teacher_base_dialog_with_x_layout);
                baseDialog.setShowCloseBtn();
                baseDialog.show();
            }else  if (Utils.isStringEquals("用户名或密码错误!(400)", str)) {

                // 密码错误次数达到上限时，推荐使用验证码或者找回密码
                pwdFailCount++;
                // Example: the first three failures each show a toast, and the fourth and every
                // later one show this dialog.
                if (pwdFailCount >= MAX_FAIL_COUNT) { // 达到4次
                    TeacherBaseDialog baseDialog = BaseCustomDialog.getAlertDialog(this, "登录失败，建议您使用验证码登录或找回密码", "", new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            // Only changes the mode; pwdFailCount keeps its value.
                            switchLoginMode(0); // 验证码登录的方式
                        }
                    }, new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            Intent intent1 = new Intent(VerifyCodeOrPwdLoginActivity.this, ResetPwdActivity.class);
                            startActivity(intent1);
                        }
                    }, false, "验证码登录", "找回密码", 0, R.layout.teacher_base_dialog_with_x_layout);
                    baseDialog.setShowCloseBtn();
                    baseDialog.show();
                } else {
                    YQZYToast.getCustomToast("用户名或密码错误", true).show();
                }
            } else {
                YQZYToast.getCustomToast(str, true).show();
            }
        } else {
            try {
                // 解析剩余登录尝试次数
                String substring = str.substring(0, str.length() - 5);
                JSONObject jsonObject = new JSONObject(substring);
                // A missing key throws JSONException, which is caught below; then only a stack
                // trace is printed and the user sees nothing.
                int remainingCount = jsonObject.getInt("remainingCount");
                int remainingMinute = jsonObject.getInt("remainingMinute");

                // Example: remainingCount 3 gives "only 3 attempts left", 1 adds a suggestion to
                // reset the password, and 0 or below shows the reset dialog.
                if (remainingCount > 1) {
                    YQZYToast.getCustomToast(String.format("登录失败，您仅剩余%s次尝试登录机会", remainingCount), true).show();
                } else if (remainingCount == 1) {
                    YQZYToast.getCustomToast(String.format("您仅剩下%s次尝试登录机会，建议您找回密码", remainingCount), true).show();
                } else {
                    // The dialog body is just the remainingMinute value turned into text, and it
                    // has a single button that opens password reset.
                    TeacherBaseDialog baseDialog = BaseCustomDialog.getAlertDialog(this, remainingMinute + "", "", new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            Intent intent1 = new Intent(VerifyCodeOrPwdLoginActivity.this, ResetPwdActivity.class);
                            startActivity(intent1);
                            SensorsDataAPIManager.onlineTeacherRegLogfindPassord("找回密码");
                        }
                    }, null, true, "找回密码", "", 9999, R.layout.teacher_base_dialog_with_x_layout);
                    baseDialog.setShowCloseBtn();
                    baseDialog.show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void loadSuccess() {
        // loadSuccess，刷新loading状态
        if ((null != loadingDialog) && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Dispatches on view id; whatever branch runs, the click is reported to analytics at the
        // end.
        if (view.getId() == R.id.tv_teacher_login_psd_type_forget) {
            startActivity(new Intent(VerifyCodeOrPwdLoginActivity.this, ResetPwdActivity.class));
            SensorsDataAPIManager.onlineTeacherRegLogfindPassord("忘记密码");
        } else if (view.getId() == R.id.teacher_login_btn_login) {
            // Login goes ahead only when the agreement box is selected; otherwise the confirm
            // dialog asks first.
            if (agreementBox.isSelected()) {
                doLogin();
            } else {
                agreementDialog = new CommonAgreementConfirmDialog(this, "", new CommonAgreementConfirmDialog.HintDialogListener() {
                    @Override
                    public void noListener() {
                        agreementDialog.dismiss();
                    }

                    @Override
                    public void yesListener() {
                        // Accepting selects the box and logs in at once, so the user does not need
                        // to tap login again.
                        agreementBox.setSelected(true);
                        agreementDialog.dismiss();
                        doLogin();
                    }
                });
                agreementDialog.show();
            }

        } else if (view.getId() == R.id.agreementBtn) {
            // Each tap flips the selected state that both login paths check.
            agreementBox.setSelected(!agreementBox.isSelected());
        } else if (view.getId() == R.id.teacher_login_btn_register) {
            showRegisterPage();
        } else if (view.getId() == R.id.teacher_vertify_code_login_btn) {
            // Flips between the two modes; any loginType other than 1 goes to password mode.
            switchLoginMode(loginType == 1 ? 0 : 1);
        } else if (view.getId() == R.id.teacher_login_image_head) {
            headClickCount++;
            // Example: taps 1 to 4 do nothing, tap 5 opens the tool and resets the count, so five
            // more taps are needed next time.
            if (headClickCount == CLICK_LIMIT) {
                IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
                mainService.jumpToCheckNetWorkToolActivity(this);
                headClickCount = 0;
            }
        } else if (view.getId() == R.id.teacher_btn_temporary_marking_account) {
            // Same agreement gate as login; once agreed, the configured other-login URL opens in
            // the "yq_web" route.
            if (agreementBox.isSelected()) {
                YQRouter.getIntance().build("yq_web").withString("load_url", MiddleTeacherConfig.OTHER_LOGIN_URL).navigation(VerifyCodeOrPwdLoginActivity.this);
            } else {
                agreementDialog = new CommonAgreementConfirmDialog(this, "", new CommonAgreementConfirmDialog.HintDialogListener() {
                    @Override
                    public void noListener() {
                        agreementDialog.dismiss();
                    }

                    @Override
                    public void yesListener() {
                        agreementBox.setSelected(true);
                        agreementDialog.dismiss();
                        YQRouter.getIntance().build("yq_web").withString("load_url", MiddleTeacherConfig.OTHER_LOGIN_URL).navigation(VerifyCodeOrPwdLoginActivity.this);
                    }
                });
                agreementDialog.show();
            }
            // Logged on every tap of other login, whether or not the agreement was confirmed.
            SensorsDataAPIManager.onlineTeacherRegLogLogin("其他方式登录");

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onClickBackListener(int i) {
        // Index 0 is the back action; other indices are ignored.
        if (i == 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != presenter) {
            presenter.detach();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A non-empty "key_account" extra refills the account and clears the password; the mode is
        // not re-read from the new intent.
        String account = intent.getStringExtra("key_account");
        if (!Utils.isStringEmpty(account)) {
            accountInput.setText(account);
            passwordInput.setText("");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setInitAccountPwdInfo(String account, String password) {
        // Returns quietly if the presenter calls before initView has assigned the fields.
        if (null == accountInput || null == passwordInput) {
            return;
        }

        // setText fires the watchers from bindTextWatchers once they are bound, and those
        // recompute the button state.
        accountInput.setText(account);
        passwordInput.setText(password);

        if (!Utils.isStringEmpty(password)) {
            loginButton.setEnabled(true);
        }
    }

    @Override
    public void showLoading() {
        // Only shows the dialog when it is hidden, so repeated calls don't stack it.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    public void showProtocol(String protocol, String title) {
        // Adds the app version as the first query parameter, e.g. base URL plus path followed by
        // "?app_version=" and the version name, then opens it titled with the given title.
        StringBuilder url = new StringBuilder()
                .append(protocol)
                .append("?app_version=")
                .append(Utils.getVersionName(ContextProvider.getApplicationContext()));
        YQRouter.getIntance().build("yq_web")
                .withString("load_url", url.toString())
                .withString("key_title", title)
                .navigation(this);
    }

    private void bindTextWatchers() {
        // The account and password watchers each read both fields, so in password mode the button
        // is enabled only while both are non-empty.
        accountInput.addTextChangedListener(new TextWatcher() {//账号改变时，更新登录按钮状态

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = passwordInput.getText().toString();
                loginButton.setEnabled(!Utils.isStringEmpty(s.toString()) && !Utils.isStringEmpty(password));
            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = accountInput.getText().toString();
                loginButton.setEnabled(!Utils.isStringEmpty(s.toString()) && !Utils.isStringEmpty(account));
            }
        });

        codePhoneInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // 将手机号格式化为 3-4-4 的分段形式
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Leaves an empty field alone, so clearing all digits triggers no reformat.
                if (s == null || s.length() == 0) return;
                StringBuilder sb = new StringBuilder();
                // Keeps spaces only at indices 3 and 8 and drops them elsewhere; when the builder
                // reaches length 4 or 9 with a non-space last character, a space goes in before
                // it. Trace "12345": "123" then "1234" becomes "123 4", then "123 45".
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9)) {
                            char c = sb.charAt(sb.length() - 1);
                            if (c != ' ') {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                }
                // setText triggers this method again, but the second pass rebuilds the same
                // string, so the equality check ends the recursion; the cursor is moved to the
                // end.
                if (!Utils.isStringEmpty(sb.toString()) && !sb.toString().equals(s.toString())) {
                    try {
                        codePhoneInput.setText(sb.toString());
                        codePhoneInput.setSelection(sb.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If reformatting throws, both the built and the original text are sent to
                        // statistics so the failing input can be seen.
                        TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "dp_login_page_edt", "sb=" + sb.toString(), "s=" + s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only when exactly 11 characters remain after blanks are removed, e.g.
                // "123 4567 8901" passes and "123 4567 890" does not.
                loginButton.setEnabled(!Utils.isStringEmpty(s.toString()) && ToolUtil.replaceBlank(s.toString()).length() == 11);
            }
        });

        forgetPwdText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        switchModeText.setOnClickListener(this);
        modeTitleText.setOnClickListener(this);
        otherLoginText.setOnClickListener(this);
    }

    private void doLogin() {
        // In SMS mode only the phone number, without spaces, is sent; the button reads "获取验证码" in
        // this mode.
        if (loginType == 0) { // 验证码登录
            showLoading();
            presenter.loadVerificationCodeLogin(codePhoneInput.getTextWithoutSpace());
        } else if (1 == loginType) { // 密码登录
            showLoading();
            // Password mode sends the raw account and password text; the result comes back through
            // loadSuccess or loadError.
            presenter.loadPsdLogin(accountInput.getText().toString(), passwordInput.getText().toString());
        }
    }

    @Override
    protected int initStatusBarHeight() {
        // Returns this screen's layout resource id.
        return R.layout.activity_verify_code_or_pwd_login;
    }

    @Override
    protected void initView2() {
        // Pans the window instead of resizing it when the keyboard opens; this is set before the
        // base setup runs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.initView2();
        TeacherStatisticsManager.onEvent("m_6Y1VoCwM", "log_page_load");
        // initView must come first because initData and bindTextWatchers use the fields it
        // assigns; watchers are added last so setup in initData doesn't fire them.
        initView();
        initData();
        bindTextWatchers();
    }

    /**
     * The parameter shadows the field, which is set only inside the two branches; any other value
     * leaves the views unchanged and only resets the weight to 1.0.
     */
    private void switchLoginMode(int loginType) {
        if (loginType == 0) { // 切换验证码登录

            this.loginType = 0;
            modeTitleText.setText("短信登录");
            switchModeText.setText("密码登录");
            loginButton.setText("获取验证码");

            // Hides every password-mode view and shows only the phone container.
            accountInput.setVisibility(View.GONE);
            forgetPwdText.setVisibility(View.GONE);
            gap2View.setVisibility(View.GONE);
            passwordContainer.setVisibility(View.GONE);

            codeContainer.setVisibility(View.VISIBLE);

            // Checks for length 13, which is the formatted 11-digit number, matching the digit
            // check in the phone watcher.
            loginButton.setEnabled(!Utils.isStringEmpty(codePhoneInput.getText().toString()) && codePhoneInput.getText().toString().length() == 13);
            SensorsDataAPIManager.onlineTeacherRegLogLogin("验证码登录入口");
            loadingDialog = BaseCustomDialog.getLoadingDialog(this, "加载中...");

        } else if (1 == loginType) { // 切换密码登录

            this.loginType = 1;
            modeTitleText.setText("密码登录");
            switchModeText.setText("短信登录");
            loginButton.setText("登录");

            accountInput.setVisibility(View.VISIBLE);
            passwordContainer.setVisibility(View.VISIBLE);

            codeContainer.setVisibility(View.GONE);
            forgetPwdText.setVisibility(View.VISIBLE);
            gap2View.setVisibility(View.VISIBLE);
            // Enabled only when both account and password are non-empty, the same rule the two
            // password-mode watchers keep.
            loginButton.setEnabled(!(Utils.isStringEmpty(accountInput.getText().toString()) || Utils.isStringEmpty(passwordInput.getText().toString())));

            SensorsDataAPIManager.onlineTeacherRegLogLogin("密码登录入口");
            loadingDialog = BaseCustomDialog.getLoadingDialog(this, "登录中...");

        }
        // 更新切换按钮的宽度权重
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                (loginType == 1 ? 1.5f : 1.0f)
        );
        // Width 0 with a weight lets the LinearLayout share out space, giving the switch text 1.5
        // in password mode and 1.0 in SMS mode.
        switchModeText.setLayoutParams(params2);
    }

    @NonNull
    @Override
    protected LoginContract.Presenter createPresenter() {
        // The presenter receives this activity, which createView also returns as the contract
        // view.
        return new LoginPresenter(this);
    }

    @NonNull
    @Override
    protected LoginContract.View createView() {
        return this;
    }

    @Override
    public void setTitleView(String titlte) {

    }
}
