/*
 * Declares the presenter and view pair for a listen-and-write topic-type screen. It builds an
 * expandable list of LWExpandableLevel1 groups and lets questions be added to or removed from a
 * cart. The presenter is set up from a Bundle, loads the list and the cart state, and applies add,
 * remove or combined operations. The view refreshes the list and the cart, and shows limit tips
 * and per-question loading.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import android.os.Bundle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.normal.set.bean.LWExpandableLevel1;

import java.util.ArrayList;

public class ListenWriteSelectTopicTypeContract {
    public interface Presenter extends BasePresenter<View> {

        /**
         * addQuestions and removeQuestions each act on a single LWExpandableLevel1 group.
         */
        void addQuestions(LWExpandableLevel1 level1);

        void loadData();

        void initData(Bundle bundle);

        void getInitCartInfo();

        /**
         * Takes an int type selector, the group position, and two LWExpandableLevel1 arguments
         * named addData and item.
         */
        void operationQuestions(int type,LWExpandableLevel1 addData, int groupPosition, LWExpandableLevel1 item);

        void removeQuestions(LWExpandableLevel1 level1);
    }

    public interface View extends BaseView {
        void loadSuccess();

        void loadError(String errorMessage);

        void showLoading();

        void cartLimitTime();

        void upDataCartView();

        /**
         * Receives an int visibility value in the style of Android view visibility constants such
         * as View.VISIBLE or View.GONE.
         */
        void mTvLimitTipsIsVisibility(int visibility);

        void setStrongRemind();

        /**
         * showQuestionsLoading takes a message and pairs with dismissQuestionsLoading. It is
         * separate from the page-level showLoading.
         */
        void showQuestionsLoading(String msg);

        void dismissQuestionsLoading();

        /**
         * Receives an ArrayList of MultiItemEntity, the item type used by
         * BaseRecyclerViewAdapterHelper multi-type adapters.
         */
        void refreshView(ArrayList<MultiItemEntity> arrayList);
    }
}
