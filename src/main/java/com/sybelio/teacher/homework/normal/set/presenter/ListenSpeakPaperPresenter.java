/*
 * Drives the paged paper list of the listen-speak homework page, keeping the current region,
 * semester, type, tag and year filters in fields and reloading from the first page whenever one of
 * them changes. Options and area data come from the hosting Context when it implements
 * OnTeacherListenSpeakConfigListener. Between attach and detach it listens for event 1091 to
 * follow the grade chosen on the special tab. Changing the semester here sends event 1090, which
 * ListenSpeakSpecialPresenter listens for. Each load goes through loadList, whose callbacks fill
 * the view and handle the end of paging and rollback on failure.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.manager.PublishTestParamsManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.ListenSpeakPaperListApiParameter;
import com.sybelio.teacher.api.ListenSpeakPaperListApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.ListenSpeakPaperListBean;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.teacher.homework.normal.set.bridge.OnTeacherListenSpeakConfigListener;
import com.sybelio.teacher.homework.normal.set.contract.ListenSpeakPaperContract;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ListenSpeakPaperPresenter extends SimpleBasePresenter<ListenSpeakPaperContract.View> implements
        ListenSpeakPaperContract.Presenter, EventCenterManager.OnHandleEventListener{

    /**
     * Page number that refresh restarts from; a failed load-more never rolls currentPage below it.
     */
    private static final int firstPage = 1;

    /**
     * Set only when the context implements the interface. getAreaConfig allows it to be null, but
     * loadSpeakConfig, changeRegion and onHandleEvent call it directly, so those need such a
     * context.
     */
    OnTeacherListenSpeakConfigListener configListener;
    /**
     * Only regionCityId goes into the list request; the province id is kept so the view can show
     * the selected region.
     */
    int regionProId = 0;
    int regionCityId = 0;
    int semesterId = 0;
    String typeId = "";
    String tagId = "";
    String yearId = "";

    private static final int pageSize = 20;
    /**
     * Page sent with the next request; refresh resets it and loadMore advances it.
     */
    int currentPage = 1;
    private String allSubjectInfo = "";

    public ListenSpeakPaperPresenter(Context context) {
        super(context);
        if(this.context instanceof OnTeacherListenSpeakConfigListener){
            configListener = (OnTeacherListenSpeakConfigListener) this.context;
        }
        // Subject list joined with commas, used only as a field of the click statistics event.
        allSubjectInfo = TeacherInfoData.getInstance().getTeacherInfoItem().getAllSubjectInfo(",");
    }

    @Override
    public void attach(@NonNull ListenSpeakPaperContract.View view) {
        super.attach(view);
        // 1091: grade selected on the special tab
        EventCenterManager.addEventListener(1091, this);
    }

    @Override
    public void detach() {
        super.detach();
        EventCenterManager.deleteEventListener(1091, this);
    }

    @Override
    public void loadSpeakConfig(int finalProId, int finalCityId) {
        // With no config, the previous filters stay as they are, but the list is still refreshed
        // at the end.
        TeacherListenSpeakConfig teacherListenSpeakConfig = configListener.getTeacherListenSpeakConfig();
        if(teacherListenSpeakConfig != null){
            this.regionProId = finalProId;
            this.regionCityId = finalCityId;
            // A zero province means "use the defaults" for both ids, so loadSpeakConfig(0, 5) ends
            // with the default province and default city, and the 5 is dropped.
            if(finalProId == 0){
                this.regionProId = teacherListenSpeakConfig.defaultValue.region_pro_id;
                this.regionCityId = teacherListenSpeakConfig.defaultValue.region_city_id;
            }
            semesterId = teacherListenSpeakConfig.defaultValue.semester_id;

            // Clearing these stops type, tag or year filters chosen under an earlier config from
            // carrying over into the new one.
            typeId = "";
            tagId = "";
            yearId = "";

            if (view != null) {
                view.fillOptionRegion(getAreaConfig(), regionProId, regionCityId);

                view.fillOptionSemesterAndMore(teacherListenSpeakConfig.semesters, teacherListenSpeakConfig.types, teacherListenSpeakConfig.years, teacherListenSpeakConfig.tags, semesterId);
            }
        }

        refresh();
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

    /**
     * Clears type and tag but keeps yearId. It calls the view without a null check, so it must run
     * while a view is attached.
     */
    private void resetSelection(){
        typeId = "";
        tagId = "";
        view.clearMoreSelected();
    }

    @Override
    public void changeSemester(int semesterId) {
        this.semesterId = semesterId;
        // 1090: semester selected on the paper tab
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1090,semesterId));
        resetSelection();
        refresh();
    }

    @Override
    public void changeTypeAndYear(String typeId, String tagId, String yearId) {
        this.typeId = typeId;
        this.tagId = tagId;
        this.yearId = yearId;
        refresh();
    }

    @Override
    public void onItemOnclick(ListenSpeakPaperListBean.PaperIdsBean paperIdsBean) {
        // The label is the first desc entry, or an empty string when desc is null or empty; the
        // paper id goes in as the last field.
        TeacherStatisticsManager.onEventInfo("m_QROvycuuCi", "A_ArrangeHWLR_Home_List_Click", allSubjectInfo, "套卷", (paperIdsBean.desc != null && paperIdsBean.desc.size()>0 ? paperIdsBean.desc.get(0):""), paperIdsBean.id);

        // The outer catch covers any failure while reading actions or starting the activity, for
        // example a null actions, and shows a toast with the actions instead. The inner catch
        // handles only JSONException, so unparseable params still open the page.
        try {
            try {
                // The casts below throw ClassCastException if a value has a different JSON type.
                // That goes to the outer catch, so no page opens. A missing key makes opt return
                // null, and concatenating a null Integer stores the text "null".
                JSONObject params = new JSONObject(paperIdsBean.actions.params.toString());
                PublishTestParamsManager.Companion.getInstance().setPaper_id((String) params.opt("paper_id"));
                PublishTestParamsManager.Companion.getInstance().setRegion_id(""+(Integer) params.opt("region_id"));
                PublishTestParamsManager.Companion.getInstance().setGrade_id(""+(Integer) params.opt("grade_id"));
                PublishTestParamsManager.Companion.getInstance().setTerm_id(""+(Integer) params.opt("term_id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The web page gets the action URL, the raw params string and the flag to show the
            // cart.
            Intent intent = new Intent(context, TeacherCommonWebViewActivity.class);
            String h5url = paperIdsBean.actions.h5url;
            String params = paperIdsBean.actions.params.toString();
            intent.putExtra("show_cart", true);
            intent.putExtra("load_url", h5url);
            intent.putExtra("key_params", params);
            context.startActivity(intent);
        }catch (Exception e){
            TeacherToast.getCustomToast("请检查参数：" + paperIdsBean.actions);
        }
    }

    @Override
    public void refresh() {
        currentPage = firstPage;
        loadList(true);
    }

    @Override
    public void loadMore() {
        currentPage += 1;
        loadList(false);
    }

    /**
     * Only a refresh shows the full loading state; a load-more relies on the list's own footer.
     */
    private void loadList(final boolean isRefresh){
        if(isRefresh){
            view.showLoading();
        }
        // Builds the request from the current filter fields and page at call time, so any change
        // made before this call goes into the request.
        TeacherRequestFactory.request(new ListenSpeakPaperListApiParameter(regionCityId,
                semesterId,typeId,tagId,yearId,currentPage,pageSize), new TeacherApiListener() {

            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                ListenSpeakPaperListApiResponseData response = (ListenSpeakPaperListApiResponseData) apiResponseData;
                ListenSpeakPaperListBean paperListBean = response.getListenSpeakPaperListBean();
                if (view != null) {
                    view.fillData(paperListBean,isRefresh);
                    view.loadSuccess();
                    ListenSpeakPaperListBean.PageInfoBean pageInfo = paperListBean.page_info;
                    // Paging ends when the server's current page equals its total. For example,
                    // with total_page 3, two loadMore calls after a refresh request page 3,
                    // now_page comes back as 3, and loadMoreEnd is called.
                    if(pageInfo != null && pageInfo.now_page == pageInfo.total_page){
                        view.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }

            @Override
            public void onApiError(int errorId, String error) {
                if (view != null) {
                    if(isRefresh){
                        view.loadError(error);
                    }else{
                        view.loadMoreFail();
                        if(currentPage > firstPage){
                            currentPage -= 1;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage msg) {
        if(msg != null && msg.mObject != null && msg.mEvent == 1091){
            int selectGradeItem = (int) msg.mObject;
            if(configListener.getTeacherListenSpeakConfig() != null){
                List<TeacherListenSpeakConfig.SemesterItem> filterList = new ArrayList<>();
                for (int i = 0; i < configListener.getTeacherListenSpeakConfig().semesters.size(); i++) {
                    if(selectGradeItem == configListener.getTeacherListenSpeakConfig().semesters.get(i).grade_id){
                        filterList.add(configListener.getTeacherListenSpeakConfig().semesters.get(i));
                    }
                }
                if(filterList.size() == 1){
                    // semesterId is set directly instead of through changeSemester, which would
                    // send event 1090 back to the special tab.
                    semesterId = filterList.get(0).sem_id;
                }
                if(filterList.size() >1 && configListener.getTeacherListenSpeakConfig().current_term < filterList.size()){
                    semesterId = filterList.get(configListener.getTeacherListenSpeakConfig().current_term).sem_id;
                }

                // Type and tag filters are cleared because they belonged to the previous semester,
                // and then page 1 is reloaded.
                resetSelection();
                view.changeSemesterSelection(semesterId);
                refresh();
            }
        }
    }
}
