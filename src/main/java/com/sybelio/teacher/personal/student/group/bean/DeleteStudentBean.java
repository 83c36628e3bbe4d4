/*
 * Response of removing students from a team, holding one int that Gson reads from the JSON key
 * delete_team.
 */
package com.sybelio.teacher.personal.student.group.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 删除班级下的学生
 */
public class DeleteStudentBean extends BaseBean{

    /**
     * Stays 0 when delete_team is absent from the JSON, so 0 cannot be told apart from a missing
     * key.
     */
    @SerializedName("delete_team")
    private int deleteTeam;

    public int getDelete_team() {
        return deleteTeam;
    }

    public void setDelete_team(int deleteTeam) {
        this.deleteTeam = deleteTeam;
    }
}
