/*
 * Shows the teaching-goal settings list for the unit given by the catalog_id extra. onCreate runs
 * in a fixed order: initAdapter reads catalogId and builds the adapter, initView attaches that
 * adapter and finds errorView, and requestKnowledgePoints uses both. The API answer arrives in
 * onApiCompleted(ApiResponseData) or onApiError. onApiCompleted flattens knowledge-point groups
 * into list rows for the adapter, and failures show an error with a retry that repeats the
 * request. Every finish sends event 1033 asynchronously.
 */
package com.sybelio.teacher.homework.goal;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherPointListAdapter;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.TeacherGoalKnowledgePointsApiParameter;
import com.sybelio.teacher.api.TeacherGoalKnowledgePointsApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.ListViewCommonItemInfo;
import com.sybelio.teacher.bean.TeacherKnowkedgePointItem;
import com.sybelio.teacher.bean.TeacherKnowledgePointDetailItem;
import com.sybelio.teacher.bean.TeacherKnowledgePointsInfo;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *         教师教学目标界面
 */
public class TeacherTeachingObjectSettingActivity extends MyBaseActivity implements TeacherApiListener {
    private ListView listView;
    private TeacherCommonHeaderView headerView;
    private TeacherPointListAdapter pointAdapter;
    private CustomErrorView errorView;

    private ArrayList<TeacherKnowkedgePointItem> knowledgePointItems;
    private String catalogId;

