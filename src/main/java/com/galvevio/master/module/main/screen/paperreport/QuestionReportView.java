/*
 * Shows answer statistics in a pull-to-refresh list. setAnswerList splits the entries by question
 * type 1, 2 and 3, sorts each type by question number, and passes only the non-empty groups, in
 * that order, to the adapter. A pull-to-refresh goes to the owner through RefreshListener, and the
 * next setAnswerList call stops the spinner.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.util.ListHelper;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.response.WrongQuestionRank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionReportView extends SwipeRefreshLayout implements ActionCallback {
    private RecyclerView list;
    private QuestionAdapter adapter;
    KeyListener owner;

    public QuestionReportView(Context context, KeyListener owner) {
        super(context);
        this.owner = owner;
        setupList();
        setupRefresh();
    }

    private void setupList() {
        Context context = getContext();
        this.list = new RecyclerView(context);
        this.list.setLayoutManager(new LinearLayoutManager(context));
        this.list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.adapter = new QuestionAdapter(this);
        this.list.setAdapter(this.adapter);
        addView(this.list);
    }

    private void setupRefresh() {
        setOnRefreshListener(new RefreshListener(this));
    }

    public void setAnswerList(List<WrongQuestionRank> list) {
        // Stops the refresh spinner whether the data is null or real.
        this.setRefreshing(false);
        if (list == null) {
            // Null data leaves the adapter with no groups, so it shows its placeholder row.
            this.adapter.setGroups(null);
        } else {
            List<WrongQuestionRank> xztList = new ArrayList();
            List<WrongQuestionRank> tkList = new ArrayList();
            List<WrongQuestionRank> jdList = new ArrayList();
            for (WrongQuestionRank item : list) {
                // An entry of any other type falls into no list and is dropped.
                if (item.getQuestionType() == 1) {
                    xztList.add(item);
                } else if (item.getQuestionType() == 2) {
                    tkList.add(item);
                } else if (item.getQuestionType() == 3) {
                    jdList.add(item);
                }
            }
            this.sortQuestions(xztList);
            this.sortQuestions(tkList);
            this.sortQuestions(jdList);
            // An empty type gets no section, so input with only type-3 entries gives one group; if
            // no entry matches, the list is empty and the placeholder row shows.
            List<QuestionGroup> groups = new ArrayList(3);
            if (xztList.size() != 0) {
                groups.add(new QuestionGroup("选择题正确率", xztList));
            }

            if (tkList.size() != 0) {
                groups.add(new QuestionGroup("填空題正确率", tkList));
            }

            if (jdList.size() != 0) {
                groups.add(new QuestionGroup("解答題正确率", jdList));
            }

            this.adapter.setGroups(groups);
        }

    }

    private void sortQuestions(List<WrongQuestionRank> list) {
        Collections.sort(list, new QuestionComparator(this));
    }

    @Override
    public void onTrigger() {
        ListHelper.scrollToTop(this.list);
    }

    public void scrollToTop() {
        this.list.scrollToPosition(0);
    }
}
