/*
 * Serializable model for a homework-reminder screen: a result string, the number of reminders left
 * today, a header title and subtitle, and a list of HwListBean rows. Each row describes one
 * homework with its type and status codes, counts, times and flags. All state is private and
 * reached through plain getters and setters, which neither validate nor copy values.
 */
package com.sybelio.teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 描述：催作业界面的数据
 * </p>
 */
public class UrgeHomeworkEntity implements Serializable{
    /**
     * Kept as a raw string; nothing in this class interprets it.
     */
    private String result;
    /** 今天还有多少作业可以催 **/
    private int can_urge_num;
    /**
     * Null until set. getHw_list returns this same list reference, so changes made by callers show
     * up here.
     */
    private List<HwListBean> hw_list;
    private String column_title;
    private String column_subtitle;

    /**
     * Account-wide remaining count, separate from can_urge_today on each row.
     */
    public int getCan_urge_num() {
        return can_urge_num;
    }

    public String getColumn_subtitle() {
        return column_subtitle;
    }

    public String getColumn_title() {
        return column_title;
    }

    public List<HwListBean> getHw_list() {
        return hw_list;
    }

    public String getResult() {
        return result;
    }

    /**
     * Stores the remaining daily count as given; no code here decrements it when a row is reminded
     * or compares it with the size of hw_list.
     */
    public void setCan_urge_num(int can_urge_num) {
        this.can_urge_num = can_urge_num;
    }

    public void setColumn_subtitle(String column_subtitle) {
        this.column_subtitle = column_subtitle;
    }

    public void setColumn_title(String column_title) {
        this.column_title = column_title;
    }

