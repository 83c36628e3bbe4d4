/*
 * Builds and runs a registration form with phone, verification-code and password fields, a
 * get-code label inside the code row, and a next button. The constructor creates the views,
 * applies the initial state, wires three listener classes and creates a 60-second countdown timer.
 * Each of those steps uses views that earlier steps made. User actions go to the IObserver as
 * Cargo payloads, and commands arriving at receiveCommand drive the view back: validating input,
 * starting the countdown, re-enabling the get-code label or filling in a received code. A disabled
 * get-code label marks that a code request is outstanding.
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.KeyBoardUtil;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.module.main.component.BaseFormItemView;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.component.FormContainer;
import com.galvevio.master.utils.FormatCheckUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RegisterScreenContentView extends LinearLayout implements ICommandReceiver {

    private static final int MILLISCOND_IN_FUTURE = 60 * 1000;
    private static final int MILLISCOND_COUNT_DOWN_INTERVAL = 1 * 1000;
    /**
     * The dimensions below are in dp, except GET_VERIFY_CODE_TEXT_SIZE, which is in sp; each is
     * converted to pixels with ScreenUtil where it is used.
     */
    private static final float FORM_AND_REQUEST_BUTTON_VERTICAL_GAP = 50.0f;
    private static final float REQUEST_BUTTON_TOP_MARGIN = 50.0f;
    private static final float REQUEST_BUTTON_HORIZONTAL_MARGIN = 40.0f;
    private static final float GET_VERIFY_CODE_TEXT_SIZE = 14.0f;
    private static final float GET_VERIFY_CODE_PADDING_HORIZONTAL = 12.0f;
    private static final float GET_VERIFY_CODE_PADDING_VERTICAL = 10.0f;
    private static final float REQUEST_BUTTON_RADIUS = 18.0f;

    private static JoinPoint.StaticPart componentJoinPoint = null;

    private BaseFormItemView phoneItem;
    private BaseFormItemView verifyCodeItem;
    private BaseFormItemView passwordItem;
    private FormContainer formContainer;
    private CommonButton nextButton;
    /**
     * Package-visible so the timer class can read getCodeView and context directly.
     */
    TextView getCodeView;
    Context context;
    private IObserver observer;

    private CountDownTimer countDownTimer;

    /**
     * Created lazily and reused by the two background getters, so toggling the label does not
     * allocate new drawables.
     */
    private GradientDrawable enableBackground;
    private GradientDrawable disableBackground;

    static {
        initJoinPoints();
    }

    public RegisterScreenContentView(final Context context, IObserver observer) throws Throwable {
        super(context);
        this.context = context;
        this.observer = observer;
        // Order matters: initView, setNextText and bindListeners all touch views that
        // initComponent creates, and receiveCommand's start command needs the timer made last.
        initComponent();
        initView();
        setNextText();
        bindListeners();
        initCountDownTimer();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RegisterScreenContentView.java", RegisterScreenContentView.class);
        componentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.register.RegisterScreenContentView", "", "", "", "void"), 81);
    }

    private void initCountDownTimer() {
        // Created once per view; receiveCommand and reset start and cancel this same instance.
        countDownTimer = new RegisterScreenContentView$4(this, MILLISCOND_IN_FUTURE, MILLISCOND_COUNT_DOWN_INTERVAL);
    }

    private void setNextText() {
        nextButton.setText(ResourcesManager.instance().getString(R.string.next));
    }

    private void bindListeners() {
        // The password field's done action submits just like the next button; the get-code label
        // requests a code.
        passwordItem.getEditText().setOnEditorActionListener(new RegisterScreenContentView$1(this));
        getCodeView.setOnClickListener(new RegisterScreenContentView$2(this));
        nextButton.setOnClickListener(new RegisterScreenContentView$3(this));
    }

    private Drawable getVCodeTextEnableBg() {
        if (enableBackground == null) {
            enableBackground = new GradientDrawable();
            // A 2-pixel stroke in the primary colour with 18 dp corners; the disabled variant
            // differs only in stroke colour.
            enableBackground.setStroke(2, ResourcesManager.instance().getColor(R.color.colorPrimary));
            enableBackground.setCornerRadius(ScreenUtil.dp2px(getContext(), REQUEST_BUTTON_RADIUS));
        }
        return enableBackground;
    }

    private Drawable getVCodeTextUnEnableBg() {
        if (disableBackground == null) {
            disableBackground = new GradientDrawable();
            disableBackground.setStroke(2, ResourcesManager.instance().getColor(R.color.textColorPrimary));
            disableBackground.setCornerRadius(ScreenUtil.dp2px(getContext(), REQUEST_BUTTON_RADIUS));
        }
        return disableBackground;
    }

    /**
     * Sends the phone as typed, without checking its format, as message 53 under key 8. The label
     * is disabled first so it cannot be tapped again. It stays disabled until command 60 or the
     * countdown's finish re-enables it.
     */
    final void getVerifyCode() {
        String phone = phoneItem.getEditText().getText().toString();
        setGetCodeEnabled(false);
        Cargo cargo = Cargo.obtain();
        cargo.put(8, phone);
        observer.handleMessage(53, cargo, null);
        cargo.release();
    }

    private void initView() {
        setBackgroundColor(ResourcesManager.instance().getColor(R.color.theme_bg_color));
        setGetCodeEnabled(true);
    }

    private boolean isGetCodeEnabled() {
        return getCodeView.isEnabled();
    }

    @Override
    public boolean receiveCommand(int messageCode, IContainer arg0, IContainer arg1) {
        switch (messageCode) {
            case 58:
                requestInput();
                break;
            case 61:
                // Starts the one-minute countdown; ticks replace the label text, and the finish
                // re-enables the label.
                countDownTimer.start();
                break;
            case 60:
                setGetCodeEnabled(true);
                break;
            case 49:
                fillVerifyCode((String) arg0.get(24));
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Checks the fields top to bottom and focuses the first invalid one with the keyboard open; it
     * never submits. For example, a valid phone with an empty code focuses the code field without
     * checking the password. When all three fields pass, the keyboard is hidden.
     */
    public void requestInput() {
        String phone = phoneItem.getEditText().getText().toString();
        if (!FormatCheckUtil.isPhone(phone, null)) {
            focusAndShowKeyboard(phoneItem.getEditText());
            return;
        }
        String verifyCode = verifyCodeItem.getEditText().getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            focusAndShowKeyboard(verifyCodeItem.getEditText());
            return;
        }
        String password = passwordItem.getEditText().getText().toString();
        if (!FormatCheckUtil.isPassword(password, null)) {
            focusAndShowKeyboard(passwordItem.getEditText());
        } else {
            hideKeyboard();
        }
    }

    /**
     * Clears all three fields and returns the get-code label to its idle state. Calling onFinish
     * directly re-enables the label at once, through the same advice as a real finish, and cancel
     * then stops any pending ticks.
     */
    public void reset() {
        phoneItem.getEditText().setText("");
        verifyCodeItem.getEditText().setText("");
        countDownTimer.onFinish();
        countDownTimer.cancel();
        passwordItem.getEditText().setText("");
    }

    private void hideKeyboard() {
        KeyBoardUtil.closeKeyboard(phoneItem.getEditText(), context);
    }

    /**
     * Sends message 19 with the phone, code and password under keys 8, 9 and 10, raw and
     * unvalidated; neither the next button nor the done action checks them first.
     */
    final void submitRegister() {
        Cargo cargo = Cargo.obtain();
        cargo.put(8, phoneItem.getEditText().getText().toString());
        cargo.put(9, verifyCodeItem.getEditText().getText().toString());
        cargo.put(10, passwordItem.getEditText().getText().toString());
        observer.handleMessage(19, cargo, null);
        cargo.release();
    }

    // Runs buildComponent through the SafeAspectJ around advice.
    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(componentJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new RegisterScreenContentView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * A static entry point so the countdown timer class can reach the private setGetCodeEnabled.
     */
    static void enableGetCode(RegisterScreenContentView view, boolean enabled) {
        view.setGetCodeEnabled(enabled);
    }

    /**
     * Static so the closure can call it with the view as an explicit argument. It assigns
     * phoneItem, getCodeView, the other two form items, formContainer and nextButton, which later
     * constructor steps depend on. nextButton uses view.context, which the constructor sets before
     * initComponent runs.
     */
    static final void buildComponent(RegisterScreenContentView view, JoinPoint point) throws Throwable {
        view.setOrientation(LinearLayout.VERTICAL);
        view.phoneItem = new BaseFormItemView(view.getContext());
        view.phoneItem.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_mobile_phone));
        view.phoneItem.getEditText().setHint("请输入手机号");
        view.phoneItem.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        // Focus chain by ID: the phone field moves to the verify-code field, which moves to the
        // password field; both IDs are assigned below.
        view.phoneItem.getEditText().setNextFocusDownId(R.id.reset_pwd_screen_v_code_edit_text_id);

        view.getCodeView = new TextView(view.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.getCodeView.setLayoutParams(layoutParams);
        view.getCodeView.setIncludeFontPadding(false);
        int hPadding = ScreenUtil.dp2px(view.getContext(), GET_VERIFY_CODE_PADDING_HORIZONTAL);
        int vPadding = ScreenUtil.dp2px(view.getContext(), GET_VERIFY_CODE_PADDING_VERTICAL);
        view.getCodeView.setPadding(hPadding, vPadding, hPadding, vPadding);
        // The sp value is converted to pixels and applied with COMPLEX_UNIT_PX, so the size is not
        // scaled twice.
        view.getCodeView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ScreenUtil.sp2px(view.getContext(), GET_VERIFY_CODE_TEXT_SIZE));

        view.verifyCodeItem = new BaseFormItemView(view.getContext());
        view.verifyCodeItem.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_verify_code));
        view.verifyCodeItem.getEditText().setHint("验证码");
        view.verifyCodeItem.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        view.verifyCodeItem.getEditText().setId(R.id.reset_pwd_screen_v_code_edit_text_id);
        view.verifyCodeItem.getEditText().setNextFocusDownId(R.id.reset_pwd_screen_password_edit_text_id);
        // The get-code label sits at the right of the verify-code row, not directly in this
        // layout.
        view.verifyCodeItem.addRightView(view.getCodeView);

        view.passwordItem = new BaseFormItemView(view.getContext());
        view.passwordItem.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_password));
        view.passwordItem.getEditText().setHint("请设置密码");
        view.passwordItem.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        view.passwordItem.getEditText().setId(R.id.reset_pwd_screen_password_edit_text_id);
        // This done action is what RegisterScreenContentView$1 listens for in order to submit.
        view.passwordItem.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);

        List<View> views = new ArrayList<>();
        views.add(view.phoneItem);
        views.add(view.verifyCodeItem);
        views.add(view.passwordItem);
        view.formContainer = new FormContainer(view.getContext());
        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.formContainer.setLayoutParams(layoutParams);

        view.nextButton = new CommonButton(view.context);
        // The button height comes from FORM_AND_REQUEST_BUTTON_VERTICAL_GAP (50 dp), with 40 dp
        // side margins and a 50 dp top margin.
        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.dp2px(view.context, FORM_AND_REQUEST_BUTTON_VERTICAL_GAP));
        int hMargin = ScreenUtil.dp2px(view.getContext(), REQUEST_BUTTON_HORIZONTAL_MARGIN);
        layoutParams.setMargins(
                hMargin,
                ScreenUtil.dp2px(view.getContext(), REQUEST_BUTTON_TOP_MARGIN),
                hMargin,
                0);
        view.nextButton.setLayoutParams(layoutParams);

        // In this vertical layout the add order puts the form first and the button below it.
        view.formContainer.addViews(views);
        view.addView(view.formContainer);
        view.addView(view.nextButton);
    }

    /**
     * Disabling changes only the background and colour and keeps the current text, which the
     * countdown then overwrites on each tick; enabling also restores the default label.
     */
    private void setGetCodeEnabled(boolean enabled) {
        getCodeView.setEnabled(enabled);
        if (enabled) {
            getCodeView.setBackgroundDrawable(getVCodeTextEnableBg());
            getCodeView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            getCodeView.setText("获取验证码");
        } else {
            getCodeView.setBackgroundDrawable(getVCodeTextUnEnableBg());
            getCodeView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        }
    }

    /**
     * Fills in a received code only while a request is outstanding, that is, while the get-code
     * label is disabled. Empty or null content is ignored, and so is any code that arrives while
     * the label is enabled.
     */
    private void fillVerifyCode(String messageContent) {
        if (TextUtils.isEmpty(messageContent)) {
            return;
        }
        boolean isGetCodeEnabled = isGetCodeEnabled();
        if (isGetCodeEnabled) {
            return;
        }
        verifyCodeItem.getEditText().setText(messageContent);
    }

    private void focusAndShowKeyboard(EditText editText) {
        editText.requestFocus();
        KeyBoardUtil.openKeyboard(editText, context);
    }
}
