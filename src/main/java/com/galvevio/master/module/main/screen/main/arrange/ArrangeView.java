/*
 * Shows the arranged-paper list under a collapsing header. A PowerRecyclerView holds
 * ArrangeHeaderView as its header view, an ArrangeAdapter for rows and an ArrangeItemDecoration
 * that pads the last row, while ArrangeScrollListener follows scrolling and supplies a title view
 * laid over the list. onSubmit sends action 65 and onRefresh sends action 63 to the presenter.
 * showFirstPage and showMorePapers take a PaperQueryResponse and fill the adapter, treating under
 * ten papers as the last page and appending the selected paper and archive rows below it. A hidden
 * GuideTipView at the bottom is toggled by showProgress and hideProgress.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.module.main.screen.GuideTipView;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.master.service.net.response.PaperQueryResponse;
import com.galvevio.master.service.net.response.RankInfo;
import com.galvevio.teacher.R;

import java.util.List;

public class ArrangeView extends FrameLayout implements ArrangeCallback {
    private static final String TAG = ArrangeView.class.getSimpleName();
    /**
     * Package-visible because ArrangeItemDecoration reads its collapse state, height and offsets.
     */
    ArrangeHeaderView header;
    KeyListener presenter;
    Context context;
    private PowerRecyclerView recyclerView;
    private ArrangeScrollListener headerController;
    private ArrangeAdapter adapter;
    private GuideTipView progressView;

    public ArrangeView(Context context, KeyListener presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;

        initViews();
        initDefaults();
        initListeners();
    }

    private void initViews() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                ResourceHelper.getInstance().dpToPx(223));
        header = new ArrangeHeaderView(getContext());
        header.setLayoutParams(layoutParams);
        header.setFitsSystemWindows(false);
        header.setId(R.id.arrange_header);

        recyclerView = new PowerRecyclerView(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHeaderView(header);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);

        TextView footerView = new TextView(context);
        footerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80));
        footerView.setTextColor(Color.parseColor("#000000"));
        footerView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
        footerView.setGravity(Gravity.CENTER);
        footerView.setText("正在加载...");
        recyclerView.setFooterView(footerView);

        recyclerView.setRefreshListener(this);
        adapter = new ArrangeAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ArrangeItemDecoration(this));

        progressView = new GuideTipView(getContext());
        // Reuses the width and height the tip view set on itself and only adds bottom gravity, so
        // those layout params must exist right after construction.
        FrameLayout.LayoutParams progressLp = new FrameLayout.LayoutParams(progressView.getLayoutParams().width, progressView.getLayoutParams().height);
        progressLp.gravity = Gravity.BOTTOM;
        progressView.setLayoutParams(progressLp);
        progressView.setVisibility(GONE);

        headerController = new ArrangeScrollListener(header);
        headerController.attachToRecyclerView(recyclerView);

        // Added in this order so the title view draws over the list and the tip view draws over
        // both.
        addView(recyclerView);
        addView(headerController.getTitleView());
        addView(progressView);
    }

    private void initDefaults() {

    }

    private void initListeners() {
        progressView.setListener(new ArrangeActionListener(this));
    }

    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onSubmit() {
        // The header animation starts here and stops in showFirstPage.
        header.startWave();
        presenter.handleBack(65, null, null);
    }

    public void showFirstPage(PaperQueryResponse data) {
        header.stopWave();
        recyclerView.onRefreshComplete();

        if (data != null) {
            recyclerView.setNoMore(false);
            // When the response has no papers and no archives, the selected paper is marked before
            // it becomes the only paper row.
            if (data.getPapers().isEmpty()
                    && data.getArchives().isEmpty()
                    && data.getSelectedPaper() != null) {
                data.getSelectedPaper().setMarked(true);
            }
            RankInfo rankInfo = data.getRankInfo();
            if (rankInfo != null) {
                header.setPaperInfo(rankInfo.getPaperRank().getCount(), rankInfo.getQuestionRank().getRate());
                headerController.setTitle("已布置" + rankInfo.getPaperRank().getCount() + "套");
                header.setFormulaBackground(rankInfo.getMasteryType());
            }
            List<Paper> papers = data.getPapers();
            // Replacing the papers also clears the old archive rows.
            adapter.setPapers(papers);
            // Fewer than 10 papers is the last page: the selected paper is appended as a trailing
            // selected row (skipped if null), the archives follow it, and loading more stops.
            // Example: 7 papers give 7 rows, then the selected paper, then the archives.
            if (papers.size() < 10) {
                adapter.addPaper(data.getSelectedPaper());
                adapter.setExtraItems(data.getArchives());
                recyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void onRefresh() {
        ObjectStore request = ObjectStore.create();
        // getLastPaper skips the trailing selected paper, so the cursor is the last real paper's
        // creation time, or the current time in milliseconds when there is none.
        Paper lastPaper = adapter.getLastPaper();
        String date = lastPaper == null ? String.valueOf(System.currentTimeMillis()) : lastPaper.getCreateTime();
        request.put(29, date);
        presenter.handleBack(63, request, null);
        request.clear();
    }

    public void showMorePapers(PaperQueryResponse data) {
        recyclerView.onLoadMoreComplete();
        if (data != null) {
            if (data.getPapers().isEmpty()
                    && data.getArchives().isEmpty()
                    && data.getSelectedPaper() != null) {
                data.getSelectedPaper().setMarked(true);
            }
            // Same last-page rule as showFirstPage, applied after appending instead of replacing.
            adapter.appendPapers(data.getPapers());
            if (data.getPapers().size() < 10) {
                adapter.addPaper(data.getSelectedPaper());
                adapter.setExtraItems(data.getArchives());
                recyclerView.setNoMore(true);
            }
        }
    }
}
