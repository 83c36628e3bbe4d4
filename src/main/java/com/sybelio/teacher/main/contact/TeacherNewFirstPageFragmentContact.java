/*
 * Pairs the presenter and view interfaces of a first-page fragment. The presenter loads notice,
 * set-homework and check-homework data, and routes taps on homework items, check items, banners
 * and teaching tools by an int type. The view receives banners, server errors, messages and a red
 * dot, task grids, work-type tabs and a check-homework list, and it toggles its loading state.
 */
package com.sybelio.teacher.main.contact;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.TeacherJuniorHomeworkInfo;
import com.sybelio.teacher.bean.TeacherSHTabInfo;
import com.sybelio.teacher.view.gridview.TeacherCommonGridInfoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Marked deprecated, so any code that still uses this contract or its two interfaces compiles with
 * a deprecation warning.
 */
@Deprecated
public class TeacherNewFirstPageFragmentContact {
    public interface Presenter extends BasePresenter<View> {
        void getNoticeInfo();

        void initData();

        void updateData();

        void goNextStep(String id);

        void initSetHomeworkData();

        void initCheckHomeworkData();

        void setHomeworkGoNextStep(int type);

        void setCheckItemGONextStep(int type);

        void bannerGoNextStep(int type);

        void teachingToolGoNextStep(int type);

    }


    public interface View extends BaseView {
        void setBannerUrlsView(ArrayList<String> urls);

        void setServerErrorInfo(boolean show, String infoText, String controlType);

        void setMessageInfoView(int unreadNum, String titleText, String infoText);

        void setMessageRedDotView(int isShow);

        void setTaskInfoView(int type, ArrayList<TeacherCommonGridInfoItem> item);

        void loadComplete();

        void showLoading();

        void sendShoppingCartInfo();

        void setWorkTypeView(ArrayList<TeacherSHTabInfo> tabInfos, boolean noDataFlag);


        void setCheckHomeWorkListView(List<TeacherJuniorHomeworkInfo> items, boolean feachMore);

        void setSetAndChickNoData();
    }
}
