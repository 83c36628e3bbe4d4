/*
 * Declares the presenter and view pair for choosing the release scope of an assignment from a
 * group list. The presenter is set up from a Bundle, loads the groups, and exposes a position, an
 * AssignRangeBean, the group list and an old assignment JSON string. The group list can also be
 * replaced through setTeamBeans.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.AssignRangeBean;
import com.sybelio.teacher.bean.GroupListBean;

import java.util.List;

public class ReleaseScopeContract {
    public interface Presenter extends BasePresenter<View> {
        void loadData();

        void initData(Bundle mBundle);

        /**
         * The getters let the view read presenter values back, and setTeamBeans writes a group
         * list into the presenter.
         */
        int getPosition();

        AssignRangeBean getAssignRangeBean();

        List<GroupListBean.GroupInfo> getTeamBeans();

        String getOldAssignJson();

        void setTeamBeans(List<GroupListBean.GroupInfo> list);
    }

    public interface View extends BaseView {
        void loadSuccess();

        void showGroupList(List<GroupListBean.GroupInfo> list);

        void loadError(String errorMessage);

        void showLoading();

        /**
         * Receives the selected state to show on an all-select control.
         */
        void refreshAllSelectBtn(boolean isSelected);
    }
}
