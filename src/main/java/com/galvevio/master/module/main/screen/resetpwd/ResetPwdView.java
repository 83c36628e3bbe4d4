/*
 * Form for resetting a password, with phone, SMS code and new password fields, a code button and a
 * submit button. Requests leave through the callback: getVerifyCode sends the phone under 56 and
 * submit sends all three fields under 31. Each is sent in a store that is cleared as soon as the
 * call returns. Replies come back through handleKey: 63 starts the 60-second countdown, 62
 * re-enables the code button, 47 fills in a received code and 58 focuses the first bad field. The
 * code button's enabled state also decides whether a received code is written into the field.
 */
package com.galvevio.master.module.main.screen.resetpwd;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.util.KeyboardUtils;
import com.galvevio.master.util.NameFormatter;
import com.galvevio.master.module.main.component.DividedListLayout;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.master.module.main.component.SearchBarView;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 重置密码页
 */
public class ResetPwdView extends LinearLayout implements KeyDispatcher {
    private SearchBarView phoneField,//手机号
            codeField,//验证码
            passwordField;//密码
    private DividedListLayout form;
    /**
     * Package-visible so VerifyCountDownTimer can write the remaining seconds into it.
     */
    TextView verifyButton;
    private PrimaryButton submitButton;
    /**
     * Kept for VerifyCountDownTimer's string lookup and for showing the keyboard in focusField.
     */
    Context context;

    private KeyListener callback;
    /**
     * Started by code 63; clearInputs stops it.
     */
    private CountDownTimer countDownTimer;
    private GradientDrawable enabledBackground;
    private GradientDrawable disabledBackground;

    public ResetPwdView(Context context, KeyListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        // Order matters: initViews creates the views that applyTheme and setSubmitText style and
        // bindListeners wires. The timer must exist before clearInputs is called.
        initViews();
        applyTheme();
        setSubmitText();
        bindListeners();
        initCountDown();
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);

