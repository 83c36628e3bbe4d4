/*
 * The host screen for assigning homework, built on MVPActivity with TeacherSetHomeworkPresenter.
 * It resolves one tab (key, display name, title and HTML URL) either from the "params" JSON extra
 * or, when no key is given, from the presenter's loaded index via refreshView. It then adds a
 * TeacherSetHomeworkDetailFragment carrying those values to the back stack. While alive it listens
 * for events 1009, 1013 and 1023, which open question search, open a question's detail or close
 * the screen; listeners are registered in initView2 and removed in onDestroy.
 */
package com.sybelio.teacher.homework.normal.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherSHAssignIndexInfo;
import com.sybelio.teacher.homework.normal.set.contract.TeacherSetHomeworkContract;
import com.sybelio.teacher.homework.normal.set.presenter.TeacherSetHomeworkPresenter;
import com.sybelio.teacher.view.TeacherCartView;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

/**
 * 布置作业Activity
 */
public class TeacherSetHomeworkActivity
        extends MVPActivity<TeacherSetHomeworkContract.Presenter, TeacherSetHomeworkContract.View>
        implements EventCenterManager.OnHandleEventListener, TeacherSetHomeworkContract.View {

    private CustomErrorView errorView;
    private TeacherCartView cartView;


    /**
     * These fields stay null, and htmlUrl stays empty, until the intent or refreshView supplies
     * them; showHomeworkFragment passes them to the fragment as they stand.
     */
    private String titleName;
    private String tabName;
    private String htmlUrl = "";
    private String tabKey;

    /**
     * Tab info comes from the "params" JSON extra. If parsing fails the fields keep their
     * defaults, and the fragment is shown here only when a tab key was supplied.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String params = bundle.getString("params");
            try {
                JSONObject paramsJson = new JSONObject(params);
                tabName = paramsJson.optString("name");
                titleName = paramsJson.optString("title_name");
                tabKey = paramsJson.optString("key");
                htmlUrl = paramsJson.optString("html_url");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This runs even when parsing failed, in which case tabName still holds its earlier
            // value.
            SensorsDataAPIManager.proSource = tabName;
        }
        // Without a key the presenter loads the index, and the fragment is added later from
        // refreshView, or loadError shows a retry.
        if (Utils.isStringEmpty(tabKey)) {
            presenter.loadData();
        } else {
            showHomeworkFragment();
        }
    }

    private void initView() {
        errorView = (CustomErrorView) findViewById(R.id.teacher_common_error_view);
        cartView = (TeacherCartView) findViewById(R.id.teacher_cart_view);
    }


    /**
     * Opened for event 1009: the event's object, as a string, becomes the request id, and the
     * chooser is told the "search" homework type.
     */
    private void openQuestionChoose(String requestId) {
        Intent intent = new Intent(this, TeacherQuestionChooseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_request_id", requestId);
        bundle.putString("key_set_homework_type", "search");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openQuestionDetail(String questionId) {
        Intent intent = new Intent(this, TeacherQuestionDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_question_id", questionId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * These three codes must match unregisterEvents5 exactly, or the activity stays registered
     * after it is destroyed.
     */
    private void registerEvents5() {
        EventCenterManager.addEventListener(1009, this);
        EventCenterManager.addEventListener(1013, this);
        EventCenterManager.addEventListener(1023, this);
    }

    private void trackPageCreate() {
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        String subject = "";
        if (teacherInfo != null) {
            subject = teacherInfo.subject;
        }
        // The subject is sent as an empty string when no teacher info is stored.
        TeacherStatisticsManager.onEventInfo("m_j7ylXA1O", "page_create_assignment", subject);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_set_homework;
    }


    /**
     * Views are bound first because initData may start the presenter, whose callbacks use
     * errorView.
     */
    @Override
    protected void initView2() {
        initView();
        initData();
        updateCartView();
        registerEvents5();
        trackPageCreate();
    }

    @Override
    public boolean getIsFinishing() {
        return isFinishing();
    }

    @Override
    public void loadError(String errorMsg, final int errorCode) {
        errorView.setState(CustomErrorView.ErrorViewState.ERROR, errorMsg);
        // The whole error view becomes the retry target and reloads through the presenter.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                presenter.loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void loadSuccess() {
        errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
    }

    @Override
    public void onBackPressed() {
        // With the homework fragment as the only back stack entry, or none, the activity finishes
        // instead of popping, which would leave the container empty. Only deeper entries are
        // popped.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterEvents5();
        // The cart view is released before the activity's own teardown in super.onDestroy.
        cartView.onDestory();
        super.onDestroy();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        super.onHandleEvent(message);
        if (message == null) {
            return;
        }
        switch (message.mEvent) {
            case 1009://搜题
                // String.valueOf turns a null event object into the text "null" rather than
                // throwing.
                String requestId = String.valueOf(message.mObject);
                openQuestionChoose(requestId);
                break;
            case 1013://某一道试题
                String questionId = String.valueOf(message.mObject);
                openQuestionDetail(questionId);
                break;
            case 1023://结束
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    @NonNull
    protected TeacherSetHomeworkContract.Presenter createPresenter() {
        return new TeacherSetHomeworkPresenter(this);
    }

    @Override
    @NonNull
    protected TeacherSetHomeworkContract.View createView() {
        return this;
    }

    private void updateCartView() {

    }

    private void unregisterEvents5() {
        EventCenterManager.deleteEventListener(1009, this);
        EventCenterManager.deleteEventListener(1013, this);
        EventCenterManager.deleteEventListener(1023, this);
    }


    @Override
    public void refreshView(TeacherSHAssignIndexInfo infoBean) {
        // A null result is ignored, so the screen keeps whatever state the presenter last set.
        if (infoBean == null) {
            return;
        }
        htmlUrl = infoBean.html_url;
        // Only an index with more than three tabs changes the tab: index 3, the fourth tab,
        // supplies key, name and title. With fewer tabs the earlier values are kept, and the
        // fragment is still shown.
        if (infoBean.tabs != null && infoBean.tabs.size() > 3) {
            tabKey = infoBean.tabs.get(3).key;
            tabName = infoBean.tabs.get(3).name;
            titleName = infoBean.tabs.get(3).otherName;
            SensorsDataAPIManager.proSource = tabName;
        }
        showHomeworkFragment();
    }

    @Override
    public void showLoading() {
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    /**
     * Each call adds a new fragment instance tagged "homework" and pushes another back stack
     * entry. commitAllowingStateLoss lets the commit go through even after the activity's state
     * has been saved.
     */
    private void showHomeworkFragment() {
        Fragment assignFragment = new TeacherSetHomeworkDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("junior_sethomework_html_url", htmlUrl);
        bundle.putString("key_title", titleName);
        bundle.putString("key_tab_key", tabKey);
        assignFragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.teacher_set_hm_fragment_id, assignFragment, "homework");
        ft.addToBackStack("homework");
        ft.commitAllowingStateLoss();
    }
}
