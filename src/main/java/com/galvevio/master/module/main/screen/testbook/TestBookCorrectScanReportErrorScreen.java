/*
 * Shows a bitmap above an error-report panel: a PhotoView takes the upper part, and below it sit
 * two fixed lines of text and a submit button, under an action bar with a fixed title and no
 * bottom bar. The bitmap arrives as command 1302 in receiveCommand, and pressing submit sends
 * message 1200 to the screen's observer. Each overridden hook and each initComponent builds an
 * AspectJ join point and hands SafeAspectJ's around advice a closure that calls the matching
 * static body, such as createContentView or buildLayout. The content view must exist before any
 * command or detach arrives, since both use the contentView field.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.component.PhotoView;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Only the content view is kept as state; the action bar returned by createMainActionBar is not
 * stored.
 */
public class TestBookCorrectScanReportErrorScreen extends Screen {

    /**
     * Vertical, white content of the screen, with the photo on top and the info panel below. The
     * constructor calls the four contract hooks in order, and only initComponent builds anything.
     */
    class ContentView extends LinearLayout implements SszViewContract, SszResetContract {

        /**
         * Describes the execution of initComponent for the join points; it is set once by the
         * static block below, before any constructor can call initComponent.
         */
        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        static {
            initJoinPoints();
        }

        // Enclosing screen, used by the submit button's click listener.
        final TestBookCorrectScanReportErrorScreen screen = TestBookCorrectScanReportErrorScreen.this;

        /**
         * Both stay null until buildLayout runs from the constructor; updateBitmap and sszReset
         * assume they are set.
         */
        private PhotoView photoView;
        private InfoView infoView;

