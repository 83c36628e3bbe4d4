/*
 * Decodes the whole response body with Gson into one TeacherCurrentCartInfo. Null or invalid input
 * returns null. A decoding exception sets code 2002 and leaves cartInfo null; otherwise the code
 * is 0.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherCurrentCartInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 获取初始化购物车信息返回
 */

public class TeacherGetInitCartInfoApiResponseData extends YQZYApiResponseData {
    //当前购物车设置信息
    private TeacherCurrentCartInfo cartInfo;

    public static TeacherGetInitCartInfoApiResponseData parseRawData(String rawData) {

        if (Utils.isStrValid(rawData) == false) {
            return null;
        }

        TeacherGetInitCartInfoApiResponseData responsedata = new TeacherGetInitCartInfoApiResponseData();

        try {

            responsedata.setCartInfo(GsonUtils.getGsson().fromJson(rawData, TeacherCurrentCartInfo.class));
            responsedata.setErrorCode(0);

        } catch (Exception e) {
            e.printStackTrace();
            responsedata.setErrorCode(2002);
        }

        return responsedata;

    }

    /**
     * Null when parsing failed.
     */
    public TeacherCurrentCartInfo getCartInfo() {
        return cartInfo;
    }

    public void setCartInfo(TeacherCurrentCartInfo cartInfo) {
        this.cartInfo = cartInfo;
    }
}
