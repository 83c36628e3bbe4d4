/*
 * Runs the first registration step: the user types a phone number, which is shown grouped as 3-4-4
 * digits, and asks for a verification code once it has 11 digits and the agreement is either
 * ticked or accepted in a consent dialog. initView2 looks up the views, then sets input limits and
 * the loading dialog, then attaches listeners, in that order. onClick sends the space-free number
 * to the presenter, which reports back through showLoading, loadSuccess and loadError. The
 * agreement sentence carries two clickable spans that open the service and privacy documents in
 * the in-app web page, with the app version appended to the address.
 */
package com.sybelio.teacher_userinfo.mvp.ui.activity.register;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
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
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.ClearEditText;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher_userinfo.R;
import com.sybelio.teacher_userinfo.mvp.contract.NewUserRegistContract;
import com.sybelio.teacher_userinfo.mvp.presenter.NewUserRegisterPresenter;
import com.sybelio.teacher_userinfo.view.CommonAgreementConfirmDialog;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

/**
 * 注册
 */
public class NewUserRegistActivity extends MVPActivity<NewUserRegistContract.Presenter,
        NewUserRegistContract.View> implements NewUserRegistContract.View, TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener {

    /**
     * Created in initData; showLoading, loadSuccess and loadError check it for null, so calls made
     * before initData do nothing.
     */
    private Dialog loadingDialog;
    private TextView headImageView;
    private ClearEditText phoneEdit;
    private TextView authCodeButton;
    private TextView agreementButton;
    private TextView agreementText;
    /**
     * Kept in a field so the anonymous listener built in onClick can dismiss the same dialog; a
     * new instance replaces it on each request made while the agreement is unticked.
     */
    private CommonAgreementConfirmDialog agreementDialog;

    /**
     * Required by the view contract; this screen keeps its header title empty, so the call does
     * nothing.
     */
    @Override
    public void setTitleView(String title) {

    }

    /**
     * Must run after initView, because it reads phoneEdit and authCodeButton.
     */
    private void initListeners() {
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Rebuilds the text as 3-4-4 groups: spaces are dropped except at positions 3 and 8,
            // and a space is inserted before the fourth and ninth kept character. Typing "1234"
            // gives sb "123 4", which differs from s, so setText runs and fires this method again
            // with "123 4". That text rebuilds to itself, so the equality check ends the
            // recursion. A full number reads "123 4567 8901", 13 characters.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() != 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                            sb.append(s.charAt(i));
                            if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }

                    if (!Utils.isStringEmpty(sb.toString()) && !sb.toString().equals(s.toString())) {
                        // setText re-enters this watcher, and setSelection puts the cursor back at
                        // the end; any exception is sent as a statistics event carrying both
                        // strings instead of propagating.
                        try {
                            phoneEdit.setText(sb.toString());
                            phoneEdit.setSelection(sb.length());
                        } catch (Exception e) {
                            TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "dp_register_page_edt", "sb=" + sb.toString(), "s=" + s.toString());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the reformatting setText; the button is
                // enabled only when the text is exactly 11 characters long after
                // ToolUtil.replaceBlank.
                authCodeButton.setEnabled(!Utils.isStringEmpty(s.toString()) && ToolUtil.replaceBlank(s.toString()).length() == 11);
            }
        });
        authCodeButton.setOnClickListener(this);
    }

    private void initAgreementSpans() {
        String userServe = "用户服务协议、";
        String privacyPolicy = "用户隐私保护政策";
        StringBuilder sb = new StringBuilder();
        // The span offsets below depend on these literals. The prefix is 7 characters, so the
        // links start at index 7. Changing any of the text means recomputing 7, 13 and 14.
        sb.append("我已阅读并同意").append(userServe).append(privacyPolicy);
        // The full string is 22 characters: 7 for the prefix, 7 for the service title with its
        // trailing '、', and 8 for the privacy title.
        SpannableString spannableUserString = new SpannableString(sb);
        ClickableSpan userServeSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                showProtocol(MiddleTeacherConfig.BASE_URL + CommonConstantData.USER_AGREEMENT_PATH, "用户服务协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            // Draws the link in the same blue as the colour span and removes the default
            // underline; the privacy span below does the same.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xff007aff);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                showProtocol(MiddleTeacherConfig.BASE_URL + CommonConstantData.PRIVACY_POLICY_PATH, "隐私保护政策");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xff007aff);
                ds.setUnderlineText(false);
            }
        };
        // Colours everything from index 7 to the end, including the '、' at index 13 that neither
        // clickable span covers.
        spannableUserString.setSpan(new ForegroundColorSpan(Color.parseColor("#007aff")), 7, spannableUserString.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableUserString.setSpan(userServeSpan, 7, 13, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableUserString.setSpan(privacyPolicySpan, 14, spannableUserString.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps to the ClickableSpans; without it they are drawn
        // but never receive clicks. The transparent highlight hides the box otherwise drawn while
        // a link is pressed.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(spannableUserString);
        agreementText.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private void initData() {
        phoneEdit.setHint("请输入手机号");
        phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The cap of 13 fits 11 digits plus the two separator spaces that the watcher inserts.
        phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "加载中...");
    }

    private void initView() {
        TeacherCommonHeaderView headerView = (TeacherCommonHeaderView) getView(R.id.teacher_register_head);
        headerView.setImageVisible(View.VISIBLE, View.INVISIBLE);
        headerView.setCenterText("");
        headerView.setSegmentViewVisible(false);
        headerView.setCenterTextSize(17);
        headerView.setOnClickBackListener(this);

        phoneEdit = (ClearEditText) getView(R.id.teacher_register_lp_phone);
        authCodeButton = (TextView) getView(R.id.teacher_register_get_authentication_code);
        headImageView = (TextView) getView(R.id.teacher_register_image_head);
        headImageView.setOnClickListener(this);

        // The agreement checkbox state is this button's selected flag, toggled in onClick and read
        // before a code is requested.
        agreementButton = findViewById(R.id.agreementBtn);
        agreementText = findViewById(R.id.agreementClick);

        agreementButton.setOnClickListener(this);
        initAgreementSpans();
    }

    /**
     * Supplies this screen's layout resource id to the base class.
     */
    @Override
    protected int initStatusBarHeight() {
        return R.layout.activity_new_user_register;
    }

    /**
     * Order matters: initView looks up the views that initData and initListeners then configure.
     */
    @Override
    protected void initView2() {
        super.initView2();
        initView();
        initData();
        initListeners();
    }

    /**
     * Index 0 is the header's back button and closes the screen; other indices are ignored.
     */
    @Override
    public void onClickBackListener(int buttonIndex) {
        switch (buttonIndex) {
            case 0:
                finish();
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    protected NewUserRegistContract.Presenter createPresenter() {
        return new NewUserRegisterPresenter(this);
    }

    @NonNull
    @Override
    protected NewUserRegistContract.View createView() {
        return this;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Only closes the loading dialog; this screen starts no navigation on success.
     */
    @Override
    public void loadSuccess() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void loadError(String errorMsg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        TeacherToast.getCustomToast(errorMsg);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both paths send getTextWithoutSpace, so the presenter gets the number without the
        // display spaces, along with an empty second argument.
        if (v.getId() == R.id.teacher_register_get_authentication_code) {
            //验证码
            if (agreementButton.isSelected()) {
                showLoading();
                String phone = phoneEdit.getTextWithoutSpace();
                presenter.getAuthentication(phone, "");
                SensorsDataAPIManager.onlineTeacherRegLogRegister("获取验证码");
            } else {
                // Without consent the request waits on the dialog. Accepting ticks the checkbox,
                // so later taps go straight through, and then runs the same request steps;
                // declining only closes the dialog.
                agreementDialog = new CommonAgreementConfirmDialog(NewUserRegistActivity.this, "", new CommonAgreementConfirmDialog.HintDialogListener() {
                    @Override
                    public void yesListener() {
                        agreementButton.setSelected(true);
                        agreementDialog.dismiss();

                        showLoading();
                        String phone = phoneEdit.getTextWithoutSpace();
                        presenter.getAuthentication(phone, "");
                        SensorsDataAPIManager.onlineTeacherRegLogRegister("获取验证码");
                    }

                    @Override
                    public void noListener() {
                        agreementDialog.dismiss();
                    }
                });
                agreementDialog.show();
            }
        } else if (v.getId() == R.id.agreementBtn) {
            agreementButton.setSelected(!agreementButton.isSelected());
        } else if (v.getId() == R.id.teacher_register_image_head) {
            // Looks up the service registered as "main_module" and opens its network-check screen.
            IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
            mainService.jumpToCheckNetWorkToolActivity(this);
        }
        // Records every tap this listener receives, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //打开协议网页
    public void showProtocol(String url, String title) {
        // The url becomes url + "?app_version=" + version name and is then opened through the
        // "yq_web" route, with the url and the title passed as extras.
        url += "?app_version=" + Utils.getVersionName(ContextProvider.getApplicationContext());
        YQRouter.getIntance().build("yq_web")
                .withString("load_url", url)
                .withString("key_title", title)
                .navigation(this);
    }
}