        public ContentView(Context context) {
            super(context);

            // Must come first, because it creates photoView and infoView, which updateBitmap and
            // sszReset depend on.
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("TestBookCorrectScanReportErrorScreen.java", ContentView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.testbook.TestBookCorrectScanReportErrorScreen$ContentView", "", "", "", "void"), 104);
        }

        // Runs buildLayout through the SafeAspectJ around advice.
        @Override
        public void initComponent() {
            try {
                // A new join point is made on every call, with this view as both the executing
                // object and the target.
                JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // Order matters: the closure reads state[0] as the view and state[1] as the join
                // point.
                Object[] args = {this, joinPoint};
                aspect.aroundJoinPoint(new TestBookCorrectScanReportErrorScreen$ContentView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // initComponent cannot declare checked exceptions, so rethrow lets anything from
                // the advice or buildLayout leave unchanged and unwrapped.
                throw rethrow(throwable);
            }
        }

        /**
         * Static body of initComponent, reached only through the closure. Heights are split by
         * weight: weightSum 9 with weights 5 and 4 and zero heights gives the photo 5/9 and the
         * panel 4/9 of the space left after the photo's 35dp top margin, so if 900px remain the
         * photo gets 500px and the panel 400px.
         */
        static final void buildLayout(ContentView view, JoinPoint joinPoint) throws Throwable {
            view.setOrientation(LinearLayout.VERTICAL);
            view.setWeightSum(9);
            view.setBackgroundColor(Color.WHITE);

            view.photoView = new PhotoView(view.getContext());
            LinearLayout.LayoutParams photoViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
            photoViewLayoutParams.weight = 5;
            photoViewLayoutParams.topMargin = ResourcesManager.instance().dipToPx(35);
            photoViewLayoutParams.leftMargin = photoViewLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(20);
            view.photoView.setLayoutParams(photoViewLayoutParams);
            view.photoView.enable();

            // InfoView is an inner class of ContentView, so it is created through this instance;
            // its own constructor builds its layout and wires the submit listener.
            view.infoView = view.new InfoView(view.getContext());
            LinearLayout.LayoutParams infoViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
            infoViewLayoutParams.weight = 4;
            view.infoView.setLayoutParams(infoViewLayoutParams);

            // Added in this order, so the photo sits above the panel.
            view.addView(view.photoView);
            view.addView(view.infoView);
        }

        /**
         * The theme, listener and language hooks have nothing to do; the submit listener is wired
         * inside InfoView instead.
         */
        @Override
        public void initTheme() {

        }

        @Override
        public void initListener() {

        }

        @Override
        public void initLanguage() {

        }

        @Override
        public void sszReset() {
            // Clears the image when the screen is detached; called from resetAfterPop.
            photoView.setImageBitmap(null);
        }

        public void updateBitmap(Bitmap bitmap) {
            // Called for command 1302 with whatever bitmap the command carried, null included.
            photoView.setImageBitmapAndInitBase(bitmap);
        }

        /**
         * Frame that centres a vertical column of title, subtitle and submit button in the lower
         * weighted area. The constructor must build the layout before attaching the listener,
         * since setListeners uses submitButton.
         */
        class InfoView extends FrameLayout {

            /**
             * Static part for this class's own initComponent, separate from ContentView's and set
             * once when the class loads.
             */
            private static JoinPoint.StaticPart initComponentJoinPoint = null;

            static {
                initJoinPoints();
            }

            // Enclosing content view, used by the submit button's click listener.
            final ContentView contentView = ContentView.this;

            private LinearLayout container;
            private TextView titleView;
            private TextView subtitleView;
            private CommonButton submitButton;

            /**
             * Declares Throwable because initComponent calls the advice without catching;
             * ContentView.buildLayout, which also declares it, is where this view is constructed.
             */
            public InfoView(Context context) throws Throwable {
                super(context);
                initComponent();
                setListeners();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("TestBookCorrectScanReportErrorScreen.java", InfoView.class);
                initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.testbook.TestBookCorrectScanReportErrorScreen$ContentView$InfoView", "", "", "", "void"), 167);
            }

            // Runs buildLayout through the SafeAspectJ around advice.
            private void initComponent() throws Throwable {
                // Unlike ContentView.initComponent there is no catch here, so any throwable from
                // the advice leaves through the declared throws clause.
                JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // The closure reads state[0] as this view and state[1] as the join point.
                Object[] args = {this, joinPoint};
                aspect.aroundJoinPoint(new TestBookCorrectScanReportErrorScreen$ContentView$InfoView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            }

            static final void buildLayout(InfoView view, JoinPoint joinPoint) {
                view.container = new LinearLayout(view.getContext());
                // LayoutParams here resolves to FrameLayout's, so the gravity centres the column
                // both vertically and horizontally inside the frame, with 20dp side margins.
                LayoutParams containerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                containerLayoutParams.gravity = Gravity.CENTER;
                containerLayoutParams.leftMargin = containerLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(20);
                view.container.setLayoutParams(containerLayoutParams);
                view.container.setOrientation(LinearLayout.VERTICAL);


                view.titleView = new TextView(view.getContext());
                LinearLayout.LayoutParams titleViewLayoutParams = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                titleViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                view.titleView.setLayoutParams(titleViewLayoutParams);
                // One line each: a long title is cut in the middle, the subtitle at its end.
                view.titleView.setSingleLine();
                view.titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                // spToPx already gives pixels, so the size is set in raw pixel units to avoid
                // scaling it twice.
                view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
                view.titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                view.titleView.setText("请确保画面清晰");

                view.subtitleView = new TextView(view.getContext());
                LinearLayout.LayoutParams subTitleViewLayoutParams = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                subTitleViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                subTitleViewLayoutParams.topMargin = ResourcesManager.instance().dipToPx(10);
                view.subtitleView.setLayoutParams(subTitleViewLayoutParams);
                view.subtitleView.setSingleLine();
                view.subtitleView.setEllipsize(TextUtils.TruncateAt.END);
                view.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                view.subtitleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                view.subtitleView.setText("客服将在问题解决后与您联系");

                view.submitButton = new CommonButton(view.getContext());
                // Starts from the layout params the CommonButton already carries, keeping its
                // width and height, and only adds a 15dp top margin.
                LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(view.submitButton.getLayoutParams());
                buttonLayoutParams.topMargin = ResourcesManager.instance().dipToPx(15);
                view.submitButton.setLayoutParams(buttonLayoutParams);
                view.submitButton.setText("提交报错");

                // Stacked top to bottom in this order: title, subtitle, button.
                view.container.addView(view.titleView);
                view.container.addView(view.subtitleView);
                view.container.addView(view.submitButton);

                view.addView(view.container);
            }

            private void setListeners(){
                // The listener keeps this InfoView so a click can walk up to the screen's
                // observer.
                submitButton.setOnClickListener(new TestBookCorrectScanReportErrorScreen$ContentView$InfoView$1(this));
            }
        }
    }

    /**
     * Static parts for the three wrapped hooks, filled once by initJoinPoints when the class
     * loads.
     */
    private static JoinPoint.StaticPart createBarJoinPoint = null;
    private static JoinPoint.StaticPart createContentJoinPoint = null;
    private static JoinPoint.StaticPart popJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Set only by createContentView; receiveCommand and resetAfterPop dereference it, so they rely
     * on the content having been created first.
     */
    private ContentView contentView;

    /**
     * Only forwards to Screen; the bars and content come from the create overrides below.
     */
    public TestBookCorrectScanReportErrorScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    // Runs createActionBar through the SafeAspectJ around advice.
    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createBarJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // state[0] is the screen and state[1] the join point, as createActionBar expects.
            Object[] args = {this, joinPoint};
            // The cast expects the advice to return the closure's result, the bar built by
            // createActionBar.
            return (MainActionBar) aspect.aroundJoinPoint(new TestBookCorrectScanReportErrorScreen$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice leave unchanged, since this override cannot
            // declare them.
            throw rethrow(throwable);
        }
    }

    @Override
    protected BottomBar createBottomBar() {
        // The screen has no bottom bar.
        return null;
    }

    // Runs createContentView through the SafeAspectJ around advice.
    @Override
    protected ViewGroup createContentContainer() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createContentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // The cast expects the closure's result, the ContentView built by createContentView.
            return (ViewGroup) aspect.aroundJoinPoint(new TestBookCorrectScanReportErrorScreen$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Runs resetAfterPop through the SafeAspectJ around advice.
    @Override
    protected void onDetach() {
        // The whole detach, including the base class's, runs inside the advice: resetAfterPop
        // reaches super.onDetach through callSuperOnDetach.
        try {
            JoinPoint joinPoint = Factory.makeJP(popJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new TestBookCorrectScanReportErrorScreen$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer paramContainer, IContainer resultContainer) {
        // Only command 1302 is handled and reported as consumed with true; every other id returns
        // false, and resultContainer is never written.
        switch (commandId) {
            case 1302:
                // The bitmap is read under key 134; a non-Bitmap value fails the cast with
                // ClassCastException, while null passes on to updateBitmap.
                Bitmap movedBitmap = (Bitmap) paramContainer.get(134);
                contentView.updateBitmap(movedBitmap);
                return true;
        }
        return false;
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Names the screen for statistics with a fixed string.
        return new ScreenStatisticBean("TestBookCorrectScanReportErrorScreen");
    }

    /**
     * Exists because the static resetAfterPop cannot call super.onDetach() on the screen itself.
     */
    private void callSuperOnDetach() {
        super.onDetach();
    }

    private static void initJoinPoints() {
        // Runs once from the static block; each static part is later passed to makeJP by the
        // override that owns it.
        Factory factory = new Factory("TestBookCorrectScanReportErrorScreen.java", TestBookCorrectScanReportErrorScreen.class);
        createBarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.testbook.TestBookCorrectScanReportErrorScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 50);
        createContentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContentContainer", "com.galvevio.master.module.main.screen.testbook.TestBookCorrectScanReportErrorScreen", "", "", "", "android.view.ViewGroup"), 62);
        popJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDetach", "com.galvevio.master.module.main.screen.testbook.TestBookCorrectScanReportErrorScreen", "", "", "", "void"), 85);
    }

    static final MainActionBar createActionBar(TestBookCorrectScanReportErrorScreen testBookCorrectScanReportErrorScreen, JoinPoint joinPoint) {
        // The screen itself is passed to the bar along with its context.
        MainActionBar mainActionBar = new MainActionBar(testBookCorrectScanReportErrorScreen.getContext(), testBookCorrectScanReportErrorScreen);
        mainActionBar.setTitle("报错模式");
        return mainActionBar;
    }

    /**
     * Static body of createContentContainer; each call builds a new ContentView and replaces the
     * stored one.
     */
    static final ViewGroup createContentView(TestBookCorrectScanReportErrorScreen testBookCorrectScanReportErrorScreen, JoinPoint joinPoint) {
        ContentView contentView = testBookCorrectScanReportErrorScreen.new ContentView(testBookCorrectScanReportErrorScreen.getContext());
        // Stored before returning, so later commands and detach reach the same view that is shown.
        testBookCorrectScanReportErrorScreen.contentView = contentView;
        return contentView;
    }

    static final void resetAfterPop(TestBookCorrectScanReportErrorScreen testBookCorrectScanReportErrorScreen, JoinPoint joinPoint) {
        // The base detach runs first, then the photo is cleared; contentView must already be set.
        testBookCorrectScanReportErrorScreen.callSuperOnDetach();
        testBookCorrectScanReportErrorScreen.contentView.sszReset();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics erase T, so the cast does nothing at run time and the original throwable is
        // thrown as is; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
