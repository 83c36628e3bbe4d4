package com.sybelio.middle.student.dubbing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A key word of a dubbing video, with its meaning and its sound.
 */
public class KeyWord implements Serializable {

    @SerializedName("english_word")
    public String englishWord;

    @SerializedName("chinese_word")
    public String chineseWord;

    @SerializedName("audio_url")
    public String audioUrl;
}