    /**
     * This NetworkResponse overload does nothing. Results are handled by the ApiResponseData
     * overload further down.
     */
    @Override
    public void onApiCompleted(NetworkResponse response) {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junior_teacher_object_setting_layout);
        // The order matters: initView sets pointAdapter on the list, so the adapter must exist
        // first. The request sets errorView's state, so initView must run before it.
        initAdapter();
        initView();
        requestKnowledgePoints();
    }

    private void requestKnowledgePoints() {
        // errorView stays in the loading state until onApiCompleted or onApiError replaces it.
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        TeacherGoalKnowledgePointsApiParameter parameter = new TeacherGoalKnowledgePointsApiParameter(catalogId);
        TeacherRequestFactory.request(parameter, this);
    }



    private void initAdapter() {
        // The extra may be null. The same value goes to the adapter and to the request parameter.
        catalogId = getIntent().getStringExtra("catalog_id");
        pointAdapter = new TeacherPointListAdapter(this);
        pointAdapter.setmCatalog(catalogId);
    }

    /**
     * Each group with a non-empty kp_list becomes one row per detail item. The first row has type
     * 0 and carries the group title, and the rest have type 1. For example, groups with 3, null
     * and 1 details give 4 rows with types 0, 1, 1, 0.
     */
    private void refreshPointList() {
        List<ListViewCommonItemInfo> list = new ArrayList<ListViewCommonItemInfo>();
        // Reads knowledgePointItems without a null check, so this method runs only after
        // onApiCompleted assigns a non-empty list.
        int size = knowledgePointItems.size();
        for (int i = 0; i < size; i++) {
            TeacherKnowkedgePointItem item = knowledgePointItems.get(i);
            // Skipped groups get no header row either.
            if (item == null || item.kp_list == null || item.kp_list.size() == 0) {
                continue;
            }
            ArrayList<TeacherKnowledgePointDetailItem> itemList = item.kp_list;
            int detailItemSize = itemList.size();
            for (int j = 0; j < detailItemSize; j++) {
                TeacherKnowledgePointDetailItem subItem = itemList.get(j);
                ListViewCommonItemInfo info = new ListViewCommonItemInfo();
                info.mItemSend = new HashMap<String, Object>();
                if (j == 0) {
                    info.mItemType = 0;
                    // A "topic" group shows its name followed by sub_name in parentheses. For
                    // example, name "Food" and sub_name "U3" give "Food(U3)". The first colour and
                    // 15dip size span cover indexes 0 to 4, and the second colour and 12dip size
                    // span cover 4 to 8.
                    if (Utils.isStringEquals(item.key, "topic")) {
                        // 话题，则显示两个级别
                        Spannable s = new SpannableString(item.name + "(" + item.sub_name + ")");
                        s.setSpan(new ForegroundColorSpan(0xFF15A6EE), 0, item.name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new AbsoluteSizeSpan(Utils.dip2px(this, 15)), 0, item.name.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new ForegroundColorSpan(0xFF565C6F), item.name.length(), s.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new AbsoluteSizeSpan(Utils.dip2px(this, 12)), item.name.length(), s.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        info.mItemSend.put("title_catagory", s);
                    } else {
                        // 非话题，单独展示
                        Spannable s = new SpannableString(item.name);
                        s.setSpan(new ForegroundColorSpan(0xFF15A6EE), 0, item.name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new AbsoluteSizeSpan(Utils.dip2px(this, 15)), 0, item.name.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        info.mItemSend.put("title_catagory", s);
                    }
                } else {
                    info.mItemType = 1;
                }
                // Every row, header or not, carries the detail's name, its active flag as
                // select_info, and its id.
                info.mItemInfo = subItem.name;
                info.mItemSend.put("select_info", subItem.active);
                info.mItemSend.put("knowledge_point_id", subItem.id);
                list.add(info);
            }
        }
        // Replaces the adapter's rows with the freshly built list, then redraws.
        pointAdapter.setPrimaryTeacherHomworkInfo(list);
        pointAdapter.notifyDataSetChanged();
    }

    private void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.junior_teacher_object_setting_title);
        headerView.setCenterText("教学目标设置");
        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {

            @Override
            public void onClickBackListener(int type) {
                finish();
            }
        });
        listView = (ListView) findViewById(R.id.junior_teacher_object_list);
        listView.setAdapter(pointAdapter);
        errorView = (CustomErrorView) findViewById(R.id.junior_teacher_error_view);

    }

    @Override
    public void finish() {
        // The event goes out on every finish path, including the header back button, and is queued
        // before super.finish.
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1033));
        super.finish();
    }

    @Override
    public void onApiCompleted(ApiResponseData response) {
        // Drops the result if the activity is closing or the response is not the knowledge-point
        // type.
        if (isFinishing() || response == null || !(response instanceof TeacherGoalKnowledgePointsApiResponseData)) {
            return;
        }
        TeacherGoalKnowledgePointsApiResponseData data = (TeacherGoalKnowledgePointsApiResponseData) response;
        TeacherKnowledgePointsInfo catalogInfo = data.getmClazzCatalogInfo();
        // Success needs result "success" and a non-empty list. A failed result and an empty list
        // both show the same no-targets hint.
        if (catalogInfo != null && Utils.isStringEquals(catalogInfo.result, "success")
                && catalogInfo.knowledgePointList != null && catalogInfo.knowledgePointList.size() != 0) {
            knowledgePointItems = catalogInfo.knowledgePointList;
            showResultState(true, "");
            refreshPointList();
        } else {
            showResultState(false, "本单元无可设置的语法或话题知识点目标");
            // The icon is set after showResultState has switched errorView to the error state.
            errorView.setErrorIcon(R.drawable.teacher_exception_image_0);
        }
    }

    /**
     * The success branch clears errorView's click listener. The error branch installs a retry that
     * restarts loading and the request.
     */
    private void showResultState(boolean isShowResult, String hinString) {
        if (isShowResult) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
            errorView.setOnClickListener(null);
        } else {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, hinString);
            errorView.setErrorClick(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    requestKnowledgePoints();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void onApiError(int errorCode, String message) {
        // The message comes from CommonRequestErrorUtil, built from the error code and server
        // message, and the retry click is installed as well.
        showResultState(false, CommonRequestErrorUtil.getApiError(this, errorCode, message));
    }
}
