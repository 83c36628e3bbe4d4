package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

/**
 * One student of a report group (ClassGroup.students): the tag shows the name, or the nickname
 * when no name is set, and its click opens the student by id.
 */
public class StudentItem {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("nickname")
    private String nickname;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }
}
