/*
 * Holds one team's figures as decoded by Gson: the average, maximum and minimum, the checking,
 * finish and total counts, the member student ids, the team id and name, and a nested
 * TimeInfoBean. Accessors are plain field reads and writes, apart from a flag test on the
 * correcting-answer value.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamBean {
    /**
     * A float, while max and min are ints, so the average can hold a fraction.
     */
    @SerializedName("avg")
    private float avg;

    @SerializedName("checking")
    private int checking;

    @SerializedName("finish")
    private int finish;

    @SerializedName("max")
    private int max;

    @SerializedName("min")
    private int min;

    /**
     * Null when the key is absent; getStudentIds returns this same list object, so a caller's
     * changes to it show up here.
     */
    @SerializedName("student_ids")
    private List<Long> studentIds;

    @SerializedName("team_id")
    private int teamId;

    @SerializedName("team_name")
    private String teamName;

    /**
     * The JSON key time_info fills a field named timeInfoBean, and both accessors keep that name.
     */
    @SerializedName("time_info")
    private TimeInfoBean timeInfoBean;

    @SerializedName("total")
    private int total;

    /**
     * It has only the isHasCorrectingAnswer test and no setter, so only deserialization fills it.
     */
    @SerializedName("report_has_correcting_student_answer")
    private int reportHasCorrectingStudentAnswer;

    /**
     * Explicit no-argument constructor that Gson can call to create instances.
     */
    public TeamBean() {
    }

    public float getAvg() {
        return avg;
    }

    public int getChecking() {
        return checking;
    }

    public int getFinish() {
        return finish;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public List<Long> getStudentIds() {
        return studentIds;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public TimeInfoBean getTimeInfoBean() {
        return timeInfoBean;
    }

    public int getTotal() {
        return total;
    }

    /**
     * True only when the stored value is exactly 1; 0 from a missing key gives false.
     */
    public boolean isHasCorrectingAnswer() {
        return reportHasCorrectingStudentAnswer == 1;
    }

    public void setAvg(float avg) {
        this.avg = avg;
    }

    public void setChecking(int checking) {
        this.checking = checking;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setStudentIds(List<Long> studentIds) {
        this.studentIds = studentIds;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTimeInfoBean(TimeInfoBean timeInfoBean) {
        this.timeInfoBean = timeInfoBean;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
