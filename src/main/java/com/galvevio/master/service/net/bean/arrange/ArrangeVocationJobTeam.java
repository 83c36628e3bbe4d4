/*
 * Holds one class entry from a class-arrangement plan as Gson maps it from JSON: its id, group id,
 * teacher id, name, creation time and the students placed in it. Gson fills each field from the
 * JSON key named in its @SerializedName annotation, and the getters and setters read and write
 * those fields without checks or conversion.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取分班方案中的一条分班信息
 */
public class ArrangeVocationJobTeam {

    /**
     * Kept as the raw JSON string; nothing here parses it into a date.
     */
    @SerializedName("create_time")
    private String createTime;

    @SerializedName("group_id")
    private int groupId;

    @SerializedName("id")
    private long id;

    //教师id
    @SerializedName("teacher_id")
    private long teacherId;

    //班级名称
    @SerializedName("team_name")
    private String teamName;

    /**
     * Stays null when the JSON has no team_students key, so callers should check before looping.
     */
    @SerializedName("team_students")
    private List<TeamStudentsBean> teamStudents;

    public String getCreateTime() {
        return createTime;
    }

    public int getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public long getTeacherId() {
        return teacherId;
    }

    public String getTeamName() {
        return teamName;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<TeamStudentsBean> getTeamStudents() {
        return teamStudents;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamStudents(List<TeamStudentsBean> teamStudents) {
        this.teamStudents = teamStudents;
    }

    /**
     * One student-to-class link. It is static, so Gson can build it without an enclosing
     * ArrangeVocationJobTeam instance.
     */
    public static class TeamStudentsBean {
        //班级包含的学生id
        @SerializedName("student_id")
        private long studentId;
        //所属班级id
        @SerializedName("team_id")
        private long teamId;

        public long getStudentId() {
            return studentId;
        }

        public long getTeamId() {
            return teamId;
        }

        public void setStudentId(long studentId) {
            this.studentId = studentId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }
    }
}
