/*
 * Lists question-type practice items for the current region and grade and opens the chosen item's
 * web page. Region and grade start at 0. loadSpeakConfig sets them from the host's config, putting
 * in the server defaults when province 0 is passed, shows the city name and then calls loadData.
 * loadData requests the list by city and grade and flattens its groups into header and item
 * sections for the view. The host Context, when it implements OnTeacherListenSpeakConfigListener,
 * supplies the config and area list and handles region changes.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.QuestionTypeListApiParameter;
import com.sybelio.teacher.api.QuestionTypeListApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.GroupItemBean;
import com.sybelio.teacher.bean.QuestionTypeListBean;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.teacher.homework.normal.set.bridge.OnTeacherListenSpeakConfigListener;
import com.sybelio.teacher.homework.normal.set.contract.RpQuestionTypeContract;
import com.sybelio.teacher.homework.normal.set.model.SpecialSection;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class RpQuestionTypePresenter extends SimpleBasePresenter<RpQuestionTypeContract.View> implements RpQuestionTypeContract.Presenter {
    private int regionProId = 0;
    private int regionCityId = 0;
    private int gradeId = 0;
    /**
     * Comma-joined subjects of the teacher, sent with every item-click statistics event.
     */
    private String subjectInfo = "";


    OnTeacherListenSpeakConfigListener listenSpeakConfigListener;

    public RpQuestionTypePresenter(Context context) {
        super(context);
        if (this.context instanceof OnTeacherListenSpeakConfigListener) {
            this.listenSpeakConfigListener = (OnTeacherListenSpeakConfigListener) this.context;
        }
        subjectInfo =  TeacherInfoData.getInstance().getTeacherInfoItem().getAllSubjectInfo(",");
    }



    @NonNull
    private List<TeacherAreaItem> getAreaConfig() {
        if (listenSpeakConfigListener != null) {
            return listenSpeakConfigListener.getAreaConfig();
        }
        return new ArrayList<>();
    }

    @Override
    public void changeRegion(int regionProId, int regionCityId) {
        // Stored here, then forwarded to the host; this method sends no request itself.
        this.regionProId = regionProId;
        this.regionCityId = regionCityId;
        listenSpeakConfigListener.changeRegion(regionProId, regionCityId);
    }


    @Override
    public void loadData() {
        view.showLoading();
        // Only the city and grade are sent; the province id is used just for the city-name lookup
        // and the popup.
        TeacherRequestFactory.request(new QuestionTypeListApiParameter(regionCityId, gradeId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiCompleted(ApiResponseData data) {

                QuestionTypeListBean questionTypeListBean = ((QuestionTypeListApiResponseData) data).getQuestionTypeListBean();
                List<SpecialSection> specialSections = new ArrayList<>();
                // Flattening example: groups A [x, y] and B [z] give header A, A:x, A:y, header B,
                // B:z, five sections in server order.
                for (GroupItemBean itemBean : questionTypeListBean.list) {
                    specialSections.add(new SpecialSection(true, itemBean.name));
                    for (GroupItemBean.SpecialItemBean item : itemBean.list) {
                        specialSections.add(new SpecialSection(itemBean.name, item));
                    }
                }
                if (view != null){
                    view.refreshView(specialSections);
                    view.loadSuccess();
                }

            }

            @Override
            public void onApiError(int errorCode, String msg) {
                if (view != null) {
                    view.loadError(msg);
                }
            }
        });

    }


    @Override
    public void loadSpeakConfig(int regionProId, int regionCityId) {
        TeacherListenSpeakConfig teacherListenSpeakConfig = listenSpeakConfigListener.getTeacherListenSpeakConfig();
        // With no config the region and grade keep their values, but loadData below still runs.
        if (teacherListenSpeakConfig != null) {
            this.regionProId = regionProId;
            this.regionCityId = regionCityId;
            // Province 0 replaces both ids with the defaults even when a city was passed: (0, 5)
            // gives the default province and city.
            if (regionProId == 0) {
                //如 regionProId == 0 ,说明默认选中，地址服务器传过来的默认值
                TeacherListenSpeakConfig.DefaultItem defaultValue = teacherListenSpeakConfig.defaultValue;
                this.regionProId = defaultValue.region_pro_id;
                this.regionCityId = defaultValue.region_city_id;
            }
            // The grade always comes from the server default, whichever region was chosen.
            gradeId = teacherListenSpeakConfig.defaultValue.grade_id;
            if (view != null) {
                TeacherAreaItem currentItem = null;
                // The city name is shown only when the province code is found and that province
                // has an item with the city code.
                for (TeacherAreaItem item: getAreaConfig()) {
                    if (item.code == this.regionProId) {
                        currentItem = item;
                        break;
                    }
                }
                if (currentItem != null){
                    for (TeacherAreaItem item : currentItem.items){
                        if (item.code == this.regionCityId){
                          view.showCurrentCity(item.name);
                          break;
                        }
                    }
                }
            }
        }
        loadData();
    }

    @Override
    public void onItemOnclick(SpecialSection specialItemBean) {
        try {
            // Header rows are not clickable, so they do nothing.
            if (!specialItemBean.isHeader) {
                TeacherStatisticsManager.onEventInfo("m_QROvycuuCi", "A_ArrangeHWLR_Home_List_Click", subjectInfo, "专项", specialItemBean.header, specialItemBean.t.key);
                // 点击题型专项sensors打点
                SensorsDataAPIManager.onEventReviewGoreview("题型专项", specialItemBean.header, specialItemBean.t.value, null);
                Intent commonWebviewIntent = new Intent(context, TeacherCommonWebViewActivity.class);
                String loadUrl = specialItemBean.t.action.h5url;
                // Any exception in this block, such as from a missing action or params, ends in
                // the toast below.
                String paramsString = specialItemBean.t.action.params.toString();
                commonWebviewIntent.putExtra("show_cart", true);
                commonWebviewIntent.putExtra("load_url", loadUrl);
                commonWebviewIntent.putExtra("key_params", paramsString);
                context.startActivity(commonWebviewIntent);
            }
        } catch (Exception e) {
            String tips = "请检查参数：" + specialItemBean.t.action;
            TeacherToast.getCustomToast(tips);
        }
    }

    @Override
    public void showCityPopup (View view1) {
        if (view != null) {
            // The current ids are passed so that the popup can mark the selected province and
            // city.
            view.showCityPopup(getAreaConfig(), regionProId, regionCityId, view1);
        }
    }



}
