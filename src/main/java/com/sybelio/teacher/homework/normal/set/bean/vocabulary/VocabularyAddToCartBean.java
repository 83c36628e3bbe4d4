package com.sybelio.teacher.homework.normal.set.bean.vocabulary;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.personal.student.group.bean.BaseBean;

/**
 * Answer to adding vocabulary questions to the cart: how many questions were added.
 */
public class VocabularyAddToCartBean extends BaseBean {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("question_count")
        private int question_count;

        public int getQuestion_count() {
            return question_count;
        }
    }
}
