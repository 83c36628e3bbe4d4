/*
 * Formats a paper's overall score figures into styled two-line texts for the total score summary.
 * requestData reads achievementAnalysisPartBean, formats each figure with ToolUtil.hanleFloat, and
 * passes the results to fillSpannables. fillSpannables rebuilds all seven SpannableString fields
 * and the integer progress, which the getters then return. Until a call with a non-null part has
 * run, the getters return null and progress is 0.
 */
package com.sybelio.teacher.homework.mock.paper_analysis.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;

public class MockTotalScoreModel {

    /**
     * Size in dp (the spans pass dip true), applied to the percent sign in the rate text.
     */
    private static final int TEXT1_SIZE = 8;

    /**
     * Size in dp for the rate caption and for every label line.
     */
    private static final int TEXT2_SIZE = 15;

    private SpannableString rateSpannable, totalSpannable,
            avgSpannable, topSpannable, bottomSpannable,
            varianceSpannable, standardSpannable;

    /**
     * Stays 0 until fillSpannables runs.
     */
    private int progress;

    public MockTotalScoreModel() {
    }

    private void fillSpannables(float score_rate, String total,
                                String avg, String top, String bottom,
                                String variance, String standard) {
        // The int cast drops the fraction, so 87.9 becomes 87.
        progress = (int) score_rate;
        // Example: if hanleFloat returns "87.5", the text is "87.5％\n得分率". The first span covers
        // index 4 to 5 (the full-width percent sign) at 8dp, and the second covers from 5 to the
        // end (line break and caption) at 15dp.
        rateSpannable = new SpannableString(ToolUtil.hanleFloat(score_rate)
                + "％\n得分率");
        rateSpannable.setSpan(new AbsoluteSizeSpan(TEXT1_SIZE, true), (ToolUtil.hanleFloat
                        (score_rate)
                        + "").length(),
                (ToolUtil.hanleFloat(score_rate) + "％").length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //字体覆盖范围
        rateSpannable.setSpan(new AbsoluteSizeSpan(TEXT2_SIZE, true), (ToolUtil.hanleFloat
                (score_rate) + "％").length(), rateSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        totalSpannable = new SpannableString("总分\n" + total);
        // End index 2 is the length of the label "总分", so only the label is enlarged; the value
        // after the line break keeps the view's default size.
        totalSpannable.setSpan(new AbsoluteSizeSpan(TEXT2_SIZE, true), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        avgSpannable = new SpannableString("班级平均分\n" + avg);
        // 5 is the length of the five-character label; the same holds for the highest and lowest
        // texts below.
        avgSpannable.setSpan(new AbsoluteSizeSpan(TEXT2_SIZE, true), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        topSpannable = new SpannableString("班级最高分\n" + top);
        topSpannable.setSpan(new AbsoluteSizeSpan(TEXT2_SIZE, true), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        bottomSpannable = new SpannableString("班级最低分\n" + bottom);
        bottomSpannable.setSpan(new AbsoluteSizeSpan(TEXT2_SIZE, true), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        varianceSpannable = new SpannableString("方差\n" +
                variance);
        varianceSpannable.setSpan(new AbsoluteSizeSpan(TEXT2_SIZE, true), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        standardSpannable = new SpannableString("标准差\n" +
                standard);
        // 3 matches the three-character label.
        standardSpannable.setSpan(new AbsoluteSizeSpan(TEXT2_SIZE, true), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    public SpannableString getAvgSpannable() {
        return avgSpannable;
    }

    public SpannableString getBottomSpannable() {
        return bottomSpannable;
    }

    public int getProgress() {
        return progress;
    }

    public SpannableString getRateSpannable() {
        return rateSpannable;
    }

    public SpannableString getStandardSpannable() {
        return standardSpannable;
    }

    public SpannableString getTopSpannable() {
        return topSpannable;
    }

    public SpannableString getTotalSpannable() {
        return totalSpannable;
    }

    public SpannableString getVarianceSpannable() {
        return varianceSpannable;
    }

    public void requestData(MockPaperStatisticsData studentListBean) {
        // An early return keeps the texts from the previous call, or nulls if no call has filled
        // them yet.
        if (studentListBean == null
                || studentListBean.achievementAnalysisPartBean == null) {
            return;
        }
        MockPaperStatisticsData.AchievementAnalysisPartBean achievementAnalysisPartBean =
                studentListBean.achievementAnalysisPartBean;
        // Only the score rate goes in as a raw float, since fillSpannables also needs it as a
        // number to set progress.
        fillSpannables(achievementAnalysisPartBean.scoreRate,
                ToolUtil.hanleFloat(achievementAnalysisPartBean.standardScore), ToolUtil.hanleFloat
                        (achievementAnalysisPartBean.averScore),
                ToolUtil.hanleFloat(achievementAnalysisPartBean.maxScore), ToolUtil.hanleFloat
                        (achievementAnalysisPartBean.minScore),
                ToolUtil.hanleFloat(achievementAnalysisPartBean.varianceScore), ToolUtil
                        .hanleFloat(achievementAnalysisPartBean
                                .standardDeviationScore));
    }
}
