/*
 * Supplies the "资源" tab of a bottom-bar pager: the tab's two icons, its label and tag, the page
 * view, and reactions to lifecycle callbacks. getView builds the page once through
 * FlutterResourceHelper and registers the observer with the Flutter bridge on every call. Each
 * lifecycle callback builds a JoinPoint from a static descriptor and passes SafeAspectJ's
 * aroundJoinPoint a closure that wraps the matching static body method further down. Of those
 * bodies, only reportSelected does work, sending page-load statistics to the observer. The
 * web-based MultiPagerItemResourceView is separate from the page view: only
 * prepareMultiPagerItemResourceView creates it, and enter and leave reach it only after that.
 */
package com.galvevio.master.module.main.screen.main.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.galvevio.base.component.pager.MultiPagerItem;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.flutter.FlutterResourceHelper;
import com.galvevio.master.flutter.MathResourceFlutterBridgeImpl;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MultiPagerItemResource implements MultiPagerItem {

    /**
     * One descriptor per woven method. The static initializer fills them once; each callback reads
     * its own descriptor to build the JoinPoint it passes to the aspect.
     */
    private static JoinPoint.StaticPart rnBackPressedStaticPart = null;
    private static JoinPoint.StaticPart afterPopStaticPart = null;
    private static JoinPoint.StaticPart selectedStaticPart = null;
    private static JoinPoint.StaticPart leaveStaticPart = null;
    private static JoinPoint.StaticPart destroyStaticPart = null;
    private static JoinPoint.StaticPart instantiateStaticPart = null;

    /**
     * Used to build both the Flutter page and the optional web view.
     */
    private final Context context;
    /**
     * Receives statistics messages from reportSelected, is handed to the Flutter bridge, and is
     * passed on to the web view.
     */
    private final IObserver observer;

    /**
     * Cached page view: null until the first getView, then reused.
     */
    private View view;
    /**
     * Null until prepareMultiPagerItemResourceView runs, so enter and leave do nothing before
     * that.
     */
    private MultiPagerItemResourceView resourceView;

    static {
        // Must run before any callback, because every callback dereferences one of these
        // descriptors.
        initStaticParts();
    }

    public MultiPagerItemResource(Context context, IObserver observer) {
        this.context = context;
        this.observer = observer;
    }

    // Join point descriptors for the methods woven with SafeAspectJ
    private static void initStaticParts() {
        // Each descriptor records the kind "method-execution", a modifier string, the method name,
        // the declaring type, empty parameter types, names and exceptions, the return type and a
        // line number.
        Factory factory = new Factory("MultiPagerItemResource.java", MultiPagerItemResource.class);
        rnBackPressedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRNBackPressed",
                "com.galvevio.master.module.main.screen.main.resource.MultiPagerItemResource", "", "", "", "boolean"), 54);
        afterPopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAfterPop",
                "com.galvevio.master.module.main.screen.main.resource.MultiPagerItemResource", "", "", "", "void"), 74);
        selectedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSelected",
                "com.galvevio.master.module.main.screen.main.resource.MultiPagerItemResource", "", "", "", "void"), 78);
        leaveStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLeave",
                "com.galvevio.master.module.main.screen.main.resource.MultiPagerItemResource", "", "", "", "void"), 92);
        destroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy",
                "com.galvevio.master.module.main.screen.main.resource.MultiPagerItemResource", "", "", "", "void"), 97);
        instantiateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onInstantiate",
                "com.galvevio.master.module.main.screen.main.resource.MultiPagerItemResource", "", "", "", "void"), 102);
    }

    public void enter() {
        if (resourceView != null) {
            resourceView.enter();
        }
    }

    @Override
    public Drawable getBottomDefaultDrawable() {
        return ResourcesManager.instance().getDrawable(R.drawable.bottom_bar_resource_default);
    }

    @Override
    public Drawable getBottomSelectDrawable() {
        return ResourcesManager.instance().getDrawable(R.drawable.bottom_bar_resource_select);
    }

    @Override
    public String getBottomString() {
        return "资源";
    }

    @Override
    public String getTag() {
        return "resource";
    }

    @Override
    public View getView() {
        // The page is built only on the first call; later calls return the same view.
        if(null == view){
            view =  FlutterResourceHelper.INSTANCE.initResourcePage(context);
        }
        // Runs on every call, not just the first, so the observer is registered with the bridge
        // again each time the view is requested.
        MathResourceFlutterBridgeImpl.Companion.setObserver(observer);
        return view;
    }

    public void leave() {
        if (resourceView != null) {
            resourceView.leave();
        }
    }

    /**
     * Declares Throwable instead of catching, so aspect failures reach the caller as checked
     * exceptions.
     */
    public void onAfterPop() throws Throwable {
        JoinPoint point = Factory.makeJP(afterPopStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // Order matters: the closure's run reads the item at index 0 and the JoinPoint at index 1.
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new MultiPagerItemResource$AfterPopClosure(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(destroyStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // Any Throwable from the aspect is rethrown through sneakyThrow, so this override
            // keeps the interface's unchecked signature without wrapping the error.
            aspect.aroundJoinPoint(new MultiPagerItemResource$DestroyClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onInstantiate() {
        try {
            JoinPoint point = Factory.makeJP(instantiateStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new MultiPagerItemResource$InstantiateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onLeave() {
        try {
            JoinPoint point = Factory.makeJP(leaveStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new MultiPagerItemResource$LeaveClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The closure returns a boxed Boolean, which Conversions.booleanValue unboxes. The body
     * rnBackPressedAdvice always yields true, so true is the result unless the aspect supplies a
     * different value.
     */
    public boolean onRNBackPressed() throws Throwable {
        JoinPoint point = Factory.makeJP(rnBackPressedStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        return Conversions.booleanValue(aspect.aroundJoinPoint(new MultiPagerItemResource$RnBackPressedClosure(args)
                .linkClosureAndJoinPoint(69648)));
    }

    @Override
    public void onSelected() {
        try {
            JoinPoint point = Factory.makeJP(selectedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // This is the only callback whose body has an effect: it reports the page load.
            aspect.aroundJoinPoint(new MultiPagerItemResource$ReportSelectedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates the web view at most once; repeat calls keep the first instance. Declares Throwable
     * because the view's constructor does.
     */
    public void prepareMultiPagerItemResourceView() throws Throwable {
        if (resourceView == null) {
            resourceView = new MultiPagerItemResourceView(context, observer);
        }
    }

    public void showReload() {
    }

    // Body of onSelected: reports the page load statistics
    static final void reportSelected(MultiPagerItemResource resource, JoinPoint point) {
        // Three reports go out in a row: a key-page load event, a ScreenStatisticBean sent to the
        // observer in a Cargo, and a click statistic through Click.
        SensorsDataAPIManager.onlineMath_keyPage_Load("资源首页");
        ScreenStatisticBean bean = new ScreenStatisticBean("source", "source");
        // The Cargo is pooled and is released right after handleMessage returns, so the observer
        // must not hold on to it after the call.
        Cargo cargo = Cargo.obtain();
        cargo.put(226, bean);
        resource.observer.handleMessage(245, cargo, null);
        cargo.release();
        Click.statisticMessage(resource.observer, "s_default");
    }

    /**
     * These bodies are empty, so these callbacks change no state in this class.
     */
    static final void afterPopAdvice(MultiPagerItemResource resource, JoinPoint point) {}

    static final void destroyAdvice(MultiPagerItemResource resource, JoinPoint point) {}

    static final void instantiateAdvice(MultiPagerItemResource resource, JoinPoint point) {}

    static final void leaveAdvice(MultiPagerItemResource resource, JoinPoint point) {}

    /**
     * Always true. The value reaches onRNBackPressed boxed by RnBackPressedClosure.
     */
    static final boolean rnBackPressedAdvice(MultiPagerItemResource resource, JoinPoint point) {
        return true;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At run time the cast is unchecked, so the original throwable propagates unchanged. The
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
