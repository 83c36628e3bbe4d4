/*
 * Builds the retrieve-password form on a themed background: phone, verify-code and new-password
 * rows, with a verify-code button in the code row and a confirm button below. User actions become
 * numbered messages to the observer given at construction, each with a Cargo of the entered
 * values. The other direction runs through receiveCommand, which can fill in a code, focus the
 * first bad field, start the resend countdown or re-enable the button. showPhoneNumber can lock
 * the phone field to a masked number and keep the real one in the field's tag; every read of the
 * phone checks that tag first. Child-view creation, masking and unmasking run as static bodies
 * reached through SafeAspectJ's around-advice closures.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import com.galvevio.master.module.main.screen.register.VerifyCodeBtn;
import com.galvevio.master.utils.FormatCheckUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RetrievePasswordScreenContentView extends LinearLayout implements ICommandReceiver
{
    private static final float     MARGIN_HORIZONTAL_DP  = 40;
    private static final float     MARGIN_TOP_DP         = 50;
    private static final float     BUTTON_HEIGHT_DP      = 50;
    /**
     * The resend countdown lasts 60 × 1000 ms and ticks every 1000 ms, so the button shows about
     * 60 whole seconds counting down.
     */
    private static final int       COUNTDOWN_DURATION    = 60 * 1000;
    private static final int       COUNTDOWN_INTERVAL    = 1000;
    private static final float     FONT_SIZE_DP          = 18;

    /**
     * Built once by initJoinPoints in the static block; one descriptor for each of the three
     * advised methods.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint;
    private static JoinPoint.StaticPart showPhoneNumberJoinPoint;
    private static JoinPoint.StaticPart hidePhoneNumberJoinPoint;

    /**
     * Package-visible so the countdown class can read it when formatting the tick text.
     */
    Context                        context;

    private BaseFormItemView       phoneItem;
    private BaseFormItemView       verifyCodeItem;
    /**
     * Package-visible so the countdown class can write the remaining seconds onto it.
     */
    VerifyCodeBtn                  verifyCodeButton;
    private BaseFormItemView       passwordItem;
    private FormContainer          formContainer;
    private CommonButton           confirmButton;
    /**
     * Receives the Cargo messages built in getVerifyCode and submitResetRequest.
     */
    private IObserver              observer;
    /**
     * Created once in the constructor and reused: receiveCommand starts it and reset cancels it.
     */
    private CountDownTimer         countDownTimer;

    static
    {
        initJoinPoints();
    }

    public RetrievePasswordScreenContentView(Context context, IObserver observer) throws Throwable
    {
        super(context);

        this.context = context;
        this.observer = observer;

        // Order matters: initComponent creates every child view, and initView,
        // setConfirmButtonText and bindListeners all use those fields. Moving any of them ahead of
        // it would hit null.
        initComponent();
        initView();
        setConfirmButtonText();
        bindListeners();
        createCountDownTimer();
    }

    // Static join point descriptions used by the debug-log aspect
    private static void initJoinPoints()
    {
        Factory factory = new Factory("RetrievePasswordScreenContentView.java", RetrievePasswordScreenContentView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.retrievepassword.RetrievePasswordScreenContentView", "", "", "",
                "void"), 73);
        showPhoneNumberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showPhoneNumber",
                "com.galvevio.master.module.main.screen.retrievepassword.RetrievePasswordScreenContentView",
                "java.lang.String", "phone", "", "void"), 299);
        hidePhoneNumberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hidePhoneNumber",
                "com.galvevio.master.module.main.screen.retrievepassword.RetrievePasswordScreenContentView", "", "", "",
                "void"), 313);
    }

    private void bindListeners()
    {
        // The password row's IME action is set to done in buildViews, and this listener submits on
        // that action.
        passwordItem.getEditText().setOnEditorActionListener(new RetrievePasswordScreenContentView$1(this));

        verifyCodeButton.setOnClickListener(new RetrievePasswordScreenContentView$2(this));

        confirmButton.setOnClickListener(new RetrievePasswordScreenContentView$3(this));

        // Set on the layout itself, so taps on empty space hide the keyboard.
        setOnClickListener(new RetrievePasswordScreenContentView$4(this));
    }

    final void getVerifyCode()
    {
        // Disabled before the request goes out. It is enabled again only by receiveCommand 62, by
        // the countdown finishing, or by reset. The countdown itself does not start until
        // receiveCommand gets 63.
        setVerifyCodeEnabled(false);

        String phone;
        // A non-null tag means showPhoneNumber locked the field. The visible text is then masked,
        // so the real number must come from the tag.
        if (phoneItem.getEditText().getTag() != null)
        {
            phone = (String) phoneItem.getEditText().getTag();
        }
        else
        {
            phone = phoneItem.getEditText().getText().toString();
        }

        Cargo cargo = Cargo.obtain();
        // The cargo is released as soon as handleMessage returns, so the observer must take what
        // it needs during the call.
        cargo.put(8, phone);
        observer.handleMessage(56, cargo, null);
        cargo.release();
    }

    private void initView()
    {
        setBackgroundColor(ResourcesManager.instance().getColor(R.color.theme_bg_color));

        // Starts enabled, which also sets the button's colour and default label.
        setVerifyCodeEnabled(true);
    }

    private boolean isVerifyCodeEnabled()
    {
        return verifyCodeButton.isEnabled();
    }


    /**
     * Sends the values exactly as typed, with no format checks; the checks are only in
     * requestInput. The phone is read the same way as in getVerifyCode, tag first.
     */
    final void submitResetRequest()
    {
        String phone;
        if (phoneItem.getEditText().getTag() != null)
        {
            phone = (String) phoneItem.getEditText().getTag();
        }
        else
        {
            phone = phoneItem.getEditText().getText().toString();
        }

        Cargo cargo = Cargo.obtain();
        cargo.put(8, phone);
        // Keys 8, 9 and 10 hold the phone, code and password; the observer must read the same
        // keys.
        cargo.put(9, verifyCodeItem.getEditText().getText().toString());
        cargo.put(10, passwordItem.getEditText().getText().toString());
        observer.handleMessage(31, cargo, null);
        cargo.release();
    }

    /**
     * Advised wrapper; the work happens in clearPhoneField.
     */
    public void hidePhoneNumber()
    {
        try
        {
            JoinPoint point = Factory.makeJP(hidePhoneNumberJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new RetrievePasswordScreenContentView$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final void clearPhoneField(RetrievePasswordScreenContentView view, JoinPoint point)
    {
        // Each step undoes one step of maskPhoneNumber. Clearing the tag last makes later phone
        // reads use the typed text again.
        view.phoneItem.setClearEnable(true);

        view.phoneItem.getEditText().setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        view.phoneItem.getEditText().setText("");
        view.phoneItem.getEditText().setHint("手机号");
        view.phoneItem.getEditText().setEnabled(true);
        view.phoneItem.getEditText().setTag(null);
    }

    /**
     * Returns true only for 47 and 58. Codes 63 and 62 are acted on but still report false, as
     * does any unknown code.
     */
    @Override
    public boolean receiveCommand(int actionCode, IContainer argo0, IContainer argo1)
    {
        boolean result = false;
        String verifyCode;
        switch (actionCode)
        {
            case 47:
                // For code 47, argo0 must be non-null and hold the code string under key 24.
                verifyCode = (String) argo0.get(24);
                // Ignored if the code is empty or if the button is enabled, meaning no request is
                // waiting.
                fillVerifyCode(verifyCode);

                result = true;
                break;

            case 58:
                requestInput();

                result = true;
                break;

            case 63:
                // The button was already disabled by getVerifyCode; from here the timer writes the
                // seconds left onto it and re-enables it at the end.
                countDownTimer.start();
                break;

            case 62:
                // Re-enables the button without touching the timer.
                setVerifyCodeEnabled(true);
                break;

            default:
                break;
        }

        return result;
    }

    /**
     * Focuses the first field that fails its check, in form order, and does nothing if all pass.
     * For example, a valid phone with an empty code field focuses the code field, whatever the
     * password holds. The phone is read tag first, so a locked number is checked as the real
     * number.
     */
    public void requestInput()
    {
        if (!FormatCheckUtil.isPhone(phoneItem.getEditText().getTag() != null
                ? (String) phoneItem.getEditText().getTag() : phoneItem.getEditText().getText().toString(), null))
        {
            focusAndShowKeyboard(phoneItem.getEditText());
        }
        else if (TextUtils.isEmpty(verifyCodeItem.getEditText().getText().toString()))
        {
            focusAndShowKeyboard(verifyCodeItem.getEditText());
        }
        else if (!FormatCheckUtil.isPassword(passwordItem.getEditText().getText().toString(), null))
        {
            focusAndShowKeyboard(passwordItem.getEditText());
        }
    }


    /**
     * Clears all three fields and re-enables the button. It does not touch the phone field's tag
     * or enabled state, so a locked number still takes precedence in getVerifyCode and
     * submitResetRequest.
     */
    public void reset()
    {
        phoneItem.getEditText().setText("");
        verifyCodeItem.getEditText().setText("");
        // onFinish is called directly to re-enable the button through the advised path, and cancel
        // then stops further ticks. cancel alone does not call onFinish, so the button would stay
        // disabled with its countdown label.
        countDownTimer.onFinish();
        countDownTimer.cancel();
        passwordItem.getEditText().setText("");
    }

    /**
     * Advised wrapper; the masking happens in maskPhoneNumber.
     */
    public void showPhoneNumber(String phone)
    {
        try
        {
            JoinPoint point = Factory.makeJP(showPhoneNumberJoinPoint, this, this, phone);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, phone, point};
            aspect.aroundJoinPoint(new RetrievePasswordScreenContentView$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    // Shows the phone number with its middle digits masked and keeps the real number in the tag
    static final void maskPhoneNumber(RetrievePasswordScreenContentView view, String phone, JoinPoint point)
    {
        String result;
        StringBuilder builder = new StringBuilder();
        // Keeps the first 3 and the last 4 characters and replaces the rest with stars. For
        // example, "12345678901" (11 characters) gives "123" + 4 stars + "8901".
        builder.append(phone.substring(0, 3));

        // Adds length − 7 stars. With 4 to 6 characters the two slices overlap and no star is
        // added; under 4 characters substring throws.
        for (int i = 0; i < phone.length() - 7; i++)
        {
            builder.append("*");
        }

        builder.append(phone.substring(phone.length() - 4));
        result = builder.toString();

        // Locks the field: no clear button, non-editable text, and the real number in the tag for
        // every later read.
        view.phoneItem.setClearEnable(false);
        view.phoneItem.getEditText().setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        view.phoneItem.getEditText().setText(result);
        view.phoneItem.getEditText().setEnabled(false);
        view.phoneItem.getEditText().setTag(phone);
    }

    /**
     * Advised wrapper around buildViews; any Throwable from it leaves through the constructor.
     */
    private void initComponent() throws Throwable
    {
        JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        aspect.aroundJoinPoint(new RetrievePasswordScreenContentView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    static final void buildViews(RetrievePasswordScreenContentView view, JoinPoint point) throws Throwable
    {
        view.setOrientation(LinearLayout.VERTICAL);

        view.phoneItem = new BaseFormItemView(view.getContext());
        view.phoneItem.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_mobile_phone));
        view.phoneItem.getEditText().setHint("请输入手机号");
        view.phoneItem.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        // Points at the id that the code field receives below, so focus moves down phone, then
        // code, then password.
        view.phoneItem.getEditText().setNextFocusDownId(R.id.reset_pwd_screen_v_code_edit_text_id);

        view.verifyCodeButton = new VerifyCodeBtn(view.getContext());

        view.verifyCodeItem = new BaseFormItemView(view.getContext());
        view.verifyCodeItem.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_verify_code));
        view.verifyCodeItem.getEditText().setHint("验证码");
        view.verifyCodeItem.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        view.verifyCodeItem.getEditText().setId(R.id.reset_pwd_screen_v_code_edit_text_id);
        view.verifyCodeItem.getEditText().setNextFocusDownId(R.id.reset_pwd_screen_password_edit_text_id);
        // The verify-code button sits inside the code row rather than in the layout directly.
        view.verifyCodeItem.addRightView(view.verifyCodeButton);

        view.passwordItem = new BaseFormItemView(view.getContext());
        view.passwordItem.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_password));
        view.passwordItem.getEditText().setHint("请设置新密码");
        view.passwordItem.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        view.passwordItem.getEditText().setId(R.id.reset_pwd_screen_password_edit_text_id);
        // The done action here is the one RetrievePasswordScreenContentView$1 listens for to
        // submit.
        view.passwordItem.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);

        List<View> views = new ArrayList<>();
        views.add(view.phoneItem);
        views.add(view.verifyCodeItem);
        views.add(view.passwordItem);

        view.formContainer = new FormContainer(view.getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.formContainer.setLayoutParams(layoutParams);

        view.confirmButton = new CommonButton(view.context);
        // The button is 50 dp high, with 40 dp side margins and a 50 dp top margin, all passed
        // through ScreenUtil.dp2px.
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(view.context, BUTTON_HEIGHT_DP));
        int margin = ScreenUtil.dp2px(view.getContext(), MARGIN_HORIZONTAL_DP);
        layoutParams2.setMargins(margin, ScreenUtil.dp2px(view.getContext(), MARGIN_TOP_DP), margin, 0);
        view.confirmButton.setLayoutParams(layoutParams2);

        // The rows are added to the container only after their views are fully set up; the
        // container then goes above the button.
        view.formContainer.addViews(views);

        view.addView(view.formContainer);
        view.addView(view.confirmButton);
    }

    /**
     * Package-level access to the private setVerifyCodeEnabled, used by the countdown class.
     */
    static void accessSetVerifyCodeEnabled(RetrievePasswordScreenContentView view, boolean enabled)
    {
        view.setVerifyCodeEnabled(enabled);
    }

    private void setVerifyCodeEnabled(boolean enabled)
    {
        verifyCodeButton.setEnabled(enabled);
        // Only enabling sets the label. Disabling changes just the colour, so the countdown text
        // written by the timer is left in place.
        if (enabled)
        {
            verifyCodeButton.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            verifyCodeButton.setText("获取验证码");
        }
        else
        {
            verifyCodeButton.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        }
    }

    /**
     * Enabled state stands for "no code request waiting". A code that arrives while the button is
     * enabled, or an empty code, is dropped.
     */
    private void fillVerifyCode(String verifyCode)
    {
        if (TextUtils.isEmpty(verifyCode))
        {
            return;
        }

        if (isVerifyCodeEnabled())
        {
            return;
        }

        verifyCodeItem.getEditText().setText(verifyCode);
    }

    private void focusAndShowKeyboard(EditText editText)
    {
        editText.requestFocus();
        // Focus is requested first so the keyboard opens for this field.
        KeyBoardUtil.openKeyboard(editText, context);
    }

    private void createCountDownTimer()
    {
        // One timer per view, created after bindListeners as the last step of the constructor.
        countDownTimer = new RetrievePasswordScreenContentView$5(this, COUNTDOWN_DURATION, COUNTDOWN_INTERVAL);
    }

    private void setConfirmButtonText()
    {
        confirmButton.setText("确认");
    }

    /**
     * Rethrows checked throwables from advised calls without wrapping them or declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
