/*
 * Pull-to-refresh ranking panel built around a RecyclerView whose adapter shows the ranking table
 * first, then ranked rows or a placeholder. setRankType picks which header the table shows and,
 * through the adapter, which row holder is used. showRanking pushes new data to both the table and
 * the adapter. A pull only sends a refresh request to the event bus, so new data must come back
 * through a later showRanking call.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.component.decoration.DividerDecoration;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.module.main.screen.classmanagement.cell.ArrowCell;
import com.galvevio.master.module.main.screen.classmanagement.cell.TextCell;
import com.galvevio.master.module.main.screen.classmanagement.cell.TitleCell;
import com.galvevio.master.service.net.analysis.RankingData;
import com.galvevio.master.service.net.analysis.RankingItem;
import com.galvevio.master.util.ListHelper;
import com.galvevio.master.util.StringUtil;
import com.galvevio.teacher.R;

import java.util.List;

public class RankingLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, ActionCallback {
    /**
     * Created here, but shown by the adapter as the list's first item. Placeholder views also
     * receive it so they can subtract its height.
     */
    RankBoardView table;
    RankingAdapter adapter;
    final KeyListener eventBus;
    protected RecyclerView recyclerView;
    /**
     * Stays 0 until setRankType is called; the adapter reads it on every view-type lookup.
     */
    int rankType;
    private DividerDecoration dividerDecoration;

    public RankingLayout(Context context, KeyListener eventBus) {
        super(context);
        this.eventBus = eventBus;

        setBackgroundDrawable(ResourceHelper.getInstance()
            .getDrawable2(R.drawable.bg_group_ranking_content));
        this.setOnRefreshListener(this);

        // Order matters: the adapter must exist before createList attaches it. The list, the
        // divider and the table must all exist before showRanking(null) uses them.
        adapter = new RankingAdapter(this);
        this.addView(createList());
        createTable();

        showRanking(null);
    }

    private View createList() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutParams(layoutParams);

        // Dividers are inset 16dp from the left and are 0.5dp thick. Header and footer dividers
        // start off, and showRanking turns the footer on.
        dividerDecoration = new DividerDecoration(getContext(), 1);
        dividerDecoration.setDrawHeader(false);
        dividerDecoration.setDrawFooter(false);
        dividerDecoration.setLeftOffset(ResourceHelper.getInstance().dpToPx(16));
        dividerDecoration.setDivider(new DividerDrawable(0xFFE6E6E6,
            ResourceHelper.getInstance().dpToPx(.5f)));
        recyclerView.addItemDecoration(dividerDecoration);
        // 15dp side padding with clipToPadding off, so children may draw into the padding area.
        int padding = ResourceHelper.getInstance().dpToPx(15);
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setClipToPadding(false);

        return recyclerView;
    }

    private void createTable() {
        table = new RankBoardView(getContext(), eventBus);
        // Uses RecyclerView layout params because the table is laid out as a list item, not as a
        // child of this layout.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        table.setLayoutParams(layoutParams);
    }

    @Override
    public void onRefresh() {
        // Sends key 139 with an empty store, which is cleared once the call returns.
        ObjectStore data = ObjectStore.create();
        eventBus.handleBack(139, data, null);
        data.clear();
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;

        // Clears the old header first, so an unknown type leaves the table without header cells.
        // Rows already shown keep their old view type until the adapter is notified, which
        // showRanking does through setData.
        table.clearTable();

        switch (rankType) {
            case 1:
                buildMasteryHeader();
                break;
            case 2:
                buildMasteryGainHeader();
                break;
            case 3:
                buildPracticeHeader();
                break;
            default:
                break;
        }
    }

    private void buildMasteryHeader() {
        TextCell rankCell = new TextCell(getContext(), 2, true);
        rankCell.setText("排名");
        TitleCell userCell = new TitleCell(getContext());
        userCell.setText("名字");
        TitleCell masteryCell = new TitleCell(getContext());
        masteryCell.setText("掌握度");
        ArrowCell arrowCell = new ArrowCell(getContext(), true);
        table.setTableHeader(rankCell, userCell, masteryCell, arrowCell);
    }

    private void buildMasteryGainHeader() {
        TextCell rankCell = new TextCell(getContext(), 2, true);
        rankCell.setText("排名");
        TitleCell userCell = new TitleCell(getContext());
        userCell.setText("名字");
        TitleCell gainCell = new TitleCell(getContext());
        gainCell.setText("掌握度提升");
        ArrowCell arrowCell = new ArrowCell(getContext(), true);
        table.setTableHeader(rankCell, userCell, gainCell, arrowCell);
    }

    private void buildPracticeHeader() {
        TextCell rankCell = new TextCell(getContext(), 2, true);
        rankCell.setText("排名");
        TitleCell userCell = new TitleCell(getContext());
        userCell.setText("名字");
        TitleCell practiceCell = new TitleCell(getContext());
        practiceCell.setText("做题数");
        TitleCell defaultCell = new TitleCell(getContext());
        defaultCell.setText("自主做题数");
        ArrowCell arrowCell = new ArrowCell(getContext(), true);
        // Five header cells, matching the five cells of the row holder used for rank type 3.
        table.setTableHeader(rankCell, userCell, practiceCell, defaultCell, arrowCell);
    }

    public void showRanking(RankingData data) {
        dividerDecoration.setDrawFooter(true);

        if (data == null) {
            // Without data, rank type 1 still shows a fixed relative-time label and other types
            // show none. The adapter then has 2 items: the table and one placeholder.
            String updateTime = (rankType == 1 ? "一分钟前" : null);
            table.setUpdateTime(updateTime);
            table.setRankData(rankType, null);
            adapter.setData((List<RankingItem>) null);
        } else {
            // Rank type 1 always uses the fixed label. Other types format the ranking's update
            // time, and the text is prefixed before it reaches the table.
            String updateTime = (rankType == 1) ? "一分钟前" : (
                StringUtil.formatTime(data.getRankingUpdateTime()));

            table.setUpdateTime("最近更新：" + updateTime);
            // The table and the adapter get the same list; the adapter shows only the items after
            // the first three.
            table.setRankData(rankType, data.getRanking());
            adapter.setData(data.getRanking());
        }
        // Makes the footer change above and the new item count re-lay out the dividers.
        recyclerView.invalidateItemDecorations();

    }

    @Override
    public void onTrigger() {
        // Scrolls the list back to its first item.
        ListHelper.scrollToTop(recyclerView);
    }
}
