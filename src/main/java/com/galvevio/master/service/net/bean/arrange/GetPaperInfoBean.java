/*
 * Holds the summary figures of one paper, read from an org.json JSONObject: scores, counts,
 * correct percentage, and nested finish and quality tallies. The public parsePaperInfoJson builds
 * a join point from the static part set in the static block and passes a
 * GetPaperInfoBean$AjcClosure1 to SafeAspectJ around advice. When the advice proceeds, the closure
 * calls parsePaperInfoJson_aroundBody0, which fills the fields and creates FinishBean and
 * QualityBean children from nested objects. The getters and setters access those fields directly,
 * and isHasCorrectingAnswer turns the integer flag into a boolean.
 */
package com.galvevio.master.service.net.bean.arrange;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class GetPaperInfoBean {
    static {
        Factory factory = new Factory("GetPaperInfoBean.java", GetPaperInfoBean.class);
        parseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parsePaperInfoJson", "com.galvevio.master.service.net.bean.arrange.GetPaperInfoBean", "org.json.JSONObject", "paperInfoJSONObject", "", "boolean"), 65);
    }

    /**
     * Real parse body, reached through GetPaperInfoBean$AjcClosure1. It returns false only when
     * the object is null, leaving every field untouched; otherwise it returns true whether or not
     * the nested objects are present.
     */
    static final boolean parsePaperInfoJson_aroundBody0(GetPaperInfoBean bean,
                                            JSONObject paperInfoJSONObject, JoinPoint joinpoint) {
        if (paperInfoJSONObject == null) {
            return false;
        }
        // The opt calls never throw on a missing or mistyped key: optString falls back to an empty
        // string and optInt to 0, so {"total_count":"x"} leaves total_count at 0. Every non-null
        // parse overwrites each scalar field.
        bean.paper_id = paperInfoJSONObject.optString("paper_id");
        bean.total_count = paperInfoJSONObject.optInt("total_count");
        bean.finish_count = paperInfoJSONObject.optInt("finish_count");
        // The explicit 0.0 default keeps a missing percentage at zero rather than NaN, which is
        // what optDouble returns without a default.
        bean.correct_percentage = paperInfoJSONObject.optDouble("correct_percentage", 0.0d);
        bean.min_score = paperInfoJSONObject.optInt("min_score");
        bean.max_score = paperInfoJSONObject.optInt("max_score");
        bean.avg_score = paperInfoJSONObject.optInt("avg_score");
        bean.student_num = paperInfoJSONObject.optInt("student_num");
        // Stored as an int and read only through isHasCorrectingAnswer, which treats exactly 1 as
        // true.
        bean.report_has_correcting_student_answer = paperInfoJSONObject.optInt(REPORT_HAS_CORRECTING_STUDENT_ANSWER);
        // finish and quality are replaced only when their nested objects exist. Parsing into a
        // reused bean whose new JSON lacks them therefore keeps the children from the earlier
        // parse, while a fresh bean keeps them null.
        JSONObject finishObject = paperInfoJSONObject.optJSONObject("finish");
        if (finishObject != null) {
            // The child is attached before it is filled, and the result of its parseFinish call is
            // not used.
            FinishBean finishBean = new FinishBean();
            bean.finish = finishBean;
            finishBean.parseFinish(finishObject);
        }
        JSONObject qualityObject = paperInfoJSONObject.optJSONObject(QUALITY);
        // A missing or non-object quality ends the parse early but still counts as success.
        if (qualityObject == null) {
            return true;
        }
        QualityBean qualityBean = new QualityBean();
        bean.quality = qualityBean;
        qualityBean.parseQuality(qualityObject);
        return true;
    }

    private static final String AVG_SCORE = "avg_score";
    private static final String CORRECT_PERCENTAGE = "correct_percentage";
    private static final String FINISH = "finish";
    private static final String FINISH_COUNT = "finish_count";
    private static final String MAX_SCORE = "max_score";
    private static final String MIN_SCORE = "min_score";
    private static final String PAPER_ID = "paper_id";
    private static final String QUALITY = "quality";
    private static final String REPORT_HAS_CORRECTING_STUDENT_ANSWER = "report_has_correcting_student_answer";
    private static final String STUDENT_NUM = "student_num";
    private static final String TOTAL_COUNT = "total_count";
    /**
     * Set once by the static block and shared by every call to parsePaperInfoJson.
     */
    private static JoinPoint.StaticPart parseJoinPoint;
    private int avg_score;
    private double correct_percentage;
    private FinishBean finish;
    private int finish_count;
    private int max_score;
    private int min_score;
    private String paper_id;
    private QualityBean quality;
    private int report_has_correcting_student_answer;
    private int student_num;
    private int total_count;

    public int getAvg_score() {
        return this.avg_score;
    }

    public double getCorrect_percentage() {
        return this.correct_percentage;
    }

    public FinishBean getFinish() {
        return this.finish;
    }

    public int getFinish_count() {
        return this.finish_count;
    }

    public int getMax_score() {
        return this.max_score;
    }

    public int getMin_score() {
        return this.min_score;
    }

    public String getPaper_id() {
        return this.paper_id;
    }

    public QualityBean getQuality() {
        return this.quality;
    }

    public int getStudent_num() {
        return this.student_num;
    }

    public int getTotal_count() {
        return this.total_count;
    }

    /**
     * Example: a value of 1 gives true; 0, 2, or a missing key (optInt yields 0) give false.
     */
    public boolean isHasCorrectingAnswer() {
        return this.report_has_correcting_student_answer == 1;
    }

    /**
     * Unboxes the Boolean the advice returns and declares Throwable, so callers must handle it. If
     * the advice proceeds, a null argument yields false.
     */
    public boolean parsePaperInfoJson(JSONObject paperInfoJSONObject) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(parseJoinPoint, this, this, paperInfoJSONObject);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, paperInfoJSONObject, joinPoint};
        return Conversions.booleanValue(aspect.aroundJoinPoint(new GetPaperInfoBean$AjcClosure1(state)
                .linkClosureAndJoinPoint(69648)));
    }

    public void setAvg_score(int avg_score) {
        this.avg_score = avg_score;
    }

    public void setCorrect_percentage(double correct_percentage) {
        this.correct_percentage = correct_percentage;
    }

    public void setFinish(FinishBean finish) {
        this.finish = finish;
    }

    public void setFinish_count(int finish_count) {
        this.finish_count = finish_count;
    }

    public void setMax_score(int max_score) {
        this.max_score = max_score;
    }

    public void setMin_score(int min_score) {
        this.min_score = min_score;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setQuality(QualityBean quality) {
        this.quality = quality;
    }

    public void setReport_has_correcting_student_answer(int report_has_correcting_student_answer) {
        this.report_has_correcting_student_answer = report_has_correcting_student_answer;
    }

    public void setStudent_num(int student_num) {
        this.student_num = student_num;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    /**
     * Per-grade student counts from the nested quality object, filled by parseQuality or the
     * setters.
     */
    public static class QualityBean {
        private static final String EXCELLENT = "excellent";
        private static final String GOOD = "good";
        private static final String NOPASS = "nopass";
        private static final String PASS = "pass";
        private static final String UNDO = "undo";
        private static final String UNHANDIN = "unhandin";
        private int excellent;
        private int good;
        private int nopass;
        private int pass;
        private int undo;
        private int unhandin;

        public int getExcellent() {
            return this.excellent;
        }

        public int getGood() {
            return this.good;
        }

        public int getNopass() {
            return this.nopass;
        }

        public int getPass() {
            return this.pass;
        }

        public int getUndo() {
            return this.undo;
        }

        public int getUnhandin() {
            return this.unhandin;
        }

        /**
         * Reads six integer keys with optInt, so a missing or non-numeric key sets that count to
         * 0; a null argument leaves every count unchanged.
         */
        public boolean parseQuality(JSONObject qualityJSONObject) {
            if (qualityJSONObject == null) {
                return false;
            }
            this.undo = qualityJSONObject.optInt(UNDO);
            this.unhandin = qualityJSONObject.optInt(UNHANDIN);
            this.nopass = qualityJSONObject.optInt(NOPASS);
            this.pass = qualityJSONObject.optInt(PASS);
            this.good = qualityJSONObject.optInt(GOOD);
            this.excellent = qualityJSONObject.optInt(EXCELLENT);
            return false;
        }

        public void setExcellent(int excellent) {
            this.excellent = excellent;
        }

        public void setGood(int good) {
            this.good = good;
        }

        public void setNopass(int nopass) {
            this.nopass = nopass;
        }

        public void setPass(int pass) {
            this.pass = pass;
        }

        public void setUndo(int undo) {
            this.undo = undo;
        }

        public void setUnhandin(int unhandin) {
            this.unhandin = unhandin;
        }
    }

    /**
     * Counts of students at each progress stage from the nested finish object, filled by
     * parseFinish or the setters.
     */
    public static class FinishBean {
        private static final String ALMOST = "almost";
        private static final String BEGIN = "begin";
        private static final String FINISH = "finish";
        private static final String HALF = "half";
        private static final String UNDO = "undo";
        private int almost;
        private int begin;
        private int finish;
        private int half;
        private int undo;

        public int getAlmost() {
            return this.almost;
        }

        public int getBegin() {
            return this.begin;
        }

        public int getFinish() {
            return this.finish;
        }

        public int getHalf() {
            return this.half;
        }

        public int getUndo() {
            return this.undo;
        }

        /**
         * Follows the same pattern as parseQuality: each of the five keys falls back to 0 when
         * absent, and null input changes nothing.
         */
        public boolean parseFinish(JSONObject finishObject) {
            if (finishObject == null) {
                return false;
            }
            this.undo = finishObject.optInt(UNDO);
            this.begin = finishObject.optInt(BEGIN);
            this.half = finishObject.optInt(HALF);
            this.almost = finishObject.optInt(ALMOST);
            // Uses the literal key, which equals the FINISH constant.
            this.finish = finishObject.optInt("finish");
            return false;
        }

        public void setAlmost(int almost) {
            this.almost = almost;
        }

        public void setBegin(int begin) {
            this.begin = begin;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }

        public void setHalf(int half) {
            this.half = half;
        }

        public void setUndo(int undo) {
            this.undo = undo;
        }
    }
}
