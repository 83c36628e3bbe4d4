/*
 * Drives the unit-coiling screen: it fetches the question cart and the unit coiling data and
 * passes each result to the view. getInitCartInfo sends its request through TeacherRequestFactory.
 * On a cart response, it stores the cart in the MiddleQuestionManager singleton as a normal cart,
 * then has the view redraw it. getUnitCoilingData goes through the model with an anonymous
 * listener and, on success, reads the lists the model then holds. initData only puts the view into
 * its loading state.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;
import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherGetInitCartInfoApiParameter;
import com.sybelio.teacher.api.TeacherGetInitCartInfoApiResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.contract.TextbooksSyncUnitCoilingContract;
import com.sybelio.teacher.homework.normal.set.model.TextbooksSyncUnitCoilingModel;
import com.sybelio.teacher.manager.MiddleQuestionManager;

public class TextbooksSyncUnitCoilingPresenter extends SimpleBasePresenter<TextbooksSyncUnitCoilingContract.View> implements TextbooksSyncUnitCoilingContract.Presenter,ILoadDataListener{
    private final TextbooksSyncUnitCoilingModel model;
    public TextbooksSyncUnitCoilingPresenter(Context context) {
        super(context);
        // The presenter is handed to the model as its listener, but its own success and error
        // methods take no action.
        model=new TextbooksSyncUnitCoilingModel(this);
    }
    @Override
    public void initData(Bundle bundle) {
        loadData();
    }

    @Override
    public void loadData() {
        // Only shows loading; nothing here starts a request or clears that state.
        view.showLoading();
    }

    @Override
    public void getInitCartInfo() {
        TeacherRequestFactory.request(new TeacherGetInitCartInfoApiParameter(), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                // Responses that arrive with no view, or with no data, are dropped.
                if (null != view && null != response) {
                    // Only a cart-info response is used; a response of any other type is ignored.
                    if (!(response instanceof TeacherGetInitCartInfoApiResponseData)) {
                        return;
                    }

                    TeacherGetInitCartInfoApiResponseData responseEntity = (TeacherGetInitCartInfoApiResponseData) response;

                    // The cart type is set before the cart info is passed in, so the conversion
                    // runs with the normal type.
                    MiddleQuestionManager.getInstance().setQuestionCartType("normal");
                    MiddleQuestionManager.getInstance().transforCartInfo(responseEntity.getCartInfo());
                    view.updateCartView();
                }
            }

            // A NetworkResponse result and API errors are both ignored, so a failed cart request
            // leaves the view unchanged.
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorId, String errorInfo) {

            }
        });
    }


    @Override
    public void getUnitCoilingData(String mtrlId, String chapterId, String unitId) {
        if(view==null){
            return;
        }
        // Loading is shown only when a view exists; the anonymous listener's loadSuccess or
        // loadError ends it.
        view.showLoading();
        // This uses its own listener rather than this presenter. Request errors reach the view.
        model.requestUnitCoilingData(mtrlId,chapterId,unitId,new ILoadDataListener() {
            @Override
            public void error(YQZYReqType reqType, int errorCode, String errString) {
                if(view==null){
                    return;
                }
                view.loadError(errString);
            }

            @Override
            public void success(YQZYReqType reqType) {
                if(view==null){
                    return;
                }
                view.loadSuccess();
                // The view gets data only when both the coiling list and the question-bank unit
                // are non-null.
                if(model.getUnitCoilingInfoBeanList()!=null&&model.getQuestionBankUnit()!=null){
                    view.setUnitCoilingData(model.getUnitCoilingInfoBeanList(),model.getQuestionBankUnit());
                }else{
                    // When either value is missing, loadSuccess is called a second time and no
                    // data reaches the view.
                    view.loadSuccess();
                }
            }
        });
    }

    /**
     * Request outcomes reported to the presenter itself are ignored; coiling results go through
     * the anonymous listener above.
     */
    @Override
    public void error(YQZYReqType reqType, int errorCode, String errString) {

    }

    @Override
    public void success(YQZYReqType reqType) {

    }
}
