/*
 * Maps one paper record from JSON through Gson, including a nested "group" object from which only
 * shensuan_code is exposed, flattened onto the outer bean by getShenSuanCode. The other fields
 * have plain getters and setters, while group can only be filled by deserialization.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

public class PaperBean {

    /**
     * 试卷列表
     */
    public static final int PAPER_TYPE_PAPER_LIST = 4;


    private class Group {
        @SerializedName("shensuan_code")
        private long shenSuanCode;

        public long getShenSuanCode() {
            return shenSuanCode;
        }
    }

    @SerializedName("score")
    private int score;

    @SerializedName("paper_id")
    private String paperId;

    @SerializedName("title")
    private String title;

    @SerializedName("create_time")
    private String createTime;

    @SerializedName("user_id")
    private long userId;

    /**
     * Because the class keeps its implicit no-arg constructor, Gson runs this initializer, so type
     * reads 1 when the key is absent; a value present in the JSON overwrites it.
     */
    @SerializedName("type")
    private int type = 1;

    @SerializedName("group")
    private Group group;

    public String getCreateTime() {
        return createTime;
    }

    public String getPaperId() {
        return paperId;
    }

    public int getScore() {
        return score;
    }

    /**
     * Returns -1 when no "group" object was parsed, so JSON without that key gives -1, while a
     * group present but lacking shensuan_code gives 0.
     */
    public long getShenSuanCode() {
        return group != null ? group.getShenSuanCode() : -1;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
