/*
 * Turns paper statistics into per-paper display rows for score analysis. requestData records each
 * paper's name in paperList, keeps the paper beans, and selects the first paper.
 * requestDataByPaper then rebuilds, for the chosen paper, one styled three-column row and one
 * progress entry per module. The getters return the live lists rather than copies, so their
 * contents change on every request.
 */
package com.sybelio.teacher.homework.mock.paper_analysis.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;
import com.sybelio.teacher.homework.mock.bean.MockProgressBean;
import com.sybelio.teacher.homework.mock.bean.MockScoreDistributionBean;

import java.util.ArrayList;
import java.util.List;

public class MockScoreAnalysisModel {

    private List<MockScoreDistributionBean> scoreBeanList;//得分详情列表bean

    private List<MockProgressBean> progressBeanList;//各模块平均得分率列表

    private ArrayList<String> paperList;//试卷名column数据源

    /**
     * Replaced by the incoming bean list on each requestData; its indexes line up with paperList
     * because one name is added per bean.
     */
    private List<MockPaperStatisticsData.MockPaperBean> paperBeanList;//试卷bean列表

    public MockScoreAnalysisModel() {
        scoreBeanList = new ArrayList<>();
        progressBeanList = new ArrayList<>();
        paperList = new ArrayList<>();
        paperBeanList = new ArrayList<>();
    }

    /**
     * 构造富文本
     */
    private void setAbsoluteSizeSpan(SpannableString ss, int firstIndex, int lastIndex) { //修改\字体大小
        // Applies 12dp (dip flag true) over [firstIndex, lastIndex); the exclusive flags keep text
        // inserted at either edge out of the span.
        ss.setSpan(new AbsoluteSizeSpan(12, true), firstIndex,
                lastIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //字体覆盖范围
    }

    public List<String> getPaperList() {
        return paperList;
    }

    public List<MockProgressBean> getProgressBeanList() {
        return progressBeanList;
    }

    public List<MockScoreDistributionBean> getScoreBeanList() {
        return scoreBeanList;
    }

    /**
     * Only the name list is cleared here. If the incoming list is null or empty, no paper is
     * selected, and the row lists keep whatever the last requestDataByPaper left.
     */
    public void requestData(MockPaperStatisticsData studentListBean) {
        paperList.clear();
        paperBeanList = studentListBean.paperBeanList;
        if (paperBeanList != null && paperBeanList.size() > 0) {
            for (int i = 0; i < paperBeanList.size(); i++) {

                MockPaperStatisticsData.MockPaperBean mockPaperBean =
                        paperBeanList.get(i);
                paperList.add(mockPaperBean.paperName);
            }
            // Defaults to the first paper so rows exist right after loading.
            requestDataByPaper(0);
        }
    }

    public void requestDataByPaper(int index) {
        // Both lists are cleared before the index check, so an out-of-range index leaves them
        // empty instead of still showing the previous paper.
        scoreBeanList.clear();
        progressBeanList.clear();
        // Bounds are checked against paperList, which has the same size as paperBeanList once
        // requestData has filled both.
        if (index < 0 || index >= paperList.size()) {
            return;
        }
        MockPaperStatisticsData.MockPaperBean mockPaperBean = paperBeanList.get(index);
        if (mockPaperBean != null) {
            List<MockPaperStatisticsData.ModuleAchievements> moduleAchievements =
                    mockPaperBean.moduleAchievements;
            for (MockPaperStatisticsData.ModuleAchievements module :
                    moduleAchievements) {
                MockScoreDistributionBean scoreDistributionBean =
                        new MockScoreDistributionBean();
                scoreDistributionBean.first = new SpannableString(module.desc);
                // Example: if hanleFloat returns "85" and "100", the text is "85(满分100)". The span
                // below starts at the average's length (2), so only the bracketed full-mark part
                // is shrunk to 12dp.
                scoreDistributionBean.second = new SpannableString(ToolUtil
                                .hanleFloat(module.averScore)
                                + "(满分" + ToolUtil.hanleFloat
                                (module.standardScore) + ")");
                setAbsoluteSizeSpan(scoreDistributionBean.second, ToolUtil
                                .hanleFloat(module.averScore).length(),
                        scoreDistributionBean.second.length());
                scoreDistributionBean.third = new SpannableString(ToolUtil
                        .hanleFloat(module.rate) + "%");

                scoreBeanList.add(scoreDistributionBean);
                // The progress entry takes the raw rate, while the row text shows it formatted
                // with a percent sign.
                progressBeanList.add(new MockProgressBean(module.desc, module.rate));
            }
        }
    }

}
