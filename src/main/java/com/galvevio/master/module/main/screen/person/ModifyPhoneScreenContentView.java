/*
 * Vertical form for entering a new phone number and a verification code, with a get-code button
 * and a submit button. Construction must run in this order: initComponent builds the views through
 * the AspectJ around advice into buildComponents, then setHints and bindClickListeners use those
 * views, then the 60-second CountDownTimer is created. Pressing the get-code button disables it
 * and sends message 305 with the phone number to the observer. The screen later calls
 * enableVerifyCodeGetBtn, startCountDownTimer or fillVerifyCode. The timer ($3) relabels the
 * button on each tick and re-enables it on finish, so the button's enabled flag also marks whether
 * the countdown is idle.
 */
package com.galvevio.master.module.main.screen.person;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.BaseFormItemView;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.component.VCodeButton;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModifyPhoneScreenContentView extends LinearLayout {
    /**
     * Descriptor for initComponent, built once in the static block before any instance exists.
     */
    private static JoinPoint.StaticPart initComponentStaticPart = null;

    /**
     * phoneInput, codeInput, verifyCodeButton and observer are package-private because the
     * listener and timer classes in this package read them directly.
     */
    BaseFormItemView phoneInput;

    BaseFormItemView codeInput;

    VCodeButton verifyCodeButton;
    private CommonButton submitButton;

    IObserver observer;

    /**
     * Created once for each view; startCountDownTimer and reset reuse the same instance.
     */
    private CountDownTimer countDownTimer;

    /**
     * The countdown lasts 60 000 ms and ticks every 1 000 ms; updateCountDownText shows the whole
     * seconds left, so 45 000 ms left shows 45.
     */
    private static final int countDownMillis = 1000 * 60;
    private static final int countDownTickMillis = 1000;

    static {
        initStaticParts();
    }

    /**
     * Throws whatever initComponent's advice throws; the call order matters because setHints and
     * bindClickListeners dereference views that initComponent creates.
     */
    public ModifyPhoneScreenContentView(Context context, IObserver observer) throws Throwable {
        super(context);
        this.observer = observer;
        initComponent();
        setHints();
        bindClickListeners();
        createCountDownTimer();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ModifyPhoneScreenContentView.java", ModifyPhoneScreenContentView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.person.ModifyPhoneScreenContentView", "", "", "", "void"), 47);
    }

    /**
     * The enabled flag serves as the idle marker: getVerifyCode disables the button, and it stays
     * disabled until the timer's onFinish or command 368 turns it back on.
     */
    private boolean isVerifyCodeEnabled() {
        return verifyCodeButton.isEnabled();
    }

    /**
     * Body of initComponent, reached through ModifyPhoneScreenContentView$AjcClosure1; it adds,
     * from top to bottom, the phone row, a divider, the code row with the get-code button on its
     * right, and the submit button.
     */
    static final void buildComponents(ModifyPhoneScreenContentView view, JoinPoint point) throws Throwable {

        view.setOrientation(LinearLayout.VERTICAL);
        view.phoneInput = new BaseFormItemView(view.getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Phone row: 12 dp top margin, a single line, the icon hidden and phone-keypad input.
        lp.topMargin = ResourcesManager.instance().dipToPx(12.0F);
        view.phoneInput.setLayoutParams(lp);
        view.phoneInput.getEditText().setSingleLine();
        view.phoneInput.getIcon().setVisibility(GONE);
        view.phoneInput.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);

        view.verifyCodeButton = new VCodeButton(view.getContext(), 1);
        view.verifyCodeButton.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        view.codeInput = new BaseFormItemView(view.getContext());
        view.codeInput.addRightView(view.verifyCodeButton);
        view.codeInput.getEditText().setSingleLine();
        view.codeInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        view.codeInput.getIcon().setVisibility(GONE);


        view.submitButton = new CommonButton(view.getContext());
        // Starts from the layout params CommonButton already holds, then adds a 36 dp top margin
        // and 50 dp margins on each side.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(view.submitButton.getLayoutParams());
        lp2.topMargin = ResourcesManager.instance().dipToPx(36.0F);
        lp2.leftMargin = lp2.rightMargin =  ResourcesManager.instance().dipToPx(50.0F);
        view.submitButton.setLayoutParams(lp2);
        view.submitButton.setText("\u786e\u5b9a");

        view.addView(view.phoneInput);
        view.addView(view.getDivideLine());
        view.addView(view.codeInput);
        view.addView(view.submitButton);
    }

    /**
     * Returns a new full-width line, 1 pixel high, inset 15 dp from the left and coloured from
     * divide_line_color.
     */
    private View getDivideLine() {
        View divider = new View(getContext());
        MarginLayoutParams mlp = new MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1);

        mlp.leftMargin = ResourcesManager.instance().dipToPx(15.0F);

        divider.setLayoutParams(mlp);
        divider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));

        return divider;
    }

    final void getVerifyCode() {

        String phoneNum = phoneInput.getEditText().getText().toString();

        // Disabled before sending, so the button stays off until command 368 or the timer's
        // onFinish re-enables it.
        enableVerifyCodeGetBtn(false);

        // The phone number goes under key 37, and the cargo is released as soon as handleMessage
        // returns.
        Cargo cargo = Cargo.obtain();
        cargo.put(37, phoneNum);

        observer.handleMessage(305, cargo, null);
        cargo.release();
    }

    public void enableVerifyCodeGetBtn(boolean enable) {

        // Style 1 with the default label marks the idle state and style 2 the disabled one;
        // disabling leaves the text alone so the countdown can overwrite it.
        verifyCodeButton.setEnabled(enable);

        if (enable) {

            verifyCodeButton.setStyle(1);
            verifyCodeButton.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        }
        else {

            verifyCodeButton.setStyle(2);
        }
    }

    public void fillVerifyCode(String code) {

        // Null or empty codes are ignored, which leaves any code the user typed untouched.
        if (TextUtils.isEmpty(code)) {
            return;
        }

        // Only fill the code while the countdown is running.
        if (isVerifyCodeEnabled()) {
            return;
        }

        // Overwrites whatever the user typed in the code field.
        codeInput.getEditText().setText(code);
    }

    public void reset() {

        phoneInput.getEditText().setText("");
        codeInput.getEditText().setText("");

        // onFinish is called directly to re-enable the button and restore its label, then cancel
        // stops pending ticks; reset therefore leaves the form idle even in the middle of a
        // countdown.
        countDownTimer.onFinish();
        countDownTimer.cancel();
    }

    public void startCountDownTimer() {
        countDownTimer.start();
    }


    private void initComponent() throws Throwable {
        // Builds the JoinPoint and hands a closure to SafeAspectJ; the child views exist only
        // after this returns.
        JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new ModifyPhoneScreenContentView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    private void createCountDownTimer() {

        // $3 holds this view so that its callbacks can update verifyCodeButton.
        countDownTimer = new ModifyPhoneScreenContentView$3(this, countDownMillis, countDownTickMillis);
    }



    private void bindClickListeners() {

        // $1 requests a code and $2 submits the phone number and code; both need the views that
        // initComponent sets.
        verifyCodeButton.setOnClickListener(new ModifyPhoneScreenContentView$1(this));

        submitButton.setOnClickListener(new ModifyPhoneScreenContentView$2(this));
    }

    private void setHints() {

        phoneInput.getEditText().setHint("\u8f93\u5165\u65b0\u7684\u624b\u673a\u53f7\u7801");
        codeInput.getEditText().setHint("\u8f93\u5165\u9a8c\u8bc1\u7801");
    }
}
