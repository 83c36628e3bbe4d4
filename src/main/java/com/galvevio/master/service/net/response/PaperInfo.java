/*
 * Summary of a paper read by hand: totals, completion, correctness, score range and student count,
 * plus optional finish and quality breakdowns held in FinishStat and QualityStat. Paper creates it
 * from its paper_info object.
 */
package com.galvevio.master.service.net.response;

import org.json.JSONObject;

public class PaperInfo {

    private String paperId;
    private int totalCount;
    private int finishCount;
    private double correctPercentage;

    private int minScore;
    private int maxScore;
    private int avgScore;

    private int studentNum;

    private FinishStat finish;
    private QualityStat quality;

    /**
     * Returns false only for a null object. The finish and quality objects are created only when
     * their keys hold objects, so their getters can return null; the results of the nested parse
     * calls are not checked.
     */
    public boolean parse(JSONObject jObj) {
        boolean ret = false;
        if (jObj != null) {
            paperId = jObj.optString("paper_id");
            totalCount = jObj.optInt("total_count");
            finishCount = jObj.optInt("finish_count");
            // The explicit 0.0 default keeps the percentage at zero instead of NaN when the key is
            // missing.
            correctPercentage = jObj.optDouble("correct_percentage", 0.0);
            minScore = jObj.optInt("min_score");
            maxScore = jObj.optInt("max_score");
            // avg_score is read with optInt, so a fractional value in the JSON loses its fraction,
            // and 72.6 becomes 72.
            avgScore = jObj.optInt("avg_score");
            studentNum = jObj.optInt("student_num");
            JSONObject jFinish = jObj.optJSONObject("finish");
            if (jFinish != null) {
                finish = new FinishStat();
                finish.parse(jFinish);
            }
            JSONObject jQuality = jObj.optJSONObject("quality");
            if (jQuality != null) {
                quality = new QualityStat();
                quality.parse(jQuality);
            }
            ret = true;
        }
        return ret;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public double getCorrectPercentage() {
        return correctPercentage;
    }

    public int getStudentNum() {
        return studentNum;
    }

    public FinishStat getFinish() {
        return finish;
    }

    public QualityStat getQuality() {
        return quality;
    }
}
