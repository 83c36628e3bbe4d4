/*
 * Holds the statistics for one exam as a Serializable tree, so the whole object can be passed with
 * Java serialization. It carries a release flag and text, an overall score analysis, a score
 * distribution and per-paper module results. The two part objects have no default and stay null
 * when their keys are absent, while the paper list starts empty.
 */
package com.sybelio.teacher.homework.mock.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every nested type also implements Serializable. A field added with a type that does not would
 * make Java serialization of this object throw NotSerializableException.
 */
public class MockPaperStatisticsData implements Serializable{

    @SerializedName("issued")
    public boolean issued = false;
    @SerializedName("issueText")
    public String issueText = "";
    @SerializedName("achievementAnalysisPart")
    public AchievementAnalysisPartBean achievementAnalysisPartBean;
    @SerializedName("scoreDistributionPart")
    public ScoreDistributionPart scoreDistributionPart;
    @SerializedName("papers")
    public List<MockPaperBean> paperBeanList = new ArrayList<>();

    // 成绩分析
    public static class AchievementAnalysisPartBean implements Serializable {
        @SerializedName("maxScore")
        public float maxScore;
        @SerializedName("minScore")
        public float minScore;
        @SerializedName("averScore")
        public float averScore;
        @SerializedName("standardScore")
        public float standardScore;
        @SerializedName("scoreRate")
        public float scoreRate;
        @SerializedName("standardDeviationScore")
        public float standardDeviationScore;
        @SerializedName("varianceScore")
        public float varianceScore;
    }

    /**
     * scoreDistributions has no default, so it is null rather than empty when the key is missing.
     */
    public static class ScoreDistributionPart implements Serializable {
        @SerializedName("joinNum")
        public int joinNum = 0;
        @SerializedName("scoreDistributions")
        public List<ScoreDistribution> scoreDistributions;
    }


    public static class ScoreDistribution implements Serializable {
        /**
         * This field reads the JSON key decs, not desc.
         */
        @SerializedName("decs")
        public String desc = "";
        @SerializedName("num")
        public int num;
        @SerializedName("rate")
        public float rate;
        @SerializedName("scoreDesc")
        public String scoreDesc = "";
        @SerializedName("max")
        public float max;
        @SerializedName("min")
        public float min;
    }

    public static class MockPaperBean implements Serializable {

        @SerializedName("paperId")
        public String paperId = "";

        @SerializedName("paperName")
        public String paperName = "";

        /**
         * Null when the key is absent, unlike the initialised id and name strings.
         */
        @SerializedName("moduleAchievements")
        public List<ModuleAchievements> moduleAchievements;

    }

    // 知识点统计
    public static class ModuleAchievements implements Serializable {
        @SerializedName("desc")
        public String desc = "";
        @SerializedName("standardScore")
        public float standardScore;
        @SerializedName("averScore")
        public float averScore;
        @SerializedName("rate")
        public float rate;
        @SerializedName("totalScore")
        public float totalScore;

    }
}
