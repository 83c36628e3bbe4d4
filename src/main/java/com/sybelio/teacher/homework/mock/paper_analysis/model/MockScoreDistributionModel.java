/*
 * Builds the score distribution table rows and the pie chart legend from a paper's score bands.
 * Each call to reqeustData clears both lists and refills them from scoreDistributionPart. With up
 * to five bands, each band gets its own pie slice; with more, the first four keep their own slices
 * and the rest are summed into one "其他" slice. Every band still gets a table row in either case.
 * Colors are taken from PIE_COLORS by position, and the getters hand out the live lists.
 */
package com.sybelio.teacher.homework.mock.paper_analysis.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;
import com.sybelio.teacher.homework.mock.bean.MockScoreDistributionBean;
import com.sybelio.teacher.view.TeacherPercentView.model.TeacherGoalCircleValueModel;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MockScoreDistributionModel {


    /**
     * 设置饼图的颜色列表
     */
    private final static int PIE_COLORS[] = {

            0xffffd150,

            0xff40b3ff,

            0xff52d8c5,

            0xffff6802,

            0xff7e6cd8};

    /**
     * Largest number of bands that each get their own slice; above it, the first four keep their
     * slices and the rest share one aggregated slice.
     */
    private final static int MAX_LEGEND_ITEMS = 5;


    /**
     * Set to PIE_COLORS.length in the constructor so color indexes wrap with modulo instead of
     * running past the array.
     */
    private int colorCount = 1;

    private List<MockScoreDistributionBean> scoreBeanList;//得分详情列表

    private List<TeacherGoalCircleValueModel> markBeanList;//扇形图标识列表

    /**
     * Fixed at 100 by the constructor and not written anywhere else in this class.
     */
    private int totalProgress = 0;

    public MockScoreDistributionModel() {
        scoreBeanList = new ArrayList<>();
        markBeanList = new ArrayList<>();
        colorCount = PIE_COLORS.length;
        totalProgress = 100;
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

    public List<TeacherGoalCircleValueModel> getMarkBeanList() {
        return markBeanList;
    }

    public List<MockScoreDistributionBean> getScoreBeanList() {
        return scoreBeanList;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public void reqeustData(MockPaperStatisticsData studentListBean) {
        scoreBeanList.clear();
        markBeanList.clear();
        // A missing bean, part or list leaves both lists empty, because they were cleared just
        // above.
        if (studentListBean == null
                || studentListBean.scoreDistributionPart == null
                || studentListBean.scoreDistributionPart.scoreDistributions == null) {
            return;
        }
        List<MockPaperStatisticsData.ScoreDistribution> scoreDistributions =
                studentListBean.scoreDistributionPart.scoreDistributions;
        int size = scoreDistributions.size();
        // An empty band list returns with both lists empty; every other size goes through default.
        switch (size) {
            case 0:
                return;

            default:
                // Example: 3 bands give 3 slices with markOrder 0-2 and the first three colors,
                // plus 3 table rows.
                if (size <= MAX_LEGEND_ITEMS) {
                    for (int i = 0; i < scoreDistributions.size(); i++) {
                        MockPaperStatisticsData.ScoreDistribution scoreDistribution =
                                scoreDistributions.get(i);
                        TeacherGoalCircleValueModel teacherGoalCircleValueModel = new TeacherGoalCircleValueModel();
                        teacherGoalCircleValueModel.markOrder = i;
                        teacherGoalCircleValueModel.name =
                                scoreDistribution.desc;
                        teacherGoalCircleValueModel.paintColor =
                                PIE_COLORS[i % colorCount];
                        teacherGoalCircleValueModel.value =
                                scoreDistribution.rate;
                        teacherGoalCircleValueModel.markCircleColor = true;
                        // The marker size is converted from 12dp to pixels, while markTextSize is
                        // given the unconverted number 12.
                        teacherGoalCircleValueModel.markColorSize = Utils.dip2px(12.0F);
                        teacherGoalCircleValueModel.markTextSize = 12;
                        teacherGoalCircleValueModel.textColor = 0xff979797;
                        markBeanList.add(teacherGoalCircleValueModel);

                        MockScoreDistributionBean scoreDistributionBean =
                                new MockScoreDistributionBean();
                        // desc and scoreDesc are joined with no separator; the span below then
                        // shrinks the scoreDesc part to 12dp.
                        String sc =
                                new StringBuffer().append((scoreDistribution.desc))
                                        .append(scoreDistribution
                                                .scoreDesc)
                                        .toString();
                        scoreDistributionBean.first = new SpannableString(sc);
                        // (desc + "") gives "null" for a null desc, matching what
                        // StringBuffer.append writes, so the span start stays aligned with the
                        // joined text.
                        setAbsoluteSizeSpan(scoreDistributionBean.first,
                                (scoreDistribution.desc + "").length(),
                                scoreDistributionBean.first.length());
                        // num + "" turns the count into text for the middle column.
                        scoreDistributionBean.second = new SpannableString(scoreDistribution.num+"");
                        scoreDistributionBean.third = new SpannableString(ToolUtil.hanleFloat(scoreDistribution.rate)
                                + "%");

                        scoreBeanList.add(scoreDistributionBean);

                    }
                } else {
                    // In this branch size is at least six, so both sublists below are non-empty.
                    float fiveScoreRate = 0.0f;
                    // Four bands keep their own slice. Example: with 7 bands, indexes 0-3 become
                    // slices and indexes 4-6 are folded together.
                    int firstItemCounts = MAX_LEGEND_ITEMS - 1;
                    // subList returns views over scoreDistributions, so that list must not change
                    // structurally while these loops run.
                    List<MockPaperStatisticsData.ScoreDistribution> firstFourScore =
                            scoreDistributions.subList(0,
                                    firstItemCounts);

                    List<MockPaperStatisticsData.ScoreDistribution> otherScore =
                            scoreDistributions.subList(firstItemCounts, size);
                    for (int i = 0; i < firstFourScore.size(); i++) {
                        MockPaperStatisticsData.ScoreDistribution scoreDistribution =
                                firstFourScore.get(i);
                        TeacherGoalCircleValueModel teacherGoalCircleValueModel = new TeacherGoalCircleValueModel();
                        teacherGoalCircleValueModel.markOrder = i;
                        teacherGoalCircleValueModel.name =
                                scoreDistribution.desc;
                        teacherGoalCircleValueModel.paintColor =
                                PIE_COLORS[i % colorCount];
                        teacherGoalCircleValueModel.value =
                                scoreDistribution.rate;
                        teacherGoalCircleValueModel.markCircleColor = true;
                        teacherGoalCircleValueModel.markColorSize = Utils.dip2px(12.0F);
                        teacherGoalCircleValueModel.markTextSize = 12;
                        teacherGoalCircleValueModel.textColor = 0xff979797;
                        markBeanList.add(teacherGoalCircleValueModel);

                        MockScoreDistributionBean scoreDistributionBean =
                                new MockScoreDistributionBean();
                        String sc =
                                new StringBuffer().append((scoreDistribution.desc))
                                        .append(scoreDistribution
                                                .scoreDesc)
                                        .toString();
                        scoreDistributionBean.first = new SpannableString(sc);
                        setAbsoluteSizeSpan(scoreDistributionBean.first,
                                (scoreDistribution.desc + "").length(),
                                scoreDistributionBean.first.length());
                        scoreDistributionBean.second = new SpannableString(scoreDistribution.num + "");
                        scoreDistributionBean.third = new SpannableString(ToolUtil.hanleFloat(scoreDistribution.rate) +
                                "%");

                        scoreBeanList.add(scoreDistributionBean);
                    }

                    for (int i = 0; i < otherScore.size(); i++) {
                        MockPaperStatisticsData.ScoreDistribution scoreDistribution =
                                otherScore.get(i);
                        // Accumulates the rates of every folded band for the combined slice; with
                        // rates 5, 3 and 2 the sum reaches 10.
                        fiveScoreRate += scoreDistribution.rate;

                        // Folded bands still get their own table row, so the table has one row per
                        // band even when the pie does not.
                        MockScoreDistributionBean scoreDistributionBean =
                                new MockScoreDistributionBean();
                        String sc =
                                new StringBuffer().append((scoreDistribution.desc))
                                        .append(scoreDistribution
                                                .scoreDesc)
                                        .toString();
                        scoreDistributionBean.first = new SpannableString(sc);
                        setAbsoluteSizeSpan(scoreDistributionBean.first,
                                (scoreDistribution.desc + "").length(),
                                scoreDistributionBean.first.length());
                        scoreDistributionBean.second = new SpannableString(scoreDistribution.num + "");
                        scoreDistributionBean.third = new SpannableString(ToolUtil.hanleFloat(scoreDistribution.rate) +
                                "%");
                        scoreBeanList.add(scoreDistributionBean);
                    }
                    TeacherGoalCircleValueModel teacherGoalCircleValueModel = new TeacherGoalCircleValueModel();
                    // The combined entry takes markOrder 5, after the first four entries' 0-3.
                    teacherGoalCircleValueModel.markOrder = MAX_LEGEND_ITEMS;
                    teacherGoalCircleValueModel.name =
                            "其他";
                    teacherGoalCircleValueModel.paintColor =
                            PIE_COLORS[(MAX_LEGEND_ITEMS - 1) % colorCount];
                    teacherGoalCircleValueModel.value =
                            fiveScoreRate;
                    teacherGoalCircleValueModel.markCircleColor = true;
                    teacherGoalCircleValueModel.markColorSize = Utils.dip2px(12.0F);
                    teacherGoalCircleValueModel.markTextSize = 12;
                    teacherGoalCircleValueModel.textColor = 0xff979797;
                    markBeanList.add(teacherGoalCircleValueModel);
                }
                break;
        }
    }

}
