/*
 * Shows the knowledge-point tabs from the listen-speak config held by the hosting Context, which
 * must implement OnTeacherListenSpeakConfigListener. initData shows the tabs when the config has
 * knowledge points. Otherwise, until tabs have been shown once, it asks the host to change to the
 * default region 0, 0.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.bean.KnowledgePointBean;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.teacher.homework.normal.set.bridge.OnTeacherListenSpeakConfigListener;
import com.sybelio.teacher.homework.normal.set.contract.RpKnowledgePointContract;

import java.util.List;

/**
 * 专项练习子页面，知识点专项
 */
public class RpKnowledgePointPresenter extends SimpleBasePresenter<RpKnowledgePointContract.View> implements RpKnowledgePointContract.Presenter {
    private OnTeacherListenSpeakConfigListener listenSpeakConfigListener;
    /**
     * Turns false only once tabs are shown, so each initData call without a config asks the host
     * again.
     */
    private boolean isFirstLoad = true;


    public RpKnowledgePointPresenter(Context context) {
        super(context);
        // The listener is set only when the host implements the interface; initData dereferences
        // it.
        if (this.context instanceof OnTeacherListenSpeakConfigListener) {
            this.listenSpeakConfigListener = (OnTeacherListenSpeakConfigListener) this.context;
        }
    }


    @Override
    public void initData() {
        TeacherListenSpeakConfig teacherListenSpeakConfig = listenSpeakConfigListener.getTeacherListenSpeakConfig();

        if (teacherListenSpeakConfig != null) {
            List<KnowledgePointBean> knowledgePointBeans = teacherListenSpeakConfig.knowledgePointBeans;
            if (knowledgePointBeans != null && knowledgePointBeans.size() > 0) {
                view.setTabInfoView(teacherListenSpeakConfig.knowledgePointBeans);
                isFirstLoad = false;
                return;
            }
        }
        if (isFirstLoad) {
            listenSpeakConfigListener.changeRegion(0, 0);
        }
    }

    @Override
    public void loadData() {

    }
}
