/*
 * Abstract base for screen models: subclasses request data from an Intent, then update and fit it.
 * A static helper picks the drawable that the error view shows for a server error code.
 */
package com.sybelio.teacher;

import android.content.Intent;

import com.sybelio.utils.Utils;

public abstract class MyBaseModel {

    /**
     * 请求数据
     * @param data  intent
     */
    public abstract void requestData(final Intent data);

    public abstract void updateData();

    public abstract void fitModelData();

    /**
     * Codes 1001 and 30000 map to the custom error icon; every other code maps to exception image
     * 0, including -30001 and 2002.
     */
    public static int mappingErrorCodeImage(int errorCode, String errorMessage) {
        int errorMessageImgId = 0;
        switch (errorCode) {
            case 1001:
            case 30000:
                errorMessageImgId = R.drawable.teacher_custom_error_info_icon;
                break;
            case -30001:
            case 2002:
                errorMessageImgId = R.drawable.teacher_exception_image_0;
                break;
            default:
                errorMessageImgId = R.drawable.teacher_exception_image_0;
                break;
        }
        Utils.isStringEmpty(errorMessage);
        return errorMessageImgId;
    }

}
