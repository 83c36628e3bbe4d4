/*
 * Presenter for a screen listing per-class evaluation reports; it owns the list adapter and an
 * EvaluateClassModel, and a view must be attached before any other call because every path reports
 * back through it. requestClassList passes the presenter itself as the model's callback, so
 * success() below fills the subject and class selectors and then chains into requestExamList.
 * onRefresh records refreshType and moves the model's page by steps of 10. The exam-list callback
 * reads refreshType to choose between full-screen states for a reload and toasts or footer changes
 * for load-more.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.evaluate_class;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.bean.RouterMockExamDetailParamsBean;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.adapter.TeacherMockAdapter;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.homework.mock.ILoadingDataStateCallBack;
import com.sybelio.teacher.homework.mock.bean.MockItemBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.List;

/**
 * Implementing ILoadingDataStateCallBack lets this object be the class-list callback, so its own
 * error() and success() handle that request only.
 */
public class EvaluateClassPresenter implements EvaluateClassContact.Presenter ,ILoadingDataStateCallBack{
    private final TeacherMockAdapter adapter;
    private EvaluateClassContact.View view;
    /**
     * Holds 1 for a reload from the start or 2 for load-more. It starts at 1, so the first
     * exam-list load that success() chains in is handled as a fresh load.
     */
    private int refreshType = 1;
    private final EvaluateClassModel model;
    private final Context context;
    public EvaluateClassPresenter(Context context) {
        this.context = context;
        adapter = new TeacherMockAdapter(context);
        model = new EvaluateClassModel();
    }

    /**
     * Class-list failure: errorType is dropped and only the message reaches the view.
     */
    @Override
    public void error(int errorType, String errorMessage) {
        view.error(errorMessage);
    }

