/*
 * Supplies one tab of an exercise report pager. It builds an ItemViewExerciseReport lazily, keeps
 * the latest report data and paper id, and passes itself to that view as its observer. Messages
 * the view raises come back through handleMessage, which adds the paper id under key 22 and
 * forwards them to the observer given at construction. Each TabPagerItem lifecycle callback builds
 * a JoinPoint from a StaticPart prepared at class load and hands SafeAspectJ a closure; the
 * onSelected closure reports the tab label through SensorsDataAPIManager. setPaperId and
 * updateData work whether they are called before or after getView.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.content.Context;
import android.view.View;

import com.galvevio.base.component.tabpager.TabPagerItem;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TabPagerItemDifficulty implements TabPagerItem, IObserver {

    /**
     * Filled by the static initializer. Every lifecycle method reads one of these to build its
     * JoinPoint, so they must be set before any callback runs.
     */
    private static JoinPoint.StaticPart onDestroyPart = null;
    private static JoinPoint.StaticPart onInstantiatePart = null;
    private static JoinPoint.StaticPart onLeavePart = null;
    private static JoinPoint.StaticPart onSelectedPart = null;

    /**
     * Receives every message that handleMessage forwards; it is not checked for null.
     */
    private IObserver observer;
    private Context context;
    /**
     * Stays null until the first getView call, and reset and updateData skip the view while it is
     * null.
     */
    private ItemViewExerciseReport itemView;
    /**
     * Holds the latest value from updateData so that a view created later starts from it; it may
     * be null.
     */
    private GetExercisePaperReportBean.ExercisePaperReportBeanData reportData;
    /**
     * Stays null until setPaperId is called, and in that case null is what gets put under key 22.
     */
    private String paperId = null;

    static {
        // Runs on class load, before any instance exists.
        initStaticParts();
    }

    public TabPagerItemDifficulty(Context context, IObserver observer) {
        this.context = context;
        this.observer = observer;
    }

    // Join point descriptions for the lifecycle methods run through SafeAspectJ
    private static void initStaticParts() {
        // Each StaticPart describes a public no-arg void method of this class by name. Renaming a
        // lifecycle method without changing its entry here leaves the join point describing the
        // wrong method.
        Factory factory = new Factory("TabPagerItemDifficulty.java", TabPagerItemDifficulty.class);
        onDestroyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy",
                "com.galvevio.master.module.main.screen.exercisereport.TabPagerItemDifficulty", "", "", "", "void"), 57);
        onInstantiatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onInstantiate",
                "com.galvevio.master.module.main.screen.exercisereport.TabPagerItemDifficulty", "", "", "", "void"), 62);
        onLeavePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLeave",
                "com.galvevio.master.module.main.screen.exercisereport.TabPagerItemDifficulty", "", "", "", "void"), 67);
        onSelectedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSelected",
                "com.galvevio.master.module.main.screen.exercisereport.TabPagerItemDifficulty", "", "", "", "void"), 71);
    }

    public String getPaperId() {
        return paperId;
    }
    @Override
    public String getTabString() {
        // The same string is sent to SensorsDataAPIManager in reportOnlineMathFunction, so the two
        // change together.
        return "困难";
    }

    @Override
    public String getPageString() {
        return null;
    }

    @Override
    public View getView() {

        // The view is built only once. That first build replays the stored reportData, which is
        // null if updateData has not run yet.
        if (itemView == null) {
            // Passing this as the observer routes the view's messages into handleMessage below.
            itemView = new ItemViewExerciseReport(context,this);
            itemView.updateData(reportData);
        }
        return itemView;
    }

    @Override
    public boolean handleMessage(int messageId, IContainer cargo, IContainer returnCargo) {

        // Only ids 108, 109 and 199 are forwarded and return true. Any other id returns false
        // without reaching the observer.
        switch (messageId) {

            case 108:

                // Case 108 ignores the incoming cargo and returnCargo. It sends a fresh container
                // holding only the paper id, with a null return container.
                Cargo suggestNextCargo = Cargo.obtain();
                suggestNextCargo.put(22, paperId);

                observer.handleMessage(108, suggestNextCargo, null);
                // The cargo is released as soon as the observer call returns, so the observer can
                // use it only within that call.
                suggestNextCargo.release();
                return true;

            case 109:

                // Cases 109 and 199 write the paper id into the caller's cargo, replacing any
                // value under key 22, and pass the same returnCargo on. A null cargo throws
                // NullPointerException here.
                cargo.put(22, paperId);
                observer.handleMessage(109, cargo, returnCargo);
                return true;

            case 199:

                cargo.put(22, paperId);
                observer.handleMessage(199, cargo, returnCargo);

                return true;
        }

        return false;
    }

    static final void adviceOnDestroy(TabPagerItemDifficulty item, JoinPoint joinPoint) {

    }

    static final void adviceOnInstantiate(TabPagerItemDifficulty item, JoinPoint joinPoint) {

    }

    @Override
    public void onDestroy() {
        try {
            // Every lifecycle method follows the same pattern. It builds a JoinPoint with this as
            // both this-object and target, plus a state array {this, joinPoint} in the order the
            // closure's run casts them.
            JoinPoint joinPoint = Factory.makeJP(onDestroyPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // Whether and when adviceOnDestroy runs is up to SafeAspectJ.aroundJoinPoint. All four
            // lifecycle methods pass the same value to linkClosureAndJoinPoint.
            aspect.aroundJoinPoint(new TabPagerItemDifficultyOnDestroyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates from onDestroy unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onInstantiate() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onInstantiatePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new TabPagerItemDifficultyOnInstantiateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void adviceOnLeave(TabPagerItemDifficulty item, JoinPoint joinPoint) {

    }

    @Override
    public void onLeave() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLeavePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new TabPagerItemDifficultyOnLeaveClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void reportOnlineMathFunction(TabPagerItemDifficulty item, JoinPoint joinPoint) {
        // Called from the onSelected closure's run, once each time SafeAspectJ runs that closure.
        SensorsDataAPIManager.onEventOnlineMathReportFunction("困难");
    }

    @Override
    public void onSelected() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSelectedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new TabPagerItemDifficultyOnSelectedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void reset() {

        // Does nothing before getView has created the view.
        if (itemView != null) {
            itemView.scrollToTop();
        }
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void updateData(GetExercisePaperReportBean.ExercisePaperReportBeanData data) {

        // The data is stored first so that a view built later by getView also gets it, and an
        // existing view is updated at once.
        reportData = data;
        if (itemView != null) {

            itemView.updateData(data);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass without
        // a throws clause. Callers write throw sneakyThrow(...) only so the compiler treats that
        // branch as ending.
        throw (T) thrown;
    }
}
