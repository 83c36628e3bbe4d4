/*
 * A Gson target for a response whose "data" array maps to a list of SaveTestPage entries,
 * alongside the fields inherited from ResultBean.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.module.main.screen.main.arrange.bean.SaveTestPage;
import com.galvevio.master.service.net.bean.ResultBean;

import java.util.List;

public class GetSaveTestPagerBean extends ResultBean {
    @SerializedName("data")
    public List<SaveTestPage> data;
}
