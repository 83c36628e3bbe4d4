/*
 * Builds the registration step where the user enters a real name and a password, and forwards both
 * to the observer when the form is submitted. Screen's hooks do the setup: createMainActionBar
 * gives a titled bar, createContentContainer builds and keeps the ContentView, and onAfterPop
 * clears its fields. Each hook, like ContentView.initComponent, wraps its body in a join point and
 * closure for the SafeAspectJ around advice, so the real work sits in the static methods those
 * closures call. createContentContainer must have run before onAfterPop, because the reset reads
 * the stored contentView.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScreenRegisterFillNameAndPwd extends Screen {
    /**
     * Join-point static parts stay null until initJoinPoints in the static block fills them. Every
     * wrapped method below reads one of them.
     */
    private static JoinPoint.StaticPart createMainActionBarPoint = null;
    /**
     * Describes createContentContainer, despite its name.
     */
    private static JoinPoint.StaticPart contentViewPoint = null;
    private static JoinPoint.StaticPart afterPopPoint = null;
    /**
     * Set by buildContentView and read by afterPopBody; null until createContentContainer's advice
     * has proceeded.
     */
    private ContentView contentView;

    static {
        initJoinPoints();
    }

    public ScreenRegisterFillNameAndPwd(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected BottomBar createBottomBar() {
        // This screen has no bottom bar.
        return null;
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // No statistics bean is supplied for this screen.
        return null;
    }

    @Override
    public boolean receiveCommand(int command, IContainer req, IContainer rsp) {
        // Handles no commands and returns false for each one.
        return false;
    }


    /**
     * Vertical form holding the step status, the name and password inputs in a FormContainer, a
     * hint line and the next button. The constructor's order matters: initComponent creates the
     * child views that initTheme, initListener and initLanguage then dereference.
     */
    class ContentView extends LinearLayout implements SszViewContract, SszResetContract {
        /**
         * Static part for initComponent, filled by the static block before any ContentView is
         * built.
         */
        private static JoinPoint.StaticPart initComponentPoint = null;
        /**
         * All four children are created in buildComponents and stay null until initComponent's
         * advice proceeds.
         */
        private BaseFormItemView nameItem;
        private BaseFormItemView passwordItem;
        private CommonButton nextButton;
        private RegisterStepsStatusView statusView;

        static {
            initJoinPoints();
        }

        public ContentView(Context context) {
            super(context);
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ScreenRegisterFillNameAndPwd.java", ContentView.class);
            initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.register.ScreenRegisterFillNameAndPwd$ContentView", "", "", "", "void"), 105);
        }

        @Override
        public void initComponent() {
            try {
                // The join point and closure capture this; if the advice does not proceed, the
                // fields stay null and initTheme then dereferences a null statusView.
                JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                ProceedingJoinPoint proceedingJoinPoint = new ScreenRegisterFillNameAndPwd$ContentView$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
                aspectOf.aroundJoinPoint(proceedingJoinPoint);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Configures every child first and adds them only at the end; margins and sizes are
         * converted from dp and sp values through ResourcesManager.
         */
        static final void buildComponents(ContentView view, JoinPoint joinPoint) throws Throwable {
            view.setOrientation(LinearLayout.VERTICAL);

            /* 状态显示*/

            view.statusView = new RegisterStepsStatusView(view.getContext());

            LayoutParams statusViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            statusViewParams.gravity = Gravity.CENTER_HORIZONTAL;
            statusViewParams.topMargin = ResourcesManager.instance().dipToPx(15);
            view.statusView.setLayoutParams(statusViewParams);

            /* 姓名 */

            view.nameItem = new BaseFormItemView(view.getContext());

            view.nameItem.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_user_name));
            view.nameItem.getEditText().setHint("输入您的真实姓名");
            view.nameItem.getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
            // Next moves focus to the view with this id, which the password EditText receives
            // below; both places must use the same id for the jump to work.
            view.nameItem.getEditText().setNextFocusDownId(R.id.reset_pwd_screen_password_edit_text_id);

            /* 密码 */
            view.passwordItem = new BaseFormItemView(view.getContext());
            view.passwordItem.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_password));
            view.passwordItem.getEditText().setHint("设置密码");
            // Text class with the password variation masks the typed characters.
            view.passwordItem.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            view.passwordItem.getEditText().setId(R.id.reset_pwd_screen_password_edit_text_id);
            // Done is the action that ContentView$1 waits for before it submits.
            view.passwordItem.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);

            // Name first, then password, in the order handed to addViews.
            List<View> formItems = new ArrayList<>();

            formItems.add(view.nameItem);
            formItems.add(view.passwordItem);

            FormContainer mFormContainer = new FormContainer(view.getContext());
            LayoutParams formContainerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            formContainerParams.topMargin = ResourcesManager.instance().dipToPx(15);
            mFormContainer.setLayoutParams(formContainerParams);


            TextView tips = new TextView(view.getContext());
            // 描述
            LayoutParams tipsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tipsParams.topMargin = ResourcesManager.instance().dipToPx(15);
            // The same 15 dp on left and right keeps the hint off both edges.
            tipsParams.leftMargin = tipsParams.rightMargin = ResourcesManager.instance().dipToPx(15);
            tips.setLayoutParams(tipsParams);
            tips.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            // spToPx already yields pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling
            // it a second time.
            tips.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            tips.setText("您可以用同一个密码登录电脑端");

            /* 下一步 */
            view.nextButton = new CommonButton(view.getContext());
            // Full width and 50 dp high, with 40 dp margins left and right, 30 dp on top and none
            // below.
            LayoutParams nextButtonParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(50));
            int margin = ResourcesManager.instance().dipToPx(40);
            nextButtonParams.setMargins(margin, ResourcesManager.instance().dipToPx(30), margin, 0);
            view.nextButton.setLayoutParams(nextButtonParams);


            // Add order fixes the vertical order on screen: status, form, hint, then button.
            mFormContainer.addViews(formItems);
            view.addView(view.statusView);
            view.addView(mFormContainer);
            view.addView(tips);
            view.addView(view.nextButton);
        }


        @Override
        public void initTheme() {
            // Needs statusView from buildComponents; passes step value 2 to it.
            statusView.setDoingType(2);
        }

        @Override
        public void initListener() {
            // Both listeners hold this view and call submitForm, so Done on the password keyboard
            // and a tap on next take the same path.
            passwordItem.getEditText().setOnEditorActionListener(new ScreenRegisterFillNameAndPwd$ContentView$1(this));
            nextButton.setOnClickListener(new ScreenRegisterFillNameAndPwd$ContentView$2(this));
        }

        /**
         * 提交表单
         */
        final void submitForm(){
            // Both values are trimmed, so blank input arrives as an empty string; the Cargo from
            // obtain is released right after handleMessage returns.
            Cargo cargo = Cargo.obtain();
            cargo.put(113, nameItem.getEditText().getText().toString().trim());//username
            cargo.put(10, passwordItem.getEditText().getText().toString().trim());//password
            // No response container is passed with the message.
            ScreenRegisterFillNameAndPwd.this.observer.handleMessage(5600, cargo, null);
            cargo.release();
        }


        @Override
        public void initLanguage() {
            nextButton.setText("下一步");
        }

        /**
         * Clears both fields; afterPopBody calls this so no entered name or password stays in the
         * view afterward.
         */
        @Override
        public void sszReset() {
            nameItem.getEditText().setText("");
            passwordItem.getEditText().setText("");
        }

        /**
         * The unchecked cast to T lets any throwable, checked or not, leave unchanged without a
         * throws clause; the RuntimeException return type only lets callers write throw
         * rethrow(...) to end the block.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * Builds one static part per wrapped hook, each a method-execution with no parameters and that
     * hook's return type; the static block calls it once at class load.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ScreenRegisterFillNameAndPwd.java", ScreenRegisterFillNameAndPwd.class);
        createMainActionBarPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.register.ScreenRegisterFillNameAndPwd", "", "", "", "com.galvevio.base.ui.MainActionBar"), 53);
        contentViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContentContainer", "com.galvevio.master.module.main.screen.register.ScreenRegisterFillNameAndPwd", "", "", "", "android.view.ViewGroup"), 65);
        afterPopPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.main.screen.register.ScreenRegisterFillNameAndPwd", "", "", "", "void"), 82);
    }

    //<editor-fold desc="在出栈时，清理所有视图数据">
    @Override
    protected void onAfterPop() {
        try {
            // The join point and closure carry this, so afterPopBody runs on this screen only when
            // the advice proceeds.
            JoinPoint joinPoint = Factory.makeJP(afterPopPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ScreenRegisterFillNameAndPwd$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            aspectOf.aroundJoinPoint(proceedingJoinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calls Screen's onAfterPop first, then clears the form; contentView must already be set, or
     * the reset throws NullPointerException.
     */
    static final void afterPopBody(ScreenRegisterFillNameAndPwd screenRegisterFillNameAndPwd, JoinPoint joinPoint) {
        screenRegisterFillNameAndPwd.superOnAfterPop();
        screenRegisterFillNameAndPwd.contentView.sszReset();
    }

    /**
     * Static body methods cannot call super directly, so this instance helper forwards to
     * Screen.onAfterPop.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }
    //</editor-fold>

    //<editor-fold desc="抽离主线程内部View构造方法">
    @Override
    protected ViewGroup createContentContainer() {
        try {
            // The advice's result is cast to ViewGroup; buildContentView supplies it when the
            // advice proceeds.
            JoinPoint joinPoint = Factory.makeJP(contentViewPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ScreenRegisterFillNameAndPwd$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            return (ViewGroup) aspectOf.aroundJoinPoint(proceedingJoinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates the inner ContentView through the screen instance and stores it before returning it,
     * so afterPopBody later resets the same view.
     */
    static final ViewGroup buildContentView(ScreenRegisterFillNameAndPwd screenRegisterFillNameAndPwd, JoinPoint joinPoint) {
        screenRegisterFillNameAndPwd.contentView = screenRegisterFillNameAndPwd.new ContentView(screenRegisterFillNameAndPwd.getContext());
        return screenRegisterFillNameAndPwd.contentView;
    }
    //</editor-fold>

    //<editor-fold desc="抽离createMainActionBar方法">
    @Override
    protected MainActionBar createMainActionBar() {
        try {
            // Returns whatever the advice yields, cast to MainActionBar; buildMainActionBar
            // supplies it when the advice proceeds.
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ScreenRegisterFillNameAndPwd$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            return (MainActionBar) aspectOf.aroundJoinPoint(proceedingJoinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The bar receives this screen as its second argument and a fixed title from a string literal.
     */
    static final MainActionBar buildMainActionBar(ScreenRegisterFillNameAndPwd screenRegisterFillNameAndPwd, JoinPoint joinPoint) {
        MainActionBar mainActionBar = new MainActionBar(screenRegisterFillNameAndPwd.getContext(), screenRegisterFillNameAndPwd);
        mainActionBar.setTitle("\u6ce8\u518c");
        return mainActionBar;
    }

    //</editor-fold>

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked-cast rethrow as in ContentView: any throwable passes to the caller
        // unchanged.
        throw (T) thrown;
    }

}
