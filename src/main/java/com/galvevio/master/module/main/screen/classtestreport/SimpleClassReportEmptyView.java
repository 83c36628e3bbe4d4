/*
 * A full-size frame that stacks two empty-state views, one for reports and one for students, and
 * shows exactly one of them at a time. The constructor builds both children in initComponent
 * before the empty theme, listener and language hooks run, so setEmptyType and update depend on
 * that step. update chooses the child from its empty flag and, only when the report child is
 * shown, tells it which message to display.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.screen.classmanagement.ClassEmptyStudentView;

class SimpleClassReportEmptyView extends FrameLayout implements SszViewContract, SszResetContract {
    public @interface EmptyViewType {

    }

    /**
     * Type codes for setEmptyType; any other value falls through to the default branch and is
     * shown the same way as REPORT_EMPTY_TYPE.
     */
    public static final int REPORT_EMPTY_TYPE = 0;
    public static final int STUDENT_EMPTY_TYPE = 1;
    /**
     * The same observer is passed to both child views.
     */
    private final IObserver observer;
    private SimpleReportEmptyView reportEmptyView;
    private ClassEmptyStudentView studentEmptyView;

    public SimpleClassReportEmptyView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        initComponent();
        initTheme();
        initListener();
        initLanguage();
    }

    @Override
    public void initComponent() {
        // Fills the parent so that whichever child is visible takes up the whole area.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        reportEmptyView = new SimpleReportEmptyView(getContext(), observer);
        studentEmptyView = new ClassEmptyStudentView(getContext(), observer);
        // Both children sit in the same FrameLayout and overlap, so only their visibility decides
        // which one is seen.
        addView(reportEmptyView);
        addView(studentEmptyView);
    }

    @Override
    public void initTheme() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Visibility is always switched in pairs, one VISIBLE and one GONE; GONE also takes the hidden
     * child out of layout.
     */
    public void setEmptyType(@EmptyViewType int type) {
        switch (type) {
            case REPORT_EMPTY_TYPE:
                reportEmptyView.setVisibility(View.VISIBLE);
                studentEmptyView.setVisibility(View.GONE);
                break;
            case STUDENT_EMPTY_TYPE:
                reportEmptyView.setVisibility(View.GONE);
                studentEmptyView.setVisibility(View.VISIBLE);
                break;
            default:
                reportEmptyView.setVisibility(View.VISIBLE);
                studentEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * With empty true the student view is shown and both exam flags are ignored; otherwise the
     * report view shows its mock-exam message if isMockExam is set, or else the no-submission
     * message with hasMockExamPublished passed on, e.g. update(false, false, true) calls
     * showClassNoSubmitPaperView(true).
     */
    public void update(boolean empty, boolean isMockExam, boolean hasMockExamPublished) {
        setEmptyType(empty ? STUDENT_EMPTY_TYPE : REPORT_EMPTY_TYPE);
        if (!empty) {
            if (isMockExam) {
                reportEmptyView.showMockExamEmptyView();
            } else {
                reportEmptyView.showClassNoSubmitPaperView(hasMockExamPublished);
            }
        }
    }

    @Override
    public void sszReset() {

    }

    @Override
    public void initLanguage() {

    }

}
