/*
 * First registration step: a form with phone, verification code and password fields, a send-code
 * button inside the code field, and a next button. Tapping send-code disables the button and sends
 * the phone number with key 53; the host answers through handleKey with key 61 to start the
 * sixty-second countdown, key 60 to re-enable the button, or key 49 to fill in a received code.
 * The button's enabled state doubles as the pending-request flag that fillVerifyCode checks. Next,
 * or Done on the password keyboard, sends the three values with key 19 under keys 8, 9 and 10, the
 * keys RegisterFinishView.restoreState reads.
 */
package com.galvevio.master.module.main.screen.register;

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

public class RegisterPhoneView extends LinearLayout implements KeyDispatcher {
    /**
     * verifyCodeButton and context are package-private because VerifyCodeCountDownTimer writes the
     * countdown text and formats it through them.
     */
    TextView verifyCodeButton;
    Context context;
    private KeyListener callback;
    /**
     * Both border drawables are created lazily on first use and reused on every later
     * setSendCodeEnabled call.
     */
    private GradientDrawable activeBackground;
    private SearchBarView phoneInput;
    private GradientDrawable disabledBackground;
    private SearchBarView verifyCodeInput;
    private SearchBarView passwordInput;
    private PrimaryButton nextButton;
    private DividedListLayout formLayout;
    private CountDownTimer countDownTimer;

    public RegisterPhoneView(Context context, KeyListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.buildViews();
        this.applyTheme();
        this.bindTexts();
        this.bindListeners();
        // The countdown timer is created here but only started by handleKey key 61.
        this.createCountDownTimer();
    }

