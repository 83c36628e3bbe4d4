/*
 * Holds one dubbing assignment as parsed by Gson, whose SerializedName annotations map the
 * server's JSON keys to these fields. It implements Serializable, as do the nested Item and
 * FeeInfo, so the whole object can be stored in a Bundle or written to a stream.
 */
package com.sybelio.middle.student.dubbing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DubbingInfo implements Serializable {

    @SerializedName("_id")
    public String id;

    @SerializedName("video_name")
    public String videoName;

    @SerializedName("cover_url")
    public String coverUrl;

    @SerializedName("cover_url_1_1")
    public String cover_url_1_1;

    @SerializedName("cover_url_16_9")
    public String cover_url_16_9;

    /**
     * A missing status key leaves the int at 0, which DubbingListAdapter treats as the locked
     * case.
     */
    @SerializedName("status")
    public int status;

    /**
     * Gson builds the object through the no-argument constructor, so this default survives
     * whenever the JSON omits dubbing_type.
     */
    @SerializedName("dubbing_type")
    public String dubbingType = "ORDINARY";

    @SerializedName("level")
    public String level;

    @SerializedName("category_parent_name")
    public String categoryParentName;

    @SerializedName("theme_names")
    public String themeNames;

    @SerializedName("video_speak_tempo_type_name")
    public String videoSpeakTempoTypeName;

    @SerializedName("grade_name")
    public String gradeName;

    @SerializedName("video_summary")
    public String videoSummary;

    @SerializedName("video")
    public DubbingVideo video;

    @SerializedName("outputVideoPath")
    public String outputVideoPath;

    @SerializedName("key_words")
    public List<KeyWord> keyWords;

    @SerializedName("key_grammars")
    public List<KeyGrammar> keyGrammars;

    /**
     * Title and description pairs; the list adapter shows at most the first four and appends a
     * colon to each title.
     */
    @SerializedName("extend")
    public List<Item> extend;

    @SerializedName("question")
    public DubbingQuestion question;

    @SerializedName("isFeeSelfStudy")         //是否为付费视频
    public boolean isFeeSelfStudy;

    @SerializedName("fee_info")
    public FeeInfo feeInfo;

    /**
     * Prints only the id, the name, both cover URLs and the video, so status, level and the lists
     * stay out of log output.
     */
    @Override
    public String toString() {
        return "DubbingInfo{" +
                "id='" + id + '\'' +
                ", videoName='" + videoName + '\'' +
                ", cover_url_1_1='" + cover_url_1_1 + '\'' +
                ", cover_url_16_9='" + cover_url_16_9 + '\'' +
                ", video=" + video +
                '}';
    }

    public static class Item implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("desc")
        public String desc;

        @Override
        public String toString() {
            return "{" +
                    "title='" + title + '\'' +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }

    public static class FeeInfo implements Serializable {
        @SerializedName("valid")
        public boolean valid;
        @SerializedName("linkUrl")
        public String linkUrl;
        @SerializedName("inExperiencing")
        public boolean inExperiencing;
    }

}
