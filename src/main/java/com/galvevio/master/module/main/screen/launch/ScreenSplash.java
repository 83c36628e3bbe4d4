/*
 * Splash screen whose content is a frame holding an image and a countdown circle, with no action
 * bar, bottom bar or extra view. createMainActionBar, createContent, ContentView.initComponent and
 * onAfterPop each build a join point from a static part prepared when the class loads. Each packs
 * the instance and join point into a closure and lets SafeAspectJ run it around a static method
 * holding the real body. Command 6400 brings the splash data bean under key 137 into
 * ContentView.update. Taps and the animation end leave through listener classes that message the
 * screen's observer. createContent must run before receiveCommand or onAfterPop, since both
 * dereference contentView.
 */
package com.galvevio.master.module.main.screen.launch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.common.component.CircleTextView;
import com.galvevio.common.ui.fresco.DraweeImageView;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.net.bean.SplashScreenResultBean;
import com.galvevio.master.service.statistics.Page;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScreenSplash extends DefaultScreen{
    /**
     * These three static parts describe the intercepted methods. initJoinPoints fills them once,
     * in the static initializer, before any instance can call the hooks.
     */
    private static JoinPoint.StaticPart createMainActionBarPoint = null;
    private static JoinPoint.StaticPart createContentPoint = null;
    private static JoinPoint.StaticPart afterPopPoint = null;
    /**
     * Set only by buildContentView.
     */
    private ContentView contentView;

    static {
        initJoinPoints();
    }

    public ScreenSplash(Context context, IObserver observer) {
        super(context, observer);
        setSwipeBackEnable(false);
    }

    // join points of the methods routed through SafeAspectJ
    private static void initJoinPoints() {
        // The factory is keyed by source name and this class. Each makeSJP call builds a
        // method-execution part from a signature made of the modifier string, declaring type,
        // empty parameter, name and exception lists, and the return type.
        Factory factory = new Factory("ScreenSplash.java", ScreenSplash.class);
        createMainActionBarPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.launch.ScreenSplash", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 56);
        createContentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.launch.ScreenSplash",
                "", "", "", "android.view.ViewGroup"), 66);
        afterPopPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.main.screen.launch.ScreenSplash", "",
                "", "", "void"), 90);
    }

    /**
     * The splash has no extra view, and createMainActionBar, createBottomBar and
     * getScreenStatisticBean also give null.
     */
    @Override
    protected View createExtraView() {
        return null;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            // The join point uses this as both this and target, with no arguments. The array order
            // matches what SplashMainActionBarClosure.run reads: state[0] is the screen and
            // state[1] is the join point. The advice's result is cast back to MainActionBar.
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new SplashMainActionBarClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws the caught Throwable unchanged, so checked exceptions pass out
            // without a throws clause. The outer throw is never reached.
            throw rethrow(throwable);
        }
    }

    /**
     * Real body of createMainActionBar, reached through SplashMainActionBarClosure.
     */
    static final MainActionBar buildMainActionBar(ScreenSplash screen, JoinPoint joinPoint) {
        return null;
    }

    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createContentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // The advice returns whatever buildContentView created, through SplashContentClosure.
            return (ViewGroup) aspect.aroundJoinPoint(new SplashContentClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ViewGroup buildContentView(ScreenSplash screen, JoinPoint joinPoint) {
        // Creates the ContentView as an inner instance bound to screen and stores it in
        // contentView in the same expression. The field and the returned content are therefore the
        // same object.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    public boolean receiveCommand(int cmd, IContainer cargo, IContainer response) {
        // StateSplash.forwardEnter sends 6400 with the cargo holding the data bean under key 137.
        // The screen fills the view, logs a page statistic and reports the command handled; every
        // other command returns false.
        switch (cmd){
            case 6400:
                contentView.update((SplashScreenResultBean.DataBean) cargo.get(137));
                Page.statisticMessage(observer, "operation_splash_screen"); //statistics
                return true;
        }
        return false;
    }

    @Override
    protected void onAfterPop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(afterPopPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // onAfterPop is void, so the advice's return value is dropped.
            aspect.aroundJoinPoint(new SplashAfterPopClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void resetAfterPop(ScreenSplash screen, JoinPoint joinPoint) {
        // The base onAfterPop runs first, then the countdown animation started in update is
        // cancelled.
        screen.superOnAfterPop();
        screen.contentView.sszReset();
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return null;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static method cannot call super, so resetAfterPop reaches DefaultScreen's onAfterPop
     * through this bridge.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }

    /**
     * The constructor calls initComponent, initTheme, initListener and initLanguage in that order.
     * initListener needs both child views that initComponent looks up, so that order must hold.
     */
    class ContentView extends FrameLayout implements SszViewContract, SszResetContract {
        /**
         * Filled by ContentView's own static initializer.
         */
        private static JoinPoint.StaticPart initComponentPoint = null;
        // enclosing screen, reached by the click and animation listeners
        final ScreenSplash screen = ScreenSplash.this;
        private DraweeImageView splashImageView;
        private CircleTextView circleTextView;
        /**
         * Package-visible so the listeners can read it. It stays null until update runs.
         */
        SplashScreenResultBean.DataBean data;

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
            Factory factory = new Factory("ScreenSplash.java", ContentView.class);
            initComponentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initComponent",
                    "com.galvevio.master.module.main.screen.launch.ScreenSplash$ContentView", "", "", "", "void"), 110);
        }

        @Override
        public void initComponent() {
            try {
                JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, joinPoint};
                // The real work runs in inflateViews through ContentViewInflateClosure, with
                // state[0] as this view and state[1] as the join point.
                aspect.aroundJoinPoint(new ContentViewInflateClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void inflateViews(ContentView view, JoinPoint joinPoint) {
            // The layout is inflated with no parent, so it stays detached until addView. Both
            // children are found in that detached root before it is attached.
            FrameLayout root = (FrameLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.screen_splash, null);
            view.splashImageView = (DraweeImageView) root.findViewById(R.id.splash_image_view);
            view.circleTextView = (CircleTextView) root.findViewById(R.id.circle_text_view);
            view.addView(root);
        }

        @Override
        public void initTheme() {

        }

        @Override
        public void initListener() {
            // Each listener keeps this view to reach data and the enclosing screen's observer.
            splashImageView.setOnClickListener(new SplashImageClickListener(this));
            circleTextView.setOnClickListener(new SplashSkipClickListener(this));
        }

        @Override
        public void initLanguage() {

        }

        @Override
        public void sszReset() {
            // Called from resetAfterPop once the screen has been popped.
            circleTextView.cancelAnim();
        }

        public void update(SplashScreenResultBean.DataBean data) {
            // data is stored even when it is null, so a null update also clears what a later image
            // tap would send.
            this.data = data;
            if(data != null){
                // 设置图片
                splashImageView.setImageUri(data.getPicUrl());
                // 设置动画
                circleTextView.starAnim(this.data.getDuration() * 1000,
                        new SplashAnimationEndListener(this));
            }
        }

        /**
         * Instance copy of the outer rethrow, used by initComponent.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
