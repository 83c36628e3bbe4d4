/*
 * Supplies one bottom-tab page of a pager: a fixed tag, label and icons, a lazily built view, and
 * lifecycle handling that reports to a shared observer. Each lifecycle method (onInstantiate,
 * onSelected, onLeave, onDestroy, onBottomTab) builds a join point from a static part prepared
 * once at class load. It packs this item and that join point into a closure and passes the closure
 * to SafeAspectJ's around advice. The closure's run method calls the matching static body, which
 * logs, posts numbered messages to the observer, or forwards work to the view. Any work that
 * targets the view is skipped until getView has built it.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.galvevio.base.component.pager.MultiPagerItem;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MultiPagerItemClass implements MultiPagerItem {
    // Static join point descriptions for the lifecycle methods routed through SafeAspectJ
    private static JoinPoint.StaticPart onSelectedPoint = null;
    private static JoinPoint.StaticPart onLeavePoint = null;
    private static JoinPoint.StaticPart onDestroyPoint = null;
    private static JoinPoint.StaticPart onInstantiatePoint = null;
    private static JoinPoint.StaticPart onBottomTabPoint = null;
    /**
     * Null until getView first runs; returnTop, updateData and notifyView do nothing while it is
     * null.
     */
    private MultiPagerItemClassView view;
    private final Context context;
    private final IObserver observer;

    static {
        // Runs once at class load, so every lifecycle method finds its static part already set.
        initJoinPoints();
    }

    public MultiPagerItemClass(Context context, IObserver observer) {
        this.context = context;
        this.observer = observer;
    }

    private static void initJoinPoints() {
        // One factory, tied to this file name and class, creates all five static parts.
        Factory factory = new Factory("MultiPagerItemClass.java", MultiPagerItemClass.class);
        // Each signature describes a public, parameterless, void method on this class, executed as
        // a method-execution join point.
        onSelectedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelected", "com.galvevio.master.module.main.screen.main.MultiPagerItemClass", "", "", "", "void"), 52);
        onLeavePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLeave", "com.galvevio.master.module.main.screen.main.MultiPagerItemClass", "", "", "", "void"), 62);
        onDestroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "com.galvevio.master.module.main.screen.main.MultiPagerItemClass", "", "", "", "void"), 68);
        onInstantiatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInstantiate", "com.galvevio.master.module.main.screen.main.MultiPagerItemClass", "", "", "", "void"), 74);
        onBottomTabPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBottomTab", "com.galvevio.master.module.main.screen.main.MultiPagerItemClass", "", "", "", "void"), 104);
    }

    @Override
    public String getTag() {
        return "group";
    }

    @Override
    public String getBottomString() {
        // Fixed label text shown on the bottom tab.
        return "学情";
    }

    @Override
    public Drawable getBottomDefaultDrawable() {
        // The default icon and the selected icon are separate drawables looked up through the
        // shared ResourcesManager instance.
        return ResourcesManager.instance().getDrawable(R.drawable.bottom_bar_class_default);
    }

    @Override
    public Drawable getBottomSelectDrawable() {
        return ResourcesManager.instance().getDrawable(R.drawable.bottom_bar_class_select);
    }

    @Override
    public void onInstantiate() {
        try {
            // This item is passed as both the executing object and the target.
            JoinPoint joinPoint = Factory.makeJP(onInstantiatePoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure reads slot 0 as the item and slot 1 as the join point, so this order
            // must not change.
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemClass$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow lets any Throwable, checked ones included, leave a method that declares
            // none.
            throw rethrow(th);
        }
    }

    @Override
    public void onSelected() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSelectedPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // Selection runs sendScreenStatistic through closure 1; it does not touch the view.
            aspect.aroundJoinPoint(new MultiPagerItemClass$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onLeave() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLeavePoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemClass$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemClass$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public View getView() {
        // The first call builds the view and sends message 13 to the observer; later calls return
        // the cached view without messaging.
        if (null == view) {
            view = new MultiPagerItemClassView(context, observer);
            observer.handleMessage(13, null, null);
        }
        return view;
    }

    /**
     * Unlike the other lifecycle methods, this one has no catch block and declares Throwable; its
     * body is notifyView.
     */
    public void onBottomTab() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(onBottomTabPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        aspect.aroundJoinPoint(new MultiPagerItemClass$AjcClosure9(state).linkClosureAndJoinPoint(69648));
    }

    static final void logDestroy(MultiPagerItemClass multiPagerItemClass, JoinPoint joinPoint) {
        // Logs at error level under the tag "king".
        Log.e("king", "MultiPagerItemClass-onDestroy");
        // Leaving and destroying both post message 189 with no arguments.
        multiPagerItemClass.observer.handleMessage(189, null, null);
    }

    static final void logInstantiate(MultiPagerItemClass multiPagerItemClass, JoinPoint joinPoint) {
        // Only logs; it sends nothing to the observer.
        Log.e("king", "MultiPagerItemClass-onInstantiate");
    }

    static final void logLeave(MultiPagerItemClass multiPagerItemClass, JoinPoint joinPoint) {
        Log.e("king", "MultiPagerItemClass-onLeave");
        multiPagerItemClass.observer.handleMessage(189, null, null);
    }

    public void returnTop() {
        // The field is read once into a local, and the call is skipped while no view exists.
        MultiPagerItemClassView view = this.view;
        if (view != null) {
            view.returnTop();
        }
    }

    public void updateData(List<ClassBean> list) {
        MultiPagerItemClassView view = this.view;
        if (view != null) {
            // The list is passed to the view unchanged.
            view.updateData(list);
        }
    }

    static final void notifyView(MultiPagerItemClass multiPagerItemClass, JoinPoint joinPoint) throws Throwable {
        MultiPagerItemClassView view = multiPagerItemClass.view;
        if (view != null) {
            // Tapping the bottom tab reaches the view's onSelected, but only after the view has
            // been built.
            view.onSelected();
        }
    }

    static final void sendScreenStatistic(MultiPagerItemClass multiPagerItemClass, JoinPoint joinPoint) {
        // The bean is created with "class" for both of its arguments.
        ScreenStatisticBean screenStatisticBean = new ScreenStatisticBean("class", "class");
        // A Cargo is obtained and filled under key 226. It is posted as message 245 and released
        // only after handleMessage returns.
        Cargo obtain = Cargo.obtain();
        obtain.put(226, screenStatisticBean);
        multiPagerItemClass.observer.handleMessage(245, obtain, null);
        obtain.release();
        // Separately records a click statistic named "c_default" through the same observer.
        Click.statisticMessage(multiPagerItemClass.observer, "c_default");
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }

}
