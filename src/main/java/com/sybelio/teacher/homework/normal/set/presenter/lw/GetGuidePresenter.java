package com.sybelio.teacher.homework.normal.set.presenter.lw;

import android.content.Context;
import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.contract.lw.GetGuideContract;
import com.sybelio.teacher.homework.normal.set.model.lw.GetGuideModel;

/**
 * Loads the listen-and-write guide for a target and hands it to the guide screen.
 */
public class GetGuidePresenter extends SimpleBasePresenter<GetGuideContract.View> implements GetGuideContract.Presenter {

    private final GetGuideModel model;

    public GetGuidePresenter(Context context) {
        super(context);
        model = new GetGuideModel();
    }

    /**
     * The guide screen starts from getGuide; it has nothing else to load.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void getGuide(String guideViewId) {
        if (view == null) {
            return;
        }
        view.showLoading();
        model.getGuideData(guideViewId, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType type) {
                if (view != null) {
                    if (model.getGetGuideBean() != null) {
                        view.onSuccess(model.getGetGuideBean());
                    } else {
                        view.onError("未获取到数据");
                    }
                }
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String errorMsg) {
                if (view != null) {
                    view.onError(errorMsg);
                }
            }
        });
    }
}
