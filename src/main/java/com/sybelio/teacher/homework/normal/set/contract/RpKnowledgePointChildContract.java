/*
 * Declares the presenter and view pair for a child knowledge-point screen. It loads the knowledge
 * points for a position and textbook tree data for a selected book and id, then moves to a next
 * step. The view receives parent knowledge-point lists for its pager and
 * WordsUnitTreeSelectBookBean data tied to a position in the big tab.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.KnowledgePointChildBean;
import com.sybelio.teacher.bean.WordsUnitTreeSelectBookBean;

import java.util.List;

public class RpKnowledgePointChildContract {
    public interface Presenter extends BasePresenter<View> {
        void initData();

        void loadKnowledgePointList(int position);

        // 获取教材、册次、单元数据
        void loadWordsUnitTreeData(String currentSelectBook, String id);

        /**
         * Takes an isUpdate flag, a knowledge point id and a child position.
         */
        void goNextStep(boolean isUpdate, int knowledgePointId, int childPosition);

    }

    public interface View extends BaseView {
        void loadSuccess();

        void refreshViewPager(List<KnowledgePointChildBean.ParentKnowledgePointBean> list);

        void loadError(String errorMessage);

        void showLoading();

        /**
         * Pairs the book tree data with positionInBigTab, the position it belongs to.
         */
        void loadSelectBookView(int positionInBigTab, WordsUnitTreeSelectBookBean data);
    }
}
