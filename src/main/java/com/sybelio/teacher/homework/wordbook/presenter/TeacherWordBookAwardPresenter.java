/*
 * Loads a plan's student results grouped under tabs and turns them into a two-level tree of tab
 * headers and student rows for the view. `initData` reads the plan id, `loadData` fetches the
 * results, and `arrangementData` rebuilds the tree. The bean amount is set through `setIntegral`,
 * and `commitGiveIntegral` sends it with the award text and closes the screen on success.
 */
package com.sybelio.teacher.homework.wordbook.presenter;

import android.content.Context;
import android.os.Bundle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.FractionTreeItem;
import com.sybelio.teacher.bean.StudentInfoTreeItem;
import com.sybelio.teacher.homework.wordbook.bean.HwPlanResultEntity;
import com.sybelio.teacher.homework.wordbook.contract.TeacherWordBookAwardContract;
import com.sybelio.teacher.homework.wordbook.model.TeacherWordBookAwardModel;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TeacherWordBookAwardPresenter extends SimpleBasePresenter<TeacherWordBookAwardContract.View> implements TeacherWordBookAwardContract.Presenter {
    private String planId;
    /**
     * A value of 0 blocks `commitGiveIntegral`, so `setIntegral` must be called with a nonzero
     * amount first.
     */
    private int integral = 0;
    private List<HwPlanResultEntity> resultList;
    /**
     * Cleared on every rebuild, and the same set is passed to the view.
     */
    private final Set<Long> selectedStudentIds = new HashSet<>();
    private final TeacherWordBookAwardModel awardModel = new TeacherWordBookAwardModel();
    /**
     * Counts every student row added across all tabs; it restarts at 0 on each rebuild.
     */
    private int selectedStudentCount = 0;

    public TeacherWordBookAwardPresenter(Context activity) {
        super(activity);
    }


    /**
     * For result entry i it makes a header holding the tab name and user count. Each user j
     * becomes a child with `parentIndex` i, `index` j and `count` equal to the tab size. With two
     * tabs of 3 and 2 users this gives 2 headers, child indices 0–2 and 0–1, and a count of 5.
     * Both `resultList` and each `users` list must be non-null.
     */
    private void arrangementData() {
        selectedStudentIds.clear();
        ArrayList<MultiItemEntity> data = new ArrayList<>();
        selectedStudentCount = 0;
        for (int i = 0; i < resultList.size(); i++) {
            FractionTreeItem itemTree = new FractionTreeItem();
            itemTree.tabName = resultList.get(i).tabName;
            // Each rebuild starts with nothing selected.
            itemTree.isTabSelect = false;
            itemTree.selectStudentNum = 0;
            itemTree.index = i;
            itemTree.subContent = resultList.get(i).users.size();

            for (int j = 0; j < resultList.get(i).users.size(); j++) {
                StudentInfoTreeItem item = new StudentInfoTreeItem();
                item.user_id = resultList.get(i).users.get(j).studentId;
                item.avatar_url = resultList.get(i).users.get(j).avatarUrl;
                item.real_name = resultList.get(i).users.get(j).studentName;
                item.tabName = resultList.get(i).tabName;
                item.userSelect = false;
                item.parentIndex = i;
                item.index = j;
                item.count = resultList.get(i).users.size();
                item.integral_rewarded = resultList.get(i).users.get(j).integralRewarded;

                itemTree.addSubItem(item);
                selectedStudentCount++;
            }
            data.add(itemTree);
        }
        view.refreshView(data);
        view.refreshSelectStudentList(selectedStudentIds);
    }

    @Override
    public void commitGiveIntegral(String awardText) {
        if (integral == 0) {
            TeacherToast.getCustomToast("请您添加奖励学豆");
            return;
        }
        // The analytics click is recorded only after the zero check and before the request,
        // whether or not the request succeeds.
        SensorsDataAPIManager.onlineTeacherVocabularyClickFunction("发奖励");
        awardModel.netCommitGiveIntegral(planId, awardText, integral, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType type, int errorCode, String message) {
                if (view == null) {
                    return;
                }
                TeacherToast.getCustomToast(message);
            }

            @Override
            public void success(YQZYReqType type) {
                if (view == null) {
                    return;
                }
                TeacherToast.getCustomToast("奖励发送成功");
                view.finishs();
            }
        });
    }

    @Override
    public int getIntegral() {
        return integral;
    }

    @Override
    public void initData(Bundle bundle) {
        // With a null bundle, `planId` keeps its earlier value.
        if (bundle !=null){
            planId=bundle.getString("key_plan_id");
        }
        // An absent or empty id shows an error and skips loading.
        if (Utils.isStringEmpty(planId)){
            view.loadError("数据异常");
            return;
        }
        loadData();
    }


    @Override
    public void loadData() {
        view.showLoading();
        awardModel.getSampleStudentPlanStatus(planId, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType type, int errorCode, String message) {
                if (view==null){
                    return;
                }
                view.loadError(message);
            }

            @Override
            public void success(YQZYReqType type) {
                if (view==null){
                    return;
                }
                view.loadSuccess();
                // Replaces the cached results with the model's latest list before rebuilding the
                // tree.
                resultList=awardModel.getHwPlanResultEntityList();
                arrangementData();
            }
        });
    }

    @Override
    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
