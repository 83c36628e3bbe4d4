/*
 * Supplies one tab of a tab pager: it builds a single ItemViewAnswerCondition on demand and
 * forwards report data, pager mode, reset and return-to-top requests to it. Data and pager mode
 * given before the view exists are kept in fields and applied when getView first creates the view.
 * Each lifecycle method builds a JoinPoint from a static part made in the static initializer. It
 * wraps this item and the point in a matching closure and hands the closure to SafeAspectJ's
 * around advice, which calls the static advice method holding the body. Only the return-to-top and
 * selection bodies do any work.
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

public class TabPagerItemAnswerCondition implements TabPagerItem, ReturnTopComponent, SszResetContract {
    /**
     * Shared by all instances and set once by initStaticParts; every lifecycle method passes one
     * of these to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onDestroyStaticPart = null;
    private static JoinPoint.StaticPart onInstantiateStaticPart = null;
    private static JoinPoint.StaticPart onLeaveStaticPart = null;
    private static JoinPoint.StaticPart onSelectedStaticPart = null;
    private static JoinPoint.StaticPart onReturnTopStaticPart = null;
    private IObserver            observer;
    private Context              context;
    /**
     * Null until getView builds it, so each other method that touches it checks for null first.
     */
    private ItemViewAnswerCondition itemView;
    /**
     * Last data from updateData, kept so a view built later still gets it; sszReset sets it back
     * to null.
     */
    private GetPaperGroupReportResultBean.DataBean data;
    /**
     * Pager mode from the latest updateData, null until then.
     */
    private Boolean isPager;

    static {
        // Runs on class load, so the static parts exist before any instance can call a lifecycle
        // method.
        initStaticParts();
    }

    public TabPagerItemAnswerCondition(Context context , IObserver observer) {
        this.context = context;
        this.observer = observer;
    }

    // Lifecycle calls are woven by AspectJ and run through SafeAspectJ.
    private static void initStaticParts() {
        // Each static part describes a no-argument void method of this class by name; the name
        // must match the method whose JoinPoint it is used for.
        Factory factory = new Factory("TabPagerItemAnswerCondition.java", TabPagerItemAnswerCondition.class);
        onDestroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy",
                "com.galvevio.master.module.main.screen.classtestreport.TabPagerItemAnswerCondition", "", "", "", "void"),
                54);
        onInstantiateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onInstantiate",
                "com.galvevio.master.module.main.screen.classtestreport.TabPagerItemAnswerCondition", "", "", "", "void"),
                59);
        onLeaveStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLeave",
                "com.galvevio.master.module.main.screen.classtestreport.TabPagerItemAnswerCondition", "", "", "", "void"),
                64);
        onSelectedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSelected",
                "com.galvevio.master.module.main.screen.classtestreport.TabPagerItemAnswerCondition", "", "", "", "void"),
                68);
        onReturnTopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReturnTop",
                "com.galvevio.master.module.main.screen.classtestreport.TabPagerItemAnswerCondition", "", "", "", "void"),
                79);
    }

    @Override
    public String getTabString() {

        return "答题情况";
    }

    @Override
    public String getPageString() {

        return "arrange_report_exercise";
    }

    @Override
    public View getView() {

        // The view is built only on the first call and the same instance is returned afterwards.
        // Stored data, possibly null, is applied at once. Pager mode is applied only if updateData
        // has run, because isPager stays null until then and the view keeps its own default.
        if (itemView == null) {
            itemView = new ItemViewAnswerCondition(context, observer);
            itemView.updateData(data);
            if (isPager != null) {
                itemView.setIsPager(isPager);
            }
        }
        return itemView;
    }

    /**
     * Destroy, instantiate and leave have empty bodies, so these calls only pass through
     * SafeAspectJ.
     */
    static final void onDestroyAdvice(TabPagerItemAnswerCondition condition, JoinPoint point) {
    }

    static final void onInstantiateAdvice(TabPagerItemAnswerCondition condition, JoinPoint point) {
    }

    static final void onLeaveAdvice(TabPagerItemAnswerCondition condition, JoinPoint point) {
    }

    /**
     * Body of onReturnTop; it does nothing when getView has not built the view yet.
     */
    static final void onReturnTopAdvice(TabPagerItemAnswerCondition condition, JoinPoint point) {
        ItemViewAnswerCondition itemView = condition.itemView;
        if (itemView != null) {
            itemView.onReturnTop();
        }
    }

    /**
     * Body of onSelected: records a click statistic through the observer and a Sensors event
     * carrying the tab label.
     */
    static final void onSelectedAdvice(TabPagerItemAnswerCondition condition, JoinPoint point) {

        Click.statisticMessage(condition.observer, "report_exercise");
        SensorsDataAPIManager.onEventOnlineMathReportFunction("答题情况");
    }

    @Override
    public void onDestroy() {
        try {
            // The args order matters: the closure reads index 0 as this item and index 1 as the
            // JoinPoint.
            JoinPoint point = Factory.makeJP(onDestroyStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new TabPagerItemAnswerCondition$OnDestroyAdviceClosure(args).linkClosureAndJoinPoint(69648));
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
            aspect.aroundJoinPoint(new TabPagerItemAnswerCondition$OnInstantiateAdviceClosure(args).linkClosureAndJoinPoint(69648));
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
            aspect.aroundJoinPoint(new TabPagerItemAnswerCondition$OnLeaveAdviceClosure(args).linkClosureAndJoinPoint(69648));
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
            aspect.aroundJoinPoint(new TabPagerItemAnswerCondition$OnReturnTopAdviceClosure(args).linkClosureAndJoinPoint(69648));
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
            aspect.aroundJoinPoint(new TabPagerItemAnswerCondition$OnSelectedAdviceClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void sszReset() {
        // Clears the data so a view built later starts empty, but isPager keeps its value; an
        // existing view is scrolled to the top and reset.
        this.data = null;
        if (itemView != null) {
            itemView.scrollToTop();
            itemView.sszReset();
        }
    }

    /**
     * With no view yet, the data and pager mode are kept for getView. setIsPager gets true only
     * for 31.
     */
    public void updateData(GetPaperGroupReportResultBean.DataBean data, int pageType) {
        this.data = data;
        // From here on isPager is non-null, so getView will apply it. For example, pageType 31
        // stores true and 12 stores false.
        this.isPager = pageType == 31;

        if (itemView != null) {
            itemView.updateData(data);
            itemView.setIsPager(pageType == 31);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, and the cast is not checked at run
     * time, so the original Throwable propagates as it is. No value is ever returned; callers
     * write throw only so the catch block ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
