/*
 * Presents a paged list of review paper sets and lets the teacher filter it by region, semester,
 * type, year and tag. The filter setters store their values in fields and call refresh. Refresh
 * resets the page to one and sends a request. loadMore moves the page on by one and sends another
 * request, so together the fields form the shared query state. Region data and default filters
 * come from the hosting context, but only when that context implements the listen-speak config
 * listener. Tapping a paper logs two analytics events and opens the paper in a web view with its
 * URL and parameters.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.ReviewPaperListApiParameter;
import com.sybelio.teacher.api.ReviewPaperListApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.ReviewPaperListBean;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.teacher.homework.normal.set.bridge.OnTeacherListenSpeakConfigListener;
import com.sybelio.teacher.homework.normal.set.contract.RpReviewContract;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 复习套卷Presenter
 */
public class RpReviewPresenter extends SimpleBasePresenter<RpReviewContract.View> implements RpReviewContract.Presenter {

    private static final int FIRST_PAGE = 1;
    private static final int PAGE_SIZE = 20;
    private int         regionProId       = 0;
    private int         regionCityId      = 0;
    private int         semesterId        = 0;
    private String      paperType         = "";
    private String      paperYear         = "";
    private String      paperTag          = "";
    private String      subjectInfo       = "";
    /**
     * Holds the page of the last request. loadMore increments it before requesting, and a failed
     * load-more rolls it back.
     */
    private int         currentPage       = FIRST_PAGE;
    /**
     * Set only when the constructor's context implements the listener. Otherwise it stays null,
     * and getAreaConfig falls back to an empty list.
     */
    OnTeacherListenSpeakConfigListener speakConfigListener;

    public RpReviewPresenter(Context context) {
        super(context);
        if (this.context instanceof OnTeacherListenSpeakConfigListener) {
            speakConfigListener = (OnTeacherListenSpeakConfigListener) this.context;
        }
        // Subject names joined with commas. This is computed once and reused as an analytics field
        // on item clicks.
        subjectInfo = TeacherInfoData.getInstance().getTeacherInfoItem().getAllSubjectInfo(",");
    }

    @NonNull
    private List<TeacherAreaItem> getAreaConfig() {
        if (speakConfigListener != null) {
            return speakConfigListener.getAreaConfig();
        }
        return new ArrayList<>();
    }

    @Override
    public void changeRegion(int proId, int cityId) {
        regionProId = proId;
        regionCityId = cityId;
        // Stores the region and forwards it to the host. No list refresh is started here.
        speakConfigListener.changeRegion(proId, cityId);
    }

    @Override
    public void changeSemester(int semesterId) {
        this.semesterId = semesterId;
        // A semester change clears type and year, and the view's extra selections, before
        // reloading. This keeps the previous type and year from being applied to the new semester.
        resetTypeAndYear();
        refresh();
    }

    @Override
    public void changeTypeAndYear(String type, String year, String tag) {
        paperType = type;
        paperYear = year;
        paperTag = tag;
        refresh();
    }

    @Override
    public void loadArea() {
        if (view != null) {
            view.fillOptionRegion(getAreaConfig(), regionProId, regionCityId);
        }
    }

    @Override
    public void loadMore() {
        // The page is incremented before the request. If the request fails, onApiError decrements
        // it again, so the next loadMore retries the same page. For example, if page 3 fails, the
        // counter returns to 2.
        currentPage++;
        requestPaperList(false);
    }

    @Override
    public void loadSpeakConfig(int proId, int cityId) {
        TeacherListenSpeakConfig listenSpeakConfig = speakConfigListener.getTeacherListenSpeakConfig();
        if (listenSpeakConfig != null) {
            this.regionProId = proId;
            this.regionCityId = cityId;
            // A province id of zero means no region was passed. In that case the config's default
            // province and city replace both given ids.
            if (proId == 0) {
                TeacherListenSpeakConfig.DefaultItem defaultItem = listenSpeakConfig.defaultValue;
                this.regionProId = defaultItem.region_pro_id;
                this.regionCityId = defaultItem.region_city_id;
            }
            // The semester is always taken from the config default, and type and year are cleared,
            // whatever region was passed.
            this.semesterId = listenSpeakConfig.defaultValue.semester_id;
            this.paperType = "";
            this.paperYear = "";
            if (view != null) {
                view.fillOptionRegion(getAreaConfig(), regionProId, regionCityId);
                view.fillOptionSemesterAndMore(listenSpeakConfig.semesters, listenSpeakConfig.types, listenSpeakConfig.years, listenSpeakConfig.tags, semesterId);
            }
        }
        // Runs even when no config is available. The list is then loaded with the current field
        // values.
        refresh();
    }

