package com.sybelio.middle.student.dubbing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One sentence of a dubbing video: its place (rank), its time in the video ("HH:MM:SS,mmm") and
 * texts, and what the student's recording of it got: the local file, the uploaded url and the
 * scores the engine gave.
 */
public class DubbingSentence implements Serializable {

    @SerializedName("rank")
    public int rank;

    @SerializedName("voice_start")
    public String voiceStart;

    @SerializedName("voice_end")
    public String voiceEnd;

    @SerializedName("english_text")
    public String englishText;

    @SerializedName("chinese_text")
    public String chineseText;

    @SerializedName("voice_text")
    public String voiceText;

    @SerializedName("record_file_path")
    public String recordFilePath;

    @SerializedName("record_server_url")
    public String recordServerUrl;

    /** The engine's standard score (eight-point scale). */
    @SerializedName("question_score")
    public double questionScore;

    /** The engine's score on a hundred-point scale. */
    @SerializedName("record_percent_score")
    public double recordPercentScore;

    @SerializedName("business_level")
    public String businessLevel;

    @SerializedName("fluency")
    public int fluency;

    @SerializedName("integrity")
    public int integrity;

    @SerializedName("pronunciation")
    public int pronunciation;

    @SerializedName("words")
    public List<WordsBean> words;

    /**
     * One word of the sentence and its score (0 to 10).
     */
    public static class WordsBean implements Serializable {

        @SerializedName("text")
        public String text;

        @SerializedName("score")
        public double score;
    }
}
