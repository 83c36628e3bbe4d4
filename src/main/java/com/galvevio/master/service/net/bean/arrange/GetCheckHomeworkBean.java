/*
 * Gson-mapped response extending ResultBean, whose data object carries a works list of
 * CheckHomework entries; each level is null when its key is absent.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.module.main.screen.main.arrange.bean.CheckHomework;
import com.galvevio.master.service.net.bean.ResultBean;

import java.util.List;

public class GetCheckHomeworkBean extends ResultBean {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        @SerializedName("works")
        public List<CheckHomework> works;
    }
}