    public void setHw_list(List<HwListBean> hw_list) {
        this.hw_list = hw_list;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * One homework row. Most yes/no flags are ints holding 1 or 0, while enable_check and isChcked
     * are real booleans.
     */
    public static class HwListBean implements Serializable {
        /**
         * 7    待催作业
         * 4    作业未布置
         * 5    作业已过期，不能催
         */
        private int type;
        /**
         * 1    进行中
         * 2    已完成
         * 3    缺考
         * 4    待批("称为未批“也是这个值)
         */
        private int status;
        /**
         * 作业截至时间时间戳
         */
        private long close_time;
        /**
         * Row id with no comment or check; it is returned and set as-is through get_id and set_id.
         */
        private String _id;
        /**
         * 课后题型信息 枚举集合r_number，h_flower等
         */
        private String question_type_info;
        /**
         * 班级名字
         */
        private String clazz_name;
        /**
         * 作业提交数
         */
        private int finished_count;
        /**
         * 班级人数
         */
        private int student_count;
        /**
         * 作业名字
         */
        private String name;
        /**
         * 作业发布时间
         */
        private String start_time_str;
        /**
         * 是否逾期 1逾期 0未逾期
         */
        private int is_over_delay;
        /**
         * 是否批改完成 1批改完成 0未未批改完成
         */
        private int is_all_corrected;
        /**
         * 今天可催的作业数(全部)
         */
        private int can_urge_today;
        /**
         * 待批改数
         */
        private int crt_count;
        /**
         * 是否可催
         */
        private boolean enable_check;
        /**
         * 作业下载地址 
         */
        private String download_url;
        /**
         * 是否全班学生都提交作业
         */
        private int is_all_student_finished;
        /**
         * 是否设置评语
         */
        private int is_comment_setted;
        /**
         * 待提升 == 待查阅
         */
        private int wait_view_count;
        /**
         * 缺考人数
         */
        private int wait_crt_count;
        /**
         * paper_id and download_url are stored as plain strings with no format check.
         */
        private String paper_id;
        /**
         * 是否是过期作业
         */
        private int is_overtime;
        /**
         * 是否被选中
         */
        private boolean isChcked = true;
        /**
         * 关闭时间
         */
        private String close_time_str;

        public int getCan_urge_today() {
            return can_urge_today;
        }

        public String getClazz_name() {
            return clazz_name;
        }

        /**
         * close_time holds a numeric timestamp and close_time_str holds a separate string. Setting
         * one never updates the other, so whoever fills the row must keep both in step.
         */
        public long getClose_time() {
            return close_time;
        }

        public String getClose_time_str() {
            return close_time_str;
        }

        public int getCrt_count() {
            return crt_count;
        }

        public String getDownload_url() {
            return download_url;
        }

        /**
         * finished_count and student_count are stored apart. A completion ratio such as 18 of 40
         * has to be computed by the caller, who must also handle a student_count of 0.
         */
        public int getFinished_count() {
            return finished_count;
        }

        public int getIs_all_corrected() {
            return is_all_corrected;
        }

        public int getIs_all_student_finished() {
            return is_all_student_finished;
        }

        public int getIs_comment_setted() {
            return is_comment_setted;
        }

        /**
         * is_over_delay and is_overtime are separate int flags, each expected to be 1 or 0 per the
         * field notes; the getters return whatever was set.
         */
        public int getIs_over_delay() {
            return is_over_delay;
        }

        public int getIs_overtime() {
            return is_overtime;
        }

        public String getName() {
            return name;
        }

        public String getPaper_id() {
            return paper_id;
        }

        public String getQuestion_type_info() {
            return question_type_info;
        }

        public String getStart_time_str() {
            return start_time_str;
        }

        public int getStatus() {
            return status;
        }

        public int getStudent_count() {
            return student_count;
        }

        public int getType() {
            return type;
        }

        public int getWait_crt_count() {
            return wait_crt_count;
        }

        public int getWait_view_count() {
            return wait_view_count;
        }

        public String get_id() {
            return _id;
        }

        /**
         * Rows start checked because isChcked defaults to true; within this class,
         * setChcked(false) is the only way to clear it.
         */
        public boolean isChcked() {
            return isChcked;
        }

        /**
         * Reports enable_check, the per-row flag for whether the homework may be reminded; it is
         * unrelated to the isChcked selection state.
         */
        public boolean isEnable_check() {
            return enable_check;
        }

        public void setCan_urge_today(int can_urge_today) {
            this.can_urge_today = can_urge_today;
        }

        /**
         * Writes isChcked, the row's selection state, which isChcked() reads back.
         */
        public void setChcked(boolean chcked) {
            isChcked = chcked;
        }

        public void setClazz_name(String clazz_name) {
            this.clazz_name = clazz_name;
        }

        public void setClose_time(long close_time) {
            this.close_time = close_time;
        }

        public void setClose_time_str(String close_time_str) {
            this.close_time_str = close_time_str;
        }

        public void setCrt_count(int crt_count) {
            this.crt_count = crt_count;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public void setEnable_check(boolean enable_check) {
            this.enable_check = enable_check;
        }

        public void setFinished_count(int finished_count) {
            this.finished_count = finished_count;
        }

        public void setIs_all_corrected(int is_all_corrected) {
            this.is_all_corrected = is_all_corrected;
        }

        public void setIs_all_student_finished(int is_all_student_finished) {
            this.is_all_student_finished = is_all_student_finished;
        }

        public void setIs_comment_setted(int is_comment_setted) {
            this.is_comment_setted = is_comment_setted;
        }

        public void setIs_over_delay(int is_over_delay) {
            this.is_over_delay = is_over_delay;
        }

        public void setIs_overtime(int is_overtime) {
            this.is_overtime = is_overtime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaper_id(String paper_id) {
            this.paper_id = paper_id;
        }

        public void setQuestion_type_info(String question_type_info) {
            this.question_type_info = question_type_info;
        }

        public void setStart_time_str(String start_time_str) {
            this.start_time_str = start_time_str;
        }

        /**
         * Accepts any int; values outside the documented 1 to 4 are stored unchanged.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setStudent_count(int student_count) {
            this.student_count = student_count;
        }

        /**
         * Accepts any int; nothing limits it to the documented 7, 4 and 5.
         */
        public void setType(int type) {
            this.type = type;
        }

        public void setWait_crt_count(int wait_crt_count) {
            this.wait_crt_count = wait_crt_count;
        }

        public void setWait_view_count(int wait_view_count) {
            this.wait_view_count = wait_view_count;
        }

        /**
         * Stores the row id as given, including null.
         */
        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
