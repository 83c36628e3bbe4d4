package com.sybelio.middle.student.dubbing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A grammar point of a dubbing video, with an example sentence.
 */
public class KeyGrammar implements Serializable {

    @SerializedName("grammar_name")
    public String grammarName;

    @SerializedName("example_sentence")
    public String exampleSentence;
}
