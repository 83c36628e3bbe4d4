/*
 * Builds the phone-and-password login screen in code and reports user actions upward through a
 * KeyListener. The constructor creates the whole view tree, then colours and images, then texts,
 * then listeners, and each later step reads fields the first one sets. Small listener classes in
 * this package hold the LoginView and call submitLogin, hideKeyboard or the dispatcher directly.
 * Submissions and navigation requests leave as numbered actions through handleBack. Incoming
 * action 58 arrives through handleKey and triggers input validation.
 */
package com.galvevio.master.module.main.screen.login;

import android.content.Context;
import android.text.InputType;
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

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.module.main.component.DividedListLayout;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.master.module.main.component.SearchBarView;
import com.galvevio.master.util.KeyboardUtils;
import com.galvevio.master.util.NameFormatter;
import com.galvevio.master.util.TextUtil;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class LoginView extends LinearLayout implements KeyDispatcher {

    /**
     * Package-private so the listener classes can send actions through it without an accessor; set
     * once in the constructor.
     */
    KeyListener dispatcher;

    private Context context;

    private View spacerView;

    private LinearLayout contentLayout;

    private LinearLayout formLayout;
    private LinearLayout titleLayout;
    private RelativeLayout appNameRow;
    private TextView appNameText;
    private TextView teacherVersionText;
    private TextView sloganText;
    private FrameLayout inputContainer;
    private SearchBarView phoneInput;
    private SearchBarView passwordInput;
    private DividedListLayout inputGroup;
    private FrameLayout bottomLayout;
    private PrimaryButton loginButton;
    private TextView forgotPasswordText;
    private TextView registerText;
    private FrameLayout brandContainer;
    private ImageView logoImage;
    private LinearLayout brandLayout;

    /**
     * The dispatcher must be non-null, since submitLogin and the forgot-password and register
     * listeners call it without a check.
     */
    public LoginView(Context context, KeyListener dispatcher) {
        super(context);

        this.context = context;
        this.dispatcher = dispatcher;

        // Order matters: applyTheme, applyTexts and bindListeners all dereference views that
        // initViews creates, so calling them earlier would throw NullPointerException.
        initViews();
        applyTheme();
        applyTexts();
        bindListeners();
    }

    /**
     * Views are created and configured in nested blocks and joined into a tree only at the end, so
     * each view's LayoutParams type must match the parent it is later added to.
     */
    private void initViews() {
        setOrientation(VERTICAL);

        {
             spacerView = new View(this.context);
            // Reserves a gap as tall as the main action bar dimension at the top; the cast
            // truncates getDimension's float to whole pixels.
            int titleBarHeight = (int) getResources().getDimension(R.dimen.main_action_bar_height);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, titleBarHeight);
            spacerView.setLayoutParams(layoutParams);
        }

        {
            contentLayout = new LinearLayout(this.context);
            // Its two children, formLayout and bottomLayout, each have zero height and weight 1,
            // so they split this column's height evenly.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            contentLayout.setLayoutParams(layoutParams);
            contentLayout.setOrientation(VERTICAL);

            {
                formLayout = new LinearLayout(this.context);
                LayoutParams layoutParamsForm = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
                // Inside formLayout, brandContainer and inputContainer also take weight 1 each, so
                // each gets a quarter of the content: with 1200px of content, formLayout and
                // bottomLayout get 600px and the brand and input areas 300px each.
                layoutParamsForm.weight = 1.0f;
                formLayout.setLayoutParams(layoutParamsForm);
                formLayout.setOrientation(LinearLayout.VERTICAL);

                {
                    brandContainer = new FrameLayout(this.context);
                    LayoutParams brandParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
                    brandParams.weight = 1.0f;
                    brandContainer.setLayoutParams(brandParams);

                    // No orientation is set, so this LinearLayout stays horizontal and puts the
                    // logo left of the title column; bottom-centre gravity keeps the pair at the
                    // lower edge of the brand quarter.
                    brandLayout = new LinearLayout(this.context);
                    FrameLayout.LayoutParams brandLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    brandLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    brandLayout.setLayoutParams(brandLayoutParams);

                    logoImage = new ImageView(this.context);
                    LinearLayout.LayoutParams imageLayouParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    logoImage.setLayoutParams(imageLayouParams);


                    {
                        titleLayout = new LinearLayout(this.context);
                        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        titleParams.gravity = Gravity.CENTER_VERTICAL;
                        titleParams.setMargins(ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.login_screen_ssz_ll_text_part_left_margin), 0 ,0 ,0);
                        titleLayout.setLayoutParams(titleParams);
                        titleLayout.setOrientation(VERTICAL);

                        // Declared outside the app-name block because the badge margin and the
                        // slogan margin both reuse the app-name size after that block ends.
                        int sszTextSize;

                        {
                            appNameRow = new RelativeLayout(this.context);
                            LayoutParams appNameRrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            appNameRow.setLayoutParams(appNameRrowParams);

                            {
                                appNameText = new TextView(this.context);
                                // The RIGHT_OF rule on teacherVersionText refers to this id, so
                                // the badge can only be placed beside the name while the id is
                                // set.
                                appNameText.setId(R.id.login_screen_app_name_id);
                                ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                                appNameText.setLayoutParams(layoutParams2);
                                appNameText.setIncludeFontPadding(false);
                                sszTextSize = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.login_screen_ssz_ll_ssz_text_size);
                                appNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sszTextSize);
                            }

                            {
                                teacherVersionText = new TextView(this.context);
                                RelativeLayout.LayoutParams teacherParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                                // The badge's top margin comes from TextUtil.scaleSize of the
                                // app-name size, so changing that dimension also shifts the badge
                                // vertically; the two rules pin it beside the name at the row's
                                // top.
                                teacherParams.setMargins(ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.login_screen_ssz_ll_teacher_version_left_margin), (int) TextUtil.scaleSize(sszTextSize), 0 , 0);
                                teacherParams.addRule(RelativeLayout.RIGHT_OF, R.id.login_screen_app_name_id);
                                teacherParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                teacherVersionText.setLayoutParams(teacherParams);
                                teacherVersionText.setIncludeFontPadding(false);
                                int paddingLeft = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.login_screen_ssz_ll_teacher_version_left_padding);
                                int paddingTop = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.login_screen_ssz_ll_teacher_version_top_padding);
                                teacherVersionText.setPadding(paddingLeft, paddingTop, 0, 0);
                                int textSize = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.login_screen_ssz_ll_teacher_version_text_size);
                                teacherVersionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                            }
                        }

                        {
                            sloganText = new TextView(this.context);
                            int textSize = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.login_screen_ssz_ll_ssz_slogan_text_size);
                            LayoutParams sloganParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            sloganParams.gravity = Gravity.CENTER_VERTICAL;
                            // The top margin is the slogan dimension minus the scaled app-name
                            // size and the scaled slogan size, truncated to int: a 40px dimension
                            // with scaled sizes 12 and 8 gives 20px. If the scaled sizes exceed
                            // the dimension the margin turns negative and the slogan moves up into
                            // the row above.
                            int top = (int) (ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.login_screen_ssz_ll_ssz_slogan_top_margin) - TextUtil.scaleSize(sszTextSize) - TextUtil.scaleSize(textSize));
                            sloganParams.setMargins(0, top,0,0);
                            sloganText.setLayoutParams(sloganParams);
                            sloganText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                        }
                    }
                }

                {
                    inputContainer = new FrameLayout(this.context);
                    LayoutParams layoutParamsInput = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
                    layoutParamsInput.weight = 1.0f;
                    inputContainer.setLayoutParams(layoutParamsInput);

                    {
                        phoneInput = new SearchBarView(this.context);
                        phoneInput.setLeftIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_mobile_phone));
                        phoneInput.getEditText().setHint("请输入手机号");
                        // The phone input class brings up a phone-number keypad.
                        phoneInput.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
                    }

                    {
                        passwordInput = new SearchBarView(this.context);
                        passwordInput.setLeftIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_password));
                        passwordInput.getEditText().setHint("请输入密码");
                        // The password variation masks the typed characters.
                        passwordInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        // Puts a Done key on the keyboard; LoginEditorListener submits only on
                        // that action.
                        passwordInput.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
                    }

                    // The list order, phone then password, is the order handed to addDividedViews.
                    List<View> views = new ArrayList<>();
                    views.add(phoneInput);
                    views.add(passwordInput);

                    {
                        inputGroup = new DividedListLayout(this.context);
                        FrameLayout.LayoutParams inputGroupParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        // Bottom gravity pushes the fields to the lower edge of their quarter,
                        // next to the button area below.
                        inputGroupParams.gravity = Gravity.BOTTOM;
                        inputGroup.setLayoutParams(inputGroupParams);
                        inputGroup.addDividedViews(views);
                    }
                }
            }

            {
                bottomLayout = new FrameLayout(this.context);
                LayoutParams layoutParamsBottomLayout = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
                layoutParamsBottomLayout.weight = 1.0f;
                bottomLayout.setLayoutParams(layoutParamsBottomLayout);

                {
                    loginButton = new PrimaryButton(this.context);
                    // The button is dp2px(50) tall with dp2px(40) side margins and a dp2px(50) top
                    // margin inside the bottom half.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(this.context, 50));
                    int margin = DisplayUtils.dp2px(getContext(), 40);
                    params.setMargins(margin, DisplayUtils.dp2px(getContext(), 50),  margin, 0);
                    loginButton.setLayoutParams(params);
                }

                {
                    forgotPasswordText = new TextView(this.context);
                    FrameLayout.LayoutParams layoutParamsPassword = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    // Forgot-password sits at the bottom-left and register at the bottom-right,
                    // each dp2px(40) from its side and dp2px(24) from the bottom.
                    layoutParamsPassword.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    layoutParamsPassword.setMargins(DisplayUtils.dp2px(getContext(), 40), 0, 0, DisplayUtils.dp2px(getContext(), 24));
                    forgotPasswordText.setLayoutParams(layoutParamsPassword);
                    forgotPasswordText.setIncludeFontPadding(false);
                    int padding = DisplayUtils.dp2px(getContext(), 6);
                    // Leaving out left padding keeps the text aligned with the side margin while
                    // the other sides enlarge the tap area; registerText mirrors this by leaving
                    // out right padding.
                    forgotPasswordText.setPadding(0 ,padding,padding,padding);
                    // The value from sp2px is applied in pixel units, so it must already be a
                    // pixel size.
                    forgotPasswordText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(getContext(), 16));
                }

                {
                    registerText = new TextView(this.context);
                    FrameLayout.LayoutParams layoutParamsRegister = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layoutParamsRegister.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    layoutParamsRegister.setMargins(0, 0, DisplayUtils.dp2px(getContext(), 40), DisplayUtils.dp2px(getContext(), 24));
                    registerText.setLayoutParams(layoutParamsRegister);
                    registerText.setIncludeFontPadding(false);
                    int padding = DisplayUtils.dp2px(getContext(), 6);
                    registerText.setPadding(padding,padding, 0, padding);
                    registerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(getContext(), 16));
                }
            }

            // Within each LinearLayout the add order is the on-screen order, and within each
            // FrameLayout later children draw over earlier ones.
            appNameRow.addView(appNameText);
            appNameRow.addView(teacherVersionText);
            titleLayout.addView(appNameRow);
            titleLayout.addView(sloganText);
            brandLayout.addView(logoImage);
            brandLayout.addView(titleLayout);
            brandContainer.addView(brandLayout);
            inputContainer.addView(inputGroup);
            formLayout.addView(brandContainer);
            formLayout.addView(inputContainer);
            bottomLayout.addView(loginButton);
            bottomLayout.addView(forgotPasswordText);
            bottomLayout.addView(registerText);
            contentLayout.addView(formLayout);
            contentLayout.addView(bottomLayout);
        }

        // Spacer first, then content, so the content column starts below the bar-height gap.
        addView(spacerView);
        addView(contentLayout);

    }

    /**
     * Runs after initViews because every view it touches must already exist; colours and drawables
     * come from ResourceHelper.
     */
    private void applyTheme(){
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.theme_bg_color));
        logoImage.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ssz_logo));
        appNameText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        teacherVersionText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        teacherVersionText.setBackgroundDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.teacher_version_bg));
        sloganText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        forgotPasswordText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
        registerText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
    }

    /**
     * Most labels come from string resources through ResourceHelper; the forgot-password and
     * register labels are literals.
     */
    private void applyTexts() {
        appNameText.setText(ResourceHelper.getInstance().getString2(R.string.ssz));
        teacherVersionText.setText(ResourceHelper.getInstance().getString2(R.string.teacher_version));
        sloganText.setText(ResourceHelper.getInstance().getString2(R.string.ssz_slogan));
        forgotPasswordText.setText("忘记密码");
        loginButton.setText(ResourceHelper.getInstance().getString2(R.string.login));
        registerText.setText("注册账号");
    }

    /**
     * Only the password field gets the editor listener, so Done in the phone field does not
     * submit.
     */
    private void bindListeners() {
        passwordInput.getEditText().setOnEditorActionListener(new LoginEditorListener(this));

        forgotPasswordText.setOnClickListener(new ForgotPasswordClickListener(this));

        loginButton.setOnClickListener(new LoginClickListener(this));

        registerText.setOnClickListener(new RegisterClickListener(this));

        // A click reaches contentLayout only when no clickable child inside takes it, so taps on
        // empty areas hide the keyboard.
        contentLayout.setOnClickListener(new HideKeyboardClickListener(this));
    }

    /**
     * Puts the phone under key 0 and the password under key 1, sends action 0, then clears the
     * store once handleBack returns, so the receiver must copy any values it needs during that
     * call. Empty fields go out as empty strings; nothing is validated here.
     */
    final void submitLogin() {
        ObjectStore data = ObjectStore.create();
        data.put(0, phoneInput.getEditText().getText().toString());
        data.put(1, passwordInput.getEditText().getText().toString());

        dispatcher.handleBack(0, data, null);

        data.clear();
    }

    /**
     * Stops at the first invalid field, phone first, focusing it and opening the keyboard there;
     * only when both pass is the keyboard hidden. A bad phone with a bad password focuses only the
     * phone field.
     */
    public void validateInput() {
        if (!NameFormatter.isValidPhone(phoneInput.getEditText().getText().toString(), null)) {
            showFieldError(phoneInput.getEditText());
        } else if (!NameFormatter.isValidPassword(passwordInput.getEditText().getText().toString(), null)) {
            showFieldError(passwordInput.getEditText());
        } else {
            hideKeyboard();
        }
    }

    /**
     * Focus is requested first so the keyboard opens for this field.
     */
    private void showFieldError(EditText editText) {
        editText.requestFocus();
        KeyboardUtils.showKeyboard(editText, context);
    }


    /**
     * Always hands the phone field to KeyboardUtils, whichever field has focus.
     */
    final void hideKeyboard() {
        KeyboardUtils.hideKeyboard(phoneInput.getEditText(), context);
    }

    public void clearInputs() {
        phoneInput.getEditText().setText("");
        passwordInput.getEditText().setText("");
    }

    /**
     * Only action 58 is handled: it runs validateInput and returns true to mark the action
     * consumed. Every other action returns false, and the data and result stores are never read.
     */
    @Override
    public boolean handleKey(int action, KeyValueStore data, KeyValueStore result) {
        switch (action) {
            case 58:
                validateInput();
                return true;
            default:
                return false;
        }
    }
}
