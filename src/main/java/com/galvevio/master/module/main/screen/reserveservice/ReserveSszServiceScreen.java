/*
 * Builds a reservation screen entirely in code. The root is a light-gray ScrollView. Inside it, a
 * form of avatar card, service icons, school, phone and time rows and a submit button is laid over
 * a colored title band. Each build step (createContent, createMainActionBar and the initComponent
 * of ContentView, TopView, MainView and ServiceIconLayout) creates a JoinPoint and wraps its real
 * static body in a matching closure. It then lets SafeAspectJ's around advice run that body. Every
 * class fills its JoinPoint.StaticPart fields in a static initializer before any instance uses
 * them. Constructors run initComponent before the theme or listener steps, because those steps
 * read fields that the build bodies set.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.utils.DrawableUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Screen subclass whose content view is created on the first createContent call and cached; it
 * answers no commands.
 */
public class ReserveSszServiceScreen extends Screen {

    /**
     * Static parts for createMainActionBar and createContent; each call passes one of them to
     * makeJP to build a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
    private static JoinPoint.StaticPart createContentJoinPoint = null;

    /**
     * Null until the first createContent call; after that the same instance is handed back on
     * every call.
     */
    private ContentView contentView;

    static {
        // Runs once when the class loads, so both static parts exist before any constructor or
        // createContent call.
        initStaticParts();
    }

    public ReserveSszServiceScreen(Context context, IObserver iObserver) {
        super(context, iObserver);
    }

