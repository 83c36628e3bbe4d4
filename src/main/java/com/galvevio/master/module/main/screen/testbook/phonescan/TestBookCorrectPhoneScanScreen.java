/*
 * Builds a camera scanning screen with three parts: an action bar with a clickable title and a
 * menu button, a live camera preview under a painted mask with a centered scan frame, and a
 * clickable bottom text. receiveCommand installs, removes or clears the preview and starts or
 * stops detection; while detection runs, frames and the frame's size ratios go to the observer.
 * The menu shows a scanner item only while scannerMenuEnabled is set. Several methods hand a join
 * point and closure to SafeAspectJ's around advice, which runs a static body that receives the
 * object as a parameter.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.popupwindow.MenuPopupWindow;
import com.galvevio.master.module.scan.screen.CameraPreview;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * contentView, moreButton and the mask's rectangles stay null until createContent,
 * createMainActionBar and the first measure have run. Code that uses them depends on that order.
 */
public class TestBookCorrectPhoneScanScreen extends Screen {

    /**
     * onSelectBody in the select listener branches on these same values, 1 and 2, so the two
     * places must stay in step.
     */
    private static final int MENU_SCANNER_ID = 1;
    private static final int MENU_REPORT_ID  = 2;

    // Join point parts of the methods routed through SafeAspectJ
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart onMainActionButtonClickPart = null;
    private static JoinPoint.StaticPart onAfterPopPart = null;

    /**
     * Set by createContentView. receiveCommand uses it for every handled command except 483, so
     * createContent must have run before those commands arrive.
     */
    private ContentView contentView;

    /**
     * Anchor for the popup, and carrier of action id 18, which handleMainActionButtonClick checks.
     * Set in buildMainActionBar.
     */
    private ActionButton            moreButton;
    /**
     * Created on first use by getMenuPopupWindow and then kept. isGuideShowing checks it for null
     * because it may not exist yet.
     */
    private MenuPopupWindow<MenuSelectBean>        menuPopupWindow;
    /**
     * Set by commands 473 and 483 and cleared by resetAfterPop. It is read each time the menu
     * items are rebuilt, so a change shows the next time the menu is toggled.
     */
    private boolean scannerMenuEnabled = false;

    static {
        // Fills the static parts before any instance method builds a join point from them.
        initJoinPointParts();
    }

    public TestBookCorrectPhoneScanScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Builds one static part per routed method. Each part describes the method's name, declaring
     * type, parameters and return type as text; parameter lists are colon separated, as in
     * int:android.view.View.
     */
    private static void initJoinPointParts() {
        Factory factory = new Factory("TestBookCorrectPhoneScanScreen.java", TestBookCorrectPhoneScanScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 68);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen", "", "", "",
                "android.view.ViewGroup"), 147);
        onMainActionButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick",
                "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen",
                "int:android.view.View", "actionButtonId:actionView", "", "void"), 153);
        onAfterPopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen", "", "", "",
                "void"), 215);
    }

    /**
     * The window and its select listener are made only once, but the item list is rebuilt and
     * passed to update on every call, so the current flag decides the items. With the flag off
     * there is one item, with id 2; with it on, id 1 comes first and id 2 second.
     */
    private MenuPopupWindow getMenuPopupWindow() throws Throwable {
        if ( menuPopupWindow == null ) {
            menuPopupWindow = new MenuPopupWindow<>(getContext());
            menuPopupWindow.setOnSelectListener(new TestBookCorrectPhoneScanScreen$2(this));
        }

        List<MenuSelectBean> menuSelectBeanList = new ArrayList<>();
        if ( scannerMenuEnabled ) {
            MenuSelectBean menuSelectScaner = new MenuSelectBean();
            menuSelectScaner.setId(MENU_SCANNER_ID);
            menuSelectScaner.setTitle("使用扫描仪");
            menuSelectBeanList.add(menuSelectScaner);
        }

        MenuSelectBean menuSelectReport = new MenuSelectBean();
        menuSelectReport.setId(MENU_REPORT_ID);
        menuSelectReport.setTitle("我要报错");

        menuSelectBeanList.add(menuSelectReport);
        menuPopupWindow.update(menuSelectBeanList);
        return menuPopupWindow;
    }

    /**
     * Returns a new bean on each call and is not routed through SafeAspectJ.
     */
    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("mine_correct", "mine_correct");
    }

    /**
     * Runs createContentView through SafeAspectJ's around advice, with a closure holding this and
     * the join point. The cast assumes the advice returns the closure's result, a ViewGroup.
     */
    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes the Throwable on unchanged, even though this method declares no
            // throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Same routing as createContent. The closure runs buildMainActionBar, and its MainActionBar is
     * returned.
     */
    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Boxes actionButtonId with Conversions.intObject for both the join point and the closure
     * state; the closure unboxes it before it calls handleMainActionButtonClick.
     */
    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        try {
            JoinPoint point = Factory.makeJP(onMainActionButtonClickPart, this, this,
                    Conversions.intObject(actionButtonId), actionView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(actionButtonId), actionView, point};
            aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void setScannerMenuEnabled(boolean scannerMenuEnabled) {
        this.scannerMenuEnabled = scannerMenuEnabled;
    }

    /**
     * Dispatches observer commands by type code. It returns true for each of the seven handled
     * codes and false for any other code.
     */
    @Override
    public boolean receiveCommand(int type, IContainer request, IContainer response) {
        switch (type) {
            // Adds the preview to the camera container and creates it first if needed; repeated
            // calls do not add it twice.
            case 306: {
                contentView.installCamera();
                return true;
            }

            // Hands the frame listener to the preview and starts the scan line animation.
            case 215: {
                contentView.startDetect();
                return true;
            }

            // Takes the frame listener off the preview and cancels the scan animation.
            case 213: {
                contentView.stopDetect();
                return true;
            }

            // Removes the preview from its parent but keeps the instance, so a later 306 adds the
            // same preview again.
            case 307: {
                contentView.uninstallCamera();
                return true;
            }
            // Removes the preview and drops the instance, so the next install builds a new
            // CameraPreview.
            case 474: {
                contentView.clearCamera();
                return true;
            }

            // request must hold a Boolean under key 110; a null there throws NullPointerException
            // when it is unboxed. The flag is set before the camera is installed.
            case 473: {
                setScannerMenuEnabled((Boolean) request.get(110));
                // also installs the camera
                contentView.installCamera();
                return true;
            }

            // Same flag update as 473, without touching the camera.
            case 483: {
                setScannerMenuEnabled((Boolean)request.get(110));
                return true;
            }
        }
        return false;
    }

    /**
     * Routes resetAfterPop through the around advice. A Throwable is passed on by rethrow.
     */
    @Override
    protected void onAfterPop() {
        try {
            JoinPoint point = Factory.makeJP(onAfterPopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Advised bodies, run by the AjcClosure classes
    static final ViewGroup createContentView(TestBookCorrectPhoneScanScreen screen, JoinPoint point) throws Throwable {
        // Stores the new view in the field before returning it, because receiveCommand works
        // through contentView. screen.new binds the inner ContentView to this screen, which
        // getScreen later returns.
        screen.contentView = screen.new ContentView(screen.getContext());
        return screen.contentView;
    }

    /**
     * The title click sends message 403 through the title listener, and moreButton gets action id
     * 18, the id on which handleMainActionButtonClick toggles the menu.
     */
    static final MainActionBar buildMainActionBar(TestBookCorrectPhoneScanScreen screen, JoinPoint point) {
        TestBookCorrectPhoneScanMainActionBar mainActionBar = new TestBookCorrectPhoneScanMainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("小测本批改");
        mainActionBar.setCenterTextViewOnClickListener(new TestBookCorrectPhoneScanScreen$1(screen));

        screen.moreButton = new ActionButton(screen.getContext());
        screen.moreButton.setText("更多");
        screen.moreButton.setActionId(18);
        mainActionBar.setActionButton(screen.moreButton);

        return mainActionBar;
    }

    /**
     * Calls Screen's implementation first for every id, then toggles the menu only for id 18, the
     * id given to moreButton.
     */
    static final void handleMainActionButtonClick(TestBookCorrectPhoneScanScreen screen, int actionButtonId,
            View actionView, JoinPoint point) throws Throwable {
        screen.superOnMainActionButtonClick(actionButtonId, actionView);
        if ( actionButtonId == 18 ) {
            screen.switchMenuPopupWindow();
        }
    }

    /**
     * Runs Screen's implementation, then clears the flag. After a pop, the menu shows only the
     * item with id 2 until command 473 or 483 sets the flag again.
     */
    static final void resetAfterPop(TestBookCorrectPhoneScanScreen screen, JoinPoint point) {
        screen.superOnAfterPop();
        screen.scannerMenuEnabled = false;
    }

    /**
     * A showing popup is dismissed through isGuideShowing, and a hidden one is shown under
     * moreButton. getMenuPopupWindow runs first in both cases, so the items are rebuilt even when
     * the popup is about to close.
     */
    public void switchMenuPopupWindow() throws Throwable {
        MenuPopupWindow menuPopupWindow = getMenuPopupWindow();
        if ( menuPopupWindow.isShowing() ) {
            isGuideShowing();
        } else {
            showMenuPopupWindow();
        }
    }

    /**
     * Needs moreButton as the anchor, so buildMainActionBar must have run. getMenuPopupWindow
     * refills the item list here as well.
     */
    private void showMenuPopupWindow() throws Throwable {
        getMenuPopupWindow().showAsDropDown(moreButton);
    }

    /**
     * Dismisses the popup if it was ever created, and does nothing otherwise.
     */
    private void isGuideShowing() {
        if ( menuPopupWindow != null ) {
            menuPopupWindow.dismiss();
        }
    }

    /**
     * Rethrows any Throwable without declaring it: T is inferred as an unchecked type at the call
     * site, so checked exceptions pass through. The return type only allows the form throw
     * rethrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static body reach Screen's onAfterPop, which a static method cannot call through
     * super.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }

    /**
     * Lets the static body reach Screen's onMainActionButtonClick, for the same reason.
     */
    private void superOnMainActionButtonClick(int actionButtonId, View actionView) {
        super.onMainActionButtonClick(actionButtonId, actionView);
    }

    /**
     * A vertical layout, with TopView filling the height left over and BottomTextView below it. It
     * forwards camera commands to topView and gives the listeners the outer screen through
     * getScreen.
     */
    class ContentView extends LinearLayout {

        private static JoinPoint.StaticPart initComponentPart = null;

        /**
         * Both fields are set during construction by initComponentBody, before any forwarding
         * method can be called.
         */
        private TopView topView;
        private BottomTextView bottomTextView;

        static {
            initJoinPointParts();
        }

        /**
         * initComponent must run before initListener, because the listener is attached to
         * bottomTextView, which initComponentBody creates.
         */
        public ContentView(Context context) throws Throwable {
            super(context);
            initComponent();
            initListener();
        }

        private static void initJoinPointParts() {
            Factory factory = new Factory("TestBookCorrectPhoneScanScreen.java", ContentView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen$ContentView",
                    "", "", "", "void"), 231);
        }

        /**
         * Routes initComponentBody through the around advice. Unlike the overrides, it declares
         * throws Throwable instead of catching, and the constructor passes the Throwable on.
         */
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$ContentView$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * weightSum 1, with topView's height 0 and weight 1, gives topView all the height left
         * after bottomTextView. bottomTextView is added without layout params and gets
         * LinearLayout's defaults, full width and wrapped height in a vertical layout. Adding
         * topView first puts it above bottomTextView.
         */
        static final void initComponentBody(ContentView view, JoinPoint point) throws Throwable {
            view.setOrientation(VERTICAL);
            view.setWeightSum(1f);

            view.topView = view.new TopView(view.getContext());
            LayoutParams topLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            topLayoutParams.weight = 1f;
            view.topView.setLayoutParams(topLayoutParams);

            view.bottomTextView = new BottomTextView(view.getContext());
            view.bottomTextView.setBackgroundColor(Color.WHITE);
            view.bottomTextView.setText("查看整体录入情况");

            view.addView(view.topView);
            view.addView(view.bottomTextView);
        }

        /**
         * The listener sends message 402 and then the a_scan_check statistic when the bottom text
         * is clicked.
         */
        private void initListener() {
            bottomTextView.setTextViewOnClickListener(new TestBookCorrectPhoneScanScreen$ContentView$1(this));
        }

        /**
         * Used by the listener classes to reach the screen's observer.
         */
        TestBookCorrectPhoneScanScreen getScreen() {
            return TestBookCorrectPhoneScanScreen.this;
        }

        /**
         * This method and the four below forward unchanged to topView.
         */
        public void clearCamera(){
            topView.clearCamera();
        }

        public void installCamera() {
            topView.installCamera();
        }

        public void startDetect() {
            topView.startDetect();
        }

        public void stopDetect() {
            topView.stopDetect();
        }

        public void uninstallCamera() {
            topView.uninstallCamera();
        }

        /**
         * Stacks the camera container, the mask and the tip text, in that drawing order. It owns
         * the CameraPreview, creating it lazily and adding it to or removing it from
         * cameraContainer. It also holds the frame listener, which the preview receives only
         * between startDetect and stopDetect.
         */
        class TopView extends FrameLayout implements SszViewContract {

            private static JoinPoint.StaticPart initComponentPart = null;
            private static JoinPoint.StaticPart onMeasurePart = null;

            /**
             * Null until getCameraPreview first runs, and null again after clearCamera.
             */
            private CameraPreview cameraPreview;
            private FrameLayout cameraContainer;
            /**
             * Package visible so that the frame listener can read its ratio.
             */
            TestBookCameraMaskView maskView;
            private TextView tipView;

            static {
                initJoinPointParts();
            }

            /**
             * initListener only stores the frame listener; the preview receives it later, in
             * startDetect.
             */
            public TopView(Context context) {
                super(context);
                initComponent();
                initListener();
            }

            private static void initJoinPointParts() {
                Factory factory = new Factory("TestBookCorrectPhoneScanScreen.java", TopView.class);
                initComponentPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "initComponent",
                        "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen$ContentView$TopView",
                        "", "", "", "void"), 297);
                onMeasurePart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("4", "onMeasure",
                        "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen$ContentView$TopView",
                        "int:int", "widthMeasureSpec:heightMeasureSpec", "", "void"), 356);
            }

            /**
             * Declared without throws, so the Throwable from the advice is passed on through
             * rethrow.
             */
            @Override
            public void initComponent() {
                try {
                    JoinPoint point = Factory.makeJP(initComponentPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, point};
                    aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$ContentView$TopView$AjcClosure1(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * The children are added in this order so that the mask draws over the preview and the
             * tip over both. maskView gets no layout params here, so it takes FrameLayout's
             * default params and fills the parent.
             */
            static final void initComponentBody(TopView view, JoinPoint point) throws Throwable {
                view.cameraContainer = new FrameLayout(view.getContext());
                view.cameraContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                view.maskView = view.new TestBookCameraMaskView(view.getContext());
                // The frame's height is 6/9 of its width, about 0.667; the mask's measure uses
                // this value to size the frame.
                view.maskView.setHeightWidthRatio(6.0 / 9.0);

                view.tipView = new TextView(view.getContext());
                // The tip is centered horizontally, and onMeasureBody sets its top margin so that
                // it sits below the frame.
                LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
                view.tipView.setLayoutParams(layoutParams1);
                view.tipView.setTextColor(Color.WHITE);
                // The size is converted to pixels first, so setTextSize gets COMPLEX_UNIT_PX.
                view.tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0F));
                int padding = ResourcesManager.instance().dipToPx(15.0F);
                view.tipView.setPadding(padding, 0, padding, 0);
                // The tip stays on one line and is shortened in the middle when it is wider than
                // the view.
                view.tipView.setSingleLine();
                view.tipView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                view.tipView.setText("提示：保持纸张平整  |  保持光线明亮  |  尽量避免铅笔反光");

                view.addView(view.cameraContainer);
                view.addView(view.maskView);
                view.addView(view.tipView);
            }

            /**
             * No theme or language handling; both methods are empty.
             */
            @Override
            public void initTheme() {

            }

            @Override
            public void initLanguage() {

            }

            /**
             * Only creates the listener. It receives frames after startDetect hands it to the
             * preview.
             */
            @Override
            public void initListener() {
                previewListener = new TestBookCorrectPhoneScanScreen$ContentView$TopView$1(this);
            }

            /**
             * Routes onMeasureBody through the around advice with boxed measure specs.
             */
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                try {
                    JoinPoint point = Factory.makeJP(onMeasurePart, this, this, Conversions.intObject(widthMeasureSpec),
                            Conversions.intObject(heightMeasureSpec));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, Conversions.intObject(widthMeasureSpec),
                            Conversions.intObject(heightMeasureSpec), point};
                    aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$ContentView$TopView$AjcClosure3(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Measures the children first, because the mask's onMeasure is what sets viewPortRect;
             * on the first pass it would be null before that. The tip's top margin then becomes
             * the frame bottom plus 20dp: with a bottom of 930 and dipToPx(20) returning 60, it is
             * 990. FrameLayout uses the margin when it lays out its children.
             */
            static final void onMeasureBody(TopView view, int widthMeasureSpec, int heightMeasureSpec, JoinPoint point) {
                view.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
                RectF rectF = view.maskView.getViewPortRect();
                FrameLayout.LayoutParams layoutParams = (LayoutParams) view.tipView.getLayoutParams();
                layoutParams.topMargin = (int) (rectF.bottom + ResourcesManager.instance().dipToPx(20.0F));
            }

            ContentView getContentView() {
                return ContentView.this;
            }

            /**
             * Creates the preview once, with full-size params; later calls return the same
             * instance until clearCamera drops it.
             */
            private CameraPreview getCameraPreview() {
                if ( cameraPreview == null ) {
                    cameraPreview = new CameraPreview(getContext());
                    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    cameraPreview.setLayoutParams(layoutParams);
                }

                return cameraPreview;
            }

            /**
             * Removes the preview from whatever parent it has. It does nothing when there is no
             * preview or the preview is already detached, and it keeps the instance.
             */
            public void uninstallCameraPreview(){
                if(cameraPreview == null){
                    return;
                }

                ViewParent viewParent = cameraPreview.getParent();
                if(viewParent != null){
                    ((ViewGroup)viewParent).removeView(cameraPreview);
                }
            }

            /**
             * Removing before nulling matters: a dropped preview still in the container would stay
             * on screen with no field referring to it.
             */
            public void clearCamera(){
                uninstallCamera();
                cameraPreview = null;
            }
            /**
             * Adds the preview only when it has no parent; Android throws IllegalStateException
             * when a view that already has a parent is added, so repeated installs are harmless.
             */
            private void addCameraPreview() {
                CameraPreview cameraPreview = getCameraPreview();
                ViewParent cameraPreviewParent = cameraPreview.getParent();
                if ( cameraPreviewParent == null ) {
                    cameraContainer.addView(cameraPreview);
                }
            }

            /**
             * getCameraPreview may create the preview here without adding it to the container.
             */
            private void attachPreviewListener() {
                getCameraPreview().setPreviewListener(previewListener);
            }

            private void detachPreviewListener() {
                getCameraPreview().setPreviewListener(null);
            }

            public void installCamera() {
                addCameraPreview();
            }

            /**
             * Both steps run on every call, so a second start hands over the same listener again
             * and restarts the animator.
             */
            public void startDetect() {
                attachPreviewListener();
                maskView.startScanAnimation();
            }

            /**
             * After this, the preview no longer has the listener, so no frames reach the observer
             * until startDetect runs again.
             */
            public void stopDetect() {
                detachPreviewListener();
                maskView.stopScanAnimation();
            }

            public void uninstallCamera(){
                uninstallCameraPreview();
            }

            /**
             * Set once in initListener, and given to the preview only in attachPreviewListener.
             */
            private CameraPreview.PreviewListener previewListener;

            /**
             * The same unchecked rethrow as the screen's, used by this class's overrides, which
             * declare no throws clause.
             */
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Gives the static measure body access to FrameLayout's onMeasure.
             */
            private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

            /**
             * Paints four rectangles around a centered viewport whose height-to-width ratio is
             * heightWidthRatio. A scan container with corner marks, a label and an animated scan
             * line sits exactly over that viewport. All of the geometry is recomputed in each
             * measure. getRatio reports how far the frame can grow, as fractions of the view's
             * size.
             */
            class TestBookCameraMaskView extends FrameLayout {

                private static JoinPoint.StaticPart initComponentPart = null;
                private static JoinPoint.StaticPart onMeasurePart = null;
                private static JoinPoint.StaticPart onDrawPart = null;
                private static JoinPoint.StaticPart startScanAnimationPart = null;
                private static JoinPoint.StaticPart stopScanAnimationPart = null;

                /**
                 * Sized and positioned to match viewPortRect in every measure.
                 */
                private FrameLayout scanContainer;
                /**
                 * Built at the first start and reused after that.
                 */
                private ObjectAnimator scanAnimator;
                /**
                 * Package visible so the animator listener can change its visibility.
                 */
                ImageView scanLine;
                private ImageView cornerTopLeft;
                private ImageView cornerTopRight;
                private ImageView cornerBottomLeft;
                private ImageView cornerBottomRight;
                private TextView qrLabel;
                /**
                 * Viewport height divided by width; 1 until setHeightWidthRatio is called, and
                 * used at the next measure.
                 */
                private double heightWidthRatio = 1d;

                /**
                 * One pass of the scan line, repeated without end.
                 */
                private static final int ANIM_DURATION_MS          = 2000;
                /**
                 * The inset in dp between the view's edge and the frame on the limiting side, and
                 * also the growth step in getRatio.
                 */
                public static final float PADDING_DP = 15.0f;

                /**
                 * Frame size in pixels from the last measure; 0 before the first one.
                 */
                private int frameHeight;
                private int frameWidth;
                private Paint paint;
                /**
                 * The mask pieces and the viewport from the last measure; all are null until the
                 * first measure.
                 */
                private RectF topMask;
                private RectF bottomMask;
                private RectF leftMask;
                private RectF rightMask;
                private RectF viewPortRect;

                static {
                    initJoinPointParts();
                }

                /**
                 * Builds the paint and the child views; the geometry waits for the first measure.
                 */
                public TestBookCameraMaskView(Context context) throws Throwable {
                    super(context);

                    initPaint();
                    initComponent();
                }

                private static void initJoinPointParts() {
                    Factory factory = new Factory("TestBookCorrectPhoneScanScreen.java", TestBookCameraMaskView.class);
                    initComponentPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView",
                            "", "", "", "void"), 465);
                    onMeasurePart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("4", "onMeasure",
                            "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView",
                            "int:int", "widthMeasureSpec:heightMeasureSpec", "", "void"), 538);
                    onDrawPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("4", "onDraw",
                            "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView",
                            "android.graphics.Canvas", "canvas", "", "void"), 594);
                    startScanAnimationPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "startScanAnimation",
                            "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView",
                            "", "", "", "void"), 608);
                    stopScanAnimationPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "stopScanAnimation",
                            "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView",
                            "", "", "", "void"), 631);
                }

                private void initComponent() throws Throwable {
                    JoinPoint point = Factory.makeJP(initComponentPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, point};
                    aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$AjcClosure1(args)
                            .linkClosureAndJoinPoint(69648));
                }

                /**
                 * Builds the scan container, holding the scan line, four corner marks and a label,
                 * and adds it as this view's only child. The container's size and the corner and
                 * label margins are left to the measure pass.
                 */
                static final void initComponentBody(TestBookCameraMaskView view, JoinPoint point) {
                    view.scanLine = new ImageView(view.getContext());
                    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    view.scanLine.setLayoutParams(layoutParams);
                    view.scanLine.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view.scanLine.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_scan_line));
                    view.scanLine.setVisibility(VISIBLE);

                    view.scanContainer = new FrameLayout(view.getContext());
                    LayoutParams scanContainerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    view.scanContainer.setLayoutParams(scanContainerLayoutParams);

                    // All four corners share one drawable, cornerSize square. Each corner is
                    // pinned by gravity and moved inward by updateLayoutMargins.
                    int cornerSize = ResourcesManager.instance().dipToPx(12.0F);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(Color.parseColor("#66000000"));
                    gradientDrawable.setSize(cornerSize, cornerSize);

                    view.cornerTopLeft = new ImageView(view.getContext());
                    LayoutParams cornerTopLeftLayoutParams = new LayoutParams(cornerSize, cornerSize);
                    cornerTopLeftLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                    view.cornerTopLeft.setLayoutParams(cornerTopLeftLayoutParams);
                    view.cornerTopLeft.setImageDrawable(gradientDrawable);

                    view.cornerTopRight = new ImageView(view.getContext());
                    LayoutParams cornerTopRightLayoutParams = new LayoutParams(cornerSize, cornerSize);
                    cornerTopRightLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
                    view.cornerTopRight.setLayoutParams(cornerTopRightLayoutParams);
                    view.cornerTopRight.setImageDrawable(gradientDrawable);

                    view.cornerBottomLeft = new ImageView(view.getContext());
                    LayoutParams cornerBottomLeftLayoutParams = new LayoutParams(cornerSize, cornerSize);
                    cornerBottomLeftLayoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    view.cornerBottomLeft.setLayoutParams(cornerBottomLeftLayoutParams);
                    view.cornerBottomLeft.setImageDrawable(gradientDrawable);

                    view.cornerBottomRight = new ImageView(view.getContext());
                    LayoutParams cornerBottomRightLayoutParams = new LayoutParams(cornerSize, cornerSize);
                    cornerBottomRightLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    view.cornerBottomRight.setLayoutParams(cornerBottomRightLayoutParams);
                    view.cornerBottomRight.setImageDrawable(gradientDrawable);

                    // The label is a fixed 50dp square; its position comes from
                    // updateLayoutMargins.
                    view.qrLabel = new TextView(view.getContext());
                    int qrLabelSize = ResourcesManager.instance().dipToPx(50.0F);
                    LayoutParams qrLabelLayoutParams = new LayoutParams(qrLabelSize, qrLabelSize);
                    view.qrLabel.setLayoutParams(qrLabelLayoutParams);
                    view.qrLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12.0F));
                    view.qrLabel.setTextColor(Color.WHITE);
                    view.qrLabel.setGravity(Gravity.CENTER);
                    view.qrLabel.setText("二维码");
                    GradientDrawable gradientDrawableQR = new GradientDrawable();
                    gradientDrawableQR.setColor(Color.parseColor("#66000000"));
                    view.qrLabel.setBackgroundDrawable(gradientDrawableQR);

                    // scanLine is added first, so the corners and the label draw above it.
                    view.scanContainer.addView(view.scanLine);
                    view.scanContainer.addView(view.cornerTopLeft);
                    view.scanContainer.addView(view.cornerBottomLeft);
                    view.scanContainer.addView(view.cornerTopRight);
                    view.scanContainer.addView(view.cornerBottomRight);
                    view.scanContainer.addView(view.qrLabel);
                    view.addView(view.scanContainer);
                    // ViewGroups skip onDraw unless this flag is cleared; without it the mask
                    // rectangles would not be painted.
                    view.setWillNotDraw(false);
                }

                /**
                 * The one fill paint used for all four mask rectangles.
                 */
                private void initPaint() {
                    paint = new Paint();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAntiAlias(true);
                    paint.setColor(ResourcesManager.instance().getColor(R.color.colorCameraMask));
                }

                /**
                 * Takes effect at the next measure; TopView passes 6.0 / 9.0.
                 */
                public void setHeightWidthRatio(double heightWidthRatio) {
                    this.heightWidthRatio = heightWidthRatio;
                }

                /**
                 * Null until the first measure. TopView's measure reads it right after it has
                 * measured this view.
                 */
                public RectF getViewPortRect() {
                    return viewPortRect;
                }

                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    try {
                        JoinPoint point = Factory.makeJP(onMeasurePart, this, this, Conversions.intObject(widthMeasureSpec),
                                Conversions.intObject(heightMeasureSpec));
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] args = {this, Conversions.intObject(widthMeasureSpec),
                                Conversions.intObject(heightMeasureSpec), point};
                        aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$AjcClosure3(args)
                                .linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                /**
                 * Chooses the limiting side. If the frame at full width would be taller than the
                 * view, height minus two paddings sets frameHeight and the ratio gives the width;
                 * otherwise width sets frameWidth. Example with ratio 6/9 and dipToPx(15)
                 * returning 45: for 1080 by 1200, 720 is not above 1200, so frameWidth is 990 and
                 * frameHeight 660. For 1080 by 600, 720 exceeds 600, so frameHeight is 510 and
                 * frameWidth 765.
                 */
                static final void onMeasureBody(TestBookCameraMaskView view, int widthMeasureSpec, int heightMeasureSpec,
                        JoinPoint point) {
                    // Only the sizes of the specs are used; their modes are ignored.
                    int width = MeasureSpec.getSize(widthMeasureSpec);
                    int height = MeasureSpec.getSize(heightMeasureSpec);

                    if ( width * view.heightWidthRatio > height ) {
                        view.frameHeight = height - 2 * ResourcesManager.instance().dipToPx(PADDING_DP);
                        view.frameWidth = (int) (view.frameHeight / view.heightWidthRatio);
                    } else {
                        view.frameWidth = width - 2 * ResourcesManager.instance().dipToPx(PADDING_DP);
                        view.frameHeight = (int) (view.frameWidth * view.heightWidthRatio);
                    }

                    // Centers the frame. With a 1080 by 1200 view and a 990 by 660 frame, left is
                    // 45 and top 270, so viewPortRect is 45, 270, 1035, 930.
                    float mask_left = (width - view.frameWidth) / 2f;
                    float mask_top = (height - view.frameHeight) / 2f;

                    view.viewPortRect = new RectF(mask_left, mask_top, mask_left + view.frameWidth, height - mask_top);
                    // The top and bottom pieces span the full width, and the side pieces only the
                    // viewport's height, so the four never overlap and no area is painted twice.
                    view.topMask = new RectF(0, 0, width, view.viewPortRect.top);
                    view.bottomMask = new RectF(0, view.viewPortRect.bottom, width, height);
                    view.leftMask = new RectF(0, view.viewPortRect.top, view.viewPortRect.left, view.viewPortRect.bottom);
                    view.rightMask = new RectF(view.viewPortRect.right, view.viewPortRect.top, width, view.viewPortRect.bottom);

                    // The container's params are changed before the FrameLayout measure below, so
                    // the children are measured at the new frame size and position.
                    FrameLayout.LayoutParams scanContainerLayoutParams = (LayoutParams) view.scanContainer.getLayoutParams();
                    scanContainerLayoutParams.leftMargin = (int) view.viewPortRect.left;
                    scanContainerLayoutParams.topMargin = (int) view.viewPortRect.top;
                    scanContainerLayoutParams.width = view.frameWidth;
                    scanContainerLayoutParams.height = view.frameHeight;

                    // Corner and label margins are also set before measuring, for the same reason.
                    view.updateLayoutMargins();
                    view.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
                }

                /**
                 * Scales the margins to frameWidth with integer division, so the values round
                 * down. For a frameWidth of 990, the corner margin is 8910 / 630 = 14, the label's
                 * left margin 487 and its top margin 435. Both label margins are based on
                 * frameWidth, not frameHeight.
                 */
                private void updateLayoutMargins() {
                    int margin = frameWidth * 9 / 630;
                    LayoutParams topLeftLayoutParams = (LayoutParams) cornerTopLeft.getLayoutParams();
                    topLeftLayoutParams.setMargins(margin, margin, 0, 0);

                    LayoutParams topRightLayoutParams = (LayoutParams) cornerTopRight.getLayoutParams();
                    topRightLayoutParams.setMargins(0, margin, margin, 0);

                    LayoutParams bottomLeftLayoutParams = (LayoutParams) cornerBottomLeft.getLayoutParams();
                    bottomLeftLayoutParams.setMargins(margin, 0, 0, margin);

                    LayoutParams bottomRightLayoutParams = (LayoutParams) cornerBottomRight.getLayoutParams();
                    bottomRightLayoutParams.setMargins(0, 0, margin, margin);

                    FrameLayout.LayoutParams qrLabelLayoutParams = (LayoutParams) qrLabel.getLayoutParams();
                    qrLabelLayoutParams.leftMargin = frameWidth * 310 / 630;
                    qrLabelLayoutParams.topMargin = frameWidth * 277 / 630;
                }

                /**
                 * Routes onDrawBody through the around advice on every draw.
                 */
                @Override
                protected void onDraw(Canvas canvas) {
                    try {
                        JoinPoint point = Factory.makeJP(onDrawPart, this, this, canvas);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] args = {this, canvas, point};
                        aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$AjcClosure5(args)
                                .linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                /**
                 * super.onDraw runs first, then the four rectangles are drawn. The children,
                 * including the scan line, are drawn after onDraw returns, so they appear above
                 * the mask.
                 */
                static final void onDrawBody(TestBookCameraMaskView view, Canvas canvas, JoinPoint point) {
                    view.superOnDraw(canvas);
                    canvas.save();
                    canvas.drawRect(view.topMask, view.paint);
                    canvas.drawRect(view.leftMask, view.paint);
                    canvas.drawRect(view.rightMask, view.paint);
                    canvas.drawRect(view.bottomMask, view.paint);
                    canvas.restore();
                }

                /**
                 * Routes stopScanAnimationBody through the around advice.
                 */
                public void stopScanAnimation() {
                    try {
                        JoinPoint point = Factory.makeJP(stopScanAnimationPart, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] args = {this, point};
                        aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$AjcClosure9(args)
                                .linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                /**
                 * cancel leads to the listener's onAnimationCancel, which hides the line. Before
                 * any start, the animator is still null and nothing happens.
                 */
                static final void stopScanAnimationBody(TestBookCameraMaskView view, JoinPoint point) {
                    if(view.scanAnimator != null) {
                        view.scanAnimator.cancel();
                    }
                }

                /**
                 * Routes startScanAnimationBody through the around advice.
                 */
                public void startScanAnimation() {
                    try {
                        JoinPoint point = Factory.makeJP(startScanAnimationPart, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] args = {this, point};
                        aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$AjcClosure7(args)
                                .linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                /**
                 * The line is made visible here as well as in the listener's onAnimationStart. The
                 * animator is built once: it moves the line from frameHeight above its laid-out
                 * place to frameHeight below it, restarting after each 2000 ms pass without end.
                 * Those bounds come from frameHeight at the first start, and later starts reuse
                 * the same animator.
                 */
                static final void startScanAnimationBody(TestBookCameraMaskView view, JoinPoint point) {
                    view.scanLine.setVisibility(VISIBLE);
                    if(view.scanAnimator == null){
                        view.scanAnimator = ObjectAnimator.ofFloat(view.scanLine, "translationY", -view.frameHeight, view.frameHeight);
                        view.scanAnimator.setRepeatMode(ValueAnimator.RESTART);
                        view.scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        view.scanAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        view.scanAnimator.setDuration(ANIM_DURATION_MS);
                        view.scanAnimator.addListener(new TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$1(view));
                    }
                    view.scanAnimator.start();
                }

                /**
                 * Grows the frame by the same step in both directions until either side would
                 * exceed the view, then returns each grown side as a fraction of the view's side.
                 * With a 990 by 660 frame, a 1080 by 1200 view and a step of 45, two steps give
                 * 1080 by 750, and a third would pass 1080. So wRadio is 1.0 and hRadio 0.625.
                 * Width and height grow by equal amounts, not in proportion.
                 */
                public RatioBean getRatio() {
                    PointF mFramingRectSize = new PointF();
                    mFramingRectSize.x = frameWidth;
                    mFramingRectSize.y = frameHeight;
                    int mParentWidth = this.getWidth();
                    int mParentHeight = this.getHeight();
                    // getWidth and getHeight are this view's laid-out size, which is 0 before the
                    // first layout.
                    int step = ResourcesManager.instance().dipToPx(PADDING_DP);

                    // grow the frame by equal steps while it still fits into the view
                    while (mFramingRectSize.x + step <= mParentWidth && mFramingRectSize.y + step <= mParentHeight) {
                        mFramingRectSize.x = mFramingRectSize.x + step;
                        mFramingRectSize.y = mFramingRectSize.y + step;
                    }

                    RatioBean ratio = new RatioBean();
                    ratio.setwRadio(mFramingRectSize.x * 1.0f / mParentWidth);
                    ratio.sethRadio(mFramingRectSize.y * 1.0f / mParentHeight);
                    return ratio;
                }

                /**
                 * Holds the two fractions from getRatio; the frame listener copies them into the
                 * cargo sent with each frame.
                 */
                public class RatioBean {
                    double wRadio;
                    double hRadio;

                    public double getwRadio() {
                        return wRadio;
                    }

                    public void setwRadio(double wRadio) {
                        this.wRadio = wRadio;
                    }

                    public double gethRadio() {
                        return hRadio;
                    }

                    public void sethRadio(double hRadio) {
                        this.hRadio = hRadio;
                    }
                }

                /**
                 * These two getters return the sizes from the last measure, or 0 before the first
                 * one.
                 */
                public int getFrameHeight() {
                    return frameHeight;
                }

                public int getFrameWidth() {
                    return frameWidth;
                }

                /**
                 * The same rethrow pattern, letting this class's overrides pass on Throwables
                 * without a throws clause.
                 */
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                /**
                 * Bridges for the static bodies, which cannot call super themselves.
                 */
                private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }

                private void superOnDraw(Canvas canvas) {
                    super.onDraw(canvas);
                }
            }
        }
    }

}
