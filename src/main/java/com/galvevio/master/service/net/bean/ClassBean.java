/*
 * Holds one class as Gson parses it, with nested objects for mastery options, teams, week report,
 * upgrade tip and transfer details. A few methods derive text or flags from parsed values, such as
 * the display name, the grade label, the name with a 班 suffix, a demo check on id -1 and a lock
 * check on 1. Two public fields without annotations can also be assigned directly. The transfer
 * confirm-time accessors go through AspectJ: each builds a join point and hands a closure to
 * SafeAspectJ's around advice, and the closure calls back into a static body method that reads or
 * writes the field.
 */
package com.galvevio.master.service.net.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.utils.FormatCheckUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClassBean {

    /**
     * The field has no SerializedName, so any JSON key for it follows the Gson field-naming policy
     * in use. Being public, callers can also assign it directly.
     */
    public int arranged;
    @SerializedName("class_status")
    private int classStatus;

    @SerializedName("paper_count")
    private int paperCount;

    /**
     * The key is spelled "masterys", and the list is null when that key is missing.
     */
    @SerializedName("masterys")
    private List<MasterysBean> masterys;

    @SerializedName("name")
    private String name;

    /**
     * The value -1 marks a demo class for isDemo.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("grade")
    private int grade;

    @SerializedName("week_report")
    private WeekReportBean weekReport;

    @SerializedName("teams")
    private List<TeamBean> teams;

    /**
     * isLock treats only 1 as locked. Every other value, including the 0 left by a missing key,
     * reads as unlocked.
     */
    @SerializedName("is_lock")
    private int isLock;

    @SerializedName("teacher_students")
    private List<TeacherStudentBean> teacherStudentBeanList;

    @SerializedName("student_count")
    private int studentCount;

    @SerializedName("upgrade_tip")
    private UpgradeTip upgradeTip;

    @SerializedName("shensuan_code")
    private String shenSuanCode;

    @SerializedName("mastery_info")
    private MasteryInfo masteryInfo;

    @SerializedName("transfer_info")
    private TransferInfo transferInfo;

    /**
     * The field has no annotation; it is set through setShowWeekReportTip or by direct assignment.
     */
    public boolean showWeekReportTip;

    @SerializedName("teacher_id")
    private long teacherId;
    public int getClassStatus() {
        return classStatus;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either falls back to name. For example,
     * fullName "" with name "3" returns "3". If both are empty, name is returned as it is,
     * possibly null.
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(fullName)) {
            return fullName;
        }
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public int getGrade() {
        return grade;
    }

    /**
     * Only grades 1 and 2 get their own labels. Any other value, including the 0 from a missing
     * key or an out-of-range 4, returns the third label, so this never returns null.
     */
    public String getGradeName() {
        if (this.grade == 1) {
            return "七年级";
        }
        if (this.grade == 2) {
            return "八年级";
        }
        return "九年级";
    }

    /**
     * FormatCheckUtil.isNumeric picks the bracket form. If it accepts "3", the result is "(3)班". A
     * name it rejects, such as "A", becomes "A班".
     */
    public String getGroupName() {
        if (FormatCheckUtil.isNumeric(name)) {
            return "(" + name + ")班";
        } else {
            // If name is null and the check returns false, string concatenation yields "null班".
            return name + "班";
        }
    }

    public long getId() {
        return id;
    }

    public int getIsLock() {
        return isLock;
    }

    public MasteryInfo getMasteryInfo() {
        return masteryInfo;
    }

    public List<MasterysBean> getMasterys() {
        return masterys;
    }

    public String getName() {
        return name;
    }

    public int getPaperCount() {
        return paperCount;
    }

    public String getShenSuanCode() {
        return shenSuanCode;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public long getTeacherId() {
        return teacherId;
    }

    public List<TeacherStudentBean> getTeacherStudentBeanList() {
        return teacherStudentBeanList;
    }

    public List<TeamBean> getTeams() {
        return teams;
    }

    public TransferInfo getTransferInfo() {
        return transferInfo;
    }

    public UpgradeTip getUpgradeTip() {
        return upgradeTip;
    }

    public WeekReportBean getWeekReport() {
        return weekReport;
    }

    /**
     * Only the -1 sentinel counts as demo. The 0 left by a missing "id" does not.
     */
    public boolean isDemo() {
        return this.id == -1;
    }

    /**
     * This is strict equality with 1, so values such as 2 or -1 also read as unlocked.
     */
    public boolean isLock() {
        return isLock == 1;
    }

    public boolean isShowWeekReportTip() {
        return showWeekReportTip;
    }

    public void setClassStatus(int classStatus) {
        this.classStatus = classStatus;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setMasteryInfo(MasteryInfo masteryInfo) {
        this.masteryInfo = masteryInfo;
    }

    public void setMasterys(List<MasterysBean> masterys) {
        this.masterys = masterys;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperCount(int paperCount) {
        this.paperCount = paperCount;
    }

    public void setShenSuanCode(String shenSuanCode) {
        this.shenSuanCode = shenSuanCode;
    }

    public void setShowWeekReportTip(boolean showWeekReportTip) {
        this.showWeekReportTip = showWeekReportTip;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherStudentBeanList(List<TeacherStudentBean> teacherStudentBeanList) {
        this.teacherStudentBeanList = teacherStudentBeanList;
    }

    public void setTeams(List<TeamBean> teams) {
        this.teams = teams;
    }

    public void setTransferInfo(TransferInfo transferInfo) {
        this.transferInfo = transferInfo;
    }

    public void setUpgradeTip(UpgradeTip upgradeTip) {
        this.upgradeTip = upgradeTip;
    }

    public void setWeekReport(WeekReportBean weekReport) {
        this.weekReport = weekReport;
    }

    /**
     * Holds the class's mastery settings: the current type and title, a suggested change and the
     * supported types, all taken as strings or ints straight from JSON.
     */
    public static final class MasteryInfo {

        @SerializedName("mastery_type")
        private String masteryType;

        @SerializedName("suggest_change_type")
        private int suggestChangeType;

        @SerializedName("suggest_change_title")
        private String suggestChangeTitle;

        @SerializedName("support_mastery_types")
        private List<SupportMasteryTypesBean> supportMasteryTypes;

        @SerializedName("mastery_title")
        private String masteryTitle;


        public String getMasteryTitle() {
            return masteryTitle;
        }

        public String getMasteryType() {
            return masteryType;
        }

        /**
         * The return type is declared as Object although the field is a String, so callers must
         * cast or call toString to get text.
         */
        public Object getSuggestChangeTitle() {
            return suggestChangeTitle;
        }

        public int getSuggestChangeType() {
            return suggestChangeType;
        }

        public List<SupportMasteryTypesBean> getSupportMasteryTypes() {
            return supportMasteryTypes;
        }

        public void setMasteryTitle(String masteryTitle) {
            this.masteryTitle = masteryTitle;
        }

        public void setMasteryType(String masteryType) {
            this.masteryType = masteryType;
        }

        public void setSuggestChangeTitle(String suggestChangeTitle) {
            this.suggestChangeTitle = suggestChangeTitle;
        }

        public void setSuggestChangeType(int suggestChangeType) {
            this.suggestChangeType = suggestChangeType;
        }

        public void setSupportMasteryTypes(List<SupportMasteryTypesBean> supportMasteryTypes) {
            this.supportMasteryTypes = supportMasteryTypes;
        }

        public static class SupportMasteryTypesBean {

            @SerializedName("mastery_type")
            private String masteryType;

            @SerializedName("title")
            private String title;


            public String getMasteryType() {
                return masteryType;
            }

            public String getTitle() {
                return title;
            }

            public void setMasteryType(String masteryType) {
                this.masteryType = masteryType;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    public static class TeamBean {

        @SerializedName("team_id")
        private long teamId;

        @SerializedName("team_name")
        private String teamName;
        /**
         * Like ClassBean.arranged, this public field has no SerializedName, so callers may assign
         * it outside parsing.
         */
        public int arranged;

        public long getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamId(long teamId) {
            this.teamId = teamId;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }
    }

    /**
     * Pairs a type string with a message string; both are null when absent from the JSON.
     */
    public static class UpgradeTip {

        @SerializedName("type")
        private String type;

        @SerializedName("msg")
        private String msg;

        public String getMsg() {
            return msg;
        }

        public String getType() {
            return type;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    public static class WeekReportBean {

        @SerializedName("title")
        private String title;

        @SerializedName("period_title")
        private String periodTitle;

        public String getPeriodTitle() {
            return periodTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setPeriodTitle(String periodTitle) {
            this.periodTitle = periodTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Transfer details whose snake-case accessors mirror their JSON keys. Only the confirm-time
     * getter and setter are routed through AspectJ; every other accessor touches its field
     * directly.
     */
    public static class TransferInfo {

        /**
         * These fields are static, so Gson's default exclusion of static fields keeps them out of
         * parsing. They hold the method descriptions each join point is built from.
         */
        private static JoinPoint.StaticPart getConfirmTimePart = null;
        private static JoinPoint.StaticPart setConfirmTimePart = null;

        @SerializedName("transfer_start_time")
        private String transfer_start_time;

        @SerializedName("transfer_confirm_time")
        private String transfer_confirm_time;

        @SerializedName("transfer_status")
        private int transfer_status;

        @SerializedName("source_teacher_id")
        private long source_teacher_id;

        @SerializedName("target_teacher_id")
        private long target_teacher_id;

        @SerializedName("group_id")
        private int group_id;

        static {
            // Java runs static initializers in textual order, so the "= null" assignments above
            // run before this call. Moving this block above those declarations would reset both
            // parts to null after initJoinPoints fills them.
            initJoinPoints();
        }

        /**
         * Builds one static part per routed method, describing its name, declaring class,
         * parameter type and name, and return type. The getter and setter then reuse these parts
         * on every call instead of rebuilding them.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("ClassBean.java", TransferInfo.class);
            getConfirmTimePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getTransfer_confirm_time",
                    "com.galvevio.master.service.net.bean.ClassBean$TransferInfo", "", "", "", "java.lang.String"), 336);
            setConfirmTimePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setTransfer_confirm_time",
                    "com.galvevio.master.service.net.bean.ClassBean$TransferInfo", "java.lang.String",
                    "transfer_confirm_time", "", "void"), 340);
        }

        /**
         * Holds the getter's real work. GetTransferConfirmTimeClosure calls it once the around
         * advice lets the call proceed.
         */
        static final String getTransferConfirmTimeBody(TransferInfo info, JoinPoint point) {
            return info.transfer_confirm_time;
        }

        /**
         * Holds the setter's real work. SetTransferConfirmTimeClosure calls it, so the field
         * changes only along that path.
         */
        static final void setTransferConfirmTimeBody(TransferInfo info, String transfer_confirm_time,
                JoinPoint point) {
            info.transfer_confirm_time = transfer_confirm_time;
        }

        public int getGroup_id() {
            return group_id;
        }

        public long getSource_teacher_id() {
            return source_teacher_id;
        }

        public long getTarget_teacher_id() {
            return target_teacher_id;
        }

        // Runs through the SafeAspectJ around-advice
        public String getTransfer_confirm_time() throws Throwable {
            // The join point records this object as both the executing object and the target, with
            // no arguments.
            JoinPoint point = Factory.makeJP(getConfirmTimePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The element order must match GetTransferConfirmTimeClosure, which reads the
            // TransferInfo at index 0 and the join point at index 1.
            Object[] args = {this, point};
            // The advice decides whether the closure runs. The cast assumes it hands back a
            // String, such as the field value the closure returns.
            return (String) aspect.aroundJoinPoint(new GetTransferConfirmTimeClosure(args).linkClosureAndJoinPoint(69648));
        }

        public String getTransfer_start_time() {
            return transfer_start_time;
        }

        public int getTransfer_status() {
            return transfer_status;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public void setSource_teacher_id(long source_teacher_id) {
            this.source_teacher_id = source_teacher_id;
        }

        public void setTarget_teacher_id(long target_teacher_id) {
            this.target_teacher_id = target_teacher_id;
        }

        // Runs through the SafeAspectJ around-advice
        public void setTransfer_confirm_time(String transfer_confirm_time) throws Throwable {
            // Unlike the getter's, this join point also carries the new value as its single
            // argument.
            JoinPoint point = Factory.makeJP(setConfirmTimePart, this, this, transfer_confirm_time);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Index 0 holds the TransferInfo, 1 the new value and 2 the join point, which is the
            // layout SetTransferConfirmTimeClosure reads.
            Object[] args = {this, transfer_confirm_time, point};
            // The advice's return value is discarded, and the field changes only if the advice
            // lets the closure run.
            aspect.aroundJoinPoint(new SetTransferConfirmTimeClosure(args).linkClosureAndJoinPoint(69648));
        }

        public void setTransfer_start_time(String transfer_start_time) {
            this.transfer_start_time = transfer_start_time;
        }

        public void setTransfer_status(int transfer_status) {
            this.transfer_status = transfer_status;
        }
    }
}
