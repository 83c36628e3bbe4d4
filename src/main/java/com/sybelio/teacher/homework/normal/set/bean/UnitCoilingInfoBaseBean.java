/*
 * Gson wrapper that pairs a question-bank button with the list of papers, read from the JSON key
 * list into paper_list.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnitCoilingInfoBaseBean {
    @SerializedName("questionBankAction")
   public QuestionBankBaseBean questionBankAction;

    @SerializedName("list")
    public List<UnitCoilingInfoBean> paper_list ;



}
