/*
 * Parses a raw response into a FuncAreaInfo with Gson and accepts it only when its result field
 * reads success.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.FuncAreaInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class MiddleTeacherFuncAreaApiResponseData extends YQZYApiResponseData {

    private FuncAreaInfo funcAreaInfo;

    public static MiddleTeacherFuncAreaApiResponseData parseRawData(String data) {
        if (!Utils.isStrValid(data)) {
            return null;
        }
        MiddleTeacherFuncAreaApiResponseData responseData = new MiddleTeacherFuncAreaApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();

            FuncAreaInfo funcAreaInfo = gson.fromJson(data,
                    FuncAreaInfo.class);
            // The bean is stored and code 0 set only when result equals "success"; any other
            // result value leaves the bean unset and gives 2002. If Gson returns null, reading
            // result throws, and the catch also gives 2002.
            if (Utils.isStringEquals("success", funcAreaInfo.result)) {
                responseData.setFuncAreaInfo(funcAreaInfo);
                responseData.setErrorCode(0);
            } else {
                responseData.setErrorCode(2002);
            }
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }

        return responseData;
    }

    public FuncAreaInfo getFuncAreaInfo() {
        return funcAreaInfo;
    }

    public void setFuncAreaInfo(FuncAreaInfo funcAreaInfo) {
        this.funcAreaInfo = funcAreaInfo;
    }
}
