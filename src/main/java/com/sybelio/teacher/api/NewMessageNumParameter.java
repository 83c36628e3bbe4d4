/*
 * Carries a single create_time value into the request for the message inbox red-dot count.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 获取消息信箱红点
 *
 */
public class NewMessageNumParameter implements ApiParameter {
    private long createTime;

    public NewMessageNumParameter(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap apiParamMap = new ApiParamMap();
        // The long is sent as its decimal text, so 1500 becomes "1500".
        apiParamMap.put("create_time", new ApiParamMap.ParamData(String.valueOf(createTime), true));
        return apiParamMap;
    }
}
