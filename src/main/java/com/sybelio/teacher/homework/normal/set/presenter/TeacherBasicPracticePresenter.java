/*
 * Loads the detail of one practice item and shows it as tabs, one tab per practice entry. initData
 * copies the item id, book id and title from the launch bundle into the model and starts loadData.
 * On success, the model's practice list is turned into tab titles and tab data.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;
import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.TeacherBasicPracticeItem;
import com.sybelio.teacher.homework.normal.set.contract.TeacherBasicPracticeContract;
import com.sybelio.teacher.homework.normal.set.model.TeacherBasicPracticeModel;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

/**
 * Description :初中习题详情页面Presenter
 */
public class TeacherBasicPracticePresenter extends SimpleBasePresenter<TeacherBasicPracticeContract.View>
        implements TeacherBasicPracticeContract.Presenter {

    private final TeacherBasicPracticeModel practiceModel;

    public TeacherBasicPracticePresenter(Context context) {
        super(context);
        practiceModel = new TeacherBasicPracticeModel();
    }

    @Override
    public void initData(Bundle bundle) {
        // With a null bundle nothing is set and nothing is loaded.
        if (bundle != null) {
            practiceModel.setItemBeanID(bundle.getString("junior_basic_practice_id"));
            practiceModel.setBookId(bundle.getString("key_book_id"));
            String title = bundle.getString("key_title");
            // An empty or missing title falls back to a fixed default title.
            if (Utils.isStringEmpty(title)) {
                title = "题目信息";
            }
            view.setTitle(title);
            loadData();
        }
    }

    @Override
    public void loadData() {
        view.showLoading();
        practiceModel.loadData(new ILoadDataListener() {
            @Override
            public void success(YQZYReqType type) {
                // The callback can arrive after the view has detached, so it returns early when
                // view is null.
                if (view == null) return;
                view.loadSuccess("");
                showPracticeTabs();
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String errorMsg) {
                if (view == null) return;
                view.loadError(errorMsg, -1);
            }
        });
    }

    private void showPracticeTabs() {
        ArrayList<String> titles = new ArrayList<>();
        // Each item is stamped with the model's book id so its tab carries it. Titles are added in
        // list order, so title i matches tab i.
        ArrayList<TeacherBasicPracticeItem> infos = practiceModel.getPracticeInfos();
        // A null list yields an empty title list, while setTabInfos receives null.
        if (infos != null) {
            for (TeacherBasicPracticeItem info : infos) {
                info.bookId = practiceModel.getBookId();
                titles.add(info.custom_name);
            }
        }
        view.setTitleInfos(titles);
        view.setTabInfos(infos);
    }

}
