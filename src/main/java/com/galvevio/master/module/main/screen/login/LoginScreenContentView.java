/*
 * Login screen built entirely in code: a vertical layout with an action bar above a content area
 * holding the logo, app name and slogan, the phone and password form, a hidden error tip, the
 * login button and a register link. The constructor builds the view tree through the SafeAspectJ
 * around advice, then applies colors, texts and listeners in that order. User actions go out as
 * messages to the IObserver given to the constructor; login sends both field texts in a Cargo.
 * Commands come in through receiveCommand, which toggles the navigation bar, moves input focus or
 * shows the error tip.
 */
package com.galvevio.master.module.main.screen.login;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.LighterMainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.KeyBoardUtil;
import com.galvevio.base.util.TextFontUtil;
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

public class LoginScreenContentView extends LinearLayout implements ICommandReceiver
{
	/**
	 * The context passed to the constructor; child views and the keyboard helper use it.
	 */
	private Context context;

	private LighterMainActionBar actionBar;
	private LinearLayout contentLayout;

	private LinearLayout upperLayout;

	private FrameLayout logoContainer;
	private LinearLayout logoLayout;
	private ImageView logoImage;
	private LinearLayout titleLayout;

	private RelativeLayout appNameLayout;
	private TextView appNameText;
	private TextView teacherVersionText;

	private TextView sloganText;

	private FrameLayout formFrame;
	private FormContainer formContainer;
	/**
	 * The two form rows; their edit texts supply the login values and are the targets of
	 * requestInput.
	 */
	private BaseFormItemView phoneItem, passwordItem;
	private TextView forgotPasswordText;

	/**
	 * Starts GONE; command 591 shows it and reset hides it again.
	 */
	private ErrorTipView errorTip;
	private CommonButton loginButton;

	private FrameLayout bottomLayout;
	private TextView registerText;

	/**
	 * Package-private so the listener classes in this package can send messages through it; it is
	 * set before initComponent runs.
	 */
	IObserver observer;

	public LoginScreenContentView(Context context, IObserver observer) throws Throwable
	{
		super(context);
		this.context = context;
		this.observer = observer;

		// initComponent must come first because it creates the views; the three later steps
		// dereference those fields and would throw a NullPointerException if run earlier.
		initComponent();
		initColors();
		initTexts();
		initListeners();
	}

