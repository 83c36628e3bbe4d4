/*
 * Lays out question cells in a four-column grid and reuses them across setItems calls, keeping one
 * ReportQuestionItem per question in itemViews. adjustItemViews first matches the number of cells
 * to the data and pads the grid. initViews then shows each leading cell and binds its question in
 * order.
 */
package com.galvevio.master.module.main.screen.answer;

import android.content.Context;

import com.galvevio.master.module.main.screen.GridStatsView;
import com.galvevio.master.service.net.response.QuestionStat;

import java.util.ArrayList;
import java.util.List;

class ReportQuestionListView extends GridStatsView {
    final ReportRefreshLayout owner;
    /**
     * Questions last passed to setItems; may be null.
     */
    List<QuestionStat> data;
    /**
     * Cells in grid order. This list has to mirror gridView's children, which is why cells are
     * always added to and removed from both together.
     */
    List<ReportQuestionItem> itemViews = new ArrayList<ReportQuestionItem>();

    public ReportQuestionListView(ReportRefreshLayout refreshView, Context ctx) {
        super(ctx);
        owner = refreshView;
    }

    public void setItems(List<QuestionStat> items) {
        data = items;
        initViews();
    }

    @Override
    protected int getColumnCount() {
        return 4;
    }

    public void initViews() {
        adjustItemViews();
        titleView.setText("");
        // With no questions, adjustItemViews has already emptied the grid and the title has just
        // been cleared, so nothing else is drawn.
        if (data == null || data.size() == 0) {
            return;
        }
        titleView.setText("题目正确率");
        for (int i = 0; i < data.size(); i++) {
            // get(i) stays in range because adjustItemViews left at least data.size() cells.
            ReportQuestionItem cell = itemViews.get(i);
            // Set to visible explicitly because a reused cell may have been added earlier as
            // invisible padding.
            cell.setVisibility(VISIBLE);
            cell.setQuestion(data.get(i));
        }
    }

    private void adjustItemViews() {
        if (data == null || data.size() == 0) {
            gridView.removeAllViews();
            itemViews.clear();
            return;
        }
        int dest = data.size();
        int current = itemViews.size();
        // Extra cells are removed from the front of the list, so the remaining cells shift
        // forward. Example: 7 cells and 4 questions removes the first 3, then padding adds 1
        // invisible cell, giving 5 cells.
        if (current > dest) {
            int delta = current - dest;
            for (int i = 0; i < delta; i++) {
                ReportQuestionItem toBeRemoved = itemViews.get(0);
                gridView.removeView(toBeRemoved);
                itemViews.remove(toBeRemoved);
            }
        } else if (dest > current) {
            int delta = dest - current;
            for (int i = 0; i < delta; i++) {
                ReportQuestionItem addView = new ReportQuestionItem(owner, getContext());
                addView.setLayoutParams(createCellParams());
                gridView.addView(addView);
                itemViews.add(addView);
            }
        }
        // pad with invisible cells so the grid always holds at least five
        current = itemViews.size();
        // Example: 2 questions leave 2 bound cells plus 3 invisible ones. The padding cells keep
        // their grid space but draw nothing.
        if (current < 5) {
            int delta = 5 - current;
            for (int i = 0; i < delta; i++) {
                ReportQuestionItem addView = new ReportQuestionItem(owner, getContext());
                addView.setVisibility(INVISIBLE);
                addView.setLayoutParams(createCellParams());
                gridView.addView(addView);
                itemViews.add(addView);
            }
        }
    }
}
