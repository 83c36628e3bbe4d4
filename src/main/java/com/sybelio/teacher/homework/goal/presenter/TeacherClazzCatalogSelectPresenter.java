/*
 * Runs the class catalog selection screen: it owns the data model and adapter, listens on the
 * event center, and routes taps. initData must run first, because it sets the view, adapter and
 * model, starts the request and logs a page event. Model callbacks move the view through loading,
 * success and error states. Tapping a unit row opens the goal summary. Tapping a "more" row looks
 * up the raw class item and opens the detail selection screen with it. Event 1033 reloads and 1023
 * finishes the screen. unRegister removes the listeners added in the constructor.
 */
package com.sybelio.teacher.homework.goal.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.MyBaseModel;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.adapter.TeacherClazzCatalogListAdapter;
import com.sybelio.teacher.api.base.MyDataInterface;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.ListViewCommonItemInfo;
import com.sybelio.teacher.homework.goal.TeacherClazzCatalogDetailSelectActivity;
import com.sybelio.teacher.homework.goal.TeacherClazzGoalSummaryActivity;
import com.sybelio.teacher.homework.goal.bridge.ITeacherClazzCatalogSelect;
import com.sybelio.teacher.homework.goal.model.TeacherClazzCatalogDataModel;

import java.io.Serializable;

public class TeacherClazzCatalogSelectPresenter extends MyBasePresenter implements MyDataInterface {
    private ITeacherClazzCatalogSelect selectView;
    private final String defaultText = "";
    private final String defaultHint = "";
    private TeacherClazzCatalogDataModel dataModel;
    private Serializable detailInfo;
    private ListViewCommonItemInfo selectedItem;
    private TeacherClazzCatalogListAdapter catalogAdapter;
    private final Context context;

    public TeacherClazzCatalogSelectPresenter(Context context) {
        this.context = context;
        // Listeners are added before initData; a 1033 event arriving earlier does nothing, because
        // updateData checks dataModel.
        registerEventListeners();
    }

    private void registerEventListeners() {
        EventCenterManager.addEventListener(1023, this);
        EventCenterManager.addEventListener(1033, this);
        EventCenterManager.addEventListener(1045, this);
    }

    @Override
    public void analysisData() {
        // Skipped until initData has created the model, view and adapter; refills the shared
        // adapter with the latest rows.
        if (dataModel != null && selectView != null && catalogAdapter != null) {
            catalogAdapter.setmItems(dataModel.getCatalogItems());
            selectView.setCatalogAdapter(catalogAdapter);
        }
    }

    @Override
    public void error(YQZYReqType reqType, int error, String errorMsg) {
        if (selectView != null && dataModel != null) {
            // The error image is chosen by the base model from the code and the message.
            int errorViewRes = MyBaseModel.mappingErrorCodeImage(error, errorMsg);
            selectView.showErrorView(CustomErrorView.ErrorViewState.ERROR, errorMsg, errorViewRes);
        }
    }

    public void goMore() {
        // detailInfo is set by goNextStep just before it calls this.
        if (detailInfo == null) {
            return;
        }
        Intent intent = new Intent(context, TeacherClazzCatalogDetailSelectActivity.class);
        intent.putExtra("detail_info", detailInfo);
        intent.putExtra("homework_subject", selectedItem == null ? "" : (String) selectedItem.mItemSend.get("homework_subject"));
        intent.putExtra("clazz_id", selectedItem == null ? "" : (String) selectedItem.mItemSend.get("clazz_id"));
        context.startActivity(intent);
    }

    public void goNextStep(int position) {
        // Must be called after initData; a null row from an out-of-range position is ignored.
        ListViewCommonItemInfo info = dataModel.getItem(position);

        if (info == null) {
            return;
        }

        if (info.mItemType == 1) {
            Intent intent = new Intent(context, TeacherClazzGoalSummaryActivity.class);
            intent.putExtra("clazz_id", String.valueOf(info.mItemSend.get("clazz_id")));
            intent.putExtra("catalog_id", (String) info.mItemSend.get("catalog_id"));
            intent.putExtra("clazz_name", (String) info.mItemSend.get("clazz_name"));
            intent.putExtra("module_name", (String) info.mItemSend.get("module_name"));
            context.startActivity(intent);
        } else if (info.mItemType == 2) {
            // clazz_pos is the class index stored by the data model, used with getOriginItem.
            Integer i = (Integer) info.mItemSend.get("clazz_pos");

            // The upper bound is the row count from size(), which is -1 when there are no rows, so
            // the check fails when the list is empty.
            if (i >= 0 && i < dataModel.size()) {
                Serializable detailInfo = dataModel.getOriginItem(i);
                if (detailInfo != null) {
                    this.detailInfo = detailInfo;
                    goMore();
                }
            }
        }
    }

    @Override
    public void initData(Intent intent) {
        catalogAdapter = new TeacherClazzCatalogListAdapter(context);
        selectView = (ITeacherClazzCatalogSelect) context;
        dataModel = new TeacherClazzCatalogDataModel(this);
        // updateData passes a null Intent to the model, which triggers the start callback and the
        // loading view.
        updateData();
        TeacherStatisticsManager.onEventInfo("m_X88ZBSz6", "page_goal_list", TeacherInfoData.getInstance().getTeacherInfoItem().subject);
    }


    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        // Event 1045 is registered but has no case here, so it is ignored.
        switch (message.mEvent) {
            case 1033:
                updateData();
                break;
            case 1023:
                // Assumes the context is an Activity.
                Activity activity = (Activity) context;
                activity.finish();
                break;
        }
    }

    @Override
    public void start(YQZYReqType reqType) {
        if (selectView != null) {
            selectView.showErrorView(CustomErrorView.ErrorViewState.LOADING, "", -1);
        }
    }

    @Override
    public void success(YQZYReqType reqType) {
        if (selectView != null) {
            selectView.showErrorView(CustomErrorView.ErrorViewState.SUCCESS, "", -1);
            // Rebinds the adapter only after the loading view has been replaced.
            analysisData();
        }
    }

    /**
     * Removes the same three registrations made in the constructor.
     */
    public void unRegister() {
        EventCenterManager.deleteEventListener(1023, this);
        EventCenterManager.deleteEventListener(1033, this);
        EventCenterManager.deleteEventListener(1045, this);
    }

    public void releaseQuestionManager() {
    }

    @Override
    public void updateData() {
        // Does nothing before initData; the reload goes through the same start, success and error
        // callbacks.
        if (dataModel != null) {
            dataModel.requestData(null);
        }
    }
}
