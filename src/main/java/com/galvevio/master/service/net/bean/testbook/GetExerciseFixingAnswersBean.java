package com.galvevio.master.service.net.bean.testbook;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import com.syrovo.jni.FixingAnswer;

public class GetExerciseFixingAnswersBean {
    @SerializedName("code")
    private int code = -1;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only code 0 counts as success.
     */
    public boolean isOk() {
        return code == 0;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("fixing_answers")
        private List<FixingAnswer> fixingAnswers;

        public List<FixingAnswer> getFixingAnswers() {
            return fixingAnswers;
        }
    }
}
