package com.sybelio.middle.student.dubbing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One of the student's finished dubbings; link is the route of its page.
 */
public class MyDubbingInfo implements Serializable {

    @SerializedName("video_name")
    public String videoName;

    @SerializedName("category_parent_name")
    public String categoryParentName;

    @SerializedName("cover_thumbnail_url")
    public String coverThumbnailUrl;

    /** Milliseconds since the epoch. */
    @SerializedName("finished_at")
    public long finishedAt;

    @SerializedName("score_level")
    public String scoreLevel;

    @SerializedName("sentences_count")
    public int sentencesCount;

    @SerializedName("video_seconds")
    public int videoSeconds;

    @SerializedName("link")
    public String link;
}
