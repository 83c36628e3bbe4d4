/*
 * Gson model whose data key deserializes into a HomeKingKong held in a public field.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.module.main.screen.main.arrange.bean.HomeKingKong;
import com.galvevio.master.service.net.bean.ResultBean;

public class GetKingKongBean extends ResultBean {
    @SerializedName("data")
    public HomeKingKong data;
}
