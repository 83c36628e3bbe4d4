/*
 * Builds the common frame of an app screen and routes its lifecycle, button and swipe events to
 * the observer. The frame is an action bar, a weighted content area and an optional bottom bar
 * stacked vertically, with a hidden guide overlay and a loading dialog. The constructor builds the
 * views through initComponent, then runs the initExtras hook and turns on swipe-back. Each advised
 * hook builds an AspectJ join point from a static part prepared at class load and passes a closure
 * holding the screen and its arguments to SafeAspectJ's around advice. The closure's run calls the
 * matching static body. Data sent to the observer travels in pooled Cargo objects keyed by
 * integers.
 */
package com.galvevio.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.service.common.SszExceptionHandler;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class Screen extends BaseScreen<BottomBar, MainActionBar> {
    // 顶部栏高度，单位dp
    public static final float ACTION_BAR_HEIGHT_DP = 51F;

    /**
     * One static join-point description per advised method, filled once by initStaticParts from
     * the static initializer; every wrapper passes its part to Factory.makeJP, so these must be
     * set before any instance method runs.
     */
    private static JoinPoint.StaticPart initComponentPart = null;
    private static JoinPoint.StaticPart getMainActionBarPart = null;
    private static JoinPoint.StaticPart onMainActionButtonClickPart = null;
    private static JoinPoint.StaticPart onMainActionBackButtonClickPart = null;
    private static JoinPoint.StaticPart onBottomActionButtonClickPart = null;
    private static JoinPoint.StaticPart onSwipeBackPart = null;
    private static JoinPoint.StaticPart onLayoutPart = null;
    private static JoinPoint.StaticPart onAfterPushPart = null;
    private static JoinPoint.StaticPart onBeforePopPart = null;
    private static JoinPoint.StaticPart onAfterPopPart = null;
    private static JoinPoint.StaticPart onStartPart = null;
    private static JoinPoint.StaticPart onStopPart = null;
    private static JoinPoint.StaticPart onBeforePushPart = null;
    private static JoinPoint.StaticPart onRNBackPressedPart = null;
    private static JoinPoint.StaticPart handleExceptionPart = null;

    /**
     * Outermost frame holding mainLayout with guideLayout on top of it; buildLayout both adds it
     * as a child of this screen and passes it to setContentView.
     */
    protected FrameLayout rootLayout;
    /**
     * Starts GONE; showGuide fills and shows it, and a tap on it or hideGuide sets it back to
     * GONE.
     */
    private FrameLayout guideLayout;
    /**
     * Vertical stack of action bar, content container and bottom bar, each added only when its
     * factory returned non-null.
     */
    private LinearLayout mainLayout;
    private ViewGroup contentContainer;
    private View extraView;

    /**
     * Created once in buildLayout; show and hide both check isShowing, so repeated calls neither
     * stack nor fail on a dialog that is already closed.
     */
    private Dialog loadingDialog;

    static {
        // Runs at class load, so the join-point parts are non-null before the first constructor
        // call reaches initComponent.
        initStaticParts();
    }

    /**
     * initComponent runs inside the superclass-constructor chain of any subclass, so the
     * subclass's own field initializers have not run yet when its create* factories are called.
     * initExtras comes after the views exist, so subclasses may use them there.
     */
    public Screen(Context context, IObserver observer) {
        super(context, observer);
        initComponent();
        initExtras();
        setSwipeBackListener(this);
        setSwipeBackEnable(true);
    }

    // 切面所需的各方法签名
    private static void initStaticParts() {
        // Each makeSJP records a method-execution part whose signature strings are modifiers,
        // name, declaring type, parameter types, parameter names, exception types and return type,
        // with several parameters joined by colons, for example "int:android.view.View".
        Factory factory = new Factory("Screen.java", Screen.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initComponent", "com.galvevio.base.ui.Screen", "", "", "", "void"), 46);
        getMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getMainActionBar", "com.galvevio.base.ui.Screen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 204);
        onAfterPopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop", "com.galvevio.base.ui.Screen", "", "", "", "void"), 307);
        onStartPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStart", "com.galvevio.base.ui.Screen", "", "", "", "void"), 310);
        onStopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStop", "com.galvevio.base.ui.Screen", "", "", "", "void"), 325);
        onRNBackPressedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRNBackPressed", "com.galvevio.base.ui.Screen", "", "", "", "boolean"), 328);
        handleExceptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "handleException", "com.galvevio.base.ui.Screen", "java.lang.Exception", "e",
                "", "void"), 339);
        onMainActionButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick", "com.galvevio.base.ui.Screen",
                "int:android.view.View", "actionButtonId:actionView", "", "void"), 208);
        onMainActionBackButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionBackButtonClick", "com.galvevio.base.ui.Screen", "", "", "",
                "void"), 211);
        onBottomActionButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBottomActionButtonClick", "com.galvevio.base.ui.Screen", "int",
                "actionButtonId", "", "void"), 219);
        onSwipeBackPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSwipeBack", "com.galvevio.base.ui.Screen", "", "", "", "void"), 236);
        onLayoutPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onLayout", "com.galvevio.base.ui.Screen", "boolean:int:int:int:int",
                "changed:left:top:right:bottom", "", "void"), 281);
        onBeforePushPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onBeforePush", "com.galvevio.base.ui.Screen", "", "", "", "void"), 290);
        onAfterPushPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPush", "com.galvevio.base.ui.Screen", "", "", "", "void"), 293);
        onBeforePopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onBeforePop", "com.galvevio.base.ui.Screen", "", "", "", "void"), 304);
    }

    /**
     * Builds the middle area; a null result leaves only the bars in mainLayout. Most screens write it
     * as createContent(), which this calls.
     */
    protected ViewGroup createContentContainer() {
        return createContent();
    }

    protected ViewGroup createContent() {
        return null;
    }

    /**
     * Default gives no extra view; buildLayout stores whatever this returns in extraView.
     */
    protected View createExtraView() {
        return null;
    }

    /**
     * Empty hook called from the constructor after initComponent, so the whole layout already
     * exists when it runs.
     */
    protected void initExtras() {

    }

    /**
     * A null result means no action bar is added and initLayoutListener attaches nothing.
     */
    protected abstract MainActionBar createMainActionBar();

    /**
     * Default null, which makes setBottomBar a no-op and skips the 189 and 190 messages' visible
     * effect.
     */
    protected BottomBar createBottomBar() {
        return null;
    }

    /**
     * Read on every onStart and onAfterPush; null skips the statistics report and makes
     * reportTitle send "unknow".
     */
    protected abstract ScreenStatisticBean getScreenStatisticBean();


    protected Activity getAttachedActivity() {
        return this.activity;
    }

    /**
     * The around advice returns an Object, which is cast back to MainActionBar; any Throwable it
     * raises escapes unchanged through rethrow.
     */
    protected MainActionBar getMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(getMainActionBarPart, this, this);
            return (MainActionBar) SafeAspectJ.aspectOf().aroundJoinPoint(
                    new Screen$GetMainActionBarClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the field set in buildLayout, so it is null if createMainActionBar returned null.
     */
    static final MainActionBar getMainActionBarBody(Screen screen, JoinPoint point) {
        return screen.actionBar;
    }

    /**
     * Type 190 hides the bottom bar and 189 shows it, both animated and both reported as handled;
     * every other type goes to the superclass, which is why overrides must call super.
     */
    @Override
    @CallSuper
    public boolean handleMessage(int type, IContainer message, IContainer extra) {
        switch (type) {
            case 190: {
                setBottomBar(false, true);
                return true;
            }

            case 189: {
                setBottomBar(true, true);
                return true;
            }
        }
        return super.handleMessage(type, message, extra);
    }

    /**
     * 是否处于旧手引导页面显示状态中
     */
    private boolean isGuideShowing() {
        return guideLayout.isShown();
    }

    /**
     * 隐藏掉旧手引导页
     *
     * @return 如果有旧手引导被隐藏掉了，返回true，否则返回false。
     */
    public boolean hideGuide() {
        if (isGuideShowing()) {
            guideLayout.setVisibility(GONE);
            return true;
        }
        return false;
    }

    /**
     * Does nothing when there is no dialog or it is not showing.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Full-size and initially GONE. Because it is clickable and added above mainLayout, it takes
     * taps while visible, and the Screen$2 listener hides it on the first one.
     */
    protected FrameLayout createGuideLayout() {
        FrameLayout layout = new FrameLayout(getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layout.setVisibility(View.GONE);
        layout.setOnClickListener(new Screen$2(this, layout));
        return layout;
    }

    /**
     * Only screens that implement ReturnTopComponent and have an action bar get a listener;
     * tapping the bar then calls onReturnTop through Screen$1. Must run after actionBar is
     * assigned, hence its place at the end of buildLayout.
     */
    public void initLayoutListener() {
        if (actionBar != null) {
            if (this instanceof ReturnTopComponent) {
                actionBar.setOnClickListener(new Screen$1(this));
            }
        }
    }

    /**
     * Sends message -2 to the observer with no payload; onMainActionBackButtonClick also ends
     * here.
     */
    public void refreshData() {
        observer.handleMessage(-2, null, null);
    }

    /**
     * The actual view building happens in buildLayout, which Screen$BuildLayoutClosure calls.
     */
    protected void initComponent() {
        try {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new Screen$BuildLayoutClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the loading dialog, root, guide and main layouts, then asks the subclass factories
     * for their parts and assembles only the non-null ones.
     */
    static final void buildLayout(Screen screen, JoinPoint point) {
        Context context = screen.getContext();
        screen.loadingDialog = BaseCustomDialog.getLoadingDialog(context, "请求数据中...");

        screen.rootLayout = new FrameLayout(context);
        screen.rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        screen.guideLayout = screen.createGuideLayout();

        screen.mainLayout = new LinearLayout(context);
        screen.mainLayout.setOrientation(LinearLayout.VERTICAL);
        screen.mainLayout.setBackgroundColor(ResourcesManager.instance()
                .getColor(R.color.lighter_theme_bg_color));

        // Factories run in this order, so createContentContainer can already read actionBar while
        // createMainActionBar still sees contentContainer as null.
        screen.extraView = screen.createExtraView();
        screen.actionBar = screen.createMainActionBar();
        screen.contentContainer = screen.createContentContainer();
        screen.bottomBar = screen.createBottomBar();
        // 将各个组件组装起来
        if (screen.actionBar != null) {
            // The action bar gets a fixed height converted from dp and full width.
            int actionBarHeight = ResourcesManager.instance().dipToPx(
                    Screen.ACTION_BAR_HEIGHT_DP);
            screen.mainLayout.addView(screen.actionBar);
            screen.actionBar
                    .setLayoutParams(new LinearLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            actionBarHeight));
        }
        // In a vertical LinearLayout, weight 1.0 gives the container the height left after the two
        // bars.
        if (screen.contentContainer != null) {
            screen.contentContainer
                    .setLayoutParams(new LinearLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT, 1.0f));
            screen.mainLayout.addView(screen.contentContainer);
        }
        // The bottom bar height of 50 is passed as pixels, not converted from dp like the action
        // bar.
        if (screen.bottomBar != null) {
            screen.mainLayout.addView(screen.bottomBar);
            screen.bottomBar
                    .setLayoutParams(new LinearLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            50));
        }

        // guideLayout is added after mainLayout, so the FrameLayout draws it above the main
        // content.
        screen.rootLayout.addView(screen.mainLayout);
        screen.rootLayout.addView(screen.guideLayout);
        screen.addView(screen.rootLayout);
        screen.setContentView(screen.rootLayout);
        // Needs actionBar to be set, so it must stay after the factories above.
        screen.initLayoutListener();
    }

    /**
     * The body is empty; a subclass that overrides this method replaces the whole wrapper, so the
     * advice runs for it only if it calls super.
     */
    @Override
    public void onBottomActionButtonClick(int actionButtonId) {
        try {
            JoinPoint point = Factory.makeJP(onBottomActionButtonClickPart, this, this,
                    Conversions.intObject(actionButtonId));
            SafeAspectJ.aspectOf().aroundJoinPoint(new Screen$OnBottomActionButtonClickClosure(
                    new Object[]{this, Conversions.intObject(actionButtonId), point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onBottomActionButtonClickBody(Screen screen, int actionButtonId, JoinPoint point) {

    }

    /**
     * The button id is boxed with Conversions.intObject for both the join point and the closure
     * state, and Screen$OnMainActionButtonClickClosure unboxes it again.
     */
    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        try {
            JoinPoint point = Factory.makeJP(onMainActionButtonClickPart, this, this,
                    Conversions.intObject(actionButtonId), actionView);
            SafeAspectJ.aspectOf().aroundJoinPoint(new Screen$OnMainActionButtonClickClosure(
                    new Object[]{this, Conversions.intObject(actionButtonId), actionView, point})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onMainActionButtonClickBody(Screen screen, int actionButtonId, View actionView,
                                                  JoinPoint point) {

    }

    /**
     * The closure used here is Screen$RefreshDataClosure, so a back-button press by default ends
     * in refreshData and sends -2 to the observer.
     */
    @Override
    public void onMainActionBackButtonClick() {
        try {
            JoinPoint point = Factory.makeJP(onMainActionBackButtonClickPart, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new Screen$RefreshDataClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void refreshDataBody(Screen screen, JoinPoint point) {
        screen.refreshData();
    }

    /**
     * The advice result is unboxed with Conversions.booleanValue; the default body returns false.
     */
    public boolean onRNBackPressed() {
        try {
            JoinPoint point = Factory.makeJP(onRNBackPressedPart, this, this);
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(
                    new Screen$OnRNBackPressedClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean onRNBackPressedBody(Screen screen, JoinPoint point) {
        return false;
    }

    /**
     * Registered as the swipe-back listener in the constructor; the body sends message -1 to the
     * observer.
     */
    @Override
    public void onSwipeBack() {
        try {
            JoinPoint point = Factory.makeJP(onSwipeBackPart, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new Screen$OnSwipeBackClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onSwipeBackBody(Screen screen, JoinPoint point) {
        screen.observer.handleMessage(-1, null, null);
    }

    /**
     * 设置底部栏显示状态
     *
     * @param show     是否显示底部栏
     * @param animated 是否开启动画
     */
    public void setBottomBar(boolean show, boolean animated) {
        if (bottomBar == null) {
            return;
        }

        if (show) {
            bottomBar.setVisibility(View.VISIBLE);
            if (animated) {
                bottomBar.animate().translationY(0).start();
            } else {
                bottomBar.setTranslationY(0);
            }
        } else {
            bottomBar.setVisibility(View.INVISIBLE);
            if (animated) {
                bottomBar.animate().translationY(bottomBar.getHeight()).start();
            } else {
                bottomBar.setTranslationY(bottomBar.getHeight());
            }
        }
    }

    /**
     * Delegates to setEnableGesture; the constructor turns it on for every screen.
     */
    public void setSwipeBackEnable(boolean enable) {
        this.setEnableGesture(enable);
    }

    /**
     * Removes any earlier guide first, so only one guide view is ever shown. A guideView that
     * already has a parent makes addView throw IllegalStateException.
     */
    public void showGuide(View guideView) {
        guideLayout.removeAllViews();
        guideLayout.addView(guideView);
        guideLayout.setVisibility(VISIBLE);
    }

    /**
     * Does nothing when there is no dialog or it is already showing.
     */
    public void showLoadingDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * The screen stack's calls (BaseFrameView) run the screen's hooks: before the push, then
     * started each time it becomes the top screen; before the pop, then stopped each time it
     * stops being the top screen.
     */
    @Override
    protected void onPrepareShow() {
        onBeforePush();
    }

    @Override
    protected void onShow() {
        onStart();
    }

    @Override
    protected void onPrepareHide() {
        onBeforePop();
    }

    @Override
    protected void onHide() {
        onStop();
    }

    /**
     * After the view is added (push) or removed (pop).
     */
    @Override
    protected void onAttach() {
        onAfterPush();
    }

    @Override
    protected void onDetach() {
        onAfterPop();
    }

    @Override
    protected void onAfterPop() {
        try {
            JoinPoint point = Factory.makeJP(onAfterPopPart, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new Screen$OnAfterPopClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onAfterPopBody(Screen screen, JoinPoint point) {
    }

    /**
     * The closure used here runs reportStatistics after the screen is pushed.
     */
    @Override
    protected void onAfterPush() {
        try {
            JoinPoint point = Factory.makeJP(onAfterPushPart, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new Screen$ReportStatisticsClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 上报统计信息
    static final void reportStatistics(Screen screen, JoinPoint point) {
        ScreenStatisticBean bean = screen.getScreenStatisticBean();
        if (bean == null) {
            return;
        }
        Cargo cargo = Cargo.obtain();
        cargo.put(226, bean);
        screen.observer.handleMessage(245, cargo, null);
        cargo.release();
    }

    @Override
    protected void onBeforePop() {
        try {
            JoinPoint point = Factory.makeJP(onBeforePopPart, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new Screen$OnBeforePopClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onBeforePopBody(Screen screen, JoinPoint point) {

    }

    /**
     * Both the before-push and before-pop bodies are empty; the wrappers still pass through the
     * advice.
     */
    @Override
    protected void onBeforePush() {
        try {
            JoinPoint point = Factory.makeJP(onBeforePushPart, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new Screen$OnBeforePushClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onBeforePushBody(Screen screen, JoinPoint point) {
    }

    /**
     * All five layout arguments are boxed into the join-point array and the closure state;
     * Screen$SafeLayoutClosure unboxes them for safeLayout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            JoinPoint point = Factory.makeJP(onLayoutPart, this, this,
                    new Object[]{Conversions.booleanObject(changed), Conversions.intObject(left),
                            Conversions.intObject(top), Conversions.intObject(right), Conversions.intObject(bottom)});
            SafeAspectJ.aspectOf().aroundJoinPoint(new Screen$SafeLayoutClosure(
                    new Object[]{this, Conversions.booleanObject(changed), Conversions.intObject(left),
                            Conversions.intObject(top), Conversions.intObject(right), Conversions.intObject(bottom),
                            point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void safeLayout(Screen screen, boolean changed, int left, int top, int right, int bottom,
                                 JoinPoint point) {
        try {
            // Only IndexOutOfBoundsException is caught; any other exception from the layout pass
            // still propagates to the caller.
            screen.superOnLayout(changed, left, top, right, bottom);
        } catch (IndexOutOfBoundsException e) {
            // 布局时的越界异常被吞掉
            if (e.getMessage() != null) {
                e.getMessage().startsWith("Inconsistency detected");
            }
        }
    }

    /**
     * The closure used here runs reportTitle each time the screen starts.
     */
    @Override
    protected void onStart() {
        try {
            JoinPoint point = Factory.makeJP(onStartPart, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new Screen$ReportTitleClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 上报title
    static final void reportTitle(Screen screen, JoinPoint point) {
        ScreenStatisticBean bean = screen.getScreenStatisticBean();

        if (bean != null && bean.getTitle() != null) {
            Cargo cargo = Cargo.obtain();
            cargo.put(91, bean.getTitle());
            screen.observer.handleMessage(487, cargo, null);
            cargo.release();
        } else {
            Cargo cargo = Cargo.obtain();
            cargo.put(91, "unknow");
            screen.observer.handleMessage(487, cargo, null);
            cargo.release();
        }
    }

    @Override
    protected void onStop() {
        try {
            JoinPoint point = Factory.makeJP(onStopPart, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new Screen$OnStopClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onStopBody(Screen screen, JoinPoint point) {

    }

    /**
     * The body passes the exception to SszExceptionHandler.handlerException and does nothing else.
     */
    @Override
    protected void handleException(Exception e) {
        try {
            JoinPoint point = Factory.makeJP(handleExceptionPart, this, this, e);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new Screen$HandleExceptionClosure(new Object[]{this, e, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleExceptionBody(Screen screen, Exception e, JoinPoint point) {
        SszExceptionHandler.handlerException(e);
    }

    // 不经包装地抛出切面中的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static safeLayout cannot call super.onLayout itself, so this private instance method
     * calls it on its behalf.
     */
    private void superOnLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
