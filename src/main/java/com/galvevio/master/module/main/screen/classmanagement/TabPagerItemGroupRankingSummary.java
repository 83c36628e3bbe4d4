/*
 * Wraps a GroupRankingSummaryPagerView as a tab page with a fixed page key and label, building the
 * view lazily in getView and caching data until then. Each lifecycle call creates a JoinPoint from
 * a static part set at class load and gives the aspect a closure that calls the matching static
 * advice method. Of these methods, only onSelected and onReturnTop do work. onSelected records a
 * click statistic, and onReturnTop scrolls back to the top but is skipped while no view exists.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.view.View;

import com.galvevio.base.component.tabpager.TabPagerItem;
import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TabPagerItemGroupRankingSummary implements TabPagerItem,ReturnTopComponent {
    private GroupRankingSummaryPagerView pagerView;
    private Context context;
    private IObserver observer;

    public TabPagerItemGroupRankingSummary(Context context, IObserver observer) {
        this.context = context;
        this.observer = observer;
    }

    @Override
    public View getView() {
        // Creates the view on the first call only and replays any cached data into it. It then
        // sends the observer message 335 with null arguments, and later calls return the same
        // view.
        if (pagerView == null) {
            pagerView = new GroupRankingSummaryPagerView(context, observer);
            if (data != null) {
                pagerView.updateData(data);
            }
            observer.handleMessage(335, null, null);
        }
        return pagerView;
    }

    @Override
    public String getTabString() {
        return "排行榜";
    }

    @Override
    public String getPageString() {
        return "class_report_rank";
    }

    static {
        // Must run before any lifecycle method reads the static parts. The fields below carry no
        // initializers, so they keep the values set here even though they are declared after this
        // block.
        initJoinPoints();
    }

    private static JoinPoint.StaticPart onDestroyPoint;
    private static JoinPoint.StaticPart onInstantiatePoint;
    private static JoinPoint.StaticPart onLeavePoint;
    private static JoinPoint.StaticPart onSelectedPoint;
    private static JoinPoint.StaticPart onReturnTopPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("TabPagerItemGroupRankingSummary.java", TabPagerItemGroupRankingSummary.class);
        onDestroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "com.galvevio.master.module.main.screen.classmanagement.TabPagerItemGroupRankingSummary", "", "", "", "void"), 49);
        onInstantiatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInstantiate", "com.galvevio.master.module.main.screen.classmanagement.TabPagerItemGroupRankingSummary", "", "", "", "void"), 53);
        onLeavePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLeave", "com.galvevio.master.module.main.screen.classmanagement.TabPagerItemGroupRankingSummary", "", "", "", "void"), 58);
        onSelectedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelected", "com.galvevio.master.module.main.screen.classmanagement.TabPagerItemGroupRankingSummary", "", "", "", "void"), 62);
        onReturnTopPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReturnTop", "com.galvevio.master.module.main.screen.classmanagement.TabPagerItemGroupRankingSummary", "", "", "", "void"), 91);
    }

    @Override
    public void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyPoint, this, this);
            // The aspect receives a closure holding this instance and the join point, and
            // adviceDestroy runs only if the aspect proceeds that join point.
            SafeAspectJ.aspectOf().aroundJoinPoint(new TabPagerItemGroupRankingSummary$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or advice threw, checked exceptions included, without
            // wrapping. The throw only closes the catch block, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onInstantiate() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onInstantiatePoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TabPagerItemGroupRankingSummary$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onLeave() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLeavePoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TabPagerItemGroupRankingSummary$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onReturnTop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onReturnTopPoint, this, this);
            // Closure 9 routes to adviceReturnTop, whose declared Throwable reaches this catch and
            // is rethrown as is.
            SafeAspectJ.aspectOf().aroundJoinPoint(new TabPagerItemGroupRankingSummary$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onSelected() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSelectedPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TabPagerItemGroupRankingSummary$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does nothing before getView has built the view, and nothing is cached for a later reset.
     */
    public void reset() {
        if (pagerView != null) {
            pagerView.reset();
        }
    }

    /**
     * Dropped, not cached, while the view does not exist yet.
     */
    public void setRefreshing(boolean refreshing) {
        if (pagerView != null) {
            pagerView.setRefreshing(refreshing);
        }
    }

    private GetGroupRankingSummaryResultBean.DataBean data;

    public void updateData(GetGroupRankingSummaryResultBean.DataBean data) {
        // Stored first so that a view created later by getView receives this data.
        this.data = data;
        if (pagerView != null) {
            pagerView.updateData(data);
        }
    }

    static final void adviceDestroy(TabPagerItemGroupRankingSummary summary, JoinPoint point) {}

    static final void adviceInstantiate(TabPagerItemGroupRankingSummary summary, JoinPoint point) {}

    static final void adviceLeave(TabPagerItemGroupRankingSummary summary, JoinPoint point) {}

    static final void adviceReturnTop(TabPagerItemGroupRankingSummary summary, JoinPoint point) throws Throwable {
        // Skips the call while no view exists, so a return-to-top before the tab is shown does
        // nothing.
        if (summary.pagerView != null) {
            summary.pagerView.onReturnTop();
        }
    }

    static final void adviceSelected(TabPagerItemGroupRankingSummary summary, JoinPoint point) {
        // Sends a click statistic tagged c_class_rank through the observer when the tab is
        // selected.
        Click.statisticMessage(summary.observer, "c_class_rank");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
