/*
 * Maps the plan update response, whose data key holds a boolean, on top of BaseBean's fields.
 */
package com.sybelio.teacher.homework.wordbook.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.personal.student.group.bean.BaseBean;

public class UpdateBean extends BaseBean {
    /**
     * data : true
     */

    @SerializedName("data")
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

}
