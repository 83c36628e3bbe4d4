/*
 * Implements MultiPagerItem for the paper examination page, supplying bottom bar icons, a label, a
 * tag and a TeacherPaperExaminationView built on first use. Each of the four lifecycle callbacks
 * builds a JoinPoint from a static part prepared once in the static initializer and hands a
 * closure to SafeAspectJ around advice; the closure then calls the matching static body. Selecting
 * the page records a page load event and, once the view exists, reloads its paper examination and
 * to-do task data. Leave, destroy and instantiate only write log lines.
 */
package com.galvevio.master.module.main.screen.main.paper_exam;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.galvevio.base.component.pager.MultiPagerItem;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExaminationView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MultiPagerItemPaperExamination implements MultiPagerItem {
    /**
     * One static part per lifecycle callback, filled once by the static initializer; makeJP reads
     * them on every call.
     */
    private static JoinPoint.StaticPart onSelectedStaticPart = null;
    private static JoinPoint.StaticPart onLeaveStaticPart = null;
    private static JoinPoint.StaticPart onDestroyStaticPart = null;
    private static JoinPoint.StaticPart onInstantiateStaticPart = null;
    /**
     * Used only to build the view on the first getView call.
     */
    private final Context context;
    private final IObserver observer;
    private TeacherPaperExaminationView paperExaminationView;

    static {
        initStaticParts();
    }

    public MultiPagerItemPaperExamination(Context context, IObserver observer) {
        this.context = context;
        this.observer = observer;
    }

    // Describes the join points of the lifecycle callbacks for the SafeAspectJ advice.
    private static void initStaticParts() {
        Factory factory = new Factory("MultiPagerItemPaperExamination.java", MultiPagerItemPaperExamination.class);
        onSelectedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSelected",
                "com.galvevio.master.module.main.screen.main.paper_exam.MultiPagerItemPaperExamination", "", "", "",
                "void"), 52);
        onLeaveStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLeave",
                "com.galvevio.master.module.main.screen.main.paper_exam.MultiPagerItemPaperExamination", "", "", "",
                "void"), 62);
        onDestroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy",
                "com.galvevio.master.module.main.screen.main.paper_exam.MultiPagerItemPaperExamination", "", "", "",
                "void"), 67);
        onInstantiateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onInstantiate",
                "com.galvevio.master.module.main.screen.main.paper_exam.MultiPagerItemPaperExamination", "", "", "",
                "void"), 72);
    }

    @Override
    public Drawable getBottomDefaultDrawable() {
        return ResourcesManager.instance().getDrawable(R.drawable.bottom_bar_paper_examination_default);
    }

    @Override
    public Drawable getBottomSelectDrawable() {
        return ResourcesManager.instance().getDrawable(R.drawable.bottom_bar_paper_examination_select);
    }

    @Override
    public View getView() {
        // The first call builds the view and later calls return that same instance.
        if (paperExaminationView == null){
            paperExaminationView = new TeacherPaperExaminationView(context);
        }
        return paperExaminationView;
    }

    @Override
    public String getBottomString() {
        return "\u7eb8\u8d28\u7ec3\u4e60";
    }
    @Override
    public String getTag() {
        return "paper_examination";
    }

    @Override
    public void onSelected() {
        // All four callbacks follow one pattern: the state array holds {this, joinPoint} in the
        // order the closure's run casts them, and any throwable is rethrown unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(onSelectedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemPaperExamination$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onLeave() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLeaveStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemPaperExamination$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemPaperExamination$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onInstantiate() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onInstantiateStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemPaperExamination$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The page load event is recorded on every selection, but the data reloads only after getView
     * has created the view, so selecting earlier records the event alone.
     */
    static final void trackOnSelected(MultiPagerItemPaperExamination examination, JoinPoint joinPoint) {
        SensorsDataAPIManager.onlineMath_keyPage_Load("o2o\u9996\u9875");
        TeacherPaperExaminationView paperExaminationView = examination.paperExaminationView;
        if (paperExaminationView != null){
            paperExaminationView.getPaperExaminationData();
            examination.paperExaminationView.getTodoTaskListData("",0,false);
        }
    }

    /**
     * Only writes a log line.
     */
    static final void logOnLeave(MultiPagerItemPaperExamination examination, JoinPoint joinPoint) {
        Log.e("king","MultiPagerItemPerson-onLeave");
    }

    static final void logOnDestroy(MultiPagerItemPaperExamination examination, JoinPoint joinPoint) {
        Log.e("king","MultiPagerItemPerson-onDestroy");
    }

    static final void logOnInstantiate(MultiPagerItemPaperExamination examination, JoinPoint joinPoint) {
        Log.e("king","MultiPagerItemPerson-onInstantiate");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally. Callers write throw rethrow(t) so that their catch block ends in
        // a throw.
        throw (T) thrown;
    }
}
