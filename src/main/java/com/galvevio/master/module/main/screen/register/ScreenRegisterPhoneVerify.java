/*
 * The registration step where the user enters a phone number, requests a verification code, and
 * submits that code. The action bar, the content and the pop handling each run through
 * SafeAspectJ's around advice, and each wrapper builds a join point and a closure that calls a
 * static worker method. The screen has no bottom bar and no statistics bean. ContentView holds the
 * inputs, buttons and countdown timer, and sends the user's actions to the observer as messages
 * 5501 and 5500. receiveCommand handles commands 3902 and 3903, which re-enable the button or
 * start the countdown. contentView is assigned only on the createContent path.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.BaseFormItemView;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.component.FormContainer;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScreenRegisterPhoneVerify extends Screen {

  /**
   * Static join point parts, one per advised method, built once in initJoinPoints; every call
   * makes a fresh JoinPoint from them.
   */
  private static JoinPoint.StaticPart createMainActionBarPart = null;
  private static JoinPoint.StaticPart createContentPart = null;
  private static JoinPoint.StaticPart onAfterPopPart = null;
  /**
   * Kept for the countdown timer, which reads it through getScreen to format the remaining-time
   * text.
   */
  Context context;
  /**
   * Set only by buildContentView. receiveCommand and resetOnAfterPop dereference it, so both
   * depend on createContent having run first.
   */
  private ContentView contentView;

  static {
    initJoinPoints();
  }

  public ScreenRegisterPhoneVerify(Context context, IObserver observer) {
    super(context, observer);
    this.context = context;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ScreenRegisterPhoneVerify.java", ScreenRegisterPhoneVerify.class);
    createMainActionBarPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "createMainActionBar",
            "com.galvevio.master.module.main.screen.register.ScreenRegisterPhoneVerify", "", "", "",
            "com.galvevio.base.ui.MainActionBar"), 57);
    createContentPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "createContent",
            "com.galvevio.master.module.main.screen.register.ScreenRegisterPhoneVerify", "", "", "",
            "android.view.ViewGroup"), 69);
    onAfterPopPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "onAfterPop",
            "com.galvevio.master.module.main.screen.register.ScreenRegisterPhoneVerify", "", "", "", "void"), 96);
  }

  @Override
  public boolean receiveCommand(int commandId, IContainer params, IContainer result) {
    switch (commandId) {

      case 3902:
        contentView.setVerifyButtonEnabled(true);
        return true;

      case 3903:
        contentView.startCountDownTimer();
        return true;

      default:
        return false;
    }
  }

  // Runs the body through SafeAspectJ's around advice
  @Override
  protected MainActionBar createMainActionBar() {
    // The advice receives this screen and the join point, and the closure passes them on to
    // buildMainActionBar. Any throwable, checked or not, leaves through rethrow without being
    // wrapped.
    try {
      JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] os = {this, point};
      return (MainActionBar) aspect.aroundJoinPoint(new ScreenRegisterPhoneVerify$AjcClosure1(os)
          .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Wrapped the same way as createMainActionBar, with the closure calling buildContentView; the
   * advice's Object result is cast back to ViewGroup.
   */
  @Override
  protected ViewGroup createContent() {
    try {
      JoinPoint point = Factory.makeJP(createContentPart, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] os = {this, point};
      return (ViewGroup) aspect.aroundJoinPoint(new ScreenRegisterPhoneVerify$AjcClosure3(os)
          .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Static so the closure can call it with the screen as a parameter. It gives the action bar the
   * screen's context and the screen itself, and sets the fixed register title.
   */
  static final MainActionBar buildMainActionBar(ScreenRegisterPhoneVerify screen, JoinPoint point) {
    MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
    mainActionBar.setTitle("注册");
    return mainActionBar;
  }

  static final ViewGroup buildContentView(ScreenRegisterPhoneVerify screen, JoinPoint point) {
    // Building the view also stores it in contentView. A second call would replace the earlier
    // view together with its own timer.
    screen.contentView = screen.new ContentView(screen.getContext());
    return screen.contentView;
  }

  /**
   * This screen supplies neither a bottom bar nor a statistics bean.
   */
  @Override
  protected BottomBar createBottomBar() {
    return null;
  }

  @Override protected ScreenStatisticBean getScreenStatisticBean() {
    return null;
  }

  /**
   * Wrapped like the create methods. The closure calls resetOnAfterPop, so the superclass pop
   * handling runs before the form is cleared.
   */
  @Override protected void onAfterPop() {
    try {
      JoinPoint point = Factory.makeJP(onAfterPopPart, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] os = {this, point};
      aspect.aroundJoinPoint(new ScreenRegisterPhoneVerify$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Superclass work runs first, then the form reset, which clears both inputs and stops the
   * countdown with the button enabled again.
   */
  static final void resetOnAfterPop(ScreenRegisterPhoneVerify screen, JoinPoint point) {
    screen.superOnAfterPop();
    screen.contentView.sszReset();
  }

  /**
   * A static method cannot call super, so this private bridge lets resetOnAfterPop reach
   * Screen.onAfterPop.
   */
  private void superOnAfterPop() {
    super.onAfterPop();
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * An inner class, so it can reach the screen's observer and context. It lays out a steps
   * indicator, the phone and code rows with the verify-code button inside the code row, and a next
   * button.
   */
  class ContentView extends LinearLayout implements SszViewContract,SszResetContract {

    /**
     * A 60-second countdown updated once per second, shown in whole seconds on the verify-code
     * button.
     */
    private static final int TOTAL_MILLIS = 60000;
    private static final int TICK_MILLIS = 1000;
    private static JoinPoint.StaticPart initComponentPart = null;

    private RegisterStepsStatusView stepsView;
    private BaseFormItemView phoneInput;
    VerifyCodeBtn verifyCodeButton;
    private BaseFormItemView codeInput;
    private CommonButton nextButton;
    private CountDownTimer countDownTimer;

    static {
      initJoinPoints();
    }

    /**
     * Order matters. initComponent creates the child views that initTheme, initListener and
     * initLanguage then use, and the timer is created last; startCountDownTimer and sszReset need
     * it.
     */
    public ContentView(Context context) {
      super(context);
      initComponent();
      initTheme();
      initListener();
      initLanguage();
      createCountDownTimer();
    }

    private static void initJoinPoints() {
      Factory factory = new Factory("ScreenRegisterPhoneVerify.java", ContentView.class);
      initComponentPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "initComponent",
              "com.galvevio.master.module.main.screen.register.ScreenRegisterPhoneVerify$ContentView", "", "", "",
              "void"), 126);
    }

    /**
     * Created once per view and reused by each startCountDownTimer and sszReset call.
     */
    private void createCountDownTimer() {
      countDownTimer = new ScreenRegisterPhoneVerify$ContentView$4(this, TOTAL_MILLIS, TICK_MILLIS);
    }

    // The screen this view belongs to
    ScreenRegisterPhoneVerify getScreen() {
      return ScreenRegisterPhoneVerify.this;
    }

    /**
     * Public entry from SszViewContract. The layout work runs in buildComponents through the
     * advice, and any throwable leaves unwrapped through rethrow.
     */
    @Override
    public void initComponent() {
      try {
        JoinPoint point = Factory.makeJP(initComponentPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] os = {this, point};
        aspect.aroundJoinPoint(new ScreenRegisterPhoneVerify$ContentView$AjcClosure1(os)
            .linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Builds a vertical column of three children. The steps indicator is centred with a 15 dp top
     * margin. The form holds the phone and code rows at full width. The next button is 50 dp tall,
     * inset 40 dp on each side and placed 30 dp below the form.
     */
    static final void buildComponents(ContentView view, JoinPoint point) throws Throwable {

      view.setOrientation(LinearLayout.VERTICAL);

      view.stepsView = new RegisterStepsStatusView(view.getContext());
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
      layoutParams.topMargin = ResourcesManager.instance().dipToPx(15.0F);
      view.stepsView.setLayoutParams(layoutParams);

      view.phoneInput = new BaseFormItemView(view.getContext());
      view.phoneInput.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_mobile_phone));
      view.phoneInput.getEditText().setHint("输入您的手机号码");
      view.phoneInput.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
      // Focus moves down from the phone field to the code field, which takes this same id below;
      // both lines must use one id.
      view.phoneInput.getEditText().setNextFocusDownId(R.id.reset_pwd_screen_v_code_edit_text_id);

      view.verifyCodeButton = new VerifyCodeBtn(view.getContext());

      view.codeInput = new BaseFormItemView(view.getContext());
      view.codeInput.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_verify_code));
      view.codeInput.getEditText().setHint("输入手机验证码");
      view.codeInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
      view.codeInput.getEditText().setId(R.id.reset_pwd_screen_v_code_edit_text_id);
      // ContentView$2 checks for this done action before it submits the code.
      view.codeInput.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
      // The verify-code button sits on the right of the code row, so it has to be created before
      // this call.
      view.codeInput.addRightView(view.verifyCodeButton);

      List<View> views = new ArrayList<>();
      views.add(view.phoneInput);
      views.add(view.codeInput);

      FormContainer formContainer = new FormContainer(view.getContext());
      LinearLayout.LayoutParams formContainerParams =
          new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      formContainerParams.topMargin = ResourcesManager.instance().dipToPx(15.0F);
      formContainer.setLayoutParams(formContainerParams);

      view.nextButton = new CommonButton(view.getContext());
      LinearLayout.LayoutParams nextButtonParams =
          new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ResourcesManager.instance().dipToPx(50.0F));

      int sideMargin = ResourcesManager.instance().dipToPx(40.0F);
      nextButtonParams.setMargins(sideMargin,
          ResourcesManager.instance().dipToPx(30.0F), sideMargin, 0);
      view.nextButton.setLayoutParams(nextButtonParams);

      // The list order puts the phone row above the code row inside the form.
      formContainer.addViews(views);

      view.addView(view.stepsView);
      view.addView(formContainer);
      view.addView(view.nextButton);
    }

    @Override
    public void initTheme() {
      // Sets the steps indicator to type 1 and starts with the verify-code button enabled and
      // labelled.
      stepsView.setDoingType(1);
      setVerifyButtonEnabled(true);
    }

    @Override
    public void initLanguage() {
      nextButton.setText("下一步");
    }

    @Override
    public void initListener() {
      verifyCodeButton.setOnClickListener(new ScreenRegisterPhoneVerify$ContentView$1(this));
      codeInput.getEditText().setOnEditorActionListener(new ScreenRegisterPhoneVerify$ContentView$2(this));
      nextButton.setOnClickListener(new ScreenRegisterPhoneVerify$ContentView$3(this));
    }

    /**
     * onFinish is called directly, so the button is re-enabled through the same advised path the
     * timer uses. cancel then stops any ticks still pending.
     */
    @Override public void sszReset() {
      phoneInput.getEditText().setText("");
      codeInput.getEditText().setText("");
      countDownTimer.onFinish();
      countDownTimer.cancel();
    }

    public void startCountDownTimer() {
      // Started on command 3903. While it runs, ticks replace the disabled button's text every
      // second.
      countDownTimer.start();
    }

    // Requests a verification code for the entered phone number
    final void submitPhone() {
      String phoneNum = phoneInput.getEditText().getText().toString();
      // Disabled before messaging, so clicks on the disabled button do not fire again. Command
      // 3902, the timer's finish or a reset enables it again.
      setVerifyButtonEnabled(false);
      Cargo cargo = Cargo.obtain();
      // Key 37 carries the trimmed phone number; submitCodeVerify uses the same key.
      cargo.put(37, phoneNum.trim());
      ScreenRegisterPhoneVerify.this.observer.handleMessage(5501, cargo, null);
      // Released as soon as handleMessage returns, so the observer has to take what it needs
      // during that call.
      cargo.release();
    }

    // Sends the phone number and the entered code for verification
    final void submitCodeVerify() {
      Cargo cargo = Cargo.obtain();
      cargo.put(37, phoneInput.getEditText().getText().toString().trim());
      // Key 24 holds the trimmed code. An empty field is sent as an empty string, since nothing is
      // checked here.
      cargo.put(24, codeInput.getEditText().getText().toString().trim());
      ScreenRegisterPhoneVerify.this.observer.handleMessage(5500, cargo, null);
      cargo.release();
    }

    /**
     * Colour and label follow the state. Enabled uses colorPrimary and resets the label. Disabled
     * switches to textColorPrimary and keeps the current text, so countdown text written by ticks
     * stays visible.
     */
    final void setVerifyButtonEnabled(boolean isEnable) {
      verifyCodeButton.setEnabled(isEnable);
      if (isEnable) {
        verifyCodeButton.setTextColor(
            ResourcesManager.instance().getColor(R.color.colorPrimary));
        verifyCodeButton.setText("获取验证码");
      } else {
        verifyCodeButton.setTextColor(
            ResourcesManager.instance().getColor(R.color.textColorPrimary));
      }
    }

    /**
     * The same unchecked, unwrapped rethrow as the outer screen's, declared on the view so
     * initComponent can use it.
     */
    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
