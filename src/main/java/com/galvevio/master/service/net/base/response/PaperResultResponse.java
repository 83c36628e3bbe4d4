package com.galvevio.master.service.net.base.response;

import com.galvevio.master.service.net.base.BaseResponse;
import com.galvevio.master.service.net.bean.arrange.GetHolidayPaperStudentsDetailBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The students of a holiday paper, each with their progress ("data"), in the older reply form. */
public class PaperResultResponse extends BaseResponse {
    @SerializedName("data")
    private List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean> data;

    public List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean> getData() {
        return data;
    }
}
