/*
 * Gson response wrapper whose "data" JSON key maps to a PaperQuestionRankBean; its plain accessors
 * read and write the field directly.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

public class GetPaperQuestionRankResultBean extends ResultBean {
    @SerializedName("data") private PaperQuestionRankBean data;

    public PaperQuestionRankBean getData() {
        return this.data;
    }

    public void setData(PaperQuestionRankBean data) {
        this.data = data;
    }
}
