/*
 * Requests the listen-and-write topic content for one book, unit and lesson through
 * LWSelectTopicModel and passes the bean the model stores to the view. The loading state is shown
 * only when a view is present, and each callback checks for a view again before touching it.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.contract.ListenWriteSelectTopicContract;
import com.sybelio.teacher.homework.normal.set.model.LWSelectTopicModel;

public class LWSelectTopicPresenter extends SimpleBasePresenter<ListenWriteSelectTopicContract.View> implements ListenWriteSelectTopicContract.Presenter {
    private final LWSelectTopicModel model;


    public LWSelectTopicPresenter(Context context) {
        super(context);
        model = new LWSelectTopicModel();
    }

    @Override
    public void getWordOnPaperContentList(String bookId, String unitId, final String lessonId) {
        // Without a view nothing happens: no loading state and no request.
        if (view == null) {
            return;
        }
        view.showLoading();
        model.requestWordOnPaperContentList(bookId, unitId, lessonId, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType type, int errorCode, String errorMsg) {
                if (view != null) {
                    view.loadError(errorMsg);
                }
            }

            @Override
            public void success(YQZYReqType type) {
                if (view != null) {
                    // A successful request that leaves no bean is shown as a load error with a
                    // fixed message.
                    if (model.getLWTopicDataBean() != null) {
                        view.loadSuccess();
                        view.onSuccess(model.getLWTopicDataBean());
                    } else {
                        view.loadError("未获取到数据");
                    }
                }
            }
        });

    }
}