	private void initTexts()
	{
		appNameText.setText(ResourcesManager.instance().getString(R.string.ssz));
		sloganText.setText(ResourcesManager.instance().getString(R.string.ssz_slogan));

		// Unlike the other labels, this text is a fixed literal rather than a resource string.
		forgotPasswordText.setText("找回密码");
		loginButton.setText(ResourcesManager.instance().getString(R.string.login));

		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		SpannableString spannableString;

		// Only the second phrase gets the primary-color span, which covers its whole length; the
		// first phrase keeps the color set in initColors. SPAN_EXCLUSIVE_EXCLUSIVE stops the span
		// from growing when text is inserted at its ends.
		spannableString = new SpannableString("立即注册");
		spannableString.setSpan(new ForegroundColorSpan(ResourcesManager.instance().getColor(R.color.colorPrimary)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableStringBuilder.append("没有账号？");
		spannableStringBuilder.append(spannableString);
		registerText.setText(spannableStringBuilder);
	}

	private void initListeners()
	{
		// Each listener keeps a reference to this view and calls back into it or its observer.
		actionBar.setMainActionBarListener(new LoginScreenContentView$1(this));

		// Pressing Done on the password keyboard submits the form the same way as the login
		// button.
		passwordItem.getEditText().setOnEditorActionListener(new LoginScreenContentView$2(this));

		forgotPasswordText.setOnClickListener(new LoginScreenContentView$3(this));

		errorTip.setOnClickListener(new LoginScreenContentView$4(this));

		loginButton.setOnClickListener(new LoginScreenContentView$5(this));

		registerText.setOnClickListener(new LoginScreenContentView$6(this));

		// A tap on the content area that no child consumes closes the keyboard.
		contentLayout.setOnClickListener(new LoginScreenContentView$7(this));
	}

	private void initColors()
	{
		setBackgroundColor(ResourcesManager.instance().getColor(R.color.theme_bg_color));

		logoImage.setImageDrawable(ResourcesManager.instance().getDrawable(R.mipmap.ic_launcher_teacher));

		appNameText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

		teacherVersionText.setTextColor(ResourcesManager.instance().getColor(R.color.colorWhite));
		teacherVersionText.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.teacher_version_bg));

		sloganText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

		forgotPasswordText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));

		registerText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
	}

	final void submitLogin()
	{
		// Key 0 holds the phone text and key 1 the password text. The cargo is released as soon as
		// handleMessage returns, so the observer should use it inside that call.
		Cargo cargo = Cargo.obtain();
		cargo.put(0, phoneItem.getEditText().getText().toString());
		cargo.put(1, passwordItem.getEditText().getText().toString());
		observer.handleMessage(0, cargo, null);
		cargo.release();
	}

	private static JoinPoint.StaticPart initComponentJoinPoint;

	// Runs buildComponent through the logging aspect
	private void initComponent() throws Throwable
	{
		// The view is both this and target of the join point; the closure state holds the view at
		// index 0 and the join point at index 1, the order LoginScreenContentView$AjcClosure1.run
		// reads.
		JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
		SafeAspectJ.aspectOf().aroundJoinPoint(new LoginScreenContentView$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Static and taking the view as a parameter so the closure can call it. It creates every child
	 * and sets its layout parameters, then nests the views from the innermost outward and adds the
	 * two top-level children last.
	 */
	static final void buildComponent(LoginScreenContentView llMainContentView, JoinPoint jp) throws Throwable
	{
		llMainContentView.setOrientation(LinearLayout.VERTICAL);

		llMainContentView.actionBar = new LighterMainActionBar(llMainContentView.context, null);
		// getDimension returns a float in pixels; the cast truncates it, so 48.75 becomes 48.
		int actionBarHeight = (int) llMainContentView.getResources().getDimension(R.dimen.main_action_bar_height);
		LayoutParams actionBarLp = new LayoutParams(LayoutParams.MATCH_PARENT, actionBarHeight);
		llMainContentView.actionBar.setLayoutParams(actionBarLp);
		llMainContentView.actionBar.hideNavigationBar();

		llMainContentView.contentLayout = new LinearLayout(llMainContentView.context);
		LayoutParams contentLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		llMainContentView.contentLayout.setLayoutParams(contentLp);
		llMainContentView.contentLayout.setOrientation(VERTICAL);

		llMainContentView.upperLayout = new LinearLayout(llMainContentView.context);
		// A height of 0 with weight 1 here and on bottomLayout splits contentLayout's height
		// evenly. For example, 1600 px gives each half 800 px, and logoContainer and formFrame
		// then split the upper 800 px into 400 px each.
		LayoutParams upperLayoutLp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
		upperLayoutLp.weight = 1f;
		llMainContentView.upperLayout.setLayoutParams(upperLayoutLp);
		llMainContentView.upperLayout.setOrientation(VERTICAL);

		llMainContentView.logoContainer = new FrameLayout(llMainContentView.context);
		LayoutParams llLogoLp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
		llLogoLp.weight = 1f;
		llMainContentView.logoContainer.setLayoutParams(llLogoLp);

		//LOGO
		llMainContentView.logoLayout = new LinearLayout(llMainContentView.context);
		FrameLayout.LayoutParams esszLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// Bottom-center gravity puts the logo row at the lower edge of its quarter, just above the
		// form.
		esszLp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		llMainContentView.logoLayout.setLayoutParams(esszLp);

		llMainContentView.logoImage = new ImageView(llMainContentView.context);
		LinearLayout.LayoutParams esszIconLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		llMainContentView.logoImage.setLayoutParams(esszIconLp);

		llMainContentView.titleLayout = new LinearLayout(llMainContentView.context);
		LinearLayout.LayoutParams esszTitleLayoutLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		esszTitleLayoutLp.gravity = Gravity.CENTER_VERTICAL;
		// The left margin separates the title column from the logo image.
		esszTitleLayoutLp.setMargins(ResourcesManager.instance().getDimension(R.dimen.login_screen_ssz_ll_text_part_left_margin), 0, 0, 0);
		llMainContentView.titleLayout.setLayoutParams(esszTitleLayoutLp);
		llMainContentView.titleLayout.setOrientation(VERTICAL);

		llMainContentView.appNameLayout = new RelativeLayout(llMainContentView.context);
		LinearLayout.LayoutParams appNameRelativeLayoutLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		llMainContentView.appNameLayout.setLayoutParams(appNameRelativeLayoutLp);

		llMainContentView.appNameText = new TextView(llMainContentView.context);
		// The id is needed because teacherVersionText's RIGHT_OF rule points to it inside the same
		// RelativeLayout.
		llMainContentView.appNameText.setId(R.id.login_screen_app_name_id);
		ViewGroup.LayoutParams appNameTextLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		llMainContentView.appNameText.setLayoutParams(appNameTextLp);
		// With font padding off, the text box has no extra space above and below the glyphs.
		llMainContentView.appNameText.setIncludeFontPadding(false);
		int sszTextSize = ResourcesManager.instance().getDimension(R.dimen.login_screen_ssz_ll_ssz_text_size);
		llMainContentView.appNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sszTextSize);

		llMainContentView.teacherVersionText = new TextView(llMainContentView.context);
		RelativeLayout.LayoutParams teacherVersionTextLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The top margin equals TextFontUtil.getTextFontSymbolHeight for the app-name size, so the
		// badge's offset follows that text size. The rules place it right of the app name and
		// against the layout's top.
		teacherVersionTextLp.setMargins(ResourcesManager.instance().getDimension(R.dimen.login_screen_ssz_ll_teacher_version_left_margin), (int) TextFontUtil.getTextFontSymbolHeight(sszTextSize), 0, 0);
		teacherVersionTextLp.addRule(RelativeLayout.RIGHT_OF, R.id.login_screen_app_name_id);
		teacherVersionTextLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		llMainContentView.teacherVersionText.setLayoutParams(teacherVersionTextLp);
		llMainContentView.teacherVersionText.setIncludeFontPadding(false);
		int teacherVersionTextPaddingLeft = ResourcesManager.instance().getDimension(R.dimen.login_screen_ssz_ll_teacher_version_left_padding);
		int teacherVersionTextPaddingTop = ResourcesManager.instance().getDimension(R.dimen.login_screen_ssz_ll_teacher_version_top_padding);
		llMainContentView.teacherVersionText.setPadding(teacherVersionTextPaddingLeft, teacherVersionTextPaddingTop, 0, 0);
		llMainContentView.teacherVersionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.login_screen_ssz_ll_teacher_version_text_size));

		llMainContentView.sloganText = new TextView(llMainContentView.context);
		int sszSloganTextSize = ResourcesManager.instance().getDimension(R.dimen.login_screen_ssz_ll_ssz_slogan_text_size);
		LinearLayout.LayoutParams sszSloganTextLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		sszSloganTextLp.gravity = Gravity.CENTER_VERTICAL;
		int sloganTopMargin = ResourcesManager.instance().getDimension(R.dimen.login_screen_ssz_ll_ssz_slogan_top_margin);
		// diff is the configured slogan gap minus the two symbol heights, truncated to int. A 40
		// px margin with heights 12 and 8 gives 20 px. If the heights add up to more than the
		// margin, diff is negative and the slogan moves up.
		int diff = (int) (sloganTopMargin - TextFontUtil.getTextFontSymbolHeight(sszTextSize) - TextFontUtil.getTextFontSymbolHeight(sszSloganTextSize));
		sszSloganTextLp.setMargins(0, diff, 0, 0);
		llMainContentView.sloganText.setLayoutParams(sszSloganTextLp);
		llMainContentView.sloganText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sszSloganTextSize);

		///FORM
		llMainContentView.formFrame = new FrameLayout(llMainContentView.context);
		LinearLayout.LayoutParams fFLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
		fFLp.weight = 1f;
		llMainContentView.formFrame.setLayoutParams(fFLp);

		//手机号输入框
		llMainContentView.phoneItem = new BaseFormItemView(llMainContentView.context);
		llMainContentView.phoneItem.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_mobile_phone));
		llMainContentView.phoneItem.getEditText().setHint("请输入手机号或ID");
		llMainContentView.phoneItem.getEditText().setInputType(EditorInfo.TYPE_CLASS_PHONE);

		//密码输入框
		llMainContentView.forgotPasswordText = new TextView(llMainContentView.getContext());
		LinearLayout.LayoutParams fogotPasswordLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		llMainContentView.forgotPasswordText.setLayoutParams(fogotPasswordLp);
		llMainContentView.forgotPasswordText.setIncludeFontPadding(false);
		// 3 dp of padding above and below, 15 dp on the right and none on the left.
		int forgotPaddingV = ResourcesManager.instance().dipToPx(3);
		int forgotPaddingH = ResourcesManager.instance().dipToPx(15);
		llMainContentView.forgotPasswordText.setPadding(0, forgotPaddingV, forgotPaddingH, forgotPaddingV);
		llMainContentView.forgotPasswordText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));

		llMainContentView.passwordItem = new BaseFormItemView(llMainContentView.context);
		llMainContentView.passwordItem.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_password));
		llMainContentView.passwordItem.getEditText().setHint("请输入密码");
		// The text class combined with the password variation masks the typed characters.
		llMainContentView.passwordItem.getEditText().setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
		// IME_ACTION_DONE is the action LoginScreenContentView$2 checks to submit the form.
		llMainContentView.passwordItem.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
		llMainContentView.passwordItem.addRightView(llMainContentView.forgotPasswordText);

		List<View> formItems = new ArrayList<>();
		formItems.add(llMainContentView.phoneItem);
		formItems.add(llMainContentView.passwordItem);

		llMainContentView.formContainer = new FormContainer(llMainContentView.context);
		FrameLayout.LayoutParams formContainerLp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Bottom gravity keeps the form against the lower edge of formFrame, next to the login
		// button below.
		formContainerLp.gravity = Gravity.BOTTOM;
		llMainContentView.formContainer.setLayoutParams(formContainerLp);
		llMainContentView.formContainer.addViews(formItems);

		//Error Tip：
		llMainContentView.bottomLayout = new FrameLayout(llMainContentView.context);
		LinearLayout.LayoutParams llErrorTipLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
		llErrorTipLp.weight = 1f;
		llMainContentView.bottomLayout.setLayoutParams(llErrorTipLp);

		// Stacks the error tip above the login button; it is a local variable because nothing
		// refers to it after it is attached.
		LinearLayout errorTipAndLoginButtonLayout = new LinearLayout(llMainContentView.getContext());
		errorTipAndLoginButtonLayout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		errorTipAndLoginButtonLayout.setOrientation(LinearLayout.VERTICAL);

		llMainContentView.errorTip = new ErrorTipView(llMainContentView.getContext());
		// GONE takes no space, so until the tip is shown the login button sits at the top of
		// bottomLayout.
		llMainContentView.errorTip.setVisibility(GONE);

		//登录按钮
		llMainContentView.loginButton = new CommonButton(llMainContentView.getContext());
		// 50 dp tall, full width less 40 dp on each side, and 30 dp below the error tip.
		LinearLayout.LayoutParams loginBtnLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(50));
		int loginBtnHMargin = ResourcesManager.instance().dipToPx(40);
		loginBtnLp.setMargins(loginBtnHMargin, ResourcesManager.instance().dipToPx(30), loginBtnHMargin, 0);
		llMainContentView.loginButton.setLayoutParams(loginBtnLp);

		llMainContentView.registerText = new TextView(llMainContentView.context);
		FrameLayout.LayoutParams registerTextLp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Bottom-center gravity with a 30 dp bottom margin pins the register link to the foot of
		// bottomLayout, in the same FrameLayout as the tip-and-button column.
		registerTextLp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		registerTextLp.setMargins(0, 0, 0, ResourcesManager.instance().dipToPx(30));
		llMainContentView.registerText.setLayoutParams(registerTextLp);
		llMainContentView.registerText.setIncludeFontPadding(false);
		int registerTextLpPadding = ResourcesManager.instance().dipToPx(3);
		llMainContentView.registerText.setPadding(registerTextLpPadding, registerTextLpPadding, registerTextLpPadding, registerTextLpPadding);
		llMainContentView.registerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

		///Add sub container to corresponding container:
		llMainContentView.appNameLayout.addView(llMainContentView.appNameText);
		llMainContentView.appNameLayout.addView(llMainContentView.teacherVersionText);
		llMainContentView.titleLayout.addView(llMainContentView.appNameLayout);
		llMainContentView.titleLayout.addView(llMainContentView.sloganText);
		llMainContentView.logoLayout.addView(llMainContentView.logoImage);
		llMainContentView.logoLayout.addView(llMainContentView.titleLayout);
		llMainContentView.logoContainer.addView(llMainContentView.logoLayout);
		llMainContentView.formFrame.addView(llMainContentView.formContainer);
		llMainContentView.upperLayout.addView(llMainContentView.logoContainer);
		llMainContentView.upperLayout.addView(llMainContentView.formFrame);
		errorTipAndLoginButtonLayout.addView(llMainContentView.errorTip);
		errorTipAndLoginButtonLayout.addView(llMainContentView.loginButton);
		llMainContentView.bottomLayout.addView(errorTipAndLoginButtonLayout);
		llMainContentView.bottomLayout.addView(llMainContentView.registerText);

		llMainContentView.contentLayout.addView(llMainContentView.upperLayout);
		llMainContentView.contentLayout.addView(llMainContentView.bottomLayout);

		// The action bar is added before the content so it sits above it in this vertical layout.
		llMainContentView.addView(llMainContentView.actionBar);
		llMainContentView.addView(llMainContentView.contentLayout);
	}

	@Override
	public boolean receiveCommand(int command, IContainer cargo, IContainer returnedCargo)
	{
		// Returns true for the four codes handled here and false for any other code, which is left
		// unhandled.
		switch (command)
		{
			case 457:
				actionBar.hideNavigationBar();
				break;
			case 456:
				actionBar.showNavigationBar();
				break;
			case 58:
				requestInput();
				break;
			case 591:
				// The tip is made visible and then given its text; it stays visible until reset.
				errorTip.setVisibility(VISIBLE);
				errorTip.setTipText("手机号没有注册，前往注册");
				break;
			default:
				return false;
		}
		return true;
	}

	/**
	 * Focuses the first field that still needs input. An empty phone field wins even if the
	 * password is also invalid. A non-empty phone with a password that FormatCheckUtil.isPassword
	 * rejects focuses the password. Otherwise the keyboard is closed.
	 */
	public void requestInput()
	{
		if (TextUtils.isEmpty(phoneItem.getEditText().getText().toString()))
		{
			focusInput(phoneItem.getEditText());
		} else if (!FormatCheckUtil.isPassword(passwordItem.getEditText().getText().toString(), null))
		{
			focusInput(passwordItem.getEditText());
		} else
		{
			closeKeyboard();
		}
	}

	/**
	 * Clears both fields and hides the error tip; the action bar's state is left as it is.
	 */
	public void reset()
	{
		phoneItem.getEditText().setText("");
		passwordItem.getEditText().setText("");
		errorTip.setVisibility(GONE);
	}

	/**
	 * Focus is requested before the keyboard opens so the keyboard goes to this field.
	 */
	private void focusInput(EditText editText)
	{
		editText.requestFocus();
		KeyBoardUtil.openKeyboard(editText, context);
	}

	/**
	 * Passes the phone field to KeyBoardUtil whichever field has focus.
	 */
	final void closeKeyboard()
	{
		KeyBoardUtil.closeKeyboard(phoneItem.getEditText(), context);
	}

	/**
	 * Builds the static join point for initComponent; the static block runs it at class load,
	 * before any constructor can call initComponent.
	 */
	private static void initJoinPoints()
	{
		Factory factory = new Factory("LoginScreenContentView.java", LoginScreenContentView.class);
		// The signature describes initComponent as a private void method with no parameters and
		// must match the real method.
		initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.login.LoginScreenContentView", "", "", "", "void"), 89);
	}

	static
	{
		initJoinPoints();
	}
}
