/*
 * Drives a paged list of exam reports filtered by subject and class. Loading starts with
 * requestClassList, and the model reports back to this presenter's own success or error. On
 * success the presenter fills the view's subject and class pickers and titles, then requests the
 * exam list. Exam results go to the shared TeacherMockAdapter. refreshType, set by onRefresh,
 * decides whether a failure or an empty result resets the screen or only undoes a load-more. Row
 * clicks either explain why an item is blocked, open the report route or show a notice, and then
 * log analytics events.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.evaluate_school;

import android.content.Context;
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

public class EvaluateSchoolPresenter implements EvaluateSchoolContact.Presenter,ILoadingDataStateCallBack {
    private final Context context;
    private EvaluateSchoolContact.View view;
    private final TeacherMockAdapter adapter;
    private final EvaluateSchoolModel model;
    /**
     * 1 means a pull-to-refresh from page 0 and 2 means loading the next page. It starts at 1, so
     * the exam load issued from success() is handled as a refresh.
     */
    private int refreshType = 1;

    public EvaluateSchoolPresenter(Context context) {
        this.context = context;
        this.adapter = new TeacherMockAdapter(context);
        this.model = new EvaluateSchoolModel();
    }

    @Override
    public void error(int i, String s) {
        // Class-list failures pass only the message to the view; the code is dropped.
        this.view.error(s);
    }

    @Override
    public TeacherBaseAdapter getAdapter() {
        return this.adapter;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<MockItemBean> itemBeanList = this.model.getItemBeanList();
        // Positions outside the model's current list are ignored, and so are the analytics calls
        // below.
        if(position>=0 && position<itemBeanList.size()){
            MockItemBean mockItemBean = itemBeanList.get(position);
            if (mockItemBean.banView) {
                // Blocked items only show an alert with the block reason. Its confirm listener
                // does nothing, so closing the alert is the only effect.
                BaseCustomDialog.getAlertDialog(context, null, mockItemBean.banReason, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                    }
                }, null, true, "知道了", "").show();
            } else{
                // Only items flagged newExam open an in-app report. The route gets the selected
                // class, subject and exam, serialized to JSON.
                if (mockItemBean.newExam) {
                    SensorsDataAPIManager.onEventEnClickViewReport("测评报告", mockItemBean.examId);
                    RouterMockExamDetailParamsBean routerParamsBean = new RouterMockExamDetailParamsBean();
                    routerParamsBean.clazzId = this.model.getCurrentClazzId();
                    routerParamsBean.clazzName = this.model.getCurrentClazzName();
                    routerParamsBean.examId = mockItemBean.examId;
                    routerParamsBean.subject = this.model.getCurrentSubject();
                    YQRouter.getIntance()
                            .build("mock_exam")
                            .withString("keys", "topic_analysis")
                            .withString("params", GsonUtils.getGsson().toJson(routerParamsBean))
                            .navigation(this.context);
                }else {
                    //由于系统升级此次练习请在PC端查看报告
                    String offText = this.model.getOffText();
                    // A non-empty text from the model wins; otherwise the built-in notice is
                    // shown.
                    TeacherToast.getCustomToast(Utils.isStringEmpty(offText) ?"由于系统升级此次练习请在PC端查看报告":offText);
                }
            }
            // These events fire for every in-range click, blocked items included. A null
            // description is sent as an empty string.
            TeacherStatisticsManager.onEventInfo("m_F31s1lOJ", "o_Q4lVCshU", this.model.getCurrentSubject(), mockItemBean.examId);
            SensorsDataAPIManager.onlineEn_CheckTAB_Click("测评报告","",mockItemBean.description==null ?"":mockItemBean.description.toString());
            SensorsDataAPIManager.onlineEn_TestReport_ClickFunction("单次年级测评");
        }
    }

    @Override
    public void onRefresh(int type, int totalItemCount) {
        // Types other than 1 or 2 are stored but trigger no load.
        refreshType=type;
        if(refreshType == 1){
            view.setRefreshing(Mode.PULL_FROM_START);
            this.model.setCurrentPage(0);
            requestExamList();
        }else if(refreshType == 2){
           // Load-more advances the page before it requests, for example page 3 becomes 4. The
           // error handler below steps it back to 3 if that request fails.
           this.model.setCurrentPage(this.model.getCurrentPage()+1);
            requestExamList();
        }
    }

    @Override
    public void requestClassList() {
        this.view.startLoading();
        // The model answers through this presenter's success and error methods.
        this.model.reqeustClazzList(this);
    }

    @Override
    public void requestExamList() {
        this.model.requestExamList(new ILoadingDataStateCallBack() {
            @Override
            public void error(int i, String desc) {
                if(refreshType == 1){
                    // Code 31000 is shown with the no-data message instead of the server text.
                    if(i == 31000){
                        view.setRefreshState(CustomErrorView.ErrorViewState.ERROR,"暂无数据");
                    }else{
                        view.setRefreshState(CustomErrorView.ErrorViewState.ERROR, desc);
                    }
                }else if(refreshType == 2){
                    // The page that failed was not loaded, so the next load-more asks for it again.
                    model.setCurrentPage(model.getCurrentPage()-1);
                    // On load-more, code 31000 also hides the footer, and the toast appears for
                    // every load-more error.
                    if(i == 31000){
                        view.setMoreFootViewHide();
                    }
                    TeacherToast.getCustomToast(desc);
                }

            }

            @Override
            public void success() {
                // The model's list is passed to the adapter through both setters before the
                // redraw. The view is marked successful only when the list has entries.
                if(model.getItemBeanList().size()>0){
                    adapter.setList(model.getItemBeanList());
                    adapter.setmMockItemBeanList(model.getItemBeanList());
                    adapter.notifyDataSetChanged();
                    view.setRefreshState(CustomErrorView.ErrorViewState.SUCCESS, "");
                    if(refreshType == 1){
                        // Refresh only: the last argument records whether the result was empty,
                        // and the load-more footer is hidden.
                        TeacherStatisticsManager.onEventInfo("m_F31s1lOJ", "o_oe7MWfGX", model.getCurrentSubject(), "false");
                        view.setMoreFootViewHide();
                    }
                }else{
                    if(refreshType == 1){
                        TeacherStatisticsManager.onEventInfo("m_F31s1lOJ", "o_oe7MWfGX",model.getCurrentSubject(), "true");
                    }
                    // An empty list shows the no-data error state for both refresh types, and the
                    // adapter keeps its previous rows.
                    view.setRefreshState(CustomErrorView.ErrorViewState.ERROR,"暂无数据");
                }
            }
        });
    }

    @Override
    public void resetData(){
        // Only the page index is reset; no request is made and the adapter keeps its rows.
        this.model.setCurrentPage(0);
    }

    @Override
    public void selectInfo(String key, int index) {
        // index must be a valid position in the class list of the current subject.
        if(Utils.isStringEquals(key,"type_class")){
            this.model.setCurrentPage(0);
            List<NameAndId> clazzList = this.model.getClazzListBySubject(this.model.getCurrentSubject());
            this.model.setCurrentClazzId(clazzList.get(index).getId());
            this.model.setCurrentClazzName(clazzList.get(index).getName());
        }else if(Utils.isStringEquals(key,"type_subject")){
            this.model.setCurrentPage(0);
            // index must be a valid position in the model's subject list.
            String id = this.model.getSubjectList().get(index).getId();
            String name = this.model.getSubjectList().get(index).getName();
            this.model.setCurrentSubject(id);
            this.model.setCurrentSubjectName(name);
            // A subject change replaces the class list and selects its first class. A subject
            // without classes keeps the current class, as the first load does.
            List<NameAndId> clazzList = this.model.getClazzListBySubject(id);
            view.setClazzList(clazzList);
            if (clazzList != null && !clazzList.isEmpty()) {
                this.model.setCurrentClazzId(clazzList.get(0).getId());
                this.model.setCurrentClazzName(clazzList.get(0).getName());
            }
        }
        // Titles are rewritten for every key. An unknown key leaves the model unchanged and only
        // rewrites the titles.
        this.view.setSubjectTitle(this.model.getCurrentSubjectName());
        this.view.setClazzTitle(this.model.getCurrentClazzName());
    }

    @Override
    public void success() {
        // Runs after the class list loads. The pickers and titles are filled from the model, and
        // then the exam list is requested.
        view.setClazzList(this.model.getClazzListBySubject(this.model.getCurrentSubject()));
        view.setSubjectList(this.model.getSubjectList());
        view.setSubjectTitle(this.model.getCurrentSubjectName());
        view.setClazzTitle(this.model.getCurrentClazzName());
        view.success();
        requestExamList();
    }

    @Override
    public void attach(@NonNull EvaluateSchoolContact.View view) {
        // Every view call in this class uses this reference, so attach must come before
        // requestClassList or onRefresh.
        this.view = view;
    }

    @Override
    public void detach() {

    }
}
