/*
 * Runs a one-tap phone-number login for teachers. It shows the masked number and operator code
 * passed in the launching intent, asks for agreement consent, and calls the JVerification SDK for
 * an operator token. The token is sent to the server, and the reply leads to one of four paths: a
 * registration prompt, stored login data, a fallback to the verification-code login screen, or a
 * web login page. After a login is stored, the steps run in a fixed chain: fetchTeacherAppConfig,
 * then checkBindPhone, then routeAfterLogin. One loading dialog is shared by every async step, and
 * the agreement button's selected state is the only consent flag.
 */
package com.sybelio.teacher_userinfo.mvp.ui.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.api.BaseApiHelper;
import com.sybelio.library.teacher_base_library.bean.TeacherAppResult;
import com.sybelio.library.teacher_base_library.config.CommonConstantData;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoApiResponseData;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.JumpUtils;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher_userinfo.R;
import com.sybelio.teacher_userinfo.api.RegisterRequestFactory;
import com.sybelio.teacher_userinfo.api.TeacherApiListener;
import com.sybelio.teacher_userinfo.api.TeacherClassListApiResponseData;
import com.sybelio.teacher_userinfo.api.TeacherClassListParameter;
import com.sybelio.teacher_userinfo.api.TeacherLoginTokenVerifyApiParameter;
import com.sybelio.teacher_userinfo.api.TeacherLoginTokenVerifyResponseData;
import com.sybelio.teacher_userinfo.api.TeacherRegisterByMobileTokenApiParameter;
import com.sybelio.teacher_userinfo.api.TeacherUserRequestFactory;
import com.sybelio.teacher_userinfo.bean.TeacherLoginTokenVerifyBean;
import com.sybelio.teacher_userinfo.view.CommonAgreementConfirmDialog;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

/**
 * Acts as its own click listener for four views and as the header back listener. The
 * checked-change callback only reports the click to analytics.
 */