    @Override
    public TeacherBaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are checked against the model's list rather than the adapter, so a position of
        // -1 or one equal to the list size returns without doing anything.
        List<MockItemBean> mMockItemBeanList = model.getItemBeanList();
        if (position < 0 || position >= mMockItemBeanList.size()) {
            return;
        }
        MockItemBean bean = mMockItemBeanList.get(position);
        // Three outcomes. A banned item shows banReason in a dialog whose single button does
        // nothing. A new-format exam opens the report page. Anything else toasts offText, or the
        // fixed message when offText is empty.
        if (bean.banView) {
            BaseCustomDialog.getAlertDialog(context, null, bean.banReason, new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {

                }
            }, null, true, "知道了", "").show();
        } else if (bean.newExam) {
            SensorsDataAPIManager.onEventEnClickViewReport("测评报告",bean.examId);
            RouterMockExamDetailParamsBean paramsBean = new RouterMockExamDetailParamsBean();
            paramsBean.clazzId = String.valueOf(bean.clazzId);
            paramsBean.clazzName = model.getCurrentClazzName();
            paramsBean.examId = bean.examId;
            paramsBean.subject = model.getCurrentSubject();
            // The detail page receives its arguments as one JSON string built from paramsBean
            // under the "params" key.
            YQRouter.getIntance().build("mock_exam")
                    .withString("keys", "topic_analysis")
                    .withString("params", GsonUtils.getGsson().toJson(paramsBean))
                    .navigation(context);
        } else {
            String offText = model.getOffText();
            if (Utils.isStringEmpty(offText)) {
                offText = "由于系统升级此次练习请在PC端查看报告";
            }
            TeacherToast.getCustomToast(offText);
        }
        // These analytics calls run after every branch, including the banned-item dialog.
        TeacherStatisticsManager.onEventInfo("m_F31s1lOJ", "o_Q4lVCshU",model.getCurrentSubject(),bean.examId);//查看测评报告
        SpannableString spannableString = bean.title;
        // A null title is reported as an empty string.
        String className = spannableString==null?"":spannableString.toString();
        SensorsDataAPIManager.onlineEn_CheckTAB_Click("测评报告","",className);
        SensorsDataAPIManager.onlineEn_TestReport_ClickFunction("单次班级练习");
    }

    @Override
    public void onRefresh(int action, int showLoadingView) {
        // refreshType is stored before branching so the async callback sees it. Any action other
        // than 1 or 2 still overwrites it but sends no request.
        refreshType = action;
        if(action==1) {
            view.setRefreshing(Mode.PULL_FROM_START);
            model.setCurrentPage(0);
            requestExamList();
        }else if(action==2){

            // Load-more steps the page by 10 (0, then 10, then 20); the error path below subtracts
            // the same 10.
            int currentPage = model.getCurrentPage();
            currentPage+=10;
            model.setCurrentPage(currentPage);
            requestExamList();
        }
    }

    @Override
    public void requestClassList() {
        view.startLoading();
        // The model calls back into this presenter's success() or error().
        model.reqeustClazzList(this);

    }

    @Override
    public void requestExamList() {
        model.requestExamList(new ILoadingDataStateCallBack() {
            @Override
            public void error(int errorType, String errorMessage) {
                // On a reload, error code 31000 shows the fixed "暂无数据" text instead of the server
                // message.
                if(refreshType==1) {
                    if(errorType==31000){
                        view.setRefreshState(CustomErrorView.ErrorViewState.ERROR,"暂无数据");
                    }else {
                        view.setRefreshState(CustomErrorView.ErrorViewState.ERROR, errorMessage);
                    }
                }else if(refreshType==2){
                    // The page that failed was not loaded, so the next load-more asks for it again.
                    model.setCurrentPage(model.getCurrentPage()-10);
                    // On load-more, 31000 also hides the footer; the toast is shown for every
                    // error code.
                    if(errorType==31000){
                        view.setMoreFootViewHide();
                    }
                    TeacherToast.getCustomToast(errorMessage);
                }
            }

            @Override
            public void success() {
                // The adapter gets the same list through both setters before being notified. Only
                // a reload hides the footer here. An empty result shows the error state even
                // during load-more.
                if(model.getItemBeanList().size()>0) {
                    adapter.setList(model.getItemBeanList());
                    adapter.setmMockItemBeanList(model.getItemBeanList());
                    adapter.notifyDataSetChanged();
                    view.setRefreshState(CustomErrorView.ErrorViewState.SUCCESS,"");
                    if(refreshType==1) {
                        TeacherStatisticsManager.onEventInfo("m_F31s1lOJ", "o_oe7MWfGX", model.getCurrentSubject(), "false");
                        view.setMoreFootViewHide();
                    }
                }else {
                    if(refreshType==1) {
                        TeacherStatisticsManager.onEventInfo("m_F31s1lOJ", "o_oe7MWfGX", model.getCurrentSubject(), "true");
                    }
                    view.setRefreshState(CustomErrorView.ErrorViewState.ERROR,"暂无数据");

                }
            }
        });
    }

    @Override
    public void resetData() {
        // Only the page is reset; the subject, class and item list are left unchanged.
        model.setCurrentPage(0);
    }

    @Override
    public void selectInfo(String type, int index) {
        // For a class pick, index must lie within the current subject's class list; the page
        // returns to 0 so the next load starts over.
        if(Utils.isStringEquals(type,"type_class")){
            model.setCurrentPage(0);
            List<NameAndId> clazzListBySubject = model.getClazzListBySubject(model.getCurrentSubject());
            model.setCurrentClazzId(clazzListBySubject.get(index).getId());
            model.setCurrentClazzName(clazzListBySubject.get(index).getName());
        }else if(Utils.isStringEquals(type,"type_subject")){

            // Switching subject pushes that subject's classes to the view and preselects the first
            // one, so the subject must have at least one class.
            model.setCurrentPage(0);
            String id = model.getSubjectList().get(index).getId();
            String name = model.getSubjectList().get(index).getName();
            model.setCurrentSubject(id);
            model.setCurrentSubjectName(name);
            List<NameAndId> clazzListBySubject = model.getClazzListBySubject(id);
            view.setClazzList(clazzListBySubject);
            model.setCurrentClazzId(clazzListBySubject.get(0).getId());
            model.setCurrentClazzName(clazzListBySubject.get(0).getName());

        }
        // Both titles are re-sent after either branch; an unrecognised type only re-sends the
        // current titles.
        view.setSubjectTitle(model.getCurrentSubjectName());
        view.setClazzTitle(model.getCurrentClazzName());

    }

    @Override
    public void success() {
        // Class-list success: both selectors are filled from the model before the exam list is
        // requested with the current refreshType.
        view.setClazzList(model.getClazzListBySubject(model.getCurrentSubject()));
        view.setSubjectList(model.getSubjectList());
        view.setSubjectTitle(model.getCurrentSubjectName());
        view.setClazzTitle(model.getCurrentClazzName());
        view.success();
        requestExamList();
    }

    @Override
    public void attach(@NonNull EvaluateClassContact.View view) {
        this.view = view;

    }

    /**
     * Nothing is cleared here; view keeps the reference set in attach.
     */
    @Override
    public void detach() {

    }


}
