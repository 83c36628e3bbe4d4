/*
 * Carries the book, config, onc and catalog ids and sends all four under book_id, config_id,
 * onc_id and catalog_id, each with the true flag on ParamData.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

/**
 * 老师端选择学习内容接口 请求参数
 */
public class TeacherSelectContentApiParameter implements ApiParameter {

    /**
     * The constructor overwrites these empty-string defaults, so a null passed in replaces them.
     */
    private String bookId = "";
    private String configId = "";
    private String oncId = "";
    private String catalogId = "";

    public TeacherSelectContentApiParameter(String bookId, String configId, String oncId, String catalogId) {
        this.bookId = bookId;
        this.configId = configId;
        this.oncId = oncId;
        this.catalogId = catalogId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("book_id", new ParamData(bookId, true));
        params.put("config_id", new ParamData(configId, true));
        params.put("onc_id", new ParamData(oncId, true));
        params.put("catalog_id", new ParamData(catalogId, true));

        return params;
    }

}
