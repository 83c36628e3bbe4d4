/*
 * Supplies one pager tab for the pen screen: its tag, bottom-bar label and icons, and a lazily
 * created BBPenViewLayout. Each lifecycle callback creates a join point and hands a closure to the
 * SafeAspectJ around advice, which runs the matching static handler. Selection records an
 * analytics event, instantiation starts the BLE service and registers the view's event listener,
 * destruction removes that listener, and leaving only logs. The instantiate and destroy handlers
 * dereference penView, so getView must have been called before them.
 */
package com.galvevio.master.module.main.screen.bbpen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.galvevio.base.component.pager.MultiPagerItem;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.yq.library_teacher_pen.view.BBPenViewLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MultiPagerItemBBPen implements MultiPagerItem {
    private static JoinPoint.StaticPart onSelectedJoinPoint;
    private static JoinPoint.StaticPart onLeaveJoinPoint;
    private static JoinPoint.StaticPart onDestroyJoinPoint;
    private static JoinPoint.StaticPart onInstantiateJoinPoint;

    private final Context context;
    private final IObserver observer;

    /**
     * Created on the first getView call and reused afterwards; it is null until then.
     */
    private BBPenViewLayout penView;

    public MultiPagerItemBBPen(Context context, IObserver observer) {
        this.context = context;
        this.observer = observer;
    }

    static {
        // Fills all four join point fields at class load, before any lifecycle method can use
        // them.
        initJoinPoints();
    }

    private void startBleService() {
        // Throws NullPointerException if getView has not yet created penView.
        penView.startBleService();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiPagerItemBBPen.java", MultiPagerItemBBPen.class);
        // Each signature describes a public, no-argument, void lifecycle method of this class, so
        // the advice sees that method as the join point.
        onSelectedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelected", "com.galvevio.master.module.main.screen.bbpen.MultiPagerItemBBPen", "", "", "", "void"), 48);
        onLeaveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLeave", "com.galvevio.master.module.main.screen.bbpen.MultiPagerItemBBPen", "", "", "", "void"), 59);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "com.galvevio.master.module.main.screen.bbpen.MultiPagerItemBBPen", "", "", "", "void"), 64);
        onInstantiateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInstantiate", "com.galvevio.master.module.main.screen.bbpen.MultiPagerItemBBPen", "", "", "", "void"), 72);
    }


    @Override
    public String getTag() {
        return "pen";
    }

    @Override
    public String getBottomString() {
        return "智能笔";
    }

    @Override
    public Drawable getBottomDefaultDrawable() {
        return ResourcesManager.instance().getDrawable(R.drawable.bottom_bar_paper_pen_unselected);
    }

    @Override
    public Drawable getBottomSelectDrawable() {
        return ResourcesManager.instance().getDrawable(R.drawable.bottom_bar_paper_pen_selected);
    }

    @Override
    public View getView() {
        // Creating the view only once keeps the same instance, and any listeners added to it,
        // across repeated calls.
        if (penView == null) {
            penView = new BBPenViewLayout(context);
        }

        // Reapplied on every call, including when the existing view is reused.
        penView.setAddViewVisible(true);

        return penView;
    }

    @Override
    public void onSelected() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSelectedJoinPoint, this, this);
            MultiPagerItemBBPen$TrackSmartPenClickClosure ajcClosure = new MultiPagerItemBBPen$TrackSmartPenClickClosure(new Object[]{this, joinPoint});
            // aroundJoinPoint declares Throwable; the catch passes anything it throws to rethrow
            // unchanged, so onSelected can keep the interface signature without a throws clause.
            SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onLeave() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLeaveJoinPoint, this, this);
            MultiPagerItemBBPen$HandleOnLeaveClosure ajcClosure = new MultiPagerItemBBPen$HandleOnLeaveClosure(new Object[]{this, joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
            MultiPagerItemBBPen$HandleOnDestroyClosure ajcClosure = new MultiPagerItemBBPen$HandleOnDestroyClosure(new Object[]{this, joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onInstantiate() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onInstantiateJoinPoint, this, this);
            MultiPagerItemBBPen$HandleOnInstantiateClosure ajcClosure = new MultiPagerItemBBPen$HandleOnInstantiateClosure(new Object[]{this, joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only logs; the pen view and its listener are left as they are.
     */
    static final void handleOnLeave(MultiPagerItemBBPen multiPagerItemBBPen, JoinPoint joinpoint) {
        Log.e("king", "MultiPagerItemPerson-onLeave");
    }

    static final void handleOnDestroy(MultiPagerItemBBPen multiPagerItemBBPen, JoinPoint joinpoint) {
        Log.e("king", "MultiPagerItemPerson-onDestroy");
        // Requires penView to exist, so getView must have run before onDestroy.
        multiPagerItemBBPen.penView.deleteEventListener();
    }

    static final void handleOnInstantiate(MultiPagerItemBBPen multiPagerItemBBPen, JoinPoint joinpoint) {
        Log.e("king", "MultiPagerItemPerson-onInstantiate");
        // The BLE service is started before the event listener is registered; both calls use
        // penView, which getView must already have created.
        multiPagerItemBBPen.startBleService();
        multiPagerItemBBPen.penView.addEventListener();
    }

    static final void trackSmartPenClick(MultiPagerItemBBPen multiPagerItemBBPen, JoinPoint joinpoint) {
        // Records the pen-tab click through the analytics manager each time the tab is selected.
        SensorsDataAPIManager.onlineEn_smartpen_clk("智能笔");
    }

    // Rethrows any Throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so callers need no throws clause;
        // the method never returns normally, and callers write throw before the call only to
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
