package com.sybelio.middle.student.dubbing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The video of a dubbing: the original, its background music and sentences, and the student's
 * merged dubbing (mergeStatus 1: merged, at videoMergedUrl; 2: merging failed; else not merged).
 */
public class DubbingVideo implements Serializable {

    @SerializedName("video_url")
    public String videoUrl;

    @SerializedName("background_music")
    public String backgroundMusic;

    @SerializedName("sentences")
    public List<DubbingSentence> sentences;

    @SerializedName("video_merged_url")
    public String videoMergedUrl;

    @SerializedName("merge_status")
    public int mergeStatus;

    @Override
    public String toString() {
        return "DubbingVideo{" +
                "videoUrl='" + videoUrl + '\'' +
                ", videoMergedUrl='" + videoMergedUrl + '\'' +
                ", mergeStatus=" + mergeStatus +
                '}';
    }
}
