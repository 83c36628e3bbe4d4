/*
 * Declares the presenter and view pair for the textbook-sync screen. The presenter is set up from
 * a Bundle, loads tabs and cart state, and moves to the previous or next data. It fetches separate
 * lists by textbook, course, chapter, unit and lesson ids: first level, expand practice,
 * high-wrong, in-class and unit coiling. It can also post a JsonObject to a URL. Each fetch has
 * its own view setter, and every setter except setPart1Data receives a QuestionBankBaseBean with
 * its list.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.normal.set.bean.ExpandExerciseBean;
import com.sybelio.teacher.homework.normal.set.bean.HighWrongBean;
import com.sybelio.teacher.homework.normal.set.bean.PreClassPreviewInfoBean;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;
import com.sybelio.teacher.homework.normal.set.bean.TextbooksSyncPart1Bean;
import com.sybelio.teacher.homework.normal.set.bean.UnitCoilingInfoBean;

import java.util.List;

public class TextbooksSyncActivityContract {
    public interface Presenter extends BasePresenter<View> {
        void initData(Bundle data);

        void loadData();

        void getInitCartInfo();

        /**
         * loadLastData and loadNextData step to the previous and next data.
         */
        void loadLastData();

        void loadNextData();

        /**
         * 根据教材id和chapter id获取拓展练习数据
         */
        void getExpandAsc(String textbookId, String chapterId);

        /**
         * The id order here is textbookId, unitId, chapterId. TextbooksSyncUnitCoilingContract
         * uses textbookId, courseId, unitId for its method of the same name.
         */
        void getUnitCoilingData(String textbookId, String unitId, String chapterId);

        /**
         * Receives the selected type as a string.
         */
        void goNextStep(String selectType);

        void getHeightWrongData(String textbookId, String courseId,String chapterId);

        /**
         * 根据 lesson id和chapter id获取课中训练列表数据
         */
        void getInClass(String textbookId, String courseId, String chapterId, String lessonId);

        /**
         * 根据 lesson id和chapter id获取第一层级列表
         */
        void getPart1(String textbookId, String courseId, String chapterId, String lessonId);

        /**
         * Takes a URL string and a Gson JsonObject as the request body data.
         */
        void requestUrl(String url, JsonObject jsonObject);

        String getTabName();
    }

    public interface View extends BaseView {
        void loadSuccess();

        /**
         * cartLimitTime, setStrongRemind and updateCartView are the cart-related view signals.
         */
        void cartLimitTime();

        void refreshVpView();

        void setTabInfoView(List<String> tabNames);

        void setTitleView(String mTitle);

        void loadError(String errorMessage);

        void showLoading();

        void loadPart1();

        /**
         * Receives the textbook id the dialog is for.
         */
        void showDialog(String textbookId);

        /**
         * showLoadingDialog and dismissLoadingDialog form a pair separate from the page-level
         * showLoading.
         */
        void showLoadingDialog();

        void dismissLoadingDialog();

        /**
         * 设置第一层级数据
         */
        void setPart1Data(List<TextbooksSyncPart1Bean.DataBean> data);

        /**
         * 设置拓展练习数据
         */
        void setExpandAscData(List<ExpandExerciseBean> data, QuestionBankBaseBean bean);

        /**
         * 设置高频易错数据
         */
        void setHighWrongData(List<HighWrongBean> data, QuestionBankBaseBean bean);

        /**
         * 设置课中训练数据
         */
        void setInClassData(List<PreClassPreviewInfoBean> data, QuestionBankBaseBean bean);

        /**
         * 设置单元组卷数据
         */
        void setUnitCoilingData(List<UnitCoilingInfoBean> data, QuestionBankBaseBean bean);

        void setStrongRemind();

        /**
         * Signals that the high-wrong data should be hidden; it carries no data.
         */
        void hideHighWrongData();

        //更新加入作业单按钮
        void updateCartView();

    }
}