    @Override
    public void onItemOnclick(ReviewPaperListBean.PaperIdsBean paperIdsBean) {
        // Sends an analytics event with the paper id and the first description entry. The
        // description is an empty string when desc is null or empty.
        TeacherStatisticsManager.onEventInfo("m_QROvycuuCi", "A_ArrangeHWLR_Home_List_Click", subjectInfo, "套卷", paperIdsBean.desc != null && paperIdsBean.desc.size() > 0 ? paperIdsBean.desc.get(0) : "", paperIdsBean.id);
        SensorsDataAPIManager.onEventReviewGoreview("复习套卷", paperIdsBean.name, null, null);
        // Building the intent reads actions and its params. A null along that path throws and is
        // caught, and a toast showing the actions value appears instead of the page.
        try {
            Intent intent = new Intent(context, TeacherCommonWebViewActivity.class);
            String h5url = paperIdsBean.actions.h5url;
            String params = paperIdsBean.actions.params.toString();
            intent.putExtra("show_cart", true);
            intent.putExtra("load_url", h5url);
            intent.putExtra("key_params", params);
            context.startActivity(intent);
        } catch (Exception e) {
            TeacherToast.getCustomToast("请检查参数：" + paperIdsBean.actions);
        }
    }

    @Override
    public void refresh() {
        // Resets to the first page and passes true, so fillData is told this is a fresh load and
        // the loading state is shown.
        currentPage = FIRST_PAGE;
        requestPaperList(true);
    }

    private void requestPaperList(final boolean isRefresh) {
        // Only a refresh shows the loading state; a load-more request skips it.
        if (isRefresh) {
            view.showLoading();
        }
        // The request carries city, semester, type, year, page and page size. The province id and
        // tag stay in fields and are not part of this parameter object.
        TeacherRequestFactory.request(new ReviewPaperListApiParameter(regionCityId, semesterId, paperType, paperYear, currentPage, PAGE_SIZE), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                // The listener receives the base response type, so it is cast to the paper-list
                // response for this request.
                ReviewPaperListApiResponseData apiResponseData = (ReviewPaperListApiResponseData) data;
                ReviewPaperListBean paperListBean = apiResponseData.getReviewPaperListBean();
                if (view != null) {
                    view.fillData(paperListBean, isRefresh);
                    view.loadSuccess();
                    ReviewPaperListBean.PageInfoBean pageInfoBean = paperListBean.page_info;
                    // Load-more is closed once the current page equals the total, e.g. now_page 4
                    // of total_page 4. A missing page_info leaves it open.
                    if (pageInfoBean != null && pageInfoBean.now_page == pageInfoBean.total_page) {
                        view.loadMoreEnd();
                    }
                }
            }

            // The cancel callback is empty, so a cancelled request changes no state.
            @Override
            public void onApiCompleted(NetworkResponse cancelResponse) {

            }

            @Override
            public void onApiError(int errorStatus, String errorMsg) {
                if (view != null) {
                    // A refresh failure shows the page-level error. A load-more failure only marks
                    // the footer as failed and undoes the page increment, never going below page
                    // one.
                    if (isRefresh){
                        view.loadError(errorMsg);
                    }else{
                        view.loadMoreFail();
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }
                }
            }
        });
    }

    /**
     * Clears type and year in the presenter and asks the view to clear its extra selections.
     */
    private void resetTypeAndYear() {
        paperType = "";
        paperYear = "";
        view.clearMoreSelected();
    }
}
