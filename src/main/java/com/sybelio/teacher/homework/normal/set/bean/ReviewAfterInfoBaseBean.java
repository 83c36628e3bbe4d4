/*
 * Gson wrapper that pairs one question-bank button with the list of recommended review packages
 * from the same JSON response.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewAfterInfoBaseBean {

    @SerializedName("questionBankAction")
   public QuestionBankBaseBean questionBankAction;

    @SerializedName("recommendPackages")
    public List<ReviewAfterInfoBean> recommendPackages ;


}
