/*
 * Supplies a score tab of a tab pager: it builds a single ItemViewClassScore on demand and
 * forwards report data, pager mode, a team flag, reset and return-to-top requests to it. Values
 * set before the view exists are held in fields and all applied when getView first creates the
 * view. The team flag also picks the tab label. Each lifecycle method makes a JoinPoint from a
 * static part prepared in the static initializer, wraps this item and the point in a matching
 * closure, and passes it to SafeAspectJ's around advice, which calls the static advice method
 * holding the body.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.view.View;

import com.galvevio.base.component.tabpager.TabPagerItem;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.master.service.statistics.Click;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TabPagerItemClassScore implements TabPagerItem, ReturnTopComponent, SszResetContract {
    /**
     * Shared by all instances and set once by initStaticParts; every lifecycle method passes one
     * of these to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onDestroyStaticPart = null;
    private static JoinPoint.StaticPart onInstantiateStaticPart = null;
    private static JoinPoint.StaticPart onLeaveStaticPart = null;
    private static JoinPoint.StaticPart onSelectedStaticPart = null;
    private static JoinPoint.StaticPart onReturnTopStaticPart = null;
    private Context                             context;
    private IObserver                           observer;
    /**
     * Null until getView builds it; each other method that uses it checks for null first.
     */
    private ItemViewClassScore itemView;
    /**
     * Last data from updateData, kept for a view built later; sszReset sets it to null.
     */
    private GetPaperGroupReportResultBean.DataBean data;
    /**
     * -1 until updateData runs. Only 31 means pager mode, so the default makes getView call
     * setIsPager(false).
     */
    private int pageType = -1;
    /**
     * Selects the tab label and is passed to the view; it defaults to false and is changed only by
     * setIsTeam.
     */
    private boolean isTeam;

    static {
        // Runs on class load, so the static parts exist before any instance can call a lifecycle
        // method.
        initStaticParts();
    }

    public TabPagerItemClassScore(Context context, IObserver observer) {
        this.context = context;
        this.observer = observer;
    }

    // Lifecycle calls are woven by AspectJ and run through SafeAspectJ.
    private static void initStaticParts() {
        // Each static part describes a no-argument void method of this class by name; the name
        // must match the method whose JoinPoint it is used for.
        Factory factory = new Factory("TabPagerItemClassScore.java", TabPagerItemClassScore.class);
        onDestroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy",
                "com.galvevio.master.module.main.screen.classtestreport.TabPagerItemClassScore", "", "", "", "void"), 62);
        onInstantiateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onInstantiate",
                "com.galvevio.master.module.main.screen.classtestreport.TabPagerItemClassScore", "", "", "", "void"), 67);
        onLeaveStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLeave",
                "com.galvevio.master.module.main.screen.classtestreport.TabPagerItemClassScore", "", "", "", "void"), 72);
        onSelectedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSelected",
                "com.galvevio.master.module.main.screen.classtestreport.TabPagerItemClassScore", "", "", "", "void"), 76);
        onReturnTopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReturnTop",
                "com.galvevio.master.module.main.screen.classtestreport.TabPagerItemClassScore", "", "", "", "void"), 87);
    }

    @Override
    public String getTabString() {
        // Read on every call, so a later setIsTeam changes the returned label.
        if (isTeam) {
            return "全组成绩";
        }
        return "全班成绩";
    }

    @Override
    public String getPageString() {

        // Constant page key, different from the one TabPagerItemAnswerCondition returns.
        return "arrange_report";
    }

    @Override
    public View getView() {

        // Created once. Data, team flag and page type are applied here, so earlier setter calls are not
        // lost.
        if (itemView == null) {
            itemView = new ItemViewClassScore(context, observer);
            itemView.updateData(data);
            itemView.setIsTeam(isTeam);
            // Unlike TabPagerItemAnswerCondition, pager mode is always set here; with pageType
            // still -1 it is false.
            itemView.setIsPager(pageType == 31);
        }
        return itemView;
    }

    /**
     * Destroy, instantiate and leave have empty bodies, so these calls only pass through
     * SafeAspectJ.
     */
    static final void onDestroyAdvice(TabPagerItemClassScore score, JoinPoint point) {
    }

    static final void onInstantiateAdvice(TabPagerItemClassScore score, JoinPoint point) {
    }

    static final void onLeaveAdvice(TabPagerItemClassScore score, JoinPoint point) {
    }

    /**
     * Body of onReturnTop; it does nothing before getView has built the view.
     */
    static final void onReturnTopAdvice(TabPagerItemClassScore score, JoinPoint point) {
        ItemViewClassScore itemView = score.itemView;
        if (itemView != null) {
            itemView.onReturnTop();
        }
    }

    /**
     * Body of onSelected: records a click statistic through the observer and a Sensors event. The
     * event label is fixed and does not follow isTeam.
     */
    static final void onSelectedAdvice(TabPagerItemClassScore score, JoinPoint point) {

        Click.statisticMessage(score.observer, "report_score");
        SensorsDataAPIManager.onEventOnlineMathReportFunction("全班成绩");
    }

    @Override
    public void onDestroy() {
        try {
            // The args order matters: the closure reads index 0 as this item and index 1 as the
            // JoinPoint.
            JoinPoint point = Factory.makeJP(onDestroyStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new TabPagerItemClassScore$OnDestroyAdviceClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked ones included, leaves the method unchanged
            // rather than wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onInstantiate() {
        try {
            // Same pattern as onDestroy, with the instantiate static part and closure.
            JoinPoint point = Factory.makeJP(onInstantiateStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new TabPagerItemClassScore$OnInstantiateAdviceClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onLeave() {
        try {
            // Same pattern as onDestroy, with the leave static part and closure.
            JoinPoint point = Factory.makeJP(onLeaveStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new TabPagerItemClassScore$OnLeaveAdviceClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onReturnTop() {
        try {
            // Same pattern as onDestroy; the closure ends in onReturnTopAdvice.
            JoinPoint point = Factory.makeJP(onReturnTopStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new TabPagerItemClassScore$OnReturnTopAdviceClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onSelected() {
        try {
            // Same pattern as onDestroy; the closure ends in onSelectedAdvice.
            JoinPoint point = Factory.makeJP(onSelectedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new TabPagerItemClassScore$OnSelectedAdviceClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public void setIsTeam(boolean isTeam){
        // Stored first so a view built later gets it; an existing view is updated at once.
        this.isTeam = isTeam;
        if(null != itemView){
            itemView.setIsTeam(isTeam);
        }
    }

    @Override
    public void sszReset() {
        // Clears the data but keeps pageType and isTeam, so a view built later is empty yet keeps
        // the same mode and label; an existing view is scrolled to the top and reset.
        this.data = null;
        if (itemView != null) {
            itemView.scrollToTop();
            itemView.sszReset();
        }
    }

    /**
     * pageType is always stored and also reaches a view built later; setIsPager gets true only
     * for 31.
     */
    public void updateData(GetPaperGroupReportResultBean.DataBean data, int pageType) {
        this.data = data;
        // For example, pageType 31 makes later getView calls set pager mode to true, and 12 makes
        // them set it to false.
        this.pageType = pageType;
        if (itemView != null) {
            itemView.updateData(data);
            itemView.setIsPager(pageType == 31);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, and the cast is unchecked at run time,
     * so the original Throwable propagates unchanged. No value is ever returned; the throw at the
     * call sites only ends the catch block.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
