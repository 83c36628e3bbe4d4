/*
 * Shows one class's students as a pull-to-refresh list whose header, rows and footer come from
 * ClassDetailAdapter. It talks to its host only through the KeyListener: a pull sends code 126,
 * and bindDetail reads state back through code 174. The header and footer are built once here and
 * reused by the adapter, which reaches them and the listener through its owner reference.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.component.decoration.ListDivider;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.util.ListHelper;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.analysis.GroupData;
import com.galvevio.master.service.net.analysis.GroupInfo;
import com.galvevio.master.service.net.analysis.GroupStudent;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;

/**
 * 班级学生界面
 */

public class ClassDetailLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, ActionCallback {

    final private ClassDetailAdapter adapter;
    final KeyListener listener;
    /**
     * Header, footer and listener are package-visible so that ClassDetailAdapter, AddStudentFooter
     * and StudentViewHolder can reach them through their owner chain.
     */
    RankPanel summaryHeader;
    AddStudentFooter addStudentFooter;
    private final RecyclerView recyclerView;

    public ClassDetailLayout(Context context, KeyListener listener) {
        super(context);

        this.listener = listener;
        adapter = new ClassDetailAdapter(this);
        setOnRefreshListener(this);

        summaryHeader = new RankPanel(this, context);
        addStudentFooter = new AddStudentFooter(this, context);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        recyclerView = new RecyclerView(context);
        ListDivider listDivider = new ListDivider(context, 1);
        listDivider.setDivider(new DividerDrawable());
        recyclerView.addItemDecoration(listDivider);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutParams(layoutParams);

        addView(recyclerView);
    }

    public void reset() {
    }

    @Override
    public void onRefresh() {
        // A fresh, empty store goes with the refresh request and is cleared once handleBack
        // returns.
        ObjectStore objectStore = ObjectStore.create();
        listener.handleBack(126, objectStore, null);
        objectStore.clear();
    }

    /**
     * A null detail shows the empty view; a detail without group info leaves the list, header and
     * footer as they were.
     */
    public void bindDetail(GroupData detail) {
        if (detail != null) {
            GroupInfo groupInfo = detail.getGroup();
            if (null != groupInfo){
                List<GroupStudent> students = groupInfo.getTeacherStudents();
                adapter.setStudents(students);
                summaryHeader.setAbilityRankings(groupInfo.getAbilityRanking());
                summaryHeader.setProgressRankings(groupInfo.getProgressRanking());
                summaryHeader.setDiligentRankings(groupInfo.getDiligentRanking());
                summaryHeader.setCount(groupInfo.getStudentCount(), groupInfo.getRankingUpdateTime());


                ObjectStore objectStore = ObjectStore.create();
                // Code 174 passes the store as the third argument for the host to fill; the
                // SubjectInfo it leaves under key 19 is then updated with the class's fresh
                // student count.
                listener.handleBack(174, null, objectStore);
                SubjectInfo subjectInfo = (SubjectInfo) objectStore.get(19);
                subjectInfo.setStudentCount(detail.getGroup().getStudentCount());
                // The footer button is disabled when the group id is -1, compared as text after
                // String.valueOf.
                addStudentFooter.setEnabled(!TextUtils.equals("-1", String.valueOf(groupInfo.getId())));
            }

        } else {
            adapter.setStudents(null);
        }
    }

    @Override
    public void onTrigger() {
        // This uses ListHelper's scroll-to-top, whereas scrollToTop below smoothly scrolls to
        // position 1, the first student row after the header.
        ListHelper.scrollToTop(recyclerView);
    }

    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(1);
    }

}
