/*
 * Runs a screen whose content view is filled with history-paper results, with its lifecycle hooks
 * and its two view-building methods routed through the SafeAspectJ aspect. Each wrapped override
 * builds a JoinPoint from a static descriptor prepared at class load. It packs the screen and that
 * join point into a closure and hands the closure to the aspect. The closure calls back into a
 * matching static body method, which does the work on contentView. Command results are also pushed
 * into that same view, so createContent must run before any of them arrives.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.service.net.bean.arrange.GetHistoryPapersResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArrangeHistoryScreen extends Screen implements ReturnTopComponent {
    /**
     * One descriptor per wrapped method, six in all, each set once by initStaticParts and then
     * read by its wrapper on every call.
     */
    private static JoinPoint.StaticPart createMainActionBarStaticPart = null;
    private static JoinPoint.StaticPart createContentStaticPart = null;
    private static JoinPoint.StaticPart onAfterPushStaticPart = null;
    private static JoinPoint.StaticPart onAfterPopStaticPart = null;
    private static JoinPoint.StaticPart onStopStaticPart = null;
    private static JoinPoint.StaticPart onReturnTopStaticPart = null;
    /**
     * Set by createContentBody and used by every lifecycle body and by receiveCommand; it stays
     * null until createContent has run.
     */
    private ArrangeHistoryScreenContentView contentView;

    static {
        // Runs at class load so every static part is set before any wrapper passes it to
        // Factory.makeJP.
        initStaticParts();
    }

    public ArrangeHistoryScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Assigns contentView as a side effect before returning it, which is how the later bodies and
     * receiveCommand reach the same view instance.
     */
    static final ViewGroup createContentBody(ArrangeHistoryScreen screen, JoinPoint point) throws Throwable {
        return screen.contentView = new ArrangeHistoryScreenContentView(screen.getContext(), screen);
    }

    static final MainActionBar createMainActionBarBody(ArrangeHistoryScreen screen, JoinPoint point) {
        // Builds a new action bar bound to this screen on each call and gives it a fixed title.
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("\u53d1\u5e03\u5386\u53f2");
        return mainActionBar;
    }

    static final void onAfterPopBody(ArrangeHistoryScreen screen, JoinPoint point) {
        // The base onAfterPop runs first, and only then is the content view reset.
        screen.super_onAfterPop();
        screen.contentView.reset();
    }

    static final void onAfterPushBody(ArrangeHistoryScreen screen, JoinPoint point) {
        // The base onAfterPush completes before the content view is initialized.
        screen.super_onAfterPush();
        screen.contentView.init();
    }

    static final void onReturnTopBody(ArrangeHistoryScreen screen, JoinPoint point) {
        // Has no base call, because onReturnTop comes from ReturnTopComponent; it only forwards to
        // the view.
        screen.contentView.onReturnTop();
    }

    static final void onStopBody(ArrangeHistoryScreen screen, JoinPoint point) {
        // The base onStop runs first, then the view's load-more state is recovered.
        screen.super_onStop();
        screen.contentView.recoverLoadMore();
    }

    // Join point descriptors for the methods wrapped by SafeAspectJ
    private static void initStaticParts() {
        // The modifier strings follow java.lang.reflect.Modifier bits: "4" is protected for the
        // five overrides and "1" is public for onReturnTop, matching the declarations below.
        Factory factory = new Factory("ArrangeHistoryScreen.java", ArrangeHistoryScreen.class);
        createMainActionBarStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 34);
        createContentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreen", "", "", "", "android.view.ViewGroup"), 41);
        onAfterPushStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAfterPush", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreen", "", "", "", "void"), 65);
        onAfterPopStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreen", "", "", "", "void"), 71);
        onStopStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStop", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreen", "", "", "", "void"), 77);
        onReturnTopStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReturnTop", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreen", "", "", "", "void"), 83);
    }

    @Override
    protected void onStop() {
        // Uses this as both the this and target of the join point and packs {screen, point} in the
        // order the closure reads them. The aspect then decides when to invoke the closure, and
        // any Throwable is rethrown unchanged through rethrow.
        try {
            JoinPoint point = Factory.makeJP(onStopStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ArrangeHistoryScreen$OnStopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("paper-screen", "paper-history");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint point = Factory.makeJP(createContentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // Uses the same pattern as onStop; the cast assumes the aspect hands back the
            // ViewGroup produced by the closure.
            return (ViewGroup) aspect.aroundJoinPoint(new ArrangeHistoryScreen$CreateContentContainerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The cast to MainActionBar relies on the aspect returning the closure's result.
            return (MainActionBar) aspect.aroundJoinPoint(new ArrangeHistoryScreen$CreateMainActionBarClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onReturnTop() {
        try {
            JoinPoint point = Factory.makeJP(onReturnTopStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ArrangeHistoryScreen$OnReturnTopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean receiveCommand(int cmd, IContainer params, IContainer results) {
        // Command 380 passes the bean stored under key 28 to update, and command 382 passes it to
        // more. Any other command is ignored, and false is returned in every case.
        switch (cmd) {
            case 380: {
                // Throws ClassCastException if key 28 holds another type; a null value is passed
                // on to the view as is.
                GetHistoryPapersResultBean bean = (GetHistoryPapersResultBean)params.get(28);
                contentView.update(bean);
                break;
            }
            case 382: {
                GetHistoryPapersResultBean bean = (GetHistoryPapersResultBean)params.get(28);
                contentView.more(bean);
                break;
            }
        }
        return false;
    }

    @Override
    protected void onAfterPop() {
        try {
            JoinPoint point = Factory.makeJP(onAfterPopStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ArrangeHistoryScreen$OnAfterPopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected void onAfterPush() {
        try {
            JoinPoint point = Factory.makeJP(onAfterPushStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ArrangeHistoryScreen$OnAfterPushClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Because T is inferred as RuntimeException at each call site, checked Throwables pass through
     * without being wrapped or declared. The RuntimeException return type lets callers write throw
     * rethrow(t) so the compiler treats the catch block as ending there, although the method
     * itself always throws.
     */
    static private final <T extends Throwable > RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

    /**
     * Gives the static body methods access to the base implementations, which a super call cannot
     * do from a static context.
     */
    private void super_onAfterPop() {
        super.onAfterPop();
    }

    private void super_onAfterPush() {
        super.onAfterPush();
    }

    private void super_onStop() {
        super.onStop();
    }
}
