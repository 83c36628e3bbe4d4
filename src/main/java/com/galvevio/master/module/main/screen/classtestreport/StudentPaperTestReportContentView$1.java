/*
 * Relays clicks from the report's item views to the content view's observer. Each of the three
 * listener methods builds a JoinPoint from a static part prepared once, wraps the matching static
 * body in a closure holding this, the argument and the join point, and passes it to SafeAspectJ's
 * aroundJoinPoint, so the body runs through the closure's run method. Each body fills a Cargo,
 * sends it to contentView.observer under its own message code, and then releases it.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Created in bindListeners and given to the score and answer-sheet views through
 * setItemClickListener, so their item clicks arrive here.
 */
class StudentPaperTestReportContentView$1 implements StudentPaperTestReportContentView.ItemClickListener {
    /**
     * Signature descriptions for the three intercepted methods, built once per class load and
     * shared by all instances.
     */
    private static JoinPoint.StaticPart waitingCorrectTipStaticPart;

    private static JoinPoint.StaticPart fillWaitingCorrectTipStaticPart;

    private static JoinPoint.StaticPart questionClickStaticPart;

    /**
     * Its observer is the only channel these bodies use to report a click.
     */
    final StudentPaperTestReportContentView contentView;

    static {
        // Must run before any listener method, because each one reads a static part set here.
        initJoinPoints();
    }

    StudentPaperTestReportContentView$1(final StudentPaperTestReportContentView contentView) {
        this.contentView = contentView;
    }

    /**
     * Each makeMethodSig names the method, its declaring class, its one parameter type and name,
     * no exception types and a void result, matching the interface method it describes.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StudentPaperTestReportContentView.java",
                StudentPaperTestReportContentView$1.class);
        waitingCorrectTipStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onWaitingCorrectTipClick",
                "com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportContentView$1",
                "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean",
                "infoBean", "", "void"), 90);
        fillWaitingCorrectTipStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFillWaitingCorrectTipClick",
                "com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportContentView$1",
                "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$FillQuestion",
                "fillQuestion", "", "void"), 97);
        questionClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onQuestionClick",
                "com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportContentView$1",
                "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                "questionResultBean", "", "void"), 108);
    }

    @Override
    public void onWaitingCorrectTipClick(final GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean infoBean) {
        try {
            // The join point records this as both the executing object and the target, with the
            // clicked bean as its single argument.
            final JoinPoint.StaticPart staticPart = StudentPaperTestReportContentView$1.waitingCorrectTipStaticPart;
            JoinPoint joinPoint = Factory.makeJP(staticPart, (Object)this, (Object)this, (Object)infoBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The state order this, bean, join point must match the indices that AjcClosure1 casts
            // in run.
            aspect.aroundJoinPoint(new StudentPaperTestReportContentView$1$AjcClosure1(new Object[] {this, infoBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Interface methods cannot declare Throwable, so anything thrown by the advice or the
            // body is passed on unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onFillWaitingCorrectTipClick(final GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean.FillQuestion fillQuestion) {
        try {
            final JoinPoint.StaticPart staticPart = StudentPaperTestReportContentView$1.fillWaitingCorrectTipStaticPart;
            JoinPoint joinPoint = Factory.makeJP(staticPart, (Object)this, (Object)this, (Object)fillQuestion);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StudentPaperTestReportContentView$1$AjcClosure3(new Object[] {this, fillQuestion, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onQuestionClick(final GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean questionResultBean) {
        try {
            final JoinPoint.StaticPart staticPart = StudentPaperTestReportContentView$1.questionClickStaticPart;
            JoinPoint joinPoint = Factory.makeJP(staticPart, (Object)this, (Object)this, (Object)questionResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StudentPaperTestReportContentView$1$AjcClosure5(new Object[] {this, questionResultBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Neither infoBean nor the join point is read, so the observer receives an empty Cargo under
     * code 460.
     */
    static final void doWaitingCorrectTip(StudentPaperTestReportContentView$1 listener,
            GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean infoBean, JoinPoint point) {
        Cargo cargo = Cargo.obtain();
        listener.contentView.observer.handleMessage(460, cargo, null);
        // The release comes after handleMessage returns, which pairs the obtain above with exactly
        // one release per click.
        cargo.release();
    }

    static final void doFillWaitingCorrectTip(StudentPaperTestReportContentView$1 listener,
            GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean.FillQuestion fillQuestion, JoinPoint point) {
        Cargo cargo = Cargo.obtain();
        // A null fillQuestion still sends code 510, only with no value under key 21.
        if (fillQuestion != null) {
            cargo.put(21, fillQuestion.getCheckListUrl());
        }
        listener.contentView.observer.handleMessage(510, cargo, null);
        cargo.release();
    }

    /**
     * questionResultBean must be non-null, because its type is read without a check before the
     * analytics call.
     */
    static final void doQuestionClick(StudentPaperTestReportContentView$1 listener,
            GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean questionResultBean, JoinPoint point)
            throws Throwable {
        // Type 1 selects the first label and type 2 the second. Any other value, such as 3 or 0,
        // falls through to the last label.
        SensorsDataAPIManager.onlineMath_stay_Correction_selection(questionResultBean.getQuestion_type() == 1 ? "选择题" : questionResultBean.getQuestion_type() == 2 ? "填空题" : "解答题");
        Cargo cargo = Cargo.obtain();
        // The number is sent as text, so question_no 7 arrives as the string "7".
        cargo.put(40, String.valueOf(questionResultBean.getQuestion_no()));//question_no
        listener.contentView.observer.handleMessage(144, cargo, null);
        cargo.release();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable escapes as
        // it is. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
