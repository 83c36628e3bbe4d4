/*
 * Gson cart summary: question count and minutes as strings, plus cart_detail entries. The
 * constructor sets only the two strings, leaving mCartDetail null until parsed or assigned.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartItem {

    public CartItem(String mQuestionCnt, String mDuration) {
        this.mQuestionCnt = mQuestionCnt;
        this.mDuration = mDuration;
    }

    @SerializedName("question_count")
    public String mQuestionCnt;

    @SerializedName("duration_minutes")
    public String mDuration;

    @SerializedName("cart_detail")
    public List<NewCartDetail> mCartDetail;
}
