/*
 * Supplies the student-detail page of a tab pager and builds its StudentDetailPagerView lazily on
 * the first getView call. Setters store their value and also forward it when the view already
 * exists, so values set earlier are replayed when the view is created. Each of the five lifecycle
 * callbacks builds an AspectJ join point, wraps its body in a closure and hands that closure to
 * the SafeAspectJ aspect; the body, a static method here, runs when the advice proceeds. Only the
 * onSelected and onReturnTop bodies do work: they record a statistics click and scroll the view
 * back to the top.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.view.View;

import com.galvevio.base.component.tabpager.TabPagerItem;
import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TabPagerItemStudentDetail implements TabPagerItem, ReturnTopComponent {
    /**
     * One join point descriptor per woven callback, filled once by initStaticParts when the class
     * loads.
     */
    private static JoinPoint.StaticPart onDestroyStaticPart = null;
    private static JoinPoint.StaticPart onInstantiateStaticPart = null;
    private static JoinPoint.StaticPart onLeaveStaticPart = null;
    private static JoinPoint.StaticPart onSelectedStaticPart = null;
    private static JoinPoint.StaticPart onReturnTopStaticPart = null;
    /**
     * Stays null until the first getView, so every method that forwards to it checks for null
     * first.
     */
    private StudentDetailPagerView pagerView;
    private IObserver observer;
    private Context context;
    /**
     * These settings outlive a missing view and are applied to it when getView creates it.
     */
    private boolean showBottomView = false;
    /**
     * Set when jumpToStudents is called before the view exists, so getView can perform the jump
     * after it creates the view.
     */
    private boolean jumpPending;
    private boolean demoGroup;
    /**
     * Last data handed to updateData, replayed into a newly created view; it may still be null
     * then.
     */
    private GetGroupStudentsResultBean.Data data;

    static {
        // Runs once at class load, so the static parts exist before any callback calls
        // Factory.makeJP with them.
        initStaticParts();
    }

    public TabPagerItemStudentDetail(Context context, IObserver observer) {
        this.context = context;
        this.observer = observer;
    }

    // Builds the join point descriptors used by the around advice of the lifecycle methods.
    private static void initStaticParts() {
        // Each static part describes a method-execution join point for a public, no-argument void
        // method of this class, with modifiers given as in java.lang.reflect.Modifier (1 is
        // public).
        Factory factory = new Factory("TabPagerItemStudentDetail.java", TabPagerItemStudentDetail.class);
        onDestroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy",
                "com.galvevio.master.module.main.screen.classmanagement.TabPagerItemStudentDetail", "", "", "", "void"),
                55);
        onInstantiateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onInstantiate",
                "com.galvevio.master.module.main.screen.classmanagement.TabPagerItemStudentDetail", "", "", "", "void"),
                59);
        onLeaveStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLeave",
                "com.galvevio.master.module.main.screen.classmanagement.TabPagerItemStudentDetail", "", "", "", "void"),
                64);
        onSelectedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSelected",
                "com.galvevio.master.module.main.screen.classmanagement.TabPagerItemStudentDetail", "", "", "", "void"),
                68);
        onReturnTopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReturnTop",
                "com.galvevio.master.module.main.screen.classmanagement.TabPagerItemStudentDetail", "", "", "", "void"),
                105);
    }

    @Override
    public View getView() {
        // On the first call this builds the view and replays demoGroup, data and any pending jump
        // onto it; later calls reuse it.
        if (null == pagerView) {
            pagerView = new StudentDetailPagerView(context, observer);
            pagerView.setDemoGroup(demoGroup);
            pagerView.updateData(data);
            // The observer gets message code 117 once, only when the view is created.
            observer.handleMessage(117, null, null);
            if (jumpPending) {
                pagerView.jumpToStudents();
            }
        }
        // This line is outside the null check, so every call reapplies the latest bottom-view
        // flag.
        pagerView.setIsShowBottomView(showBottomView);
        return pagerView;
    }

    public void jumpToStudents(){
        // If no view exists yet, the request is stored and carried out by getView.
        if(pagerView!=null){
            pagerView.jumpToStudents();
        }else {
            jumpPending = true;
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Pattern shared by every callback: the join point names this object as both this and
            // target, the closure carries {this, joinPoint}, and the advice gets the proceeding
            // join point that linkClosureAndJoinPoint returns.
            JoinPoint joinPoint = Factory.makeJP(onDestroyStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new HandleDestroyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, passes through unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onInstantiate() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onInstantiateStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // Runs handleInstantiate when the advice proceeds.
            aspect.aroundJoinPoint(new HandleInstantiateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onLeave() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLeaveStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // Runs handleLeave when the advice proceeds.
            aspect.aroundJoinPoint(new HandleLeaveClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onReturnTop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onReturnTopStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // Runs callReturnTop when the advice proceeds, which reaches the view's own
            // onReturnTop.
            aspect.aroundJoinPoint(new CallReturnTopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onSelected() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSelectedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // Runs trackClassListClick when the advice proceeds, so selecting the tab records a
            // click.
            aspect.aroundJoinPoint(new TrackClassListClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getPageString() {
        return "class_report_list";
    }

    @Override
    public String getTabString() {
        return "学生列表";
    }

    public void reset() {
        // Acts only when the view exists; demoGroup is cleared only in that case.
        if (pagerView != null) {
            pagerView.backReset();
            demoGroup = false;
        }
    }

    public void setDemoGroup(boolean demoGroup){
        this.demoGroup = demoGroup;
        if(pagerView != null){
            pagerView.setDemoGroup(demoGroup);
        }
    }


    /**
     * The flag is not stored, so a call made before the view exists has no effect.
     */
    public void setRefreshing(boolean enable) {
        if (pagerView != null) {
            pagerView.setRefreshing(enable);
        }
    }

    public void setShowBottomView(boolean isShowBottomView) {
        // Stored so that getView applies it on every call, even when it is set before the view
        // exists.
        this.showBottomView = isShowBottomView;
        if (pagerView != null) {
            pagerView.setIsShowBottomView(isShowBottomView);
        }
    }

    public void updateData(GetGroupStudentsResultBean.Data data){
        // Stored even when the view exists, so that a view created later starts from the newest
        // data.
        this.data = data;
        if(pagerView != null){
            pagerView.updateData(data);
        }
    }

    public void updateSelectTeamId(int teamId){
        // The team id is not stored, so it is lost if the view doesn't exist yet.
        if(pagerView != null){
            pagerView.updateSelectTeam(teamId);
        }
    }


    static final void callReturnTop(TabPagerItemStudentDetail target, JoinPoint thisJoinPoint) {
        target.pagerView.onReturnTop();
    }

    static final void trackClassListClick(TabPagerItemStudentDetail target, JoinPoint thisJoinPoint) {
        // Reports the click key "c_class_list" through this item's observer.
        Click.statisticMessage(target.observer, "c_class_list");
    }

    static final void handleInstantiate(TabPagerItemStudentDetail target, JoinPoint thisJoinPoint) {
    }

    static final void handleLeave(TabPagerItemStudentDetail target, JoinPoint thisJoinPoint) {
    }

    static final void handleDestroy(TabPagerItemStudentDetail target, JoinPoint thisJoinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the JVM rethrows the original throwable without a check; the
        // RuntimeException return type only lets callers write throw, because nothing is ever
        // returned.
        throw (T) thrown;
    }
}
