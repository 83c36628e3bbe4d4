/*
 * An answer text that starts as an empty string, and an int under "is_correct" that defaults to 0.
 */
package com.galvevio.teacher.visible.model.gson;

import com.google.gson.annotations.SerializedName;

public class FillingJson {
    @SerializedName("answer")
    private String answer = "";
    @SerializedName("is_correct")
    private int isCorrect;

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }
}
