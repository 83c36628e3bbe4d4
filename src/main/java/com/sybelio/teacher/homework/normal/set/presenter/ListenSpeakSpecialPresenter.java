/*
 * Drives the special-topic list of the listen-speak homework page, filtered by region and grade,
 * and opens a web page for a tapped item. Options and area data come from the hosting Context when
 * it implements OnTeacherListenSpeakConfigListener. Between attach and detach it listens for event
 * 1090 to follow the semester chosen on the paper tab. Changing the grade here sends event 1091,
 * which ListenSpeakPaperPresenter listens for. The server returns groups in one unpaged response,
 * and loadData flattens them into header and item sections for the view.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.ListenSpeakSpecialListApiParameter;
import com.sybelio.teacher.api.ListenSpeakSpecialListApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.GroupItemBean;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.teacher.bean.TeacherListenSpeakSpecialBean;
import com.sybelio.teacher.homework.normal.set.bridge.OnTeacherListenSpeakConfigListener;
import com.sybelio.teacher.homework.normal.set.contract.ListenSpeakSpecialContract;
import com.sybelio.teacher.homework.normal.set.model.SpecialSection;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ListenSpeakSpecialPresenter extends SimpleBasePresenter<ListenSpeakSpecialContract.View> implements
        ListenSpeakSpecialContract.Presenter, EventCenterManager.OnHandleEventListener{

    /**
     * Set only when the context implements the interface. loadSpeakConfig, changeRegion and
     * onHandleEvent call it directly, so those need such a context.
     */
    OnTeacherListenSpeakConfigListener configListener;
    private int regionProId = 0;
    private int regionCityId = 0;
    /**
     * Grade sent with each request; together with regionCityId it fully decides what loadData
     * fetches.
     */
    private int gradeId = 0;

    private String allSubjectInfo = "";

    public ListenSpeakSpecialPresenter(Context context) {
        super(context);
        if(this.context instanceof OnTeacherListenSpeakConfigListener){
            configListener = (OnTeacherListenSpeakConfigListener) this.context;
        }
        allSubjectInfo = TeacherInfoData.getInstance().getTeacherInfoItem().getAllSubjectInfo(",");
    }

    @Override
    public void attach(@NonNull ListenSpeakSpecialContract.View view) {
        super.attach(view);
        // 1090: semester selected on the paper tab
        EventCenterManager.addEventListener(1090, this);
    }

    @Override
    public void detach() {
        super.detach();
        EventCenterManager.deleteEventListener(1090, this);
    }

    @Override
    public void loadSpeakConfig(int finalProId, int finalCityId) {
        TeacherListenSpeakConfig teacherListenSpeakConfig = configListener.getTeacherListenSpeakConfig();
        if(teacherListenSpeakConfig != null){
            this.regionProId = finalProId;
            this.regionCityId = finalCityId;
            if(finalProId == 0){
                this.regionProId = teacherListenSpeakConfig.defaultValue.region_pro_id;
                this.regionCityId = teacherListenSpeakConfig.defaultValue.region_city_id;
            }

            gradeId = teacherListenSpeakConfig.defaultValue.grade_id;

            if (view != null) {
                view.fillOptionRegion(getAreaConfig(), regionProId, regionCityId);
                view.fillOptionGrade(teacherListenSpeakConfig.grades, gradeId);
            }
        }
        loadData();
    }

    @NonNull
    private List<TeacherAreaItem> getAreaConfig() {
        if(null != configListener){
            return configListener.getAreaConfig();
        }else {
            return new ArrayList<>();
        }
    }

    @Override
    public void loadArea() {
        if (view != null) {
            view.fillOptionRegion(getAreaConfig(), regionProId, regionCityId);
        }
    }

    @Override
    public void changeRegion(int finalProId, int finalCityId) {
        this.regionProId = finalProId;
        this.regionCityId = finalCityId;
        configListener.changeRegion(finalProId, finalCityId);
    }

    @Override
    public void changeGrade(int gradeId) {
        this.gradeId = gradeId;
        // 1091: grade selected on the special tab
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1091, gradeId));
        loadData();
    }

    @Override
    public void onItemOnclick(SpecialSection item) {
        try {
            // Header rows are not clickable, so item.t is read only for item rows.
            if(!item.isHeader){
                // The statistics event records the group name as the header label and the item key
                // as the id.
                TeacherStatisticsManager.onEventInfo("m_QROvycuuCi", "A_ArrangeHWLR_Home_List_Click", allSubjectInfo, "专项", item.header, item.t.key);
                Intent intent = new Intent(context, TeacherCommonWebViewActivity.class);
                String h5url = item.t.action.h5url;
                String params = item.t.action.params.toString();
                intent.putExtra("show_cart", true);
                intent.putExtra("load_url", h5url);
                intent.putExtra("key_params", params);
                context.startActivity(intent);
            }
        }catch (Exception e){
            TeacherToast.getCustomToast("请检查参数：" + item.t.action);
        }
    }

    @Override
    public void loadData() {
        view.showLoading();
        TeacherRequestFactory.request(new ListenSpeakSpecialListApiParameter(regionCityId, gradeId), new TeacherApiListener() {

            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                ListenSpeakSpecialListApiResponseData response = (ListenSpeakSpecialListApiResponseData) apiResponseData;
                TeacherListenSpeakSpecialBean specialBean = response.getTeacherListenSpeakSpecialBean();
                List<SpecialSection> result = new ArrayList<>();
                // Each group becomes one header row followed by its items, each tagged with the
                // group name. For example, group "A" with items x and y gives [header A, A/x,
                // A/y].
                for (GroupItemBean item : specialBean.list ) {
                    SpecialSection section = new SpecialSection(true, item.name);
                    result.add(section);
                    for (GroupItemBean.SpecialItemBean sitem :item.list) {
                        result.add(new SpecialSection(item.name, sitem));
                    }
                }
                if (view != null) {
                    view.refreshView(result);
                    view.loadSuccess();
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }

            @Override
            public void onApiError(int errorId, String error) {
                if (view != null) {
                    view.loadError(error);
                }
            }
        });
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage msg) {
        if(msg != null && msg.mObject != null && msg.mEvent == 1090){
            int semsterItem = (int) msg.mObject;
            if(configListener.getTeacherListenSpeakConfig() != null){
                for (TeacherListenSpeakConfig.SemesterItem item : configListener.getTeacherListenSpeakConfig().semesters) {
                    if(semsterItem == item.sem_id){
                        gradeId = item.grade_id;
                        break;
                    }
                }
                view.changeGradeSelection(gradeId);
                loadData();
            }
        }
    }

}
