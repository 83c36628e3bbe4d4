/*
 * Runs the review section page, which has region-dependent tabs. initData parses the JSON "params"
 * string for the page name, the tab title and the source, falls back to a title resource, and sets
 * up the title and tabs. It then calls loadData, which fetches the area list and, on success,
 * shows the pages and calls loadSpeakConfig for the default region. The area list and the
 * listen-speak config are cached in fields that child pages read through the getters.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;
import android.os.Bundle;

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.teacher.homework.normal.set.contract.ReviewPrefectureContract;
import com.sybelio.teacher.homework.normal.set.model.AreaModel;
import com.sybelio.teacher.homework.normal.set.model.ReviewConfigModel;
import com.sybelio.utils.Utils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class ReviewPrefecturePresenter extends SimpleBasePresenter<ReviewPrefectureContract.View> implements ReviewPrefectureContract.Presenter {
    /**
     * Set from the "source" key of the params; "term_review" opens the second tab.
     */
    String source;

    private final ReviewConfigModel reviewConfigModel = new ReviewConfigModel();
    private final AreaModel areaModel = new AreaModel();

    private String prefectureName;
    private String tabName;
    private TeacherListenSpeakConfig listenSpeakConfig;
    private List<TeacherAreaItem> areaConfig;
    /**
     * Makes the jump to the second tab happen once per presenter, even when loadData runs again.
     */
    private boolean termReviewShown;

    public ReviewPrefecturePresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void detach() {
        super.detach();

        // The area model is detached along with the view so that it ends with the page.
        areaModel.detach();
    }

    @Override
    public List<TeacherAreaItem> getAreaConfig() {
        return areaConfig;
    }

    @Override
    public TeacherListenSpeakConfig getListenSpeakConfig() {
        return listenSpeakConfig;
    }

    @Override
    public String getTabName() {
        return tabName;
    }

    @Override
    public void initData(Bundle bundle) {
        String extras = bundle.getString("params");
        // A malformed params string throws; it is caught, and the empty names then take the
        // resource fallbacks below.
        try {
            JSONObject proPageAction = new JSONObject(extras);
            prefectureName = proPageAction.optString("name");
            tabName = proPageAction.optString("title_name");
            source = proPageAction.optString("source");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // optString gives "" for an absent key, so a missing name or title falls back to the same
        // title resource.
        if (Utils.isStringEmpty(prefectureName)) {
            prefectureName = context.getResources().getString(R.string.review_prefecture_title);
        }
        if (Utils.isStringEmpty(tabName)) {
            tabName = context.getResources().getString(R.string.review_prefecture_title);
        }
        view.setTitleView(tabName);
        List<String> pageTitleList = Arrays.asList(context.getResources().getStringArray(R.array.review_prefecture_tab));
        view.setTabInfoView(pageTitleList);
        // Static field, so the page name stays visible to later analytics events.
        SensorsDataAPIManager.proSource = prefectureName;
        loadData();
    }


    /**
     * 请求地区列表，成功后再请求专项配置
     */
    @Override
    public void loadData() {
        //先请求地区列表
        areaModel.loadAreaConfig(context, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType reqType, int errorCode, String errorMessage) {
                if (view != null) view.loadError(errorMessage);
            }

            @Override
            public void success(YQZYReqType reqType) {
                // Cached before the view check, so getAreaConfig returns the list even when the
                // view is gone.
                areaConfig = areaModel.getTeacherAreaItemList();
                if (view != null) {
                    view.loadSuccess();
                }
                if (view != null) {
                    view.showPages();
                    if (!termReviewShown && Utils.isStringEquals(source, "term_review")) {
                        // Index 1 is the second entry of the review_prefecture_tab array.
                        view.setCurrentIndex(1);
                        termReviewShown = true;
                    }
                    // Region 0, 0 stands for the server default; the config is requested only
                    // after the area list loads and only while a view is attached.
                    loadSpeakConfig(0, 0);

                }

            }
        });
    }


    @Override
    public void loadSpeakConfig(int regionProId, int regionCityId) {
        // Only the city id is sent to the model; the province id is just passed back to the view
        // on success.
        reviewConfigModel.loadReviewConfig(regionCityId, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType reqType, int errorCode, String errorMessage) {
                if (view != null) {
                    view.loadError(errorMessage);
                }
            }

            @Override
            public void success(YQZYReqType reqType) {
                // Cached so child pages can read it through getListenSpeakConfig once the view is
                // told.
                listenSpeakConfig = reviewConfigModel.getTeacherListenSpeakConfig();
                if (view != null) {
                    view.loadSpeakConfig(regionProId, regionCityId);
                }
            }
        });

    }

}
