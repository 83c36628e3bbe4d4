/*
 * Loads a homework's score-ranked student groups through the model and flattens them into a
 * two-level tree of group rows and student rows for the view. It also tracks which user ids are
 * selected. initData must run first: it reads the homework id that both network calls send. A
 * successful load stores the groups and rebuilds the tree with segment 0, so nothing is selected.
 * commitReturnDo sends a chosen id string through the model and tells the view when it succeeds.
 */
package com.sybelio.teacher.homework.normal.check.comment.presenter;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.FractionTreeItem;
import com.sybelio.teacher.bean.HwResultUsersEntity;
import com.sybelio.teacher.bean.StudentInfoTreeItem;
import com.sybelio.teacher.homework.normal.check.comment.contract.AgainAnswerSelectStudentListContract;
import com.sybelio.teacher.homework.normal.check.comment.model.AgainAnswerSelectStudentListModel;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AgainAnswerSelectStudentListPresenter extends SimpleBasePresenter<AgainAnswerSelectStudentListContract.View> implements AgainAnswerSelectStudentListContract.Presenter {

    private final AgainAnswerSelectStudentListModel model;
    /**
     * Segment 1 fills this set, and segments 0 and 2 clear it. Any other segment value leaves it
     * untouched. Because it is a HashSet, repeated segment-1 rebuilds keep one entry per id.
     */
    private final Set<Long> selectedUserIds = new HashSet<>();

    private String homeworkId;
    private List<HwResultUsersEntity> resultUsers;

    //全部学生数量
    private int studentCount = 0;

    public AgainAnswerSelectStudentListPresenter(Context context) {
        super(context);
        model = new AgainAnswerSelectStudentListModel();
    }

    /**
     * Returns the number of groups, or 0 before the first successful load has set resultUsers.
     */
    @Override
    public int allfractionSegmentSize() {
        if (resultUsers != null) {
            return resultUsers.size();
        }
        return 0;
    }

    /**
     * Segments 0 and 2 uncheck every row, and segment 1 checks every row. Any other value leaves
     * the selection flags at their defaults. Call this only after a load has set resultUsers,
     * because the loop reads it without a null check.
     */
    @Override
    public void arrangementData(int currentSegmentIndex) {
        if (currentSegmentIndex == 2 || currentSegmentIndex == 0) {
            selectedUserIds.clear();
        }

        ArrayList<MultiItemEntity> datas = new ArrayList<>();
        // Reset here because the loop below recounts every student on each rebuild.
        studentCount = 0;
        for (int index = 0; index < resultUsers.size(); index++) {
            FractionTreeItem tabTreeItem = new FractionTreeItem();
            tabTreeItem.tabName = resultUsers.get(index).tabName;
            if (currentSegmentIndex == 2 || currentSegmentIndex == 0) {
                tabTreeItem.isTabSelect = false;
                tabTreeItem.selectStudentNum = 0;
            } else if (currentSegmentIndex == 1) {
                tabTreeItem.isTabSelect = true;
                // A fully selected group shows all its members as selected; for example, a group
                // of 5 shows 5.
                tabTreeItem.selectStudentNum = resultUsers.get(index).users.size();
            }
            tabTreeItem.index = index;
            tabTreeItem.subContent = resultUsers.get(index).users.size();

            for (int index2 = 0; index2 < resultUsers.get(index).users.size(); index2++) {
                StudentInfoTreeItem studentTreeItem = new StudentInfoTreeItem();
                studentTreeItem.user_id = resultUsers.get(index).users.get(index2).user_id;
                studentTreeItem.avatar_url = resultUsers.get(index).users.get(index2).avatar_url;
                studentTreeItem.real_name = resultUsers.get(index).users.get(index2).real_name;
                studentTreeItem.score = resultUsers.get(index).users.get(index2).score;
                studentTreeItem.status = resultUsers.get(index).users.get(index2).status;
                studentTreeItem.tabName = resultUsers.get(index).tabName;
                if (currentSegmentIndex == 2 || currentSegmentIndex == 0) {
                    studentTreeItem.userSelect = false;
                } else if (currentSegmentIndex == 1) {
                    // Only segment 1 adds ids; segment 0 clears earlier ids from the set.
                    selectedUserIds.add(studentTreeItem.user_id);
                    studentTreeItem.userSelect = true;
                }

                studentTreeItem.parentIndex = index;
                studentTreeItem.index = index2;
                // Each student row holds its group's size, so index 2 with count 5 places it
                // within its group.
                studentTreeItem.count = resultUsers.get(index).users.size();
                tabTreeItem.addSubItem(studentTreeItem);
                // Sums across all groups; groups of 3 and 4 give 7.
                studentCount++;
            }

            datas.add(tabTreeItem);
        }

        // The tree is sent first and the selected-id set second, so the view sees the selection
        // matching this rebuild.
        view.refreshView(datas, currentSegmentIndex);
        view.refreshSelectStudentList(selectedUserIds);
    }

    @Override
    public void commitReturnDo(String selectUserId) {
        // On failure the server message is shown as a toast; on success the view is told. Both
        // happen only while a view is attached.
        model.netCommitReturnDo(homeworkId, selectUserId, new ILoadDataListener() {

            @Override
            public void error(YQZYReqType reqType, int code, String message) {
                if (view != null) {
                    TeacherToast.getCustomToast(message);
                }
            }

            @Override
            public void success(YQZYReqType reqType) {
                if (view != null) {
                    view.commitSuccess();
                }
            }
        });
    }

    @Override
    public List<HwResultUsersEntity> getDatas() {
        return resultUsers;
    }

    @Override
    public int getStudentCount() {
        return studentCount;
    }

    @Override
    public void initData(Intent intent) {
        // A null intent leaves homeworkId null, which the empty check below catches.
        if (intent != null) {
            homeworkId = intent.getStringExtra("key_homework_id");
        }
        // With no homework id the presenter only shows an error toast and never loads.
        if (Utils.isStringEmpty(homeworkId)) {
            TeacherToast.getCustomToast("数据错误！");
            return;
        }

        refreshData();

    }

    @Override
    public void refreshData() {
        // On failure the view shows the error message; on success the groups are replaced and the
        // tree is rebuilt.
        view.showLoading();
        model.getScoreRankList(homeworkId, new ILoadDataListener() {

            @Override
            public void error(YQZYReqType reqType, int code, String message) {
                if (view != null) {
                    view.loadError(message);
                }
            }

            @Override
            public void success(YQZYReqType reqType) {
                // If the view has detached, the loaded groups are not stored, so resultUsers keeps
                // its earlier value.
                if (view != null) {
                    resultUsers = model.getHwResultUsersEntities();
                    view.loadSuccess();
                    // Segment 0 clears any earlier selection, so every reload starts with nothing
                    // selected.
                    arrangementData(0);
                }
            }
        });
    }
}
