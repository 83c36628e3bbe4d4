/*
 * Gson wrapper that pairs a question-bank action with HighWrongBean entries. The JSON key "list"
 * fills the field named paper_list.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HighWrongBaseBean {

    @SerializedName("questionBankAction")
    public QuestionBankBaseBean questionBankAction;
    @SerializedName("list")
    public List<HighWrongBean> paper_list;
}
