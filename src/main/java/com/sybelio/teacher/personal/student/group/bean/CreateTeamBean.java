/*
 * Response of creating a team, carrying the new team's id, which Gson fills from the JSON key
 * team_id.
 */
package com.sybelio.teacher.personal.student.group.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 新建分组
 */
public class CreateTeamBean extends BaseBean{

    @SerializedName("team_id")
    private String teamId;

    public String getTeam_id() {
        return teamId;
    }

    public void setTeam_id(String teamId) {
        this.teamId = teamId;
    }
}
