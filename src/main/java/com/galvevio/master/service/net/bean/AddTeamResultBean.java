/*
 * Parsed reply to adding a team: the shared ResultBean fields plus a data object whose team_id key
 * Gson maps to teamId.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

public class AddTeamResultBean extends ResultBean {
    @SerializedName("data")
    private AddTeamData data;

    public AddTeamData getData() {
        return data;
    }

    public class AddTeamData {
        @SerializedName("team_id")
        private int teamId;

        public int getTeamId() {
            return teamId;
        }
    }
}
