/*
 * Holds a paper's statistics for a group: score aggregates and rates, spend time, the ranked and
 * not-handed-in student lists, a prediction chart and redo figures. Fields carry Gson
 * @SerializedName keys, so the object is filled by mapping JSON keys onto fields. The class and
 * its nested beans implement Serializable so the tree can be passed as one value. Most accessors
 * are plain, but getPrediction and setPrediction go through SafeAspectJ's around advice. Each
 * builds a JoinPoint from a static part made at class load, wraps the matching static body in a
 * closure and lets the advice run it.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PaperGroupStudentScoreRankBean implements Serializable
{
    /**
     * Static parts for the two advised accessors. The static block fills them before any instance
     * exists, and each call passes its own part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart getPredictionPoint = null;
    private static JoinPoint.StaticPart setPredictionPoint = null;
    /**
     * The boxed Float fields stay null when their key is absent, so callers must check before
     * unboxing. averageSpend and score are primitives and default to 0.
     */
    @SerializedName("averageScore")
    private Float averageScore;
    @SerializedName("averageSpend")
    private long averageSpend;
    @SerializedName("bestScore")
    private Float bestScore;
    @SerializedName("excellentRate")
    private Float excellentRate;
    @SerializedName("failRate")
    private Float failRate;
    @SerializedName("goodRate")
    private Float goodRate;
    @SerializedName("passRate")
    private Float passRate;
    /**
     * rankList has two getter/setter pairs, the rankList ones and the
     * PaperStudentScoreProfileBeans ones, and both read and write this same field.
     */
    @SerializedName("rankList")
    private List<PaperStudentScoreProfileBean> rankList;
    @SerializedName("score")
    private int score;
    @SerializedName("scoreRate")
    private Float scoreRate;
    /**
     * Mapped from the lowercase key unhandinList, which differs from the field name.
     */
    @SerializedName("unhandinList")
    private List<PaperStudentScoreProfileBean> unHandInList;
    @SerializedName("worstScore")
    private Float worstScore;
    /**
     * Gson writes this field directly, so deserialization does not pass through setPrediction or
     * its advice.
     */
    @SerializedName("prediction")
    private PredictionBean prediction;
    @SerializedName("redo")
    private RedoBean redoBean;

    static
    {
        initJoinPoints();
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("PaperGroupStudentScoreRankBean.java", PaperGroupStudentScoreRankBean.class);
        getPredictionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPrediction",
                        "com.galvevio.master.service.net.bean.arrange.PaperGroupStudentScoreRankBean", "", "", "",
                        "com.galvevio.master.service.net.bean.arrange.PaperGroupStudentScoreRankBean$PredictionBean"), 177);
        setPredictionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPrediction",
                        "com.galvevio.master.service.net.bean.arrange.PaperGroupStudentScoreRankBean",
                        "com.galvevio.master.service.net.bean.arrange.PaperGroupStudentScoreRankBean$PredictionBean",
                        "prediction", "", "void"), 181);
    }

    public Float getAverageScore()
    {
        return averageScore;
    }

    public long getAverageSpend()
    {
        return averageSpend;
    }

    public Float getBestScore()
    {
        return bestScore;
    }

    public Float getExcellentRate()
    {
        return excellentRate;
    }

    public Float getFailRate()
    {
        return failRate;
    }

    public Float getGoodRate()
    {
        return goodRate;
    }

    /**
     * Returns the same list object as getRankList.
     */
    public List<PaperStudentScoreProfileBean> getPaperStudentScoreProfileBeans()
    {
        return rankList;
    }

    public Float getPassRate()
    {
        return passRate;
    }

    public List<PaperStudentScoreProfileBean> getRankList()
    {
        return rankList;
    }

    public RedoBean getRedoBean()
    {
        return redoBean;
    }

    public int getScore()
    {
        return score;
    }

    public Float getScoreRate()
    {
        return scoreRate;
    }

    public List<PaperStudentScoreProfileBean> getUnHandInList()
    {
        return unHandInList;
    }

    public Float getWorstScore()
    {
        return worstScore;
    }

    public void setAverageScore(Float averageScore)
    {
        this.averageScore = averageScore;
    }

    public void setAverageSpend(long averageSpend)
    {
        this.averageSpend = averageSpend;
    }

    public void setBestScore(Float bestScore)
    {
        this.bestScore = bestScore;
    }

    public void setExcellentRate(Float excellentRate)
    {
        this.excellentRate = excellentRate;
    }

    /**
     * The float overloads box the value into the Float field, so they can never store null, while
     * the Float overloads can.
     */
    public void setExcellentRate(float excellentRate)
    {
        this.excellentRate = excellentRate;
    }

    public void setFailRate(Float failRate)
    {
        this.failRate = failRate;
    }

    public void setFailRate(float failRate)
    {
        this.failRate = failRate;
    }

    public void setGoodRate(Float goodRate)
    {
        this.goodRate = goodRate;
    }

    public void setGoodRate(float goodRate)
    {
        this.goodRate = goodRate;
    }

    public void setPaperStudentScoreProfileBeans(List<PaperStudentScoreProfileBean> paperStudentScoreProfileBeans)
    {
        this.rankList = paperStudentScoreProfileBeans;
    }

    public void setPassRate(Float passRate)
    {
        this.passRate = passRate;
    }

    public void setPassRate(float passRate)
    {
        this.passRate = passRate;
    }

    public void setRankList(List<PaperStudentScoreProfileBean> rankList)
    {
        this.rankList = rankList;
    }

    public void setRedoBean(RedoBean redoBean)
    {
        this.redoBean = redoBean;
    }

    public void setScore(int score)
    {
        this.score = score;
    }

    public void setScoreRate(Float scoreRate)
    {
        this.scoreRate = scoreRate;
    }

    public void setUnHandInList(List<PaperStudentScoreProfileBean> unHandInList)
    {
        this.unHandInList = unHandInList;
    }

    public void setWorstScore(Float worstScore)
    {
        this.worstScore = worstScore;
    }

    /**
     * Static body reached from GetPredictionClosure.run; the join point parameter is carried
     * through but not read.
     */
    static final PredictionBean getPredictionBody(PaperGroupStudentScoreRankBean scoreRank, JoinPoint joinPoint)
    {
        return scoreRank.prediction;
    }

    // Runs the getter body through SafeAspectJ's around advice
    public PredictionBean getPrediction() {
        try {
            // The join point holds this bean as this and target and no arguments, matching the empty
            // parameter list in getPredictionPoint's signature.
            JoinPoint joinPoint = Factory.makeJP(getPredictionPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // The advice's return value is cast back to PredictionBean, so anything else it returns
            // besides null throws ClassCastException here.
            return (PredictionBean) aspect.aroundJoinPoint(new GetPredictionClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static body reached from SetPredictionClosure.run; it stores the value as given, null
     * included.
     */
    static final void setPredictionBody(PaperGroupStudentScoreRankBean scoreRank, PredictionBean prediction,
            JoinPoint joinPoint)
    {
        scoreRank.prediction = prediction;
    }

    // Runs the setter body through SafeAspectJ's around advice
    public void setPrediction(PredictionBean prediction) {
        try {
            // The new prediction is recorded as the join point's single argument, so the advice can
            // see it.
            JoinPoint joinPoint = Factory.makeJP(setPredictionPoint, this, this, prediction);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, prediction, joinPoint};
            // The advice's result is discarded because the setter returns void.
            aspect.aroundJoinPoint(new SetPredictionClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Prediction part of the statistics: a caption text and a list of chart series.
     */
    public static class PredictionBean implements Serializable
    {
        @SerializedName("chartData")
        private List<ChartDataBean> chartData;
        @SerializedName("predictText")
        private String predictText;

        public List<ChartDataBean> getChartData()
        {
            return chartData;
        }

        public String getPredictText()
        {
            return predictText;
        }

        public void setChartData(List<ChartDataBean> chartData)
        {
            this.chartData = chartData;
        }

        public void setPredictText(String predictText)
        {
            this.predictText = predictText;
        }

        /**
         * One chart series: its values in data, a label and a year.
         */
        public static class ChartDataBean implements Serializable
        {
            @SerializedName("data")
            private List<Float> data;
            @SerializedName("label")
            private String label;
            @SerializedName("year")
            private int year;

            public List<Float> getData()
            {
                return data;
            }

            public String getLabel()
            {
                return label;
            }

            public int getYear()
            {
                return year;
            }

            public void setData(List<Float> data)
            {
                this.data = data;
            }

            public void setLabel(String label)
            {
                this.label = label;
            }

            public void setYear(int year)
            {
                this.year = year;
            }
        }
    }

    /**
     * Redo figures for the paper. averageScore is a Float while the best and worst scores are
     * ints, and the float setter means an average set through it is never null.
     */
    public static class RedoBean implements Serializable
    {
        @SerializedName("averageScore")
        private Float averageScore;
        @SerializedName("bestScore")
        private int bestScore;
        @SerializedName("count")
        private int count;
        @SerializedName("worstScore")
        private int worstScore;

        public Float getAverageScore()
        {
            return averageScore;
        }

        public int getBestScore()
        {
            return bestScore;
        }

        public int getCount()
        {
            return count;
        }

        public int getWorstScore()
        {
            return worstScore;
        }

        public void setAverageScore(float averageScore)
        {
            this.averageScore = averageScore;
        }

        public void setBestScore(int bestScore)
        {
            this.bestScore = bestScore;
        }

        public void setCount(int count)
        {
            this.count = count;
        }

        public void setWorstScore(int worstScore)
        {
            this.worstScore = worstScore;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
