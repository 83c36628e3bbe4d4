/*
 * A screen that shows one student's paper test report for a class; the content view draws it and
 * this class routes commands and messages. Command 89 stores the class id, student id and name,
 * sets the title and refreshes the content, and command 143 delivers a report that is shown only
 * if it matches the stored ids. Outgoing messages 143, 144 and 460 get the stored ids added before
 * the parent handles them, and popping the screen resets the content. actionBar6 must be created
 * by createMainActionBar before command 89 or 143 arrives.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

public class StudentPaperTestReportScreen extends DefaultScreen implements ReturnTopComponent {

    private StudentPaperTestReportContentView contentView;
    private String classId;
    private String studentId;
    private String studentName;
    private MainActionBar actionBar6;

    public StudentPaperTestReportScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("paper-screen", "student-answer-detail");
    }

    @Override
    protected MainActionBar createMainActionBar() {
        actionBar6 = new StudentPaperTestReportBar(getContext(), this);
        return actionBar6;
    }


    @Override
    protected ViewGroup createContent() {
        // Built once and then reused, so every later call returns the same content view with its
        // state.
        if (contentView == null) {
            contentView = new StudentPaperTestReportContentView(getContext(), this);
        }
        return contentView;
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }


    @Override
    public boolean handleMessage(int containerId, IContainer container, IContainer extra) {
        // Adds the stored ids under keys 22 and 53, the same keys command 89 reads them from;
        // before command 89 both values are null.
        if (containerId == 143 || containerId == 144 || containerId == 460) {
            container.put(22, classId);
            container.put(53, studentId);
        }
        return super.handleMessage(containerId, container, extra);
    }

    @Override
    public void onMainActionBackButtonClick() {
        // Sends -2 straight to the observer without calling the parent's back handler.
        observer.handleMessage(-2, null, null);
    }

    @Override
    public void onMainActionButtonClick(int actionId, final View actionButtonView) {
        super.onMainActionButtonClick(actionId, actionButtonView);
        // Action 13 is the button that command 143 adds; the dialog uses the student name stored
        // by command 89.
        if (actionId == 13) {
            SensorsDataAPIManager.onlineMath_Call_back_toredo("打回重做");
            contentView.showDeleteDialog(studentName);
        }
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer inParam, IContainer outParam) {
        boolean processed = false;
        switch (commandId) {
            case 89:
                classId = (String) inParam.get(22);
                studentId = (String) inParam.get(53);
                studentName = (String) inParam.get(55);
                actionBar6.setTitle(studentName + "的测评报告");
                contentView.setStudentName(studentName);
                // Passes no report; the real one comes later with command 143.
                contentView.update(null);
                processed = true;
                break;
            case 143:
                GetStudentPaperTestReportResultBean.PaperReportBean bean = (GetStudentPaperTestReportResultBean.PaperReportBean) inParam.get(54);
                // Ignores reports for a different class or student, e.g. with studentId "s1"
                // stored, a reply for "s2" is not shown; TextUtils.equals treats two nulls as
                // equal.
                if (TextUtils.equals(classId, (String) inParam.get(22))
                        && TextUtils.equals(studentId, (String) inParam.get(53))) {
                    contentView.update(bean);
                    contentView.setRefreshing(false);
                }

                // The action button follows the report whether or not the ids matched: module type
                // 31 adds a single action-13 button with white text, and any other type, or a null
                // bean or paper, clears the buttons.
                if (bean != null && bean.getPaper() != null && bean.getPaper().getModule_type() == 31) {
                    ActionButton actionButton = new ActionButton(getContext());
                    actionButton.setActionId(13);
                    actionButton.setText("退回重做");
                    actionButton.setTextColor(0xFFFFFFFF);
                    actionBar6.setActionButton(actionButton);
                } else {
                    actionBar6.setActionButtons(null);
                }
                processed = true;

                break;
            case 463:
                contentView.updateLikeDisplay();
                processed = true;
                break;
            default:
                break;
        }

        // Commands not handled here, and unknown ids, go on to the parent.
        return processed || super.receiveCommand(commandId, inParam, outParam);
    }

    @Override
    public void onReturnTop() {
        contentView.onReturnTop();
    }

    @Override
    protected void onAfterPop() {
        super.onAfterPop();
        // The content view is kept across pushes, so it is reset here before it is shown again.
        contentView.reset();
    }
}
