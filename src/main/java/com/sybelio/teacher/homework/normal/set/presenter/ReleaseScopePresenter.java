/*
 * Lets a teacher pick which student groups of a class a homework is released to, working on the
 * AssignRangeBean passed in through the Bundle. initData reads the position and the bean, stores a
 * JSON snapshot of the bean as received, takes the class id from it and calls loadData. loadData
 * fetches the class's groups, and markSelectedTeams ticks the groups whose id appears in the
 * bean's team_list. setTeamBeans writes the selection back into team_list and type. Every method
 * except the getters reads assignRangeBean, so initData must have found a bean before loadData or
 * setTeamBeans is called.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;
import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.teacher.bean.AssignRangeBean;
import com.sybelio.teacher.bean.GroupListBean;
import com.sybelio.teacher.bean.TeamBean;
import com.sybelio.teacher.homework.normal.set.contract.ReleaseScopeContract;
import com.sybelio.teacher.personal.classinfo.data.source.TeacherClassInfoDataSource;
import com.sybelio.teacher.personal.classinfo.data.source.remote.TeacherClassInfoRemoteDataSource;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReleaseScopePresenter extends SimpleBasePresenter<ReleaseScopeContract.View> implements ReleaseScopeContract.Presenter {
    /**
     * The list the view shows; markSelectedTeams clears and refills this same object, and
     * getTeamBeans hands out this reference.
     */
    private List<GroupListBean.GroupInfo> teamBeans = new ArrayList<>();
    private AssignRangeBean assignRangeBean; //选中的逻辑要通过这个字段
    /**
     * Serialized before any edit, so getOldAssignJson lets callers compare the original range with
     * the edited bean.
     */
    private String oldAssignJson;
    private int position;
    private long classId;

    private TeacherClassInfoRemoteDataSource remoteDataSource;

    public ReleaseScopePresenter(Context context) {
        super(context);
        remoteDataSource = TeacherClassInfoRemoteDataSource.getInstance();
    }

    @Override
    public AssignRangeBean getAssignRangeBean() {
        return assignRangeBean;
    }

    @Override
    public String getOldAssignJson() {
        return oldAssignJson;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public List<GroupListBean.GroupInfo> getTeamBeans() {
        return teamBeans;
    }

    @Override
    public void initData(Bundle extras) {
        position = extras.getInt("position");
        assignRangeBean = extras.getParcelable("assign_range");
        // Without a bean, a toast is shown and the method returns, so classId stays 0 and no group
        // load is started.
        if (assignRangeBean == null) {
            TeacherToast.getCustomToast("数据异常");
            return;
        }
        oldAssignJson = GsonUtils.getGsson().toJson(assignRangeBean);//json字符串
        classId = assignRangeBean.detail.clazz_id;

        loadData();
    }

    @Override
    public void loadData() {
        view.showLoading();
        remoteDataSource.loadStudentGroupData(classId, new TeacherClassInfoDataSource.LoadStudentGroupCallBack() {
            @Override
            public void onLoadStudentGroup(GroupListBean bean) {
                // The callback can arrive after the view is detached, so every view call is
                // skipped then.
                if (view == null) return;

                view.loadSuccess();
                // For a whole-class range the select-all button is switched on first;
                // markSelectedTeams switches it off again as soon as a group matches.
                if (Utils.isStringEquals("clazz", assignRangeBean.type)) {
                    view.refreshAllSelectBtn(true);
                }
                view.showGroupList(markSelectedTeams(bean.teacher_list));
            }

            @Override
            public void onLoadDataError(int errorCode, String msg) {
                if (view == null) return;

                // Code and message are joined with no separator; 500 and "fail" give "500fail".
                view.loadError(errorCode + msg);
            }
        });
    }

    @Override
    public void setTeamBeans(List<GroupListBean.GroupInfo> teamBeans) {
        this.teamBeans = teamBeans;
        //当这里发生改变，就调用更新AssignRange
        updateAssignRange();
    }

    /**
     * 匹配选中的班群字段
     */
    private List<GroupListBean.GroupInfo> markSelectedTeams(List<GroupListBean.GroupInfo> serverTeams) {
        // Cleared first, so a reload never leaves duplicate groups behind.
        teamBeans.clear();
        if (serverTeams != null) {
            //遍历所有老师和分组，勾选上
            for (int i = 0; i < serverTeams.size(); i++) {
                GroupListBean.GroupInfo groupInfo = serverTeams.get(i);
                // Reset first, so a selected flag sent by the server never carries over; only a
                // match against team_list sets it.
                groupInfo.selected = false;
                // Example: server ids [a, b, c] and team_list [b] leave only b selected, and
                // refreshAllSelectBtn(false) runs once for that match.
                for (int j = 0; j < assignRangeBean.detail.team_list.size(); j++) {
                    if (Utils.isStringEquals(serverTeams.get(i).id, assignRangeBean.detail.team_list.get(j).team_id)) {
                        groupInfo.selected = true;
                        view.refreshAllSelectBtn(false);
                        break;
                    }
                }
                teamBeans.add(groupInfo);
            }
        }
        return teamBeans;
    }

    /**
     * 更新 AssignRangeBean's team_list
     */
    private void updateAssignRange() {
        // Rebuilt from scratch, so groups that were deselected drop out of team_list.
        assignRangeBean.detail.team_list.clear();
        for (int i = 0; i < teamBeans.size(); i++) {
            TeamBean temp = new TeamBean();
            if (teamBeans.get(i).selected) {//选中
                temp.isSelect = teamBeans.get(i).selected;
                temp.team_id = teamBeans.get(i).id;
                temp.team_name = teamBeans.get(i).name;
                temp.name_list = teamBeans.get(i).nameList;
                temp.student_count = teamBeans.get(i).studentCont;
                assignRangeBean.detail.team_list.add(temp);
            }

        }
        // No selected group means the whole class: team_list [] gives type "clazz", and one
        // selected group gives "team".
        if (assignRangeBean.detail.team_list.size() == 0) {
            assignRangeBean.type = "clazz";
        } else {
            assignRangeBean.type = "team";
        }
    }
}