public class OneKeyLoginActivity extends MyBaseFragmentActivity implements View.OnClickListener, TeacherCommonHeaderView.OnClickBackListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Callers put the masked phone number under this key and the operator code under KEY_OPERATOR.
     * readIntentExtras reads both once, in onCreate.
     */
    public static final String KEY_SECURITY_NUM = "key_security_num";
    public static final String KEY_OPERATOR = "key_operator";
    private TeacherCommonHeaderView headerView;
    private TextView notThisPhoneView;
    private TextView otherLoginView;
    private TextView oneKeyLoginButton;
    private TextView securityNumView;
    private TextView verifyServiceView;
    private String inviterId;
    /**
     * Created once in initView and reused by every request. Each callback dismisses it only if it
     * is showing, so a repeated show or dismiss is harmless.
     */
    private Dialog loadingDialog;
    /**
     * Only the codes CM, CU and CT get operator-specific text and an operator agreement link. Any
     * other value, including null, gets empty operator text.
     */
    private String operator;
    private String securityNum;
    /**
     * The selected state of this view is the consent flag. It is checked before one-tap login and
     * before web login, and it is set either by tapping the view or by accepting the consent
     * dialog.
     */
    private TextView agreementButton;
    private TextView agreementText;
    /**
     * Stored in a field so the anonymous listener inside the dialog can dismiss the same instance
     * it belongs to. A new dialog replaces it on each gated tap.
     */
    private CommonAgreementConfirmDialog agreementDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sybelio.teacher_userinfo.R.layout.activity_one_key_login);
        // Must run before initView, because initView uses operator and securityNum to build the
        // agreement text, the number label and the service label.
        readIntentExtras();
        initView();
        registerEventListener();
    }

    private void initView() {
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "");
        oneKeyLoginButton = findViewById(com.sybelio.teacher_userinfo.R.id.tv_one_key_login);
        securityNumView = findViewById(com.sybelio.teacher_userinfo.R.id.tv_security_num);
        verifyServiceView = findViewById(com.sybelio.teacher_userinfo.R.id.tv_verify_service);
        notThisPhoneView = findViewById(com.sybelio.teacher_userinfo.R.id.tv_not_this_phone);
        notThisPhoneView.setText("切换手机号");
        headerView = findViewById(com.sybelio.teacher_userinfo.R.id.one_key_login_title);
        otherLoginView = findViewById(com.sybelio.teacher_userinfo.R.id.teacher_btn_temporary_marking_account);
        otherLoginView.setText("其他登录");
        agreementButton = findViewById(com.sybelio.teacher_userinfo.R.id.agreementBtn);
        agreementText = findViewById(com.sybelio.teacher_userinfo.R.id.agreementClick);
        // Runs after oneKeyLoginButton is looked up, because it changes that button's layout
        // margins.
        initStatusBarHeight();
        setAgreementText(operator);
        securityNumView.setText(securityNum);
        // For an unrecognised or missing operator code, getOperatorName returns an empty string,
        // so the label holds only the fixed suffix.
        String s = getOperatorName(operator) + "提供认证服务";
        verifyServiceView.setText(s);
        headerView.setTitleBackgroundColorLayout(com.sybelio.teacher_userinfo.R.color.base_white);
        headerView.setSegmentViewVisible(false);
        oneKeyLoginButton.setOnClickListener(this);
        oneKeyLoginButton.setEnabled(true);
        notThisPhoneView.setOnClickListener(this);
        headerView.setOnClickBackListener(this);
        otherLoginView.setOnClickListener(this);
        agreementButton.setOnClickListener(this);
    }

    private void registerEventListener() {
        // The same event number is checked in onHandleEvent and removed in onDestroy, so all three
        // places must stay in step.
        EventCenterManager.addEventListener(5046, this);
    }

    private void unregisterEventListener() {
        EventCenterManager.deleteEventListener(5046, this);
    }

    @Override
    public void finish() {
        // Every close, including the ones triggered from network callbacks, clears the SDK
        // pre-login cache first.
        clearPreLoginCache();
        super.finish();
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.sybelio.teacher_userinfo.R.id.tv_one_key_login) {
            // Without consent, a dialog is shown instead, and login starts only from its accept
            // button.
            if (!agreementButton.isSelected()) {
                agreementDialog = new CommonAgreementConfirmDialog(OneKeyLoginActivity.this, operator, new CommonAgreementConfirmDialog.HintDialogListener() {
                    @Override
                    public void noListener() {
                        agreementDialog.dismiss();
                    }

                    @Override
                    public void yesListener() {
                        // Consent is marked before login starts, so later taps skip the dialog.
                        agreementButton.setSelected(true);
                        startOneKeyLogin();
                        agreementDialog.dismiss();
                    }
                });

                agreementDialog.show();
            } else
                startOneKeyLogin();
        } else if (id == com.sybelio.teacher_userinfo.R.id.tv_not_this_phone) {
            // Opens the code login screen without finishing this one, so pressing back returns
            // here.
            jumpToVerifyCodeLogin();
        } else if (id == com.sybelio.teacher_userinfo.R.id.agreementBtn) {
            // A plain toggle. Each tap flips consent on or off.
            agreementButton.setSelected(!agreementButton.isSelected());
        } else if (id == com.sybelio.teacher_userinfo.R.id.teacher_btn_temporary_marking_account) {
            if (!agreementButton.isSelected()) {
                agreementDialog = new CommonAgreementConfirmDialog(OneKeyLoginActivity.this, operator, new CommonAgreementConfirmDialog.HintDialogListener() {
                    @Override
                    public void noListener() {
                        agreementDialog.dismiss();
                    }

                    @Override
                    public void yesListener() {
                        // Web login opens before the consent flag is set, but both calls are made
                        // in the same callback.
                        goWebLogin();
                        agreementButton.setSelected(true);
                        agreementDialog.dismiss();
                    }
                });

                agreementDialog.show();
            } else
                goWebLogin();

            // This analytics event fires on every tap of the other-login button, whether or not
            // the consent dialog appears and whether or not the user later accepts it.
            SensorsDataAPIManager.onlineTeacherRegLogLogin("其他登录");
        }
        // Every click on any of the four views is reported, including taps that only open the
        // consent dialog.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int id) {
        // Only id 0 closes the screen. Other ids from the header are ignored.
        if (id == 0) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventListener in onCreate, so the event centre stops calling into
        // this activity after it is destroyed.
        unregisterEventListener();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        super.onHandleEvent(message);
        // Receiving this event closes the screen, which also clears the pre-login cache through
        // finish.
        if (message.mEvent == 5046) {
            finish();
        }
    }

    public void showProtocol(String protocolUrl, String pageTitle) {
        // Adds the version with the right separator. For example, "…/terms" becomes
        // "…/terms?app_version=X", and "…/terms?a=1" becomes "…/terms?a=1&app_version=X".
        String separator = protocolUrl != null && protocolUrl.contains("?") ? "&" : "?";
        String url = protocolUrl + separator + "app_version=" + Utils.getVersionName(ContextProvider.getApplicationContext());
        YQRouter.getIntance().build("yq_web")
                .withString("load_url", url)
                .withString("key_title", pageTitle)
                .navigation(this);
    }

    private void registerByMobileToken(final String token) {
        // The dialog stays up until one of the two callbacks below runs.
        loadingDialog.show();
        RegisterRequestFactory.request(new TeacherRegisterByMobileTokenApiParameter(token), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData result) {
                // A callback can arrive after the screen is closing. In that case it returns at
                // once and leaves the UI alone.
                if (isFinishing()) {
                    return;
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The success toast is shown before the reply is checked, so it appears even when
                // the flow falls back to code login below.
                YQZYToast.getCustomToast("注册成功", true).show();

                if (result instanceof TeacherInfoApiResponseData) {
                    TeacherInfo teacherInfo = ((TeacherInfoApiResponseData) result).getTeacherInfo();
                    if (null != teacherInfo) {
                        // Old cached user data is cleared before the new teacher is saved, so data
                        // from a previous account is not mixed in.
                        clearUserData();
                        saveLoginInfo(teacherInfo);
                        YQRouter.getIntance()
                                .build("register_completeinfo")
                                .withString("key_inviter_id", inviterId)
                                .navigation(OneKeyLoginActivity.this);
                        // Closes this screen once the profile-completion page has been opened.
                        finish();
                        return;
                    }
                }
                // Reached when the reply is not teacher info or holds no teacher. The screen stays
                // open behind the code login page.
                jumpToVerifyCodeLogin();
            }

            @Override
            public void onApiError(int errorCode, String msg) {
                if (isFinishing()) {
                    return;
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // On any error the user is sent to code login without a message, and this screen
                // stays open.
                jumpToVerifyCodeLogin();
            }
        });
    }

    private void setAgreementText(String operator) {
        SpannableString spannableString;
        String mobileShow = "";
        String mobileUrl = "";
        // mobileShow ends with a list separator, and its length sets every span offset below. An
        // empty string for unknown operators moves the offsets back.
        if (Utils.isStringEquals("CM", operator)) {
            mobileShow = "中国移动认证服务条款、";
            mobileUrl = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (Utils.isStringEquals("CU", operator)) {
            mobileShow = "联通统\u2f00认证服务条款、";
            mobileUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
        } else if (Utils.isStringEquals("CT", operator)) {
            mobileShow = "天翼账号服务与隐私协议、";
            mobileUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
        }
        // A final copy, so the operator span's click handler can capture it.
        final String operatorUrl = mobileUrl;

        // With CM, the text is the 7-character prefix, the 11-character operator part, the 7
        // characters "用户服务协议、" and the 8-character privacy title, for 33 characters in all.
        CharSequence temp = "我已阅读并同意" + mobileShow + "用户服务协议、"
                + "用户隐私保护政策";
        spannableString = new SpannableString(temp);

        //协议文字为特定颜色，点击打开对应协议页面
        ClickableSpan contentClick = new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                showProtocol(operatorUrl, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // All three spans use the same blue with no underline, matching the base colour
                // span set below.
                ds.setColor(0xff007aff);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan protocolContentClick = new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                showProtocol(MiddleTeacherConfig.WEB_BASE_URL + CommonConstantData.USER_AGREEMENT_PATH, "用户服务协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xff007aff);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan protocolPrivacyClick = new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                showProtocol(MiddleTeacherConfig.WEB_BASE_URL + CommonConstantData.PRIVACY_POLICY_PATH, "隐私保护政策");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xff007aff);
                ds.setUnderlineText(false);
            }
        };

        // Colours everything from index 7 to the end, separators included. The clickable spans
        // then split the same range: with CM that is 7–18 for the operator, 18–24 for the service
        // agreement and 25–33 for privacy. The separator at index 24 is coloured but not
        // clickable. With an unknown operator, the operator span is empty (7–7).
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#007aff")), 7, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //mobile
        spannableString.setSpan(contentClick, 7, 7 + mobileShow.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //用户服务协议
        spannableString.setSpan(protocolContentClick, 7 + mobileShow.length(), 7 + mobileShow.length() + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //隐私保护政策
        spannableString.setSpan(protocolPrivacyClick, 7 + mobileShow.length() + 7, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        agreementText.setMovementMethod(LinkMovementMethod.getInstance());//需要设置才能生效
        agreementText.setText(spannableString);
        agreementText.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明，否则会一直出现高亮
    }

    private void clearPreLoginCache() {
        // Called from finish and after a token reply or error, so a token that has been used is
        // not reused.
        JVerificationInterface.clearPreLoginCache(this);
    }

    private void jumpToVerifyCodeLogin() {
        // Every fallback path uses this same intent, so changing the extra here changes all of
        // them.
        Intent intent = new Intent(this, VerifyCodeOrPwdLoginActivity.class);
        intent.putExtra("key_type", 0);
        startActivity(intent);
    }

    private void goWebLogin() {
        // The stored cookies are blanked before the web login page opens through the main module
        // service.
        SharedPreferencesManager.putString("shared_preferences_set",
                "shared_user_cookies", "");
        IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
        mainService.go17WebView(this, MiddleTeacherConfig.WEB_BASE_URL + MiddleTeacherConfig.WEB_LOGIN_PATH);
    }

    private void startOneKeyLogin() {
        // When the SDK reports that verification cannot run, the user sees a toast and nothing
        // else happens. The loading dialog is not shown on this path.
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(this);
        if (!verifyEnable) {
            YQZYToast.getCustomToast("当前网络环境不支持认证,请检查您的网络", true).show();
            return;
        }

        loadingDialog.show();
        // 100000 is passed to the SDK unchanged. The callback dismisses the dialog before any
        // branching.
        JVerificationInterface.loginAuth(this, 100000, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, String operator) {
                if (isFinishing()) {
                    return;
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Only code 6000 moves on, and in that case content is used as the token for the
                // server. Any other code sends the user to code login and leaves this screen open.
                if (code == 6000) {
                    SharedPreferencesManager.putString("shared_preferences_set",
                            "login_session_key", "");
                    verifyLoginToken(content);
                } else {
                    // 如果认证失败，直接跳转到验证码登录页面即可
                    jumpToVerifyCodeLogin();
                }
            }
        });
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        securityNum = intent.getStringExtra(KEY_SECURITY_NUM);
        operator = intent.getStringExtra(KEY_OPERATOR);
        // The stored session key is blanked on entry, so no earlier session is carried into this
        // login attempt.
        SharedPreferencesManager.putString("shared_preferences_set",
                "login_session_key", "");
    }

    private String getOperatorName(String operator) {
        // Starts empty, so an unmatched or null code returns an empty string rather than null.
        String operatorName = "";
        if (Utils.isStringEquals("CM", operator)) {
            operatorName = "中国移动";
        } else if (Utils.isStringEquals("CU", operator)) {
            operatorName = "中国联通";
        } else if (Utils.isStringEquals("CT", operator)) {
            operatorName = "天翼账号";
        }
        return operatorName;
    }

    private void verifyLoginToken(final String token) {
        loadingDialog.show();
        // Shows the loading dialog again, because the SDK callback dismissed it before calling
        // here.
        RegisterRequestFactory.request(new TeacherLoginTokenVerifyApiParameter(token), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData result) {
                if (isFinishing()) {
                    return;
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The pre-login cache is cleared on both success and error once the server has
                // seen the token.
                clearPreLoginCache();
                if (result instanceof TeacherLoginTokenVerifyResponseData) {
                    TeacherLoginTokenVerifyResponseData data = (TeacherLoginTokenVerifyResponseData) result;
                    TeacherLoginTokenVerifyBean verifyBean = data.getLoginTokenVerifyBean();
                    TeacherInfo teacherInfo = data.getTeacherInfo();
                    if (verifyBean != null) {
                        // A false canLogin means the number has no account. The prompt receives
                        // the server's mobileToken for registration, and the screen stays open.
                        if (!verifyBean.canLogin) {
                            showUnregisteredDialog(verifyBean.mobileToken);
                            return;
                        }
                        if (null != teacherInfo) {
                            clearUserData();
                            saveLoginInfo(teacherInfo);
                            // Login continues through fetchTeacherAppConfig, then checkBindPhone,
                            // then routeAfterLogin.
                            fetchTeacherAppConfig(teacherInfo);
                            return;
                        }
                    }
                }
                // 其他情况，正常操作，跳转到老师验证码登录页，并关闭当前页面
                jumpToVerifyCodeLogin();
                finish();
            }

            @Override
            public void onApiError(int errorCode, String msg) {
                if (isFinishing()) {
                    return;
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                clearPreLoginCache();
                // For error code 410, the method returns with no toast and no navigation, and the
                // screen stays open. All other errors show code and message, then fall back to
                // code login.
                if (410 == errorCode) {
                    return;
                }

                YQZYToast.getCustomToast(errorCode + ":" + msg).show();
                jumpToVerifyCodeLogin();
                finish();
            }
        });
    }

    /**
     * 屏幕高宽比小于16:9时，调整一键登录按钮的边距
     */
    private void initStatusBarHeight() {
        // For example, a 1280×800 screen gives 1.6, which is below 1.778, so the button gets 27dp
        // side margins and a 55dp top margin. A 2340×1080 screen gives about 2.17 and keeps the
        // layout's own margins.
        final float ratio = DeviceInfo.getScreenHeight() * 1.0f / DeviceInfo.getScreenWidth();
        final float standRatio = 16.0f / 9;
        if (ratio < standRatio) {
            // This cast requires the button's parent to be a LinearLayout.
            LinearLayout.LayoutParams baseNaviBarParams = (LinearLayout.LayoutParams) oneKeyLoginButton.getLayoutParams();
            baseNaviBarParams.setMargins(Utils.dip2px(27f), Utils.dip2px(55f), Utils.dip2px(27f), 0);
            oneKeyLoginButton.setLayoutParams(baseNaviBarParams);
        }
    }

    private void routeAfterLogin() {
        // Reads the item that saveLoginInfo stored, so it must run after that save.
        String ktwelve = TeacherInfoData.getInstance().getTeacherInfoItem().ktwelve;
        long schoolId = TeacherInfoData.getInstance().getTeacherInfoItem().school_id;
        // Either an empty ktwelve or a school id of 0 sends the user to profile completion.
        if (Utils.isStringEmpty(ktwelve) || schoolId == 0) { // 跳转注册补全资料页面
            loadingDialog.show();
            IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
            mainService.jumpToTeacherRegisterCompleteInfoActivity(this);
            finish();
        } else { // 请求班级列表
            loadingDialog.show();
            TeacherUserRequestFactory.request(new TeacherClassListParameter(""), new TeacherApiListener() {
                @Override
                public void onApiCompleted(ApiResponseData result) {
                    if (result instanceof TeacherClassListApiResponseData) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // An empty class list leads to class creation, passing the school id as a
                        // string, true, and a source label. The loading dialog stays up only if
                        // the reply has some other type.
                        if (((TeacherClassListApiResponseData) result).getTeacherClassDetails().size() == 0) { //没有班级,跳转创建班级
                            IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
                            mainService.jumpToTeacherCreateClassActivity(OneKeyLoginActivity.this, "" + TeacherInfoData.getInstance().getTeacherInfoItem().school_id, true,"登录");
                            finish();
                        } else {
                            // When subjectJumpAty returns false, this method marks the user logged
                            // in and closes the screen. When it returns true, this method does
                            // neither.
                            if (!JumpUtils.subjectJumpAty(OneKeyLoginActivity.this)) {
                                UserInfoManager.setLoginStatus(true);
                                finish();
                            }
                        }
                    }
                }

                @Override
                public void onApiError(int errorCode, String msg) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // On error the server message is shown and the screen stays, so the user can
                    // try again.
                    YQZYToast.getCustomToast(msg).show();
                }
            });
        }
    }

    private void checkBindPhone(TeacherInfo teacherInfo){
        // With no mobile number, the user goes to phone binding. This screen is not finished, and
        // the loading dialog is left showing.
        if (Utils.isStringEmpty(teacherInfo.user_mobile)) {
            loadingDialog.show();
            IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
            mainService.jumpToTeacherBindPhoneActivity(this);
        } else {
            routeAfterLogin();
        }
    }

    private void fetchTeacherAppConfig(TeacherInfo teacherInfo) {
        // The result only sets a stored flag. Both success and failure continue to checkBindPhone,
        // so a failed config call never blocks login.
        BaseApiHelper.getZxService().teacherApp()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<TeacherAppResult>() {
                    @Override
                    protected void onFailure(String errorMsg) {
                        SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_teacher_app_gray", false);
                        checkBindPhone(teacherInfo);
                    }

                    @Override
                    protected void onSuccess(TeacherAppResult response) {
                        // The flag is written only when the response reports success and has data.
                        // Otherwise, on this path, the previously stored value is kept.
                        if (null != response && response.success) {
                            TeacherAppResult.DataBean data = response.data;
                            if (null != data) {
                                SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_teacher_app_gray", data.enRedirect);
                            }
                        }
                        checkBindPhone(teacherInfo);
                    }
                });
    }

    private void saveLoginInfo(TeacherInfo teacherInfo) {
        // The first two arguments are blank and the user id is converted to text. Together with
        // the next line, this makes the session and raw profile available to later steps.
        UserInfoManager.saveLoginInfoForLoginActivity("", "", teacherInfo.user_id + "", teacherInfo.session_key);
        TeacherInfoData.getInstance().insertOrReplace(teacherInfo.user_id + "", teacherInfo.rawData);
    }

    private void showUnregisteredDialog(final String token) {
        // The masked number fills the message. Continue registers with the server's mobile token.
        // Change number goes to code login and closes this screen.
        TeacherBaseDialog alertDialog = BaseCustomDialog.getAlertDialog(this, String.format("手机号%s尚未注册,点击“继续注册”将会注册为中学教师账号", securityNum), "", new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                registerByMobileToken(token);
            }
        }, new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                jumpToVerifyCodeLogin();
                finish();
            }
        }, false, "继续注册", "换个手机号", 0, R.layout.teacher_base_dialog_with_x_layout);
        // Shows the close button from the layout passed above. Closing the dialog runs neither
        // click handler.
        alertDialog.setShowCloseBtn();
        alertDialog.show();
    }

    private void clearUserData() {
        UserInfoManager.clearUserData();
        // Reads the stored user id after the manager has cleared its data, then removes the
        // per-user cache entry. For id 123, the key is "user_info_123".
        String userId = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
        SharedPreferencesManager.remove("shared_preferences_set", "user_info_" + userId);
        // The message timestamp is reset to 0 and the red-dot flag is turned off, so the new user
        // starts with no unread state.
        SharedPreferencesManager.putLong("shared_preferences_set", "msg_last_time", 0L);
        SharedPreferencesManager.putBoolean("shared_preferences_set",
                "jpush_show_red_hot", false);
    }
}
