/*
 * Gson response model for a list of one student's papers: the data key holds a count and a rows
 * list of PaperItem. PaperItem fields are read and written directly, except summaryQuestionNumber.
 * Its getter and setter build a join point from a static part set in the static initializer, then
 * hand the SafeAspectJ aspect a closure over the item, the boxed value for the setter, and the
 * join point. When the aspect proceeds, the closure reaches the field through an _aroundBody
 * method. Unlike the detail bean, these two accessors declare throws Throwable instead of
 * rethrowing, so every caller must catch or declare it.
 */
package com.galvevio.master.service.net.bean.group;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GetStudentPapersResultBean extends ResultBean {

    /**
     * count comes from its own key; nothing here ties it to paperItemList.size(), so the two can
     * differ. A missing rows key leaves the list null.
     */
    public static class StudentPapersData {
        @SerializedName("count")
        private int count;

        @SerializedName("rows")
        private List<PaperItem> paperItemList;

        public int getCount() {
            return count;
        }

        public List<PaperItem> getPaperItemList() {
            return paperItemList;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPaperItemList(List<PaperItem> paperItemList) {
            this.paperItemList = paperItemList;
        }
    }

    public static class PaperItem {
        /**
         * Both stay null until initJoinPoints runs from the static initializer, before any
         * PaperItem method is first used.
         */
        private static JoinPoint.StaticPart getSummaryQuestionNumberJoinPoint = null;
        private static JoinPoint.StaticPart setSummaryQuestionNumberJoinPoint = null;

        @SerializedName("create_time")
        private String createTime;

        /**
         * Gson writes every field here by reflection, so parsed values never pass through the
         * woven setter.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("n_show_year")
        private boolean nShowYear;

        @SerializedName("n_year")
        private String nYear;

        @SerializedName("paper_id")
        private String paperId;

        @SerializedName("paper_title")
        private String paperTitle;

        @SerializedName("paper_total_score")
        private float paperTotalScore;

        @SerializedName("paper_type")
        private int paperType;

        @SerializedName("rank")
        private int rank;

        @SerializedName("rank_disp")
        private int rankDisp;

        @SerializedName("score")
        private float score;

        @SerializedName("status")
        private int status;

        @SerializedName("summary_correct_count")
        private int summaryCorrectCount;

        /**
         * Apart from Gson, this field is read and written only through the woven accessors below
         * and their _aroundBody methods.
         */
        @SerializedName("summary_question_number")
        private int summaryQuestionNumber;

        @SerializedName("update_time")
        private String updateTime;

        static {
            initJoinPoints();
        }

        // Join point signatures for the AspectJ-woven accessors below.
        private static void initJoinPoints() {
            // Same signature recipe as the detail bean: an int getter with no parameters, and a
            // void setter taking one int named summaryQuestionNumber.
            Factory factory = new Factory("GetStudentPapersResultBean.java", PaperItem.class);
            getSummaryQuestionNumberJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSummaryQuestionNumber",
                    "com.galvevio.master.service.net.bean.group.GetStudentPapersResultBean$PaperItem", "", "", "", "int"),
                    89);
            setSummaryQuestionNumberJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setSummaryQuestionNumber",
                    "com.galvevio.master.service.net.bean.group.GetStudentPapersResultBean$PaperItem", "int",
                    "summaryQuestionNumber", "", "void"), 93);
        }

        /**
         * Plain bodies the two closures call. They ignore the join point and are static so the
         * closure classes in this package can reach them.
         */
        static final int getSummaryQuestionNumber_aroundBody0(PaperItem item, JoinPoint point) {
            return item.summaryQuestionNumber;
        }

        static final void setSummaryQuestionNumber_aroundBody2(PaperItem item, int summaryQuestionNumber,
                JoinPoint point) {
            item.summaryQuestionNumber = summaryQuestionNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getPaperId() {
            return paperId;
        }

        public String getPaperTitle() {
            return paperTitle;
        }

        public float getPaperTotalScore() {
            return paperTotalScore;
        }

        public int getPaperType() {
            return paperType;
        }

        public int getRank() {
            return rank;
        }

        public int getRankDisp() {
            return rankDisp;
        }

        public float getScore() {
            return score;
        }

        public int getStatus() {
            return status;
        }

        public int getSummaryCorrectCount() {
            return summaryCorrectCount;
        }

        /**
         * Nothing here catches what the aspect throws, so it propagates as is and even a plain
         * read of the count needs a handler for Throwable.
         */
        public int getSummaryQuestionNumber() throws Throwable {
            JoinPoint point = Factory.makeJP(getSummaryQuestionNumberJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slot order {this, point} must match the casts in PaperItem$AjcClosure1.run.
            Object[] os = {this, point};
            // If the aspect proceeds and the field holds 20, the closure boxes 20 and
            // Conversions.intValue turns it back into 20.
            return Conversions.intValue(aspect.aroundJoinPoint(new GetStudentPapersResultBean$PaperItem$AjcClosure1(os)
                    .linkClosureAndJoinPoint(69648)));
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getnYear() {
            return nYear;
        }

        public boolean isnShowYear() {
            return nShowYear;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public void setPaperTitle(String paperTitle) {
            this.paperTitle = paperTitle;
        }

        public void setPaperTotalScore(float paperTotalScore) {
            this.paperTotalScore = paperTotalScore;
        }

        public void setPaperType(int paperType) {
            this.paperType = paperType;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRankDisp(int rankDisp) {
            this.rankDisp = rankDisp;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSummaryCorrectCount(int summaryCorrectCount) {
            this.summaryCorrectCount = summaryCorrectCount;
        }

        public void setSummaryQuestionNumber(int summaryQuestionNumber) throws Throwable {
            // The value goes both into the join point argument and into state slot 1, which
            // PaperItem$AjcClosure3 unboxes; the field changes only if the aspect proceeds.
            JoinPoint point = Factory.makeJP(setSummaryQuestionNumberJoinPoint, this, this, Conversions.intObject(summaryQuestionNumber));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, Conversions.intObject(summaryQuestionNumber), point};
            aspect.aroundJoinPoint(new GetStudentPapersResultBean$PaperItem$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setnShowYear(boolean nShowYear) {
            this.nShowYear = nShowYear;
        }

        public void setnYear(String nYear) {
            this.nYear = nYear;
        }
    }

    /**
     * Null when the response JSON has no data key.
     */
    @SerializedName("data")
    private StudentPapersData studentPapersData;

    public StudentPapersData getStudentPapersData() {
        return studentPapersData;
    }

    public void setStudentPapersData(StudentPapersData studentPapersData) {
        this.studentPapersData = studentPapersData;
    }
}
