/*
 * Adapts a ClassDetailPagerView into a tab page with a fixed page key and label, creating the view
 * lazily in getView. Data and the onlyOne flag set before the view exists are cached in fields and
 * replayed when it is built, while later updates go straight to the view. Each lifecycle method
 * builds a JoinPoint from a static part prepared at class load. It then hands the aspect a closure
 * whose run calls the matching static advice method, which holds that method's real body. Only
 * onSelected and onReturnTop have non-empty bodies.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.view.View;

import com.galvevio.base.component.tabpager.TabPagerItem;
import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TabPagerItemClassDetail implements TabPagerItem,ReturnTopComponent {
    private Context context;
    private ClassDetailPagerView pagerView;
    private IObserver observer;

    public TabPagerItemClassDetail(Context context, IObserver observer) {
        this.context = context;
        this.observer = observer;
    }

    /**
     * Returns null until getView has created the pager view, so callers must handle a missing
     * guide.
     */
    public ClassManagementContentView.GuideBean getGuideData() {
        if (pagerView == null) {
            return null;
        }
        return pagerView.getGuideData();
    }

    @Override
    public View getView() {
        // Builds the view once and reuses it on later calls. Data cached by an earlier updateData
        // is pushed in first. The observer is then sent message 116 with null arguments, and only
        // on this first creation.
        if (pagerView == null) {
            pagerView = new ClassDetailPagerView(context, observer);
            if (data != null) {
                pagerView.updateData(data);
            }
            observer.handleMessage(116, null, null);
        }

        // Runs on every call, so the view gets the current onlyOne value even if setOnlyOne ran
        // before the view existed.
        pagerView.setOnlyOne(onlyOne);

        return pagerView;
    }

    static {
        // Fills the join-point static parts when the class loads, before any lifecycle method can
        // read them. The fields are declared below this block and have no initializers. Adding an
        // initializer would reset them after this call, because static initializers run in text
        // order.
        initJoinPoints();
    }

    private static JoinPoint.StaticPart onDestroyPoint;
    private static JoinPoint.StaticPart onInstantiatePoint;
    private static JoinPoint.StaticPart onLeavePoint;
    private static JoinPoint.StaticPart onSelectedPoint;
    private static JoinPoint.StaticPart onReturnTopPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("TabPagerItemClassDetail.java", TabPagerItemClassDetail.class);
        onDestroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "com.galvevio.master.module.main.screen.classmanagement.TabPagerItemClassDetail", "", "", "", "void"), 50);
        onInstantiatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInstantiate", "com.galvevio.master.module.main.screen.classmanagement.TabPagerItemClassDetail", "", "", "", "void"), 54);
        onLeavePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLeave", "com.galvevio.master.module.main.screen.classmanagement.TabPagerItemClassDetail", "", "", "", "void"), 59);
        onSelectedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelected", "com.galvevio.master.module.main.screen.classmanagement.TabPagerItemClassDetail", "", "", "", "void"), 63);
        onReturnTopPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReturnTop", "com.galvevio.master.module.main.screen.classmanagement.TabPagerItemClassDetail", "", "", "", "void"), 99);
    }

    @Override
    public void onDestroy() {
        try {
            // Builds the runtime join point with this instance as both this and target. It then
            // passes the aspect a closure holding the instance and the join point, and
            // adviceDestroy runs only if the aspect proceeds it.
            JoinPoint joinPoint = Factory.makeJP(onDestroyPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TabPagerItemClassDetail$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect or advice, checked or not, leaves unchanged. The throw
            // keyword only ends the catch block, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onInstantiate() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onInstantiatePoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TabPagerItemClassDetail$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onLeave() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLeavePoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TabPagerItemClassDetail$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onReturnTop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onReturnTopPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TabPagerItemClassDetail$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getPageString() {
        return "class_report";
    }

    @Override
    public String getTabString() {
        return "班级情况";
    }

    @Override
    public void onSelected() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSelectedPoint, this, this);
            // Uses closure 7, not the next number in order, because each closure number maps to a
            // specific advice method rather than to declaration order here.
            SafeAspectJ.aspectOf().aroundJoinPoint(new TabPagerItemClassDetail$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void reset() {
        // Does nothing before the view exists, and nothing is remembered for a later reset.
        if (pagerView != null) {
            pagerView.sszReset();
        }
    }

    public void setOnlyOne(boolean onlyOne) {
        // Cached so that getView can apply it to a view created later.
        this.onlyOne = onlyOne;
        if (pagerView != null) {
            pagerView.setOnlyOne(onlyOne);
        }
    }

    private boolean onlyOne = false;

    public void setRefreshing(boolean refreshing) {
        // Ignored, not cached, while no view exists.
        if (pagerView != null) {
            pagerView.setRefreshing(refreshing);
        }
    }

    private GetGroupConditionResultBean.Data data;

    public void updateData(GetGroupConditionResultBean.Data data) {
        // Kept so that a view built later by getView starts with the latest data.
        this.data = data;
        if (pagerView != null) {
            pagerView.updateData(data);
        }
    }

    static final void adviceDestroy(TabPagerItemClassDetail detail, JoinPoint point) {}

    static final void adviceInstantiate(TabPagerItemClassDetail detail, JoinPoint point) {}

    static final void adviceLeave(TabPagerItemClassDetail detail, JoinPoint point) {}

    static final void adviceReturnTop(TabPagerItemClassDetail detail, JoinPoint point) {
        // Forwards the return-to-top request straight to the pager view.
        detail.pagerView.onReturnTop();
    }

    static final void adviceSelected(TabPagerItemClassDetail detail, JoinPoint point) {
        // Reports the tab selection as a click statistic tagged c_class_report through the
        // observer.
        Click.statisticMessage(detail.observer, "c_class_report");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
