/*
 * Drives the textbook-sync homework screen: it reads the screen's tab and title names, loads the
 * textbook chapter tree, and fetches each exercise section on demand. `initData` fills the title
 * and tab views from the bundle's "params" JSON and resources, then calls `loadData`. The model is
 * built with this presenter as its listener, and the presenter's own `success` and `error` act
 * only on the chapter-tree path. Each section request instead passes its own anonymous listener
 * and reads results back from the model's getters once `success` fires. Adding questions through
 * `requestUrl` then refreshes the shared cart state and asks the view to reload part one.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherGetInitCartInfoApiParameter;
import com.sybelio.teacher.api.TeacherGetInitCartInfoApiResponseData;
import com.sybelio.teacher.api.TeacherSimpleApiParameter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.api.base.YQZYUrlRequest;
import com.sybelio.teacher.homework.normal.set.TextbooksSyncSelectChapterActivity;
import com.sybelio.teacher.homework.normal.set.bean.BookChaptersInfoSingle;
import com.sybelio.teacher.homework.normal.set.contract.TextbooksSyncActivityContract;
import com.sybelio.teacher.homework.normal.set.model.TextbooksSyncActivityModel;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class TextbooksSyncActivityPresenter extends SimpleBasePresenter<TextbooksSyncActivityContract.View> implements TextbooksSyncActivityContract.Presenter, ILoadDataListener {

    /**
     * Built with this presenter as its listener, so chapter-tree results requested without a
     * per-call listener come back through `success` and `error` below.
     */
    private final TextbooksSyncActivityModel model = new TextbooksSyncActivityModel(this);
    /**
     * Set only in `initData`, returned by `getTabName` and copied into
     * `SensorsDataAPIManager.proSource`.
     */
    private String tabName;
    private String titleName;
    private List<String> tabs;

    public TextbooksSyncActivityPresenter(Context context){
        super(context);
    }
    @Override
    public void error(YQZYReqType type, int errorCode, String erroMsg) {
        // Other request types that report to this listener are dropped here, so only chapter-tree
        // failures put the view into its error state.
        if(!Utils.isStringEquals(YQZYReqType.getPathByReqType(type),"/v1/assign/loadUlTree")){
            return;
        }
        if(view!=null){
            view.loadError(erroMsg);
        }
    }

    @Override
    public void getExpandAsc(String bookId, String ul_id) {
        if(view == null){
            return;
        }
        view.showLoading();
        model.requestExpandingExerciseData(bookId, ul_id, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType Type) {
                if(view == null){
                    return;
                }
                view.loadSuccess();
                // Both the list and its question-bank object must be non-null; if either is
                // missing, the view only leaves the loading state and no exercise data is set.
                if (model.getExerciseInfoBeanList() != null && model.getQuestionBankExercise() != null) {
                    view.setExpandAscData(model.getExerciseInfoBeanList(),model.getQuestionBankExercise());
                } else {
                    view.loadSuccess();
                }
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String erroMsg) {
                if(view == null){
                    return;
                }
                view.loadError(erroMsg);
            }
        });
    }

    @Override
    public void getHeightWrongData(String bookId, String branch, String ul_id) {
        if(view == null){
            return;
        }
        view.showLoading();
        model.requestHeightWrongData(bookId, branch, ul_id,new ILoadDataListener() {
            @Override
            public void success(YQZYReqType Type) {
                if(view == null){
                    return;
                }
                view.loadSuccess();
                // Unlike the other sections, missing high-wrong data hides that section instead of
                // leaving it untouched.
                if (model.getHighWrongBeanList() != null && model.getQuestionBankHeightWrong() != null) {
                    view.setHighWrongData(model.getHighWrongBeanList(),model.getQuestionBankHeightWrong());
                } else {
                    view.hideHighWrongData();
                }
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String erroMsg) {
                if(view == null){
                    return;
                }
                view.loadError(erroMsg);
            }
        });
    }

    @Override
    public void getInClass(String bookId, String sections, String ul_id,String textbookCode) {
        if(view == null){
            return;
        }
        view.showLoading();
        model.requestInClassData(bookId, sections, ul_id,textbookCode,new ILoadDataListener() {
            @Override
            public void success(YQZYReqType type) {
                if(view == null){
                    return;
                }
                view.loadSuccess();
                if (model.getPreClassPreviewInfoBeanList() != null && model.getQuestionBankPre() != null) {
                    view.setInClassData(model.getPreClassPreviewInfoBeanList(),model.getQuestionBankPre());
                } else {
                    view.loadSuccess();
                }
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String erroMsg) {
                if(view == null){
                    return;
                }
                view.loadError(erroMsg);
            }
        });
    }

    @Override
    public void getInitCartInfo() {
        // No view check before sending, so the request goes out even when detached; the result is
        // dropped if the view is gone by then.
        TeacherRequestFactory.request(new TeacherGetInitCartInfoApiParameter(), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                if (view == null) {
                    return;
                }
                // The `instanceof` test also rejects null, so the cart only changes for a response
                // of the expected type. Failures are ignored silently by the empty `onApiError`.
                if(responseData != null && responseData instanceof TeacherGetInitCartInfoApiResponseData){
                    TeacherGetInitCartInfoApiResponseData getInitCartInfoApiResponseData = (TeacherGetInitCartInfoApiResponseData) responseData;
                    // The cart type is set to "normal" before the cart info is converted.
                    MiddleQuestionManager.getInstance().setQuestionCartType("normal");
                    MiddleQuestionManager.getInstance().transforCartInfo(getInitCartInfoApiResponseData.getCartInfo());
                    view.updateCartView();
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {

            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }
        });
    }

    @Override
    public void getPart1(String bookId, String sections, String ul_id, String chapterName) {
        if (view == null) {
            return;
        }
        // No loading state is shown here. Both outcomes close the loading dialog, but only success
        // marks the load finished, and part-one data is set only when the model's list is
        // non-null.
        model.requestPart1Data(bookId, sections, ul_id, chapterName, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType Type) {
                if (view == null) {
                    return;
                }
                if (model.getDataBeanList() != null){
                    view.setPart1Data(model.getDataBeanList());
                }
                view.loadSuccess();
                view.dismissLoadingDialog();
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String erroMsg) {
                if (view == null) {
                    return;
                }
                view.dismissLoadingDialog();
            }
        });
    }

    @Override
    public String getTabName() {
        return tabName;
    }

    @Override
    public void getUnitCoilingData(String bookId, String branch, String ul_id) {
        if(view == null){
            return;
        }
        view.showLoading();
        model.requestUnitCoilingData(bookId, branch, ul_id,new ILoadDataListener() {
            @Override
            public void success(YQZYReqType type) {
                if (view == null) {
                    return;
                }
                view.loadSuccess();
                if (model.getUnitCoilingInfoBeanList() != null && model.getQuestionBankUnit() != null) {
                    view.setUnitCoilingData(model.getUnitCoilingInfoBeanList(),model.getQuestionBankUnit());
                } else {
                    view.loadSuccess();
                }
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String erroMsg) {
                if(view == null){
                    return;
                }
                view.loadError(erroMsg);
            }
        });

    }

    @Override
    public void goNextStep(String tag) {
        // Any other tag does nothing.
        if (Utils.isStringEquals(tag, "go_select_material_activity")) {
            Intent intent = new Intent(context, TextbooksSyncSelectChapterActivity.class);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.teacher_push_bottom_in, R.anim.anim_avoid_black_screen);
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // If "params" is missing or is not valid JSON, the exception is caught and both names stay
        // unset. `optString` yields an empty string for an absent key, so both cases fall through
        // to the resource default below.
        String json = bundle.getString("params");
        try{
            JSONObject object = new JSONObject(json);
            tabName = object.optString("name");
            titleName = object.optString("title_name");
        }catch (Exception e){
            e.printStackTrace();
        }
        if(Utils.isStringEmpty(tabName)){
            tabName = context.getResources().getString(R.string.syn_practice_text);
        }
        if(Utils.isStringEmpty(titleName)){
            titleName = context.getResources().getString(R.string.syn_practice_text);
        }
        view.setTitleView(titleName);
        if(tabs == null){
            tabs = new ArrayList<>();
        }else {
            tabs.clear();
        }
        // Replaces whatever list was created or cleared above with a fixed-size list backed by the
        // resource array, so adding to or removing from `tabs` afterwards throws
        // `UnsupportedOperationException`.
        tabs = Arrays.asList(context.getResources().getStringArray(R.array.syn_practice_tab));
        view.setTabInfoView(tabs);
        // Records the resolved tab name as the analytics source for later events.
        SensorsDataAPIManager.proSource = tabName;
        loadData();
    }

    //请求教材目录
    @Override
    public void loadData() {
        // Calls the view without a null check, so the view must already be attached. Passing no
        // per-call listener leaves the filtered `success` and `error` of this presenter to handle
        // the chapter tree.
        view.showLoading();
        model.requestTextbookChapters(null);
    }

    @Override
    public void loadLastData() {
        TeacherStatisticsManager.onEventInfo("m_o00dupXm", "A_ArrangeHWTextbook_Textbook_UpDown_Click");
        // The shared chapter singleton is told 1 here and 2 in `loadNextData`; the pager is then
        // redrawn from that shared state rather than from anything held here.
        BookChaptersInfoSingle.getSingle().setCurrentData(1);
        view.refreshVpView();
    }

    @Override
    public void loadNextData() {
        TeacherStatisticsManager.onEventInfo("m_o00dupXm", "A_ArrangeHWTextbook_Textbook_UpDown_Click");
        BookChaptersInfoSingle.getSingle().setCurrentData(2);
        view.refreshVpView();
    }

    @Override
    public void requestUrl(String url, JsonObject jsonData) {
        // An empty or null URL stops before any request and before the loading dialog is shown.
        if (TextUtils.isEmpty(url)) {
            YQZYToast.getCustomToast("数据异常，url不能为空").show();
            return;
        }
        // This dialog is closed on error below but not on success, where the part-one reload
        // follows instead.
        view.showLoadingDialog();
        TeacherSimpleApiParameter parameter = new TeacherSimpleApiParameter(jsonData);
        YQZYUrlRequest urlrequest = new YQZYUrlRequest(url, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                if (view == null) {
                    return;
                }
                // A successful add refreshes the cart first, through its own request, and then
                // reloads part one.
                getInitCartInfo();
                view.loadPart1();
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                if (view == null) {
                    return;
                }
                view.dismissLoadingDialog();
                // Two server codes get dedicated handling: 15022 shows the strong reminder, and
                // 15021 shows a dialog about the per-practice question limit. Any other code shows
                // the server's message as a toast.
                if (errorCode == 15022) {
                    view.setStrongRemind();
                } else if (errorCode == 15021) {
                    view.showDialog("题目无法加入，一次练习上限为300道题，请老师拆分为多次推荐~");
                } else {
                    YQZYToast.getCustomToast(errorMessage).show();
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }
        });
        // The request is sent with `parameter`, which wraps `jsonData` unchanged.
        urlrequest.request(parameter, true);
    }

    @Override
    public void success(YQZYReqType type) {
        // Mirrors `error`: only the chapter-tree response leaves the loading state and redraws the
        // pager.
        if(!Utils.isStringEquals(YQZYReqType.getPathByReqType(type),"/v1/assign/loadUlTree")){
            return;
        }
        if(view!=null){
            view.loadSuccess();
            view.refreshVpView();
        }
    }
}
