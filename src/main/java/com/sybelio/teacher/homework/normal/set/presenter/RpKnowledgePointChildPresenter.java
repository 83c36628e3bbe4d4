/*
 * Drives one knowledge-point child page and is itself the load listener of its
 * KnowledgePointModel. The constructor takes the tab's KnowledgePointBean from the extras.
 * initData then requests either the key-words unit tree or the knowledge-point list for kpTypeId,
 * depending on isWords. The model reports back through success and error, which act only on those
 * two request paths. success stores the returned tree, shows or hides the book picker and
 * refreshes the pager. goNextStep opens the web page of a group or of one of its points from that
 * stored tree.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.KnowledgePointBean;
import com.sybelio.teacher.bean.KnowledgePointChildBean;
import com.sybelio.teacher.bean.WordsUnitTreeSelectBookBean;
import com.sybelio.teacher.homework.normal.set.contract.RpKnowledgePointChildContract;
import com.sybelio.teacher.homework.normal.set.model.KnowledgePointModel;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.Utils;

public class RpKnowledgePointChildPresenter extends SimpleBasePresenter<RpKnowledgePointChildContract.View> implements RpKnowledgePointChildContract.Presenter, ILoadDataListener {
    /**
     * Both this and knowledgePointBean stay null when extras is null, and initData and the load
     * methods dereference them.
     */
    private KnowledgePointModel knowledgePointModel;
    private KnowledgePointBean knowledgePointBean;
    /**
     * Set only in success, and goNextStep reads it, so a click has to come after a successful
     * load.
     */
    private KnowledgePointChildBean knowledgePointChildBean;



    public RpKnowledgePointChildPresenter(Context context, Bundle extras) {
        super(context);
        if (extras != null) {
            knowledgePointBean = extras.getParcelable("intent_tab_type");
         knowledgePointModel = new KnowledgePointModel(this);
        }
    }


    @Override
    public void error(YQZYReqType reqType, int errorCode, String errorMessage) {
        // Only failures of the two review requests reach the view; other request types are ignored
        // here.
        if (Utils.isStringEquals(YQZYReqType.getPathByReqType(reqType), "/v1/review/wordsUnitTree")
                || Utils.isStringEquals(YQZYReqType.getPathByReqType(reqType), "/v1/review/knowledgePointList")) {
            if (view != null) {
                view.loadError(errorMessage);
            }
        }
    }

    @Override
    public void goNextStep(boolean isGrandfather, int fatherIndex, int childIndex) {
        Intent commonWebviewIntent = new Intent(context, TeacherCommonWebViewActivity.class);
        // Stays null when the chosen entry has no action, and the web page is then started with a
        // null load_url.
        String loadUrl = null;
        String paramsString = null;
        // true targets the group at fatherIndex itself; false targets its knowledgePointList entry
        // at childIndex.
        if (isGrandfather) {
            if (knowledgePointChildBean.ParentListBean.get(fatherIndex).action != null) {
                loadUrl = knowledgePointChildBean.ParentListBean.get(fatherIndex).action.h5url;
                paramsString = knowledgePointChildBean.ParentListBean.get(fatherIndex).action.params != null ? knowledgePointChildBean.ParentListBean.get(fatherIndex).action.params.toString() : null;
            }
            // 点击知识点专项sensors打点
            SensorsDataAPIManager.onEventReviewGoreview("知识点专项", knowledgePointChildBean.ParentListBean.get(fatherIndex).name, null, null);
        } else {
            // In the child branch the analytics event is sent only when the point has an action.
            if (knowledgePointChildBean.ParentListBean.get(fatherIndex).knowledgePointList.get(childIndex).action != null) {
                loadUrl = knowledgePointChildBean.ParentListBean.get(fatherIndex).knowledgePointList.get(childIndex).action.h5url;
                paramsString = knowledgePointChildBean.ParentListBean.get(fatherIndex).knowledgePointList.get(childIndex).action.params != null ?
                        knowledgePointChildBean.ParentListBean.get(fatherIndex).knowledgePointList.get(childIndex).action.params.toString() : null;
                // 点击知识点专项sensors打点
                SensorsDataAPIManager.onEventReviewGoreview("知识点专项", knowledgePointChildBean.ParentListBean.get(fatherIndex).name,
                        knowledgePointChildBean.ParentListBean.get(fatherIndex).knowledgePointList.get(childIndex).name, null);
            }
        }
        commonWebviewIntent.putExtra("show_cart", true);
        commonWebviewIntent.putExtra("load_url", loadUrl);
        commonWebviewIntent.putExtra("key_params", paramsString);
        context.startActivity(commonWebviewIntent);
    }

    @Override
    public void initData() {
        // null alias and book id ask for the tree without a chosen book.
        if (knowledgePointBean.isWords) {
            //重点词汇
            loadWordsUnitTreeData(null, null);
        } else {
            loadKnowledgePointList(knowledgePointBean.kpTypeId);
        }
    }

    @Override
    public void loadKnowledgePointList(int kpTypeId) {
        // The result comes back through success or error on this presenter, which ends the loading
        // state.
        view.showLoading();
        knowledgePointModel.requestKnowledgePointList(kpTypeId);

    }


    @Override
    public void loadWordsUnitTreeData(String wordUnitAlias, String wordUnitBookId) {
        view.showLoading();
        knowledgePointModel.requestWordsUnitTree(wordUnitAlias, wordUnitBookId);
    }

    @Override
    public void success(YQZYReqType reqType) {
        if (Utils.isStringEquals(YQZYReqType.getPathByReqType(reqType), "/v1/review/wordsUnitTree")
                || Utils.isStringEquals(YQZYReqType.getPathByReqType(reqType), "/v1/review/knowledgePointList")) {
            if (view != null) {
                view.loadSuccess();

                KnowledgePointChildBean apdIndex = knowledgePointModel.getKnowledgePointChildBean();

                knowledgePointChildBean = apdIndex;
                if (knowledgePointBean.isWords) {
                    // The book picker is filled from the returned tree's alias, bkId, name and
                    // seriesId, so it shows the book just loaded.
                    view.loadSelectBookView(View.VISIBLE, new WordsUnitTreeSelectBookBean(knowledgePointChildBean.alias, knowledgePointChildBean.bkId, knowledgePointChildBean.name, knowledgePointChildBean.seriesId));
                } else {
                    view.loadSelectBookView(View.GONE, null);
                }
                view.refreshViewPager(knowledgePointChildBean.ParentListBean);
            }
        }
    }
}
