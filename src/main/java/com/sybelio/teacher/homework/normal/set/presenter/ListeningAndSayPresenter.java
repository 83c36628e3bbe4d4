/*
 * Runs the outer listen-speak page: it sets the title and tab names from the launch bundle, then
 * loads area data and then the listen-speak config, and keeps both for the pages to read. The
 * order is fixed: initData calls loadData, a successful area load shows the pages and calls
 * loadSpeakConfig(0, 0), and that call always ends in the view's loadSpeakConfig, whether the
 * config load succeeds or fails. An area failure stops the chain at the error state.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.teacher.homework.normal.set.contract.ListeningAndSayContract;
import com.sybelio.teacher.homework.normal.set.model.AreaModel;
import com.sybelio.teacher.homework.normal.set.model.ListenSpeakModel;
import com.sybelio.utils.Utils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 听说专项练习页面的presenter，专门来处理tab和header的
 */
public class ListeningAndSayPresenter extends SimpleBasePresenter<ListeningAndSayContract.View> implements ListeningAndSayContract.Presenter {
    /** 顶部标题 **/
    private String titleName;
    /** tab名称 **/
    private String tabName;

    /**
     * Null until the first area load succeeds; getAreaConfig returns it as it is.
     */
    private List<TeacherAreaItem> areaItems;

    /**
     * Null until a config load succeeds; a failed reload keeps the previous value.
     */
    private TeacherListenSpeakConfig listenSpeakConfig;

    private final ListenSpeakModel listenSpeakModel = new ListenSpeakModel();
    private final AreaModel areaModel = new AreaModel();

    public ListeningAndSayPresenter(Context context) {
        super(context);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
    public void initData(Bundle bundle) {
        // The bundle's "params" string is parsed as JSON. A missing or invalid value is caught,
        // and the names then fall back to the string resource below.
        String params = bundle.getString("params");
        try{
            JSONObject jsonObject = new JSONObject(params);
            tabName = jsonObject.optString("name");
            titleName = jsonObject.optString("title_name");
        }catch(Exception e){
            e.printStackTrace();
        }

        if(Utils.isStringEmpty(tabName)){
            tabName = context.getResources().getString(R.string.listen_and_say_title);
        }
        if(Utils.isStringEmpty(titleName)){
            titleName = context.getResources().getString(R.string.listen_and_say_title);
        }
        view.setTitleView(titleName);
        List<String> tab = Arrays.asList(context.getResources().getStringArray(R.array.listening_and_say_tab));
        view.setTabInfoView(tab);

        // Stored in a static field, so the tab name applies to all later analytics from this
        // manager, not only to this page.
        SensorsDataAPIManager.proSource = tabName;

        loadData();
    }

    @Override
    public void detach() {
        super.detach();
        // Only the area model is detached here.
        areaModel.detach();
    }

    @Override
    public void loadData() {
        view.showLoading();
        loadAreas();
    }

    private void loadAreas() {
        areaModel.loadAreaConfig(context, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType reqType) {
                areaItems = areaModel.getTeacherAreaItemList();

                if (view != null) {
                    view.loadSuccess();
                    view.showPages();

                    // A zero province and city means the config load uses no region, and the pages
                    // fill in the config defaults when they get zero.
                    loadSpeakConfig(0, 0);
                }
            }

            @Override
            public void error(YQZYReqType reqType, int errCode, String msg) {
                if (view != null) {
                    view.loadError(msg);
                }
            }
        });
    }

    @Override
    public List<TeacherAreaItem> getAreaConfig() {
        return areaItems;
    }

    @Override
    public void loadSpeakConfig(int finalProId, int finalCityId) {
        // Only the city id is sent to the model; the province id is just passed back to the view.
        listenSpeakModel.loadSpeakConfig(finalCityId, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType reqType) {
                listenSpeakConfig = listenSpeakModel.getTeacherListenSpeakConfig();

                if (view != null) {
                    view.loadSpeakConfig(finalProId,finalCityId);
                }
            }

            @Override
            public void error(YQZYReqType reqType, int errCode, String msg) {
                // The view is notified even on failure, so the pages still load using whatever
                // config was stored before, which may be null.
                if (view != null) {
                    view.loadSpeakConfig(finalProId,finalCityId);
                }
            }
        });
    }

    @Override
    public TeacherListenSpeakConfig getListenSpeakConfig() {
        return listenSpeakConfig;
    }

    @Override
    public String getTabName() {
        return tabName;
    }
}
