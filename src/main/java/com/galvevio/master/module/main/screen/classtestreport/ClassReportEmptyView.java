/*
 * Shows one of two empty-state panels for a class report, stacked in one frame: a report panel and
 * a student panel, both built with the same observer. The constructor runs initComponent, which
 * hands a closure to the SafeAspectJ around advice; that closure's run calls createViews to build
 * both panels. The other init hooks and sszReset do nothing. Callers then choose the visible panel
 * with setEmptyType or update, which toggle the two children so exactly one shows.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.screen.classmanagement.ClassEmptyStudentView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassReportEmptyView extends FrameLayout implements SszViewContract, SszResetContract {

    /**
     * Values for setEmptyType; any other int falls back to the report panel.
     */
    public static final int TYPE_REPORT = 0;
    public static final int TYPE_STUDENT = 1;
    private static JoinPoint.StaticPart initComponentPart = null;
    private ReportEmptyView reportView;
    private ClassEmptyStudentView studentView;

    /**
     * Passed to both child panels, so it is assigned in the constructor before initComponent reads
     * it.
     */
    private final IObserver observer;

    static {
        initStaticParts();
    }

    public ClassReportEmptyView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        // Must run first: reportView and studentView stay null until createViews runs, and
        // setEmptyType and update dereference them.
        initComponent();
        initTheme();
        initListener();
        initLanguage();
    }

    // Join point descriptions used by the SafeAspectJ around advice
    private static void initStaticParts() {
        Factory factory = new Factory("ClassReportEmptyView.java", ClassReportEmptyView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent",
                        "com.galvevio.master.module.main.screen.classtestreport.ClassReportEmptyView", "", "", "", "void"), 44);
    }

    @Override
    public void initComponent() {
        try {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            // Packs this view and the join point into a closure whose run calls createViews, then
            // hands it to the SafeAspectJ advice.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ClassReportEmptyView$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable error) {
            // rethrow lets a checked Throwable from the advice escape a method that declares none.
            throw rethrow(error);
        }
    }

    // Body of initComponent, run through the around advice
    static final void createViews(ClassReportEmptyView view, JoinPoint point) {
        // -1 for both sides is MATCH_PARENT, so the empty view fills its parent.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.reportView = new ReportEmptyView(view.getContext(), view.observer);

        view.studentView = new ClassEmptyStudentView(view.getContext(), view.observer);

        // Both panels sit in the same FrameLayout and overlap, so setEmptyType must hide one of
        // them.
        view.addView(view.reportView);
        view.addView(view.studentView);

    }

    @Override
    public void initTheme() {

    }

    @Override
    public void initLanguage() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void sszReset() {

    }

    public void setEmptyType(@EmptyViewType int type) {
        switch (type) {
            case TYPE_REPORT:
                reportView.setVisibility(VISIBLE);
                studentView.setVisibility(GONE);
                break;
            case TYPE_STUDENT:
                reportView.setVisibility(GONE);
                studentView.setVisibility(VISIBLE);
                break;
            // Unknown types behave exactly like TYPE_REPORT.
            default:
                reportView.setVisibility(VISIBLE);
                studentView.setVisibility(GONE);
                break;
        }
    }

    public void update(boolean isStudentTag, boolean isMockExam, boolean isViewSubmit) {
        // Example: update(false, true, x) shows the report panel in its mock-exam form and ignores
        // x. update(true, a, b) shows the student panel and leaves the report panel's content as
        // it was.
        setEmptyType(isStudentTag ? TYPE_STUDENT : TYPE_REPORT);
        if (!isStudentTag) {
            if (isMockExam) {
                reportView.showMockExamEmptyView();
            } else {
                reportView.showClassNoSubmitPaperView(isViewSubmit);
            }
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    public @interface EmptyViewType {
    }
}
