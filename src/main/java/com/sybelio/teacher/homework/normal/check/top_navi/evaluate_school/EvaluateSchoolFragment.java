/*
 * Fragment hosting the school-level evaluation report list and its subject/class selector.
 * onViewCreated wires the selector and the pull-to-refresh list to the presenter, resets both and
 * starts the class-list request. The presenter then drives the View methods here to show loading,
 * error and list states. A selector pick updates the presenter and forces a refresh from the top.
 * Most setters check isAdded() first so late network callbacks do not touch views of a detached
 * fragment; the subject and title setters only make that check and change nothing.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.evaluate_school;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.utils.ListUtilKT;
import com.sybelio.teacher.view.ExamReportSelectViewKT;
import com.sybelio.teacher.view.TeacherCustomFooterLoadMoreView;
import com.sybelio.teacher.view.TeacherPullToRefreshListener;
import com.sybelio.teacher.view.TeacherPullToRefrushFrameLayout;

import java.util.List;

public class EvaluateSchoolFragment extends MVPFragment<EvaluateSchoolContact.Presenter, EvaluateSchoolContact.View> implements EvaluateSchoolContact.View, TeacherPullToRefreshListener, AdapterView.OnItemClickListener, ExamReportSelectViewKT.JuniorHomeworkStateSelectListener  {
    private TeacherPullToRefrushFrameLayout pullToRefreshLayout;


    /**
     * Takes no arguments and sets none; the selector and list are wired in onViewCreated.
     */
    public static EvaluateSchoolFragment getInstance() {
        return new EvaluateSchoolFragment();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.teacher_fragment_layout_homework_report, container, false);
    }

    @Override
    public void clickOpenPopUp(String type) {
        // Opening the selector popup is only reported to analytics here.
        SensorsDataAPIManager.onEventEnCheckClick(type);
    }

    @Override
    public void error(String errorMessage) {
        if(isAdded()){
            pullToRefreshLayout.setErrorIcon(R.drawable.icon_empty_no_data);
            pullToRefreshLayout.setState(CustomErrorView.ErrorViewState.ERROR, errorMessage);
            // Tapping the error title restarts from the class-list request, repeating the whole
            // load chain.
            pullToRefreshLayout.setCustomErrorTitleListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    presenter.requestClassList();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        // selectView is null if the view was never created, hence the check before dropping its
        // activity reference.
        if(selectView!=null){
            selectView.setMActivity(null);
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment closes the selector popup; selectView must already be set by
        // onViewCreated.
        if(hidden) {
            selectView.hide(false);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        presenter.onItemClick(parent, view, position, id);
        // The click is tracked only after the presenter has handled it.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void onRefresh(int action, int showLoadingView) {
        presenter.onRefresh(action, showLoadingView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectView = (view.findViewById(R.id.exam_report_select_view));
        selectView.setmStateSelectListener(this);
        selectView.setMActivity(getActivity());
        // The selector stays hidden until success() reveals it.
        selectView.setVisibility(View.GONE);
        pullToRefreshLayout = (view.findViewById(R.id.primary_teacher_homework_list));
        pullToRefreshLayout.setPullToRefreshListener(this);
        pullToRefreshLayout.setAdapter(presenter.getAdapter());
        pullToRefreshLayout.addFooterView();
        pullToRefreshLayout.setOnItemClickListener(this);
        // Selector and presenter are reset before the class-list request so the load chain starts
        // from clean state.
        selectView.resetData();
        presenter.resetData();
        presenter.requestClassList();
    }
    /**
     * Set in onViewCreated and null before it, which onDestroy allows for.
     */
    private ExamReportSelectViewKT selectView;
    @Override
    public void selectInfo(String type, int index) {
        presenter.selectInfo(type,index);
        // After the presenter stores the new selection, a refresh from the top loads reports for
        // it.
        pullToRefreshLayout.onRefresh(null, Mode.PULL_FROM_START);
    }

    @Override
    public void setClazzList(List<NameAndId> clazzList) {
        if(isAdded()) {
            selectView.setmClassNameAndIdList(clazzList);
            // With an empty or null list the selector keeps its previous title.
            if(ListUtilKT.getSize(clazzList)>0) {
                selectView.setTitleText(clazzList.get(0).getName());
            }
        }
    }

    @Override
    public void setClazzTitle(String text) {
        // Only calls isAdded(); the text is ignored.
        isAdded();
    }

    @Override
    public void setMoreFootViewHide() {
        if(isAdded()) {
            pullToRefreshLayout.setFooterState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusHide);
        }
    }

    @Override
    public void setRefreshState(CustomErrorView.ErrorViewState state, String string) {
        if(isAdded()) {
            pullToRefreshLayout.setState(state, string);
            // SUCCESS ends the refresh animation. Any other state sets the empty icon, clears the
            // title and makes a tap on the layout request exams again.
            if (state == CustomErrorView.ErrorViewState.SUCCESS) {
                pullToRefreshLayout.onRefreshComplete();
            } else {
                pullToRefreshLayout.setErrorIcon(R.drawable.icon_empty_no_data);
                pullToRefreshLayout.setErrorTitle(false, "");
                pullToRefreshLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        presenter.requestExamList();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    public void setRefreshing(Mode pullFromStart) {
        // Unlike the other setters this does not check isAdded(), so it relies on
        // pullToRefreshLayout having been set.
        pullToRefreshLayout.setRefreshing(pullFromStart);
    }

    @Override
    public void setSubjectList(List<NameAndId> subjectList) {
        // Only calls isAdded(); the subject list is not shown by this fragment.
        isAdded();
    }

    @Override
    public void setSubjectTitle(String text) {
        // Only calls isAdded(); the text is ignored.
        isAdded();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void startLoading() {
        // No isAdded() check; it needs the layout from onViewCreated.
        pullToRefreshLayout.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    public void success() {
        if(isAdded()) {

            // The selector becomes visible only after the presenter reports success.
            selectView.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    protected EvaluateSchoolContact.Presenter getPresenter() {
        // The presenter is built with the host activity as its context.
        return new EvaluateSchoolPresenter(activity);
    }

    @NonNull
    @Override
    protected EvaluateSchoolContact.View getMVPView() {
        // The fragment itself is the MVP view.
        return this;
    }
}
