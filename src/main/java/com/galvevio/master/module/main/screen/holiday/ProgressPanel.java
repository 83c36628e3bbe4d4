/*
 * Chart of how far students have got on a paper, built on ChartListView. setStats stores the
 * FinishStat and a total and rebuilds at once; a null FinishStat clears the chart with
 * setData(null), otherwise five entries go in fixed order from not started to fully done, each
 * with a resource color, its count and a label. SummaryItemView passes the student count as the
 * total.
 */
package com.galvevio.master.module.main.screen.holiday;

import android.content.Context;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.screen.ChartEntry;
import com.galvevio.master.module.main.screen.ChartListView;
import com.galvevio.master.module.main.screen.StatData;
import com.galvevio.master.service.net.response.FinishStat;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

class ProgressPanel extends ChartListView {
    final HolidayPaperView view;
    private FinishStat progressStats;
    private int progressType;

    public ProgressPanel(HolidayPaperView pView, Context context) {
        super(context);
        view = pView;
    }

    public void setStats(FinishStat stats, int total) {
        progressStats = stats;
        // Passed as the first StatData argument; SummaryItemView supplies the student count from
        // PaperInfo here.
        progressType = total;
        initViews();
    }

    private void initViews() {
        if (progressStats == null) {
            setData(null);
        } else {
            // A new list is built on every call, so entries from an earlier setStats never remain.
            List<ChartEntry> statsData = new ArrayList<ChartEntry>();
            statsData.add(new ChartEntry(ResourceHelper.getInstance().getColor2(R.color.undo_color), progressStats.getUndo(), "未开始"));
            statsData.add(new ChartEntry(ResourceHelper.getInstance().getColor2(R.color.begin_color), progressStats.getBegin(), "已开始"));
            statsData.add(new ChartEntry(ResourceHelper.getInstance().getColor2(R.color.half_color), progressStats.getHalf(), "完成50%"));
            statsData.add(new ChartEntry(ResourceHelper.getInstance().getColor2(R.color.almost_color), progressStats.getAlmost(), "完成75%"));
            statsData.add(new ChartEntry(ResourceHelper.getInstance().getColor2(R.color.finish_color), progressStats.getFinish(), "全部完成"));
            StatData data = new StatData(progressType, "完成进度", statsData);
            setData(data);
        }
    }
}
