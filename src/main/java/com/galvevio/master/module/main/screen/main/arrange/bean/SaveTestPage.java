/*
 * Maps a saved test paper from JSON. Every scalar, including score, status and the IDs, is held as
 * a String. Gson reads JSON numbers into these fields as text, so callers must convert them
 * themselves. The share_paper object maps to the nested SharePaper.
 */
package com.galvevio.master.module.main.screen.main.arrange.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveTestPage implements Serializable {

    @SerializedName("paper_id")
    public String paperId;

    @SerializedName("type")
    public String type;

    @SerializedName("module_type")
    public String moduleType;

    /**
     * The field follows its JSON key, user_id_17, as it stands.
     */
    @SerializedName("user_id_17")
    public String userId17;

    @SerializedName("is_print")
    public String isPrint;

    @SerializedName("status")
    public String status;

    @SerializedName("create_time")
    public String createTime;

    @SerializedName("title")
    public String title;

    @SerializedName("arrange_type")
    public String arrangeType;

    @SerializedName("template_id")
    public String templateId;

    @SerializedName("score")
    public String score;

    @SerializedName("parent_id")
    public String parentId;

    @SerializedName("teach_book_id")
    public String teachBookId;

    @SerializedName("share_paper")
    public SharePaper sharePaper;


    public static class SharePaper {
        @SerializedName("status")
        public String status;

        @SerializedName("teacher_id")
        public String teacherId;
    }
}