        // 手机号输入框
        phoneField = new SearchBarView(getContext());
        phoneField.setLeftIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_mobile_phone));
        phoneField.getEditText().setHint("请输入手机号");
        phoneField.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        // The code field's edit text gets this id below, so "next" from the phone field moves to
        // it; the code field likewise points on to the password field.
        phoneField.getEditText().setNextFocusDownId(R.id.reset_pwd_screen_v_code_edit_text_id);

        // 验证码获取按钮
        verifyButton = new TextView(getContext());
        LinearLayout.LayoutParams verifyLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        verifyButton.setLayoutParams(verifyLayoutParams);
        verifyButton.setIncludeFontPadding(false);
        int horizontalPadding = DisplayUtils.dp2px(getContext(), 12);
        int verticalPadding = DisplayUtils.dp2px(getContext(), 10);
        verifyButton.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // The sp size is converted to pixels and set with COMPLEX_UNIT_PX, so it is not scaled
        // twice.
        verifyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(getContext(), 14));

        // 验证码输入框
        codeField = new SearchBarView(getContext());
        codeField.setLeftIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_verify_code));
        codeField.getEditText().setHint("验证码");
        codeField.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        codeField.getEditText().setId(R.id.reset_pwd_screen_v_code_edit_text_id);
        codeField.getEditText().setNextFocusDownId(R.id.reset_pwd_screen_password_edit_text_id);
        // The code button sits at the right end of the code input.
        codeField.addRightView(verifyButton);

        // 密码输入框
        passwordField = new SearchBarView(getContext());
        passwordField.setLeftIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_password));
        passwordField.getEditText().setHint("请设置新密码");
        passwordField.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordField.getEditText().setId(R.id.reset_pwd_screen_password_edit_text_id);
        // Done on this field is what PwdEditorActionListener turns into submit.
        passwordField.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);

        // 输入框布局
        List<View> inputs = new ArrayList<>();
        inputs.add(phoneField);
        inputs.add(codeField);
        inputs.add(passwordField);
        form = new DividedListLayout(getContext());
        LayoutParams formLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        form.setLayoutParams(formLayoutParams);

        // 提交按钮
        submitButton = new PrimaryButton(context);
        LinearLayout.LayoutParams submitParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                DisplayUtils.dp2px(context, 50));
        int margin = DisplayUtils.dp2px(getContext(), 40);

        // The submit button is 50dp tall, with 40dp side margins and a 50dp gap above the form.
        submitParams.setMargins(
                margin,
                DisplayUtils.dp2px(getContext(), 50),
                margin, 0);
        submitButton.setLayoutParams(submitParams);

        // The three fields are stacked with dividers in order: phone, code, password.
        form.addDividedViews(inputs);
        addView(form);
        addView(submitButton);
    }

    private void applyTheme() {
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.theme_bg_color));
        // The code button starts enabled, showing its "获取验证码" label.
        setVerifyButtonState(true);
    }

    private void setSubmitText() {
        submitButton.setText("确认修改");
    }

    private void bindListeners() {
        passwordField.getEditText().setOnEditorActionListener(new PwdEditorActionListener(this));
        verifyButton.setOnClickListener(new VerifyCodeClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
        // Tapping empty space in the form hides the keyboard.
        setOnClickListener(new RootClickListener(this));
    }

    private void initCountDown() {
        // 60000 ms in total with 1000 ms ticks gives about sixty one-second updates of the button
        // text.
        countDownTimer = new VerifyCountDownTimer(this, 60000, 1000);
    }

    /**
     * 返回可用时的背景 drawable
     */
    private Drawable getEnabledBackground() {
        // Built on first use and reused afterwards: a 2 px stroke in the primary colour with 18dp
        // corners.
        if (enabledBackground == null) {
            enabledBackground = new GradientDrawable();
            enabledBackground.setStroke(2, ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
            enabledBackground.setCornerRadius(DisplayUtils.dp2px(getContext(), 18));
        }
        return enabledBackground;
    }

    /**
     * 返回不可用时的背景 drawable
     */
    private Drawable getDisabledBackground() {
        if (disabledBackground == null) {
            disabledBackground = new GradientDrawable();
            disabledBackground.setStroke(2, ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
            disabledBackground.setCornerRadius(DisplayUtils.dp2px(getContext(), 18));
        }
        return disabledBackground;
    }

    /**
     * 手动开启/关闭验证按钮状态.
     */
    void setVerifyButtonState(boolean enabled) {
        verifyButton.setEnabled(enabled);
        // Disabling keeps the current text so countdown ticks can overwrite it; only enabling
        // restores the "获取验证码" label.
        if (enabled) {
            verifyButton.setBackgroundDrawable(getEnabledBackground());
            verifyButton.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
            verifyButton.setText("获取验证码");
        } else {
            verifyButton.setBackgroundDrawable(getDisabledBackground());
            verifyButton.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        }
    }

    private boolean isVerifyButtonEnabled() {
        return verifyButton.isEnabled();
    }

    final void getVerifyCode() {
        // The button is disabled before the request, so repeated taps send nothing until code 62
        // or the countdown's end enables it again.
        setVerifyButtonState(false);
        String phone = phoneField.getEditText().getText().toString();
        ObjectStore store = ObjectStore.create();
        store.put(8, phone);
        callback.handleBack(56, store, null);
        // The store is cleared after handleBack returns, so receivers must read or copy its values
        // during the call.
        store.clear();
    }

    final void submit() {
        // Field text is sent exactly as typed; checking happens separately in validateInput,
        // through code 58.
        ObjectStore store = ObjectStore.create();
        String phoneNumber = phoneField.getEditText().getText().toString();
        String verifyCode = codeField.getEditText().getText().toString();
        String password = passwordField.getEditText().getText().toString();
        store.put(8, phoneNumber);
        store.put(9, verifyCode);
        store.put(10, password);

        // The store holds key 8 phone, 9 code and 10 password.
        callback.handleBack(31, store, null);
        store.clear();
    }

    @Override
    public boolean handleKey(int type, KeyValueStore store, KeyValueStore notifyStore) {
        boolean ret = false;

        switch (type) {
            // 手机验证码生成
            case 47:
                // The received code is read from key 24.
                String code = (String) store.get(24);
                fillVerifyCode(code);
                ret = true;
                break;
            // 校验输入
            case 58:
                validateInput();
                ret = true;
                break;
            // 62 and 63 act but return false, unlike 47 and 58.
            case 62:
                setVerifyButtonState(true);
                break;
            // 获取验证码
            case 63:
                countDownTimer.start();
                break;
        }

        return ret;
    }

    private void fillVerifyCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            // A code is written only while the button is disabled, that is, between a request and
            // the end of the countdown. Null or empty codes are ignored.
            if (!isVerifyButtonEnabled()) {
                codeField.getEditText().setText(code);
            }
        }
    }

    public void validateInput() {
        String phoneNumber = phoneField.getEditText().getText().toString();
        String verifyCode = codeField.getEditText().getText().toString();
        String password = passwordField.getEditText().getText().toString();

        // Checks run in form order and only the first failing field gets focus and the keyboard.
        // If all three pass, nothing happens.
        if (!NameFormatter.isValidPhone(phoneNumber, null)) {
            focusField(phoneField.getEditText());
        } else if (TextUtils.isEmpty(verifyCode)) {
            focusField(codeField.getEditText());
        } else if (!NameFormatter.isValidPassword(password, null)) {
            focusField(passwordField.getEditText());
        }
    }

    private void focusField(EditText field) {
        field.requestFocus();
        KeyboardUtils.showKeyboard(field, context);
    }

    public void clearInputs() {
        phoneField.getEditText().setText("");
        codeField.getEditText().setText("");
        // Calling onFinish directly re-enables the button and restores its label at once. cancel
        // then stops the ticks that would overwrite that label.
        countDownTimer.onFinish();
        countDownTimer.cancel();
        passwordField.getEditText().setText("");
    }
}
