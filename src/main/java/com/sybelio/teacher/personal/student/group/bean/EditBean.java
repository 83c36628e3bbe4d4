/*
 * Response of renaming a team, holding the team name that Gson reads from the JSON key team_name.
 */
package com.sybelio.teacher.personal.student.group.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 编辑分组
 */
public class EditBean extends BaseBean{

    @SerializedName("team_name")
    private String teamName;

    public String getTeam_name() {
        return teamName;
    }

    public void setTeam_name(String teamName) {
        this.teamName = teamName;
    }
}