    private void buildViews() {
        this.setOrientation(LinearLayout.VERTICAL);
        this.phoneInput = new SearchBarView(this.getContext());
        this.phoneInput.setLeftIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_mobile_phone));
        this.phoneInput.getEditText().setHint("请输入手机号");
        this.phoneInput.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        // Down-focus goes from phone to the code field and from there to password; these ids are
        // assigned to the code and password edit texts below, so the three settings must stay in
        // step.
        this.phoneInput.getEditText().setNextFocusDownId(R.id.reset_pwd_screen_v_code_edit_text_id);
        this.verifyCodeButton = new TextView(this.getContext());
        LinearLayout.LayoutParams verifyCodeButtonParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        this.verifyCodeButton.setLayoutParams(verifyCodeButtonParams);
        this.verifyCodeButton.setIncludeFontPadding(false);
        int horizontalPadding = DisplayUtils.dp2px(this.getContext(), 12.0f);
        int verticalPadding = DisplayUtils.dp2px(this.getContext(), 10.0f);
        this.verifyCodeButton.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // Converted to pixels and passed as COMPLEX_UNIT_PX so the size is not scaled twice.
        this.verifyCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(this.getContext(), 14.0f));
        this.verifyCodeInput = new SearchBarView(this.getContext());
        this.verifyCodeInput.setLeftIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_verify_code));
        this.verifyCodeInput.getEditText().setHint("验证码");
        this.verifyCodeInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        this.verifyCodeInput.getEditText().setId(R.id.reset_pwd_screen_v_code_edit_text_id);
        this.verifyCodeInput.getEditText().setNextFocusDownId(R.id.reset_pwd_screen_password_edit_text_id);
        this.verifyCodeInput.addRightView(this.verifyCodeButton);
        this.passwordInput = new SearchBarView(this.getContext());
        this.passwordInput.setLeftIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_password));
        this.passwordInput.getEditText().setHint("请设置密码");
        // The password variation masks typed characters.
        this.passwordInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        this.passwordInput.getEditText().setId(R.id.reset_pwd_screen_password_edit_text_id);
        // Done is the action PasswordEditorActionListener submits on, so changing it here stops
        // keyboard submission.
        this.passwordInput.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        List<View> dividedViews = new ArrayList();
        dividedViews.add(this.phoneInput);
        dividedViews.add(this.verifyCodeInput);
        dividedViews.add(this.passwordInput);
        this.formLayout = new DividedListLayout(this.getContext());
        LinearLayout.LayoutParams formLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        this.formLayout.setLayoutParams(formLayoutParams);
        this.nextButton = new PrimaryButton(this.context);
        LinearLayout.LayoutParams nextButtonParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                DisplayUtils.dp2px(this.context, 50.0f)
        );
        int marginHorizontal = DisplayUtils.dp2px(this.getContext(), 40.0f);
        nextButtonParams.setMargins(
                marginHorizontal,
                DisplayUtils.dp2px(this.getContext(), 50.0f),
                marginHorizontal,
                0
        );
        this.nextButton.setLayoutParams(nextButtonParams);
        // The form is added above the next button, giving the top-to-bottom order phone, code,
        // password, then next.
        this.formLayout.addDividedViews(dividedViews);
        this.addView(this.formLayout);
        this.addView(this.nextButton);
    }

    private void applyTheme() {
        this.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.theme_bg_color));
        // Starts with the send-code button enabled, showing its label and active border; this
        // needs verifyCodeButton from buildViews.
        this.setSendCodeEnabled(true);
    }

    private void bindTexts() {
        this.nextButton.setText(ResourceHelper.getInstance().getString2(R.string.next));
    }

    private void bindListeners() {
        this.passwordInput.getEditText().setOnEditorActionListener(new PasswordEditorActionListener(this));
        this.verifyCodeButton.setOnClickListener(new VerifyCodeClickListener(this));
        this.nextButton.setOnClickListener(new NextStepClickListener(this));
    }

    private void createCountDownTimer() {
        // Sixty seconds in total with one tick per second; each tick rewrites the button label
        // with the seconds left.
        this.countDownTimer = new VerifyCodeCountDownTimer(this, 60000L, 1000L);
    }

    private Drawable getActiveBackground() {
        if (this.activeBackground == null) {
            this.activeBackground = new GradientDrawable();
            // The stroke width of 2 is in raw pixels, while the 18 dp corner radius is converted
            // to pixels first.
            this.activeBackground.setStroke(2, ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
            this.activeBackground.setCornerRadius(DisplayUtils.dp2px(this.getContext(), 18.0f));
        }
        return this.activeBackground;
    }

    private Drawable getDisabledBackground() {
        if (this.disabledBackground == null) {
            this.disabledBackground = new GradientDrawable();
            this.disabledBackground.setStroke(2, ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
            this.disabledBackground.setCornerRadius(DisplayUtils.dp2px(this.getContext(), 18.0f));
        }
        return this.disabledBackground;
    }

    /**
     * Disabling only swaps the border and text color; the label stays as it was until countdown
     * ticks replace it. Enabling always resets the label to the send-code text.
     */
    void setSendCodeEnabled(boolean enabled) {
        this.verifyCodeButton.setEnabled(enabled);
        if (enabled) {
            this.verifyCodeButton.setBackgroundDrawable(this.getActiveBackground());
            this.verifyCodeButton.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
            this.verifyCodeButton.setText("获取验证码");
        } else {
            this.verifyCodeButton.setBackgroundDrawable(this.getDisabledBackground());
            this.verifyCodeButton.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        }
    }

    private boolean isSendCodeEnabled() {
        return this.verifyCodeButton.isEnabled();
    }

    /**
     * The phone number is sent as typed, without checks. The button is disabled before the request
     * so repeat taps are blocked; it comes back through key 60, the timer finishing, or
     * clearInputs.
     */
    final void getVerifyCode() {
        String number = this.phoneInput.getEditText().getText().toString();
        this.setSendCodeEnabled(false);
        ObjectStore store = ObjectStore.create();
        store.put(8, number);
        this.callback.handleBack(53, store, null);
        store.clear();
    }

    /**
     * Collects all three fields as typed, without validating, sends them with key 19 and clears
     * the store once handleBack returns.
     */
    final void submitRegister() {
        ObjectStore store = ObjectStore.create();
        store.put(8, this.phoneInput.getEditText().getText().toString());
        store.put(9, this.verifyCodeInput.getEditText().getText().toString());
        store.put(10, this.passwordInput.getEditText().getText().toString());
        this.callback.handleBack(19, store, null);
        store.clear();
    }

    // Only fills the code while a request is pending (button disabled)
    private void fillVerifyCode(String code) {
        // TextUtils.isEmpty treats null as empty, so a null code is ignored as well.
        if (!TextUtils.isEmpty(code) && !this.isSendCodeEnabled()) {
            this.verifyCodeInput.getEditText().setText(code);
        }
    }

    /**
     * Checks phone, then a non-empty code, then password, and focuses the first failing field with
     * the keyboard open. If all pass it only hides the keyboard; nothing is sent from here.
     */
    public void validateAndSubmit() {
        boolean valid = NameFormatter.isValidPhone(this.phoneInput.getEditText().getText().toString(), null);
        if (!valid) {
            this.focusInput(this.phoneInput.getEditText());
        } else if (TextUtils.isEmpty(this.verifyCodeInput.getEditText().getText().toString())) {
            this.focusInput(this.verifyCodeInput.getEditText());
        } else if (!NameFormatter.isValidPassword(this.passwordInput.getEditText().getText().toString(), null)) {
            this.focusInput(this.passwordInput.getEditText());
        } else {
            this.hideKeyboard();
        }
    }

    private void focusInput(EditText input) {
        input.requestFocus();
        KeyboardUtils.showKeyboard(input, this.context);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this.phoneInput.getEditText(), this.context);
    }

    public void clearInputs() {
        this.phoneInput.getEditText().setText("");
        this.verifyCodeInput.getEditText().setText("");
        // Calling onFinish directly re-enables the button and restores its label; cancel then
        // stops any pending ticks that would overwrite that label with countdown text.
        this.countDownTimer.onFinish();
        this.countDownTimer.cancel();
        this.passwordInput.getEditText().setText("");
    }

    @Override
    public boolean handleKey(int key, KeyValueStore data, KeyValueStore extra) {
        // Returns false for keys not handled below, telling the caller the key was not consumed.
        boolean ret = true;
        switch (key) {
            case 60: {
                this.setSendCodeEnabled(true);
                break;
            }
            case 61: {
                this.countDownTimer.start();
                break;
            }
            case 49: {
                // Key 49 needs a non-null data store holding a String under key 24; a null store
                // throws NullPointerException and a non-String value throws ClassCastException.
                String code = (String) data.get(24);
                this.fillVerifyCode(code);
                break;
            }
            case 58: {
                this.validateAndSubmit();
                break;
            }
            default: {
                ret = false;
                break;
            }
        }
        return ret;
    }

}
