/*
 * Shows a full-screen popup where a score for a student is picked from a five-column grid of
 * labels. The constructor inflates the layout, connects the grid to a MarkPlaneListAdapter and
 * makes a tap on the layout root dismiss the popup. setQuestionScore puts the question's full mark
 * in the title and refills the adapter from buildScoreLabels. Picks reach the listener given to
 * setOnScoreSelectListener through the adapter.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.solutionprocess.adapter.MarkPlaneListAdapter;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class MarkPlanePopupwindow extends PopupWindow {

    private TextView titleView;
    private RecyclerView recyclerView;
    private MarkPlaneListAdapter adapter;
    private Context context;
    private int score;
    private ViewGroup contentView;

    public MarkPlanePopupwindow(Context context) {
        this.context = context;
        // A transparent background (color 0) lies behind content that covers the whole screen.
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes key events such as back.
        setFocusable(true);
        setOutsideTouchable(true);
        initComponent();
    }

    private void initComponent() {
        contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.solution_process_mark_plane_layout, null);
        titleView = (TextView) contentView.findViewById(R.id.mark_plane_title);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.solution_process_mark_plane_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new ItemDecoration());
        adapter = new MarkPlaneListAdapter(contentView.getContext());
        adapter.setLayoutId(R.layout.mark_plane_list_item).setRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        // The root fills the popup, so a tap anywhere the grid items do not handle closes it.
        contentView.setOnClickListener(new MarkPlaneDismissListener(this));
        setContentView(contentView);
    }

    public void setOnScoreSelectListener(MarkPlaneListAdapter.OnScoreSelectListener onScoreSelectListener) {
        adapter.setOnScoreSelectListener(onScoreSelectListener);
    }

    public void setQuestionScore(int questionScore) {
        titleView.setText(String.format("请给学生打分(共%d分)", questionScore));
        // clearAndAdd replaces the labels of the previous question.
        adapter.clearAndAdd(buildScoreLabels(questionScore));
    }

    private List<String> buildScoreLabels(int score) {
        List<String> scoreSet = new ArrayList<>();
        // Grouping applies only from 27 points up. At 26 or less the labels run from 1 to score-1,
        // e.g. 10 gives 1 to 9, and a score of 1 or less gives an empty list.
        if(score-1 > 25) {
            // large scores are grouped into ranges of ten, the rest listed one by one
            int groupCount = score/10;
            // The number of range labels, which is also the list index where single-value labels
            // begin.
            adapter.setGroupIndex(groupCount);
            int j = 0;
            for (int i = 0; i < groupCount; i++) {
                StringBuilder stringBuilder = new StringBuilder();
                // The first range starts at 1 and covers nine values (1-9); each later range
                // covers ten.
                if (i == 0) {
                    stringBuilder.append((j + 1) + "-");
                } else {
                    stringBuilder.append((++j) + "-");
                }
                j += 9;
                stringBuilder.append(j);
                scoreSet.add(stringBuilder.toString());
            }
            // Example for 35: groupCount 3 gives 1-9, 10-19 and 20-29 with j ending at 29, then 30
            // to 34 follow; the full score itself is not listed.
            for(j++; j< score; j++) {
                scoreSet.add(j + "");
            }
        } else {
            for (int i = 0; i < score-1; i++) {
                scoreSet.add(i + 1 + "");
            }
        }
        return scoreSet;
    }

    class ItemDecoration extends RecyclerView.ItemDecoration {

        @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The row comes from the adapter position, and the divisor must match the grid's span
            // count of 5.
            int itemLine = parent.getChildAdapterPosition(view) / 5;
            // Each row after the first gets a 15 dp gap above it.
            if (itemLine > 0) {
                outRect.top = ResourcesManager.instance().dipToPx(15);
            }
        }
    }
}
