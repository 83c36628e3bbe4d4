/*
 * Gson model that unwraps the "group" key of a group response into a GroupInfo.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

public class GroupData {
    @SerializedName("group")
    private GroupInfo group;

    public GroupInfo getGroup() {
        return group;
    }
}
