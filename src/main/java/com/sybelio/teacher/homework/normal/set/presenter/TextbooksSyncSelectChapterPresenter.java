/*
 * Loads the teacher's textbook series for the chapter-selection screen. `initData` ignores its
 * bundle and calls `loadData`, which asks the book model for series data. A non-empty result is
 * passed to the view. A null or empty result is shown as a load error reading "no textbooks".
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;
import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.contract.TextbooksSyncSelectTextbookContract;
import com.sybelio.teacher.homework.normal.set.model.SynSetBookModel;

public class TextbooksSyncSelectChapterPresenter extends SimpleBasePresenter<TextbooksSyncSelectTextbookContract.View> implements TextbooksSyncSelectTextbookContract.Presenter {

    /**
     * Final and empty, so every request passes the same empty keyword.
     */
    private final String keyword = "";
    private final SynSetBookModel bookModel;

    public TextbooksSyncSelectChapterPresenter(Context context) {
        super(context);
        bookModel = new SynSetBookModel();
    }

    @Override
    public void initData(Bundle bundle) {
        loadData();
    }

    @Override
    public void loadData() {
        // No null check on the view, so it must be attached before `initData` runs.
        view.showLoading();
        bookModel.requestTeacherBookData(keyword, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType type, int errorCode, String erroMsg) {
                if (view != null) {
                    view.loadError(erroMsg);
                }
            }

            @Override
            public void success(YQZYReqType Type) {
                if (view == null) {
                    return;
                }
                // Null and empty lists are treated alike.
                if (bookModel.getTeacherSynSetBookSeriesInfoBeanArrayList() != null && bookModel.getTeacherSynSetBookSeriesInfoBeanArrayList().size() > 0) {
                    view.loadSuccess();
                    view.refreshView(bookModel.getTeacherSynSetBookSeriesInfoBeanArrayList());
                } else {
                    view.loadError("暂无教材");
                }
            }
        });
    }
}
