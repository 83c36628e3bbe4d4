/*
 * Chart of test-result bands for a paper on ChartListView, working like ProgressPanel: setStats
 * stores a QualityStat and a total and rebuilds at once. Null stats clear the chart; otherwise
 * five entries from not started through fail, pass and good to excellent are built with fixed ARGB
 * colors and the stats' counts, and the total becomes the first StatData argument.
 */
package com.galvevio.master.module.main.screen.holiday;

import android.content.Context;

import com.galvevio.master.module.main.screen.ChartEntry;
import com.galvevio.master.module.main.screen.ChartListView;
import com.galvevio.master.module.main.screen.StatData;
import com.galvevio.master.service.net.response.QualityStat;

import java.util.ArrayList;
import java.util.List;

class ResultPanel extends ChartListView {
    final HolidayPaperView view;
    private QualityStat resultStats;
    /**
     * Holds the total from setStats, not a position; SummaryItemView passes the student count.
     */
    private int index;

    public ResultPanel(HolidayPaperView pView, Context context) {
        super(context);
        view = pView;
    }

    public void setStats(QualityStat stats, int total) {
        resultStats = stats;
        index = total;
        initViews();
    }

    private void initViews() {
        if (resultStats == null) {
            setData(null);
        } else {
            // Rebuilt from scratch each call, so nothing from an earlier setStats remains.
            List<ChartEntry> resultData = new ArrayList<ChartEntry>();
            resultData.add(new ChartEntry(0xFFE6E6E6, resultStats.getUndo(), "未开始"));
            resultData.add(new ChartEntry(0xFFFF8999, resultStats.getNopass(), "不及格"));
            resultData.add(new ChartEntry(0xFFFFC37D, resultStats.getPass(), "及格"));
            resultData.add(new ChartEntry(0xFF78C7FA, resultStats.getGood(), "良好"));
            resultData.add(new ChartEntry(0xFF7FE1C0, resultStats.getExcellent(), "优秀"));
            StatData data = new StatData(index, "测试结果", resultData);
            setData(data);
        }
    }
}
