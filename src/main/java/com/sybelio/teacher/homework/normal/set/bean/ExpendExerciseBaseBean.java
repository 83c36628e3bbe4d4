/*
 * Gson wrapper that pairs a question-bank action with the extension exercise entries read from the
 * "list" key.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpendExerciseBaseBean {

    @SerializedName("questionBankAction")
    public QuestionBankBaseBean questionBankAction;

    @SerializedName("list")
    public List<ExpandExerciseBean> list;
}
