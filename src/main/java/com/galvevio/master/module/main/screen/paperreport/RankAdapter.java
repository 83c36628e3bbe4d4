/*
 * Feeds the ranking list. When a ScoreSummary is set, the list has one summary item at position 0
 * followed by one row per student. Without data it shows a single full-height placeholder. setData
 * stores the summary and builds the sorted item list; the header's toggle calls rebuildItems again
 * through ExpandListener. Ranked students are sorted by score and students from the unhanded list
 * are appended after them unsorted, so list position n maps to items index n - 1.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.screen.classmanagement.StudentWebsiteView;
import com.galvevio.master.service.net.response.RankStudent;
import com.galvevio.master.service.net.response.ScoreSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final RankingPanel panel;

    private ScoreSummary data;

    private List<RankStudent> items = new ArrayList<>();

    /**
     * True sorts the highest score first. The flag is also passed to the header on bind, so its
     * arrow follows the current order.
     */
    private boolean ascending = true;

    RankAdapter(RankingPanel panel) {
        this.panel = panel;
    }

    public void setData(ScoreSummary data) {
        this.data = data;

        rebuildItems(true);
    }

    public void rebuildItems(boolean bAscending) {
        this.ascending = bAscending;

        // The list is cleared first so repeated calls never duplicate entries. With null data it
        // stays empty.
        items.clear();

        if (data != null) {
            items.addAll(data.getRankListAlias());

            // True uses ScoreDescComparator, so scores 60, 85, 72 become 85, 72, 60. False gives
            // 60, 72, 85.
            if (ascending) {
                Collections.sort(items, new ScoreDescComparator(this));
            } else {
                Collections.sort(items, new ScoreAscComparator(this));
            }

            // These are added after sorting, so they always follow the ranked students.
            if (data.getUnhandinList() != null) {
                items.addAll(data.getUnhandinList());
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the placeholder used while no data is set. Otherwise type 0 is the
        // summary-and-header item at the top and type 1 is a student row.
        return data == null ? 2 : (position == 0 ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                RankItemView rankItemView = new RankItemView(panel, panel.getContext());

                rankItemView.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT));

                return new RankItemHolder(panel, rankItemView);
            case 1:
                ExamInfoRowView examInfoRowView = new ExamInfoRowView(panel.getContext());

                examInfoRowView.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        ResourceHelper.getInstance().dpToPx(44)));

                return new StudentRowHolder(panel, examInfoRowView);

            case 2:
                // The placeholder takes the parent's current height so it fills the visible list.
                StudentWebsiteView studentWebsiteView = new StudentWebsiteView(panel.getContext());

                studentWebsiteView.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        parent.getHeight()));

                return new ClassStatsHolder(panel, studentWebsiteView);
        }

        // This is reached only for a view type outside 0 to 2, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RankItemHolder) {
            RankItemHolder rankItemHolder = (RankItemHolder) holder;

            rankItemHolder.bind(data);
            rankItemHolder.setExpanded(ascending);
        } else if (holder instanceof StudentRowHolder) {
            // Skips past the top item: list position 3 reads items index 2.
            position --;

            StudentRowHolder studentRowHolder = (StudentRowHolder) holder;

            studentRowHolder.bind(items.get(position));

            // Rows are striped by item index. Index 1 (list position 2) is tinted, while indexes 0
            // and 2 stay white.
            if (position % 2 == 1) {
                studentRowHolder.setRowColor(0xFFF6F8FA);
            } else {
                studentRowHolder.setRowColor(0xFFFFFFFF);
            }
        } else if (holder instanceof ClassStatsHolder) {
            ClassStatsHolder classStatsHolder = (ClassStatsHolder) holder;

            classStatsHolder.refresh();
        }
    }

    @Override
    public int getItemCount() {
        // One slot for the placeholder, or the top item plus every student.
        return data == null ? 1 : (1 + items.size());
    }
}