    // Describes the woven methods for the join points handed to the aspect
    private static void initStaticParts() {
        // The Factory ties every signature it makes to this source file name and class.
        Factory factory = new Factory("ReserveSszServiceScreen.java", ReserveSszServiceScreen.class);
        createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.reserveservice.ReserveSszServiceScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 50);
        createContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.reserveservice.ReserveSszServiceScreen", "", "", "",
                "android.view.ViewGroup"), 55);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // The fixed name string identifies this screen in screen statistics.
        return new ScreenStatisticBean("ReserveSszServiceScreen");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            // The screen is both the executing object and the target; createContent takes no
            // arguments, so none are passed.
            JoinPoint point = Factory.makeJP(createContentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slot order screen then JoinPoint is what BuildContentClosure.run reads back by
            // index.
            Object[] state = {this, point};
            // The advice returns the closure's result as Object, so the cast to ViewGroup holds as
            // long as buildContent is what runs.
            return (ViewGroup) aspect.aroundJoinPoint(new ReserveSszServiceScreen$BuildContentClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, leaves as the same object without
            // wrapping.
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int cmd, IContainer data, IContainer result) {
        // Returns false for every command, whatever cmd or data, and never writes to result.
        return false;
    }

    /**
     * Real body of createContent, static so the closure can call it with the screen passed
     * explicitly.
     */
    static final ViewGroup buildContent(ReserveSszServiceScreen screen, JoinPoint point) {
        // Lazy creation means a second call returns the existing ContentView rather than building
        // a new tree, so its views and their state survive.
        if (screen.contentView == null) {
            // screen.new is required because ContentView is an inner class bound to this screen
            // instance.
            screen.contentView = screen.new ContentView(screen.getContext());
        }
        return screen.contentView;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new ReserveSszServiceScreen$BuildMainActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final MainActionBar buildMainActionBar(ReserveSszServiceScreen screen, JoinPoint point) {
        return null;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so no cast happens at run time and the original throwable is thrown
        // unchanged; the RuntimeException return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }

    /**
     * Scrollable root returned as the screen's content; its single child is a FrameLayout that
     * stacks TopView and MainView.
     */
    class ContentView extends ScrollView implements SszViewContract {

        /**
         * Static part for this class's initComponent; TopView, MainView and ServiceIconLayout keep
         * their own separate fields of the same name.
         */
        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        private TopView topView;
        private MainView mainView;

        static {
            // Fills initComponentJoinPoint before the constructor's initComponent call reads it.
            initStaticParts();
        }

        public ContentView(Context context) {
            super(context);
            // Builds the child tree through the advice first, then sets the gray background.
            initComponent();
            initTheme();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ReserveSszServiceScreen.java", ContentView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initComponent",
                    "com.galvevio.master.module.main.screen.reserveservice.ReserveSszServiceScreen$ContentView", "", "",
                    "", "void"), 79);
        }

        @Override
        public void initComponent() {
            try {
                // This view is both executing object and target; initComponent has no arguments.
                JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // View then JoinPoint is the order BuildViewsClosure.run expects.
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new ReserveSszServiceScreen$ContentView$BuildViewsClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Goes through ContentView's own rethrow, so checked throwables from buildViews
                // escape an override that declares none.
                throw rethrow(throwable);
            }
        }

        @Override
        public void initListener() {

        }

        @Override
        public void initTheme() {
            // The light gray shows wherever MainView leaves gaps below the band. For example, the
            // card frame ends at 62 + 234 = 296dp, below the 154dp band, so the 1dp gaps between
            // form rows show this color.
            setBackgroundColor(Color.parseColor("#F4F4F4"));
        }

        @Override
        public void initLanguage() {

        }

        /**
         * Real body of initComponent. It wraps both children in one FrameLayout because a
         * ScrollView hosts only one direct child, and a FrameLayout lets them overlap.
         */
        static final void buildViews(ContentView contentView, JoinPoint point) throws Throwable {
            FrameLayout container = new FrameLayout(contentView.getContext());
            container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            contentView.topView = contentView.new TopView(contentView.getContext());
            // Band height is 61 + 93 = 154dp converted to pixels; MainView's card starts 62dp
            // down, so it overlaps the lower part of the band.
            FrameLayout.LayoutParams topLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(61 + 93));
            contentView.topView.setLayoutParams(topLayoutParams);

            contentView.mainView = contentView.new MainView(contentView.getContext());
            // MainView fills the whole container and is laid over TopView instead of below it.
            FrameLayout.LayoutParams mainLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentView.mainView.setLayoutParams(mainLayoutParams);

            // Add order sets drawing order: TopView goes first, so MainView and its card are drawn
            // above the band.
            container.addView(contentView.topView);
            container.addView(contentView.mainView);
            contentView.addView(container);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same unchecked-cast rethrow as the screen's, used by ContentView.initComponent.
            throw (T) thrown;
        }

        /**
         * Colored band at the top of the screen with a centered title; the constructor must run
         * initComponent before initTheme.
         */
        class TopView extends FrameLayout {

            /**
             * Fed to makeJP in initComponent; filled by this class's static initializer.
             */
            private static JoinPoint.StaticPart initComponentJoinPoint = null;

            /**
             * Null until createTitle runs; initTheme dereferences it, so calling initTheme first
             * would throw NullPointerException.
             */
            private TextView titleView;

            static {
                initStaticParts();
            }

            public TopView(Context context) throws Throwable {
                super(context);
                // Must come before initTheme, which styles the titleView this call creates.
                initComponent();
                initTheme();
            }

            private static void initStaticParts() {
                Factory factory = new Factory("ReserveSszServiceScreen.java", TopView.class);
                initComponentJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.reserveservice.ReserveSszServiceScreen$ContentView$TopView",
                        "", "", "", "void"), 332);
            }

            private void initComponent() throws Throwable {
                // Unlike ContentView.initComponent, this one has no try/catch; it declares throws
                // Throwable and lets it reach the constructor.
                JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new ReserveSszServiceScreen$ContentView$TopView$CreateTitleClosure(state)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Body run by the advice for initComponent; it places the title at top center, 15.5dp
             * below the band's top edge, converted to pixels.
             */
            static final void createTitle(TopView topView, JoinPoint point) {
                topView.titleView = new TextView(topView.getContext());
                FrameLayout.LayoutParams titleLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                titleLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                titleLayoutParams.topMargin = ResourcesManager.instance().dipToPx(15.5f);
                topView.titleView.setLayoutParams(titleLayoutParams);
                topView.titleView.setText("预约示例学堂服务");

                topView.addView(topView.titleView);
            }

            private void initTheme() {
                // The band uses the primary color, the same color as the submit button's normal
                // background.
                setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                // The size is given in pixels from dipToPx, so it does not follow the system font
                // scale the way an sp size would.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(16));
                titleView.setTextColor(Color.WHITE);
            }
        }

        /**
         * Transparent vertical column holding the avatar card, the school, phone and time rows and
         * the submit button, laid over TopView.
         */
        class MainView extends LinearLayout {

            private static JoinPoint.StaticPart initComponentJoinPoint = null;

            /**
             * Set by buildForm and read by initListener, so the constructor order initComponent,
             * then initListener, is required.
             */
            private Button submitButton;

            static {
                initStaticParts();
            }

            public MainView(Context context) throws Throwable {
                super(context);
                initComponent();
                // Needs submitButton, which exists only after initComponent's body has run.
                initListener();
                initStyle();
            }

            private static void initStaticParts() {
                Factory factory = new Factory("ReserveSszServiceScreen.java", MainView.class);
                initComponentJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "initComponent",
                        "com.galvevio.master.module.main.screen.reserveservice.ReserveSszServiceScreen$ContentView$MainView",
                        "", "", "", "void"), 130);
            }

            private void initStyle() {
                setOrientation(LinearLayout.VERTICAL);
                // Transparent so the band drawn behind MainView shows through above and around the
                // card.
                setBackgroundColor(Color.TRANSPARENT);
            }

            /**
             * Joins province, city and school name with no separator, and a null or empty part
             * adds nothing. For example, province "P", city null and name "S" give "PS". It
             * returns "" when no profile or no school info is loaded.
             */
            private String getSchoolText() {
                ProfileBean profileBean = PersonManager.getInstance().getProfileBean();
                // Starts as "" so a missing profile or school info yields an empty string, never
                // null, for the school row.
                String schoolText = "";
                if (profileBean != null) {
                    ProfileBean.SchoolInfo schoolInfo = profileBean.getSchool_info();
                    if (schoolInfo != null) {
                        String province = schoolInfo.getProvince();
                        String city = schoolInfo.getCity();
                        String schoolName = schoolInfo.getName();
                        // TextUtils.isEmpty is true for null as well as length 0, so null parts
                        // never reach the concatenation as the text "null".
                        province = TextUtils.isEmpty(province) ? "" : province;
                        city = TextUtils.isEmpty(city) ? "" : city;
                        schoolName = TextUtils.isEmpty(schoolName) ? "" : schoolName;
                        schoolText = province + city + schoolName;
                    }
                }
                return schoolText;
            }

            public void initComponent() throws Throwable {
                JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new ReserveSszServiceScreen$ContentView$MainView$BuildFormClosure(state)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Creates every child first and adds them to mainView only at the end, top to bottom:
             * card frame, school row, phone row, time row, submit button.
             */
            static final void buildForm(MainView mainView, JoinPoint point) throws Throwable {
                //submitButton
                mainView.submitButton = new Button(mainView.getContext());
                int startColor = ResourcesManager.instance().getColor(R.color.colorPrimary);
                int pressedColor = ResourcesManager.instance().getColor(R.color.common_button_bg_color_pressed);
                // Rounded button background built from the primary and pressed colors with a 4dp
                // radius.
                Drawable background = DrawableUtil.getCircleButtonDrawable(startColor, pressedColor, ResourcesManager.instance().dipToPx(4));
                mainView.submitButton.setBackgroundDrawable(background);
                // Fixed 249 by 44dp; CENTER_HORIZONTAL gravity centers it in the vertical layout,
                // 30dp below the time row.
                LinearLayout.LayoutParams submitLayoutParams = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(249), ResourcesManager.instance().dipToPx(44));
                submitLayoutParams.topMargin = ResourcesManager.instance().dipToPx(30);
                submitLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                mainView.submitButton.setText("提交上门服务");
                mainView.submitButton.setGravity(Gravity.CENTER);
                mainView.submitButton.setTextColor(Color.WHITE);
                mainView.submitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(16));
                mainView.submitButton.setLayoutParams(submitLayoutParams);
                //condition view
                FrameLayout conditionContainer = new FrameLayout(mainView.getContext());
                // The frame is 234dp tall and starts 62dp below MainView's top. Against the 154dp
                // band, it overlaps the band from 62dp to 154dp.
                LinearLayout.LayoutParams conditionContainerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(234));
                conditionContainerParams.topMargin = ResourcesManager.instance().dipToPx(62);
                conditionContainer.setLayoutParams(conditionContainerParams);
                //user
                ImageView userImage = new ImageView(mainView.getContext());
                userImage.setImageResource(R.drawable.reserve_ssz_profile);
                FrameLayout.LayoutParams userImageLayoutParams = new FrameLayout.LayoutParams(ResourcesManager.instance().dipToPx(60), ResourcesManager.instance().dipToPx(60));
                userImageLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                // The avatar is 60dp tall and starts 30dp down, while the card starts at 60dp. So
                // it spans 30–90dp and straddles the card's top edge by half its height.
                userImageLayoutParams.topMargin = ResourcesManager.instance().dipToPx(30);
                userImage.setLayoutParams(userImageLayoutParams);
                LinearLayout conditionLayout = new LinearLayout(mainView.getContext());
                conditionLayout.setOrientation(LinearLayout.VERTICAL);
                conditionLayout.setBackgroundDrawable(DrawableUtil.getCircleCornerDrawable(Color.WHITE, ResourcesManager.instance().dipToPx(4)));
                FrameLayout.LayoutParams conditionLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(202));
                conditionLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                // The card starts 60dp into the frame and is 202dp tall, with 12dp on the left and
                // right.
                conditionLayoutParams.topMargin = ResourcesManager.instance().dipToPx(60);
                conditionLayoutParams.leftMargin = conditionLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(12);
                conditionLayout.setLayoutParams(conditionLayoutParams);
                TextView conditionKnow = new TextView(mainView.getContext());
                conditionKnow.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(14));
                conditionKnow.setTextColor(Color.parseColor("#444444"));
                conditionKnow.setText("我是示例学堂产品经理，我会为你提供一对一免费服\n务");
                conditionKnow.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams conditionKnowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                conditionKnowParams.gravity = Gravity.CENTER;
                // The avatar's bottom lies 90 − 60 = 30dp inside the card, so a 45dp top margin
                // leaves 15dp between avatar and text.
                conditionKnowParams.topMargin = ResourcesManager.instance().dipToPx(45);
                conditionKnowParams.leftMargin = ResourcesManager.instance().dipToPx(18);
                conditionKnowParams.rightMargin = ResourcesManager.instance().dipToPx(18);
                conditionKnow.setLayoutParams(conditionKnowParams);
                //service icon layout
                ServiceIconLayout serviceView = mainView.new ServiceIconLayout(mainView.getContext());
                LinearLayout.LayoutParams conditionViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The icon row sits 18.5dp under the text, inside the card's vertical layout.
                conditionViewParams.topMargin = ResourcesManager.instance().dipToPx(18.5f);
                serviceView.setLayoutParams(conditionViewParams);
                // add
                conditionLayout.addView(conditionKnow);
                conditionLayout.addView(serviceView);
                conditionContainer.addView(conditionLayout);
                conditionContainer.addView(userImage);
                //school info
                FormItemView schoolItem = new FormItemView(mainView.getContext(), FormItemView.Style.TEXT);
                // All three rows are 56dp high; the school row sits 15dp under the card.
                LinearLayout.LayoutParams schoolItemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56));
                schoolItemParams.topMargin = ResourcesManager.instance().dipToPx(15);
                schoolItem.setLayoutParams(schoolItemParams);
                schoolItem.setBackgroundColor(Color.WHITE);
                String schoolText = mainView.getSchoolText();
                schoolItem.setLeftText("我的学校").setRightText(schoolText).setRightTextColor(Color.parseColor("#333333"));
                //phone_num
                FormItemView numberItem = new FormItemView(mainView.getContext(), FormItemView.Style.INPUT);
                LinearLayout.LayoutParams numberItemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56));
                // A 1dp top margin leaves a thin strip of the gray background between rows.
                numberItemParams.topMargin = ResourcesManager.instance().dipToPx(1);
                numberItem.setLayoutParams(numberItemParams);
                numberItem.setBackgroundColor(Color.WHITE);
                numberItem.setLeftText("手机号").setEditTextHint("请输入手机号").setInputType(InputType.TYPE_CLASS_NUMBER);
                //reserve_time
                FormItemView reserveTimeItem = new FormItemView(mainView.getContext(), FormItemView.Style.TIME_PICK);
                LinearLayout.LayoutParams reserveTimeItemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56));
                reserveTimeItemParams.topMargin = ResourcesManager.instance().dipToPx(1);
                reserveTimeItem.setLayoutParams(reserveTimeItemParams);
                reserveTimeItem.setBackgroundColor(Color.WHITE);
                // The time row starts with this placeholder as its right text.
                String defaultTimeText = "请选择时间";
                reserveTimeItem.setLeftText("预约时间").setRightText(defaultTimeText).setInputType(InputType.TYPE_CLASS_NUMBER);

                mainView.addView(conditionContainer);
                mainView.addView(schoolItem);
                mainView.addView(numberItem);
                mainView.addView(reserveTimeItem);
                // The button is added last, so it sits below the time row.
                mainView.addView(mainView.submitButton);
            }

            public void initListener() {
                // A new listener holding this MainView; each click goes through the advice around
                // SubmitClickListener.onClick.
                submitButton.setOnClickListener(new ReserveSszServiceScreen$ContentView$MainView$SubmitClickListener(this));
            }

            /**
             * Horizontal row of three equal-width icon items shown inside the white card.
             */
            class ServiceIconLayout extends LinearLayout {

                private static JoinPoint.StaticPart initComponentJoinPoint = null;

                static {
                    initStaticParts();
                }

                public ServiceIconLayout(Context context) throws Throwable {
                    super(context);
                    // This view has no theme step; all setup, including orientation, happens in
                    // buildIcons.
                    initComponent();
                }

                private static void initStaticParts() {
                    Factory factory = new Factory("ReserveSszServiceScreen.java", ServiceIconLayout.class);
                    initComponentJoinPoint = factory.makeSJP("method-execution",
                            factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.reserveservice.ReserveSszServiceScreen$ContentView$MainView$ServiceIconLayout",
                            "", "", "", "void"), 261);
                }

                private void initComponent() throws Throwable {
                    // No try/catch here; the Throwable is declared and passes up through the
                    // constructor to buildForm.
                    JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    aspect.aroundJoinPoint(new ReserveSszServiceScreen$ContentView$MainView$ServiceIconLayout$BuildIconsClosure(state)
                            .linkClosureAndJoinPoint(69648));
                }

                /**
                 * Body run by the advice for initComponent; it sets horizontal orientation itself
                 * before adding the icons.
                 */
                static final void buildIcons(ServiceIconLayout serviceIconLayout, JoinPoint point) {
                    serviceIconLayout.setOrientation(LinearLayout.HORIZONTAL);
                    //mark
                    IconItem icon1 = serviceIconLayout.new IconItem(serviceIconLayout.getContext(), R.drawable.reserve_service_mark, "功能全面讲解");
                    // Width 0 with weight 1 on each of the three items splits the row evenly: in a
                    // 300px row each item gets 100px.
                    LinearLayout.LayoutParams iconParams_1 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
                    iconParams_1.weight = 1;
                    iconParams_1.gravity = Gravity.CENTER_VERTICAL;
                    icon1.setLayoutParams(iconParams_1);
                    //group
                    IconItem icon2 = serviceIconLayout.new IconItem(serviceIconLayout.getContext(), R.drawable.reserve_service_group, "公开课支持");
                    LinearLayout.LayoutParams iconParams_2 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
                    iconParams_2.weight = 1;
                    iconParams_2.gravity = Gravity.CENTER_VERTICAL;
                    icon2.setLayoutParams(iconParams_2);
                    //case
                    IconItem icon3 = serviceIconLayout.new IconItem(serviceIconLayout.getContext(), R.drawable.reserve_service_case, "课题研究支持");
                    LinearLayout.LayoutParams iconParams_3 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
                    iconParams_3.weight = 1;
                    iconParams_3.gravity = Gravity.CENTER_VERTICAL;
                    icon3.setLayoutParams(iconParams_3);

                    // Add order fixes the left-to-right order of the three icons.
                    serviceIconLayout.addView(icon1);
                    serviceIconLayout.addView(icon2);
                    serviceIconLayout.addView(icon3);
                }

                /**
                 * Vertical item with a 26dp square icon centered above a 12dp label, 9dp apart;
                 * the caller supplies the drawable id and the label text.
                 */
                private class IconItem extends LinearLayout {

                    public IconItem(Context context, int drawable, String text) {
                        super(context);
                        setOrientation(LinearLayout.VERTICAL);
                        ImageView icon = new ImageView(getContext());
                        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(26), ResourcesManager.instance().dipToPx(26));
                        iconParams.gravity = Gravity.CENTER_HORIZONTAL;
                        icon.setLayoutParams(iconParams);
                        icon.setImageResource(drawable);
                        TextView label = new TextView(getContext());
                        // The label size is in pixels from dipToPx, so like the other texts here
                        // it ignores the system font scale.
                        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(12));
                        label.setTextColor(Color.parseColor("#333333"));
                        label.setText(text);
                        label.setGravity(Gravity.CENTER);
                        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // The label is full width with centered text, so it stays centered under
                        // the icon however wide its weighted slot is.
                        labelParams.gravity = Gravity.CENTER;
                        labelParams.topMargin = ResourcesManager.instance().dipToPx(9);
                        label.setLayoutParams(labelParams);
                        addView(icon);
                        addView(label);
                    }
                }
            }
        }
    }

}
