/*
 * Holds one student's result on a paper as decoded by Gson, which maps each SerializedName key
 * onto its field. Most accessors read or write a field directly. getPhone and setPhone instead
 * build a JoinPoint from static metadata prepared once at class load and hand a closure to the
 * SafeAspectJ around advice, which runs the plain field access in getPhone_aroundBody0 or
 * setPhone_aroundBody2. getDisplayName reads name and phone without going through that advice.
 */
package com.galvevio.master.service.net.bean.arrange;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PaperStudentScoreProfileBean implements Serializable {
    /**
     * These start as null and are set by initJoinPoints in the static block below. That block must
     * stay after these declarations; otherwise the null initializers would run last and wipe the
     * join point metadata.
     */
    private static JoinPoint.StaticPart getPhoneJoinPoint = null;
    private static JoinPoint.StaticPart setPhoneJoinPoint = null;

    @SerializedName("name")
    private String name;

    /**
     * Primitive, so a missing JSON key leaves 0 here, while boxed fields such as cityRank stay
     * null and let callers tell an absent value from zero.
     */
    @SerializedName("studentId")
    private long studentId;

    @SerializedName("phone")
    private String phone;

    @SerializedName("score")
    private int score;

    @SerializedName("status")
    private int status;

    @SerializedName("rank")
    private long rank;

    @SerializedName("rank_disp")
    private long rankDisp;

    @SerializedName("submit_time")
    private String submitTime;

    @SerializedName("city_rank")
    private Integer cityRank;

    @SerializedName("paper_id")
    private String paper_id;

    /**
     * Boxed like the other part scores, so null means the key was absent; the matching spend
     * values for each part are kept as strings.
     */
    @SerializedName("fillScore")
    private Integer fillScore;

    @SerializedName("fillSpend")
    private String fillSpend;

    @SerializedName("totalSpend")
    private String totalSpend;

    @SerializedName("openSpend")
    private String openSpend;

    @SerializedName("openScore")
    private Integer openScore;

    @SerializedName("selectScore")
    private Integer selectScore;

    @SerializedName("selectSpend")
    private String selectSpend;

    /**
     * Unlike fillSpend, openSpend, selectSpend and totalSpend, this spend value is a boxed number
     * rather than a string.
     */
    @SerializedName("spend")
    private Integer spend;

    @SerializedName("student_no_order")
    private int student_no_order;

    @SerializedName("student_no")
    private String student_no;

    @SerializedName("userHasCorrectingStudentAnswer")
    private int userHasCorrectingStudentAnswer;

    @SerializedName("userRedoHasCorrectingStudentAnswer")
    private int userRedoHasCorrectingStudentAnswer;

    @SerializedName("redo_score")
    private Integer redo_score;

    /**
     * Boxed Long, unlike the primitive rank, so a missing redo rank stays null rather than 0.
     */
    @SerializedName("redo_rank")
    private Long redo_rank;

    @SerializedName("finalScore")
    private Integer finalScore;

    static {
        // Runs once when the class loads, after the static field initializers above, so both
        // static parts are set before any getPhone or setPhone call.
        initJoinPoints();
    }

    // Join point metadata for the woven phone accessors
    private static void initJoinPoints() {
        // The Factory ties every static part it makes to this class and source file name.
        Factory factory = new Factory("PaperStudentScoreProfileBean.java", PaperStudentScoreProfileBean.class);
        // Signature metadata for getPhone: no parameters and a String return type.
        getPhoneJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPhone",
                "com.galvevio.master.service.net.bean.arrange.PaperStudentScoreProfileBean", "", "", "",
                "java.lang.String"), 204);
        // Signature metadata for setPhone: one String parameter named phone and a void return
        // type.
        setPhoneJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhone",
                "com.galvevio.master.service.net.bean.arrange.PaperStudentScoreProfileBean", "java.lang.String", "phone",
                "", "void"), 208);
    }

    /**
     * Holds the plain field read that the advice reaches through
     * PaperStudentScoreProfileBean$AjcClosure1; static so the closure can pass in the bean it
     * carries.
     */
    static final String getPhone_aroundBody0(PaperStudentScoreProfileBean bean, JoinPoint point) {
        return bean.phone;
    }

    /**
     * Holds the plain field write that the advice reaches through
     * PaperStudentScoreProfileBean$AjcClosure3.
     */
    static final void setPhone_aroundBody2(PaperStudentScoreProfileBean bean, String phone, JoinPoint point) {
        bean.phone = phone;
    }

    /**
     * Returns name unless it is null or empty, then falls back to the phone field read directly.
     * Example: name "" and phone "123" gives "123"; if name is empty, whatever phone holds is
     * returned, possibly null.
     */
    public String getDisplayName() {
        return TextUtils.isEmpty(name) ? phone : name;
    }

    public String getName() {
        return name;
    }

    public long getStudentId() {
        return studentId;
    }

    /**
     * Builds a fresh JoinPoint on each call with this bean as both this and target, then lets the
     * aspect run the closure and casts its Object result back to String. Declares Throwable, so
     * callers must catch or declare it.
     */
    public String getPhone() throws Throwable {
        JoinPoint point = Factory.makeJP(getPhoneJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // Slot order must match the casts in PaperStudentScoreProfileBean$AjcClosure1.run: bean at
        // 0, join point at 1.
        Object[] args = {this, point};
        return (String) aspect.aroundJoinPoint(new PaperStudentScoreProfileBean$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public long getRank() {
        return rank;
    }

    public long getRankDisp() {
        return rankDisp;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public Integer getCityRank() {
        return cityRank;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public Integer getFillScore() {
        return fillScore;
    }

    public String getFillSpend() {
        return fillSpend;
    }

    public String getTotalSpend() {
        return totalSpend;
    }

    public String getOpenSpend() {
        return openSpend;
    }

    public Integer getOpenScore() {
        return openScore;
    }

    public Integer getSelectScore() {
        return selectScore;
    }

    public String getSelectSpend() {
        return selectSpend;
    }

    public Integer getSpend() {
        return spend;
    }

    public int getStudent_no_order() {
        return student_no_order;
    }

    public String getStudent_no() {
        return student_no;
    }

    public int getUserHasCorrectingStudentAnswer() {
        return userHasCorrectingStudentAnswer;
    }

    public int getUserRedoHasCorrectingStudentAnswer() {
        return userRedoHasCorrectingStudentAnswer;
    }

    public Integer getRedo_score() {
        return redo_score;
    }

    public Long getRedo_rank() {
        return redo_rank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    /**
     * Mirrors getPhone, but the join point also carries the new phone as its argument and nothing
     * is returned.
     */
    public void setPhone(String phone) throws Throwable {
        JoinPoint point = Factory.makeJP(setPhoneJoinPoint, this, this, phone);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // Order bean, phone, join point must match the state indexes read in
        // PaperStudentScoreProfileBean$AjcClosure3.run.
        Object[] args = {this, phone, point};
        aspect.aroundJoinPoint(new PaperStudentScoreProfileBean$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public void setRankDisp(long rankDisp) {
        this.rankDisp = rankDisp;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setCityRank(Integer cityRank) {
        this.cityRank = cityRank;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setFillScore(Integer fillScore) {
        this.fillScore = fillScore;
    }

    public void setFillSpend(String fillSpend) {
        this.fillSpend = fillSpend;
    }

    public void setTotalSpend(String totalSpend) {
        this.totalSpend = totalSpend;
    }

    public void setOpenSpend(String openSpend) {
        this.openSpend = openSpend;
    }

    public void setOpenScore(Integer openScore) {
        this.openScore = openScore;
    }

    public void setSelectScore(Integer selectScore) {
        this.selectScore = selectScore;
    }

    public void setSelectSpend(String selectSpend) {
        this.selectSpend = selectSpend;
    }

    public void setSpend(Integer spend) {
        this.spend = spend;
    }

    public void setStudent_no_order(int student_no_order) {
        this.student_no_order = student_no_order;
    }

    public void setStudent_no(String student_no) {
        this.student_no = student_no;
    }

    public void setUserHasCorrectingStudentAnswer(int userHasCorrectingStudentAnswer) {
        this.userHasCorrectingStudentAnswer = userHasCorrectingStudentAnswer;
    }

    public void setUserRedoHasCorrectingStudentAnswer(int userRedoHasCorrectingStudentAnswer) {
        this.userRedoHasCorrectingStudentAnswer = userRedoHasCorrectingStudentAnswer;
    }

    public void setRedo_score(Integer redo_score) {
        this.redo_score = redo_score;
    }

    public void setRedo_rank(Long redo_rank) {
        this.redo_rank = redo_rank;
    }

    /**
     * True only for exactly 1; a missing key (left at 0) or any other number gives false.
     */
    public boolean isHasCorrectAnswer() {
        return userHasCorrectingStudentAnswer == 1;
    }

    /**
     * Same exact-1 test, applied to the redo flag.
     */
    public boolean isHasRedoCorrectAnswer() {
        return userRedoHasCorrectingStudentAnswer == 1;
    }

    public Integer getFinalScore() {
        return finalScore;
    }

    public void setFinalScore(Integer finalScore) {
        this.finalScore = finalScore;
    }
}
