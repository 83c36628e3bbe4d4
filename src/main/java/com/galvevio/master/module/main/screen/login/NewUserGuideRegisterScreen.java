/*
 * Shows a full-screen guide with a background image, a tip block and two buttons that send
 * register or login messages to the screen's observer. Each of createContentContainer,
 * createMainActionBar and ContentView.initComponent builds a join point and packs it with the
 * target into a closure. It then passes the closure to SafeAspectJ.aroundJoinPoint, and the
 * closure's run calls the matching static body method. Static initializers must fill the join
 * point statics before any of these methods run. ContentView builds its children first, and only
 * then applies theme, listeners and text, because those steps use the buttons the layout creates.
 */
package com.galvevio.master.module.main.screen.login;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.SystemBarCompat;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.component.CutoutButton;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NewUserGuideRegisterScreen extends Screen
{
    /**
     * Both static parts stay null until initJoinPoints runs in the static block below, and makeJP
     * reads them on each call.
     */
    private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
    private static JoinPoint.StaticPart createContentJoinPoint = null;
    private ContentView contentView;

    static
    {
        initJoinPoints();
    }

    public NewUserGuideRegisterScreen(Context context, IObserver observer)
    {
        super(context, observer);
        // Turns off swipe-back for this screen.
        setSwipeBackEnable(false);
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("NewUserGuideRegisterScreen.java", NewUserGuideRegisterScreen.class);
        createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.login.NewUserGuideRegisterScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 49);
        createContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentContainer",
                "com.galvevio.master.module.main.screen.login.NewUserGuideRegisterScreen", "", "", "",
                "android.view.ViewGroup"), 59);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean()
    {
        return new ScreenStatisticBean("NewUserGuideRegisterScreen");
    }

    @Override
    protected ViewGroup createContentContainer()
    {
        // The body runs through the SafeAspectJ around advice
        try
        {
            JoinPoint point = Factory.makeJP(createContentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure reads index 0 as the screen and index 1 as the join point, so this order
            // is fixed.
            Object[] state = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new NewUserGuideRegisterScreen$ContentViewClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            // Re-throws whatever the advice or closure threw, checked exceptions included, without
            // wrapping.
            throw rethrow(throwable);
        }
    }

    static final ViewGroup createContentViewAdvice(NewUserGuideRegisterScreen screen, JoinPoint point)
    {
        // Assigns the field and returns the same view, so the screen keeps a reference to the
        // container it hands to the base class.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    @Override
    public boolean receiveCommand(int i, IContainer iContainer, IContainer iContainer1)
    {
        // Accepts no commands; every call reports false.
        return false;
    }

    @Override
    public boolean handleMessage(int message, IContainer paramContainer1, IContainer paramContainer2)
    {
        // Adds nothing to the base behavior, passing every message through unchanged.
        return super.handleMessage(message, paramContainer1, paramContainer2);
    }

    @Override
    protected MainActionBar createMainActionBar()
    {
        // The body runs through the SafeAspectJ around advice
        try
        {
            JoinPoint point = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Same index order as in createContentContainer: the screen first, then the join
            // point.
            Object[] state = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new NewUserGuideRegisterScreen$MainActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final MainActionBar createMainActionBarAdvice(NewUserGuideRegisterScreen screen, JoinPoint point)
    {
        // This screen has no action bar
        return null;
    }

    @Override
    protected View createExtraView()
    {
        // Supplies a status-bar view colored Color.BLACK as the screen's extra view.
        return SystemBarCompat.getCustomStatusBarView(getContext(), Color.BLACK);
    }

    /**
     * Throws the Throwable unchanged via an unchecked cast to T; the return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    class ContentView extends FrameLayout implements SszViewContract, SszResetContract
    {
        /**
         * Filled by the static block before any ContentView is built, because initComponent passes
         * it to makeJP.
         */
        private static JoinPoint.StaticPart initComponentJoinPoint = null;
        private CommonButton registerButton;
        private CutoutButton loginButton;

        static
        {
            initComponentJoinPoints();
        }

        public ContentView(Context context)
        {
            super(context);
            // Must run first: initTheme leaves the buttons alone, but initListener and
            // initLanguage dereference registerButton and loginButton, which only
            // buildContentLayout assigns. If that body did not run, they would throw
            // NullPointerException.
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        private static void initComponentJoinPoints()
        {
            Factory factory = new Factory("NewUserGuideRegisterScreen.java", ContentView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initComponent",
                    "com.galvevio.master.module.main.screen.login.NewUserGuideRegisterScreen$ContentView", "", "", "",
                    "void"), 88);
        }

        // Enclosing screen, used by the click listeners
        NewUserGuideRegisterScreen getOwnerScreen()
        {
            // Gives the listener classes a way to reach the outer screen and its observer field.
            return NewUserGuideRegisterScreen.this;
        }

        @Override
        public void initComponent()
        {
            // The body runs through the SafeAspectJ around advice
            try
            {
                JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // The closure reads state[0] as this view and state[1] as the join point.
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new NewUserGuideRegisterScreen$ContentView$InitComponentClosure(state)
                        .linkClosureAndJoinPoint(69648));
            }
            catch (Throwable throwable)
            {
                throw rethrow(throwable);
            }
        }

        static final void buildContentLayout(ContentView view, JoinPoint point) throws Throwable
        {
            ImageView backgroundImage = new ImageView(view.getContext());
            // The image fills the content view, and CENTER_CROP scales it to cover both
            // dimensions, cropping whatever overflows.
            backgroundImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            backgroundImage.setImageResource(R.drawable.new_guide_screen_bg);

            LinearLayout rootLayout = new LinearLayout(view.getContext());
            rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            // Weight sum 2 with two weight-1 children of height 0 splits the height evenly; a 2000
            // px tall view gives each half 1000 px.
            rootLayout.setWeightSum(2);

            FrameLayout topContainer = new FrameLayout(view.getContext());
            LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
            topParams.weight = 1;
            topContainer.setLayoutParams(topParams);

            // Inflating with a null root drops the XML root's layout params, which is why
            // tipParams is set by hand just below.
            LinearLayout tipContainer = (LinearLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.welcome_tip_layout, null);
            FrameLayout.LayoutParams tipParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // Keeps the tip block against the bottom edge of the upper half.
            tipParams.gravity = Gravity.BOTTOM;
            tipContainer.setLayoutParams(tipParams);

            FrameLayout bottomContainer = new FrameLayout(view.getContext());
            LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
            bottomParams.weight = 1;
            bottomContainer.setLayoutParams(bottomParams);

            LinearLayout layout = new LinearLayout(view.getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The button column sits 55 dp above the bottom of the lower half, with 40 dp margins
            // on each side.
            layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(55);
            layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx(40);
            layoutParams.gravity = Gravity.BOTTOM;
            layout.setLayoutParams(layoutParams);
            layout.setOrientation(LinearLayout.VERTICAL);

            view.registerButton = new CommonButton(view.getContext());
            LinearLayout.LayoutParams registerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(50));
            view.registerButton.setLayoutParams(registerParams);
            view.registerButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(18));

            view.loginButton = new CutoutButton(view.getContext());
            LinearLayout.LayoutParams loginParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(50));
            // Puts 20 dp of space between the register button and the login button below it.
            loginParams.topMargin = ResourcesManager.instance().dipToPx(20);
            view.loginButton.setLayoutParams(loginParams);
            view.loginButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(18));

            topContainer.addView(tipContainer);

            // Register is added before login, so register appears on top in the vertical column.
            layout.addView(view.registerButton);
            layout.addView(view.loginButton);
            bottomContainer.addView(layout);

            rootLayout.addView(topContainer);
            rootLayout.addView(bottomContainer);

            // FrameLayout draws children in the order they are added, so the background goes first
            // and the root layout is drawn over it.
            view.addView(backgroundImage);
            view.addView(rootLayout);
        }

        @Override
        public void initLanguage()
        {
            // Button labels are set as literal strings here, not read from resources.
            registerButton.setText("新用户注册");
            loginButton.setText("有账号，直接登录");
        }

        @Override
        public void initListener()
        {
            // Each listener keeps this view so it can reach the owning screen's observer when
            // clicked.
            registerButton.setOnClickListener(new NewUserGuideRegisterScreen$ContentView$1(this));
            loginButton.setOnClickListener(new NewUserGuideRegisterScreen$ContentView$2(this));
        }

        @Override
        public void initTheme()
        {
            // White shows through anywhere the background image leaves uncovered.
            this.setBackgroundColor(Color.WHITE);
        }

        @Override
        public void sszReset()
        {
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}
