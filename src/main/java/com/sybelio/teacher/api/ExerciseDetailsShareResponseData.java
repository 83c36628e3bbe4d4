/*
 * Maps a raw response string onto an ExerciseDetailsShareBean with Gson and keeps it on a new
 * response object, with an error code that tells callers whether parsing succeeded.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.ExerciseDetailsShareBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 习题详情页回调
 */

public class ExerciseDetailsShareResponseData extends YQZYApiResponseData {

    private ExerciseDetailsShareBean exerciseDetailsShareBean;

    /**
     * Returns null only when Utils.isStrValid rejects data. The whole string is mapped onto the
     * bean with no data field unwrapped first. Error code 0 is set whenever Gson returns without
     * throwing, even if the bean is null, and any exception is printed and gives 2002.
     */
    public static ExerciseDetailsShareResponseData parseRawData(String data) {
        if (!Utils.isStrValid(data)) {
            return null;
        }
        ExerciseDetailsShareResponseData responseData = new ExerciseDetailsShareResponseData();
        try {
            Gson gson = GsonUtils.getGsson();
            ExerciseDetailsShareBean exerciseDetailsShareBean = gson.fromJson(data,
                    ExerciseDetailsShareBean.class);
            responseData.setExerciseDetailsShareBean(exerciseDetailsShareBean);
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }

        return responseData;
    }


    public ExerciseDetailsShareBean getExerciseDetailsShareBean() {
        return exerciseDetailsShareBean;
    }

    public void setExerciseDetailsShareBean(ExerciseDetailsShareBean exerciseDetailsShareBean) {
        this.exerciseDetailsShareBean = exerciseDetailsShareBean;
    }
}
