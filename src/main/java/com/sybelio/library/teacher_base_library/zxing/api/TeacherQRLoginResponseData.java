/*
 * Parses the raw JSON body of the QR login call into a QRLoginData and records success or failure
 * in the inherited error code.
 */
package com.sybelio.library.teacher_base_library.zxing.api;

import com.sybelio.library.teacher_base_library.api.BaseApiResponseData;
import com.sybelio.library.teacher_base_library.zxing.bean.QRLoginData;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherQRLoginResponseData extends BaseApiResponseData {

    private QRLoginData qrLoginData;

    /**
     * Returns null for input that Utils.isStrValid rejects. Otherwise it returns an object with
     * error code 0 when parsing succeeds, or 2002 when Gson throws, in which case the login data
     * stays null.
     */
    public static TeacherQRLoginResponseData parseRawData(String rawChatGroupList) {
        if (!Utils.isStrValid(rawChatGroupList)) {
            return null;
        }
        TeacherQRLoginResponseData responseData = new TeacherQRLoginResponseData();
        try {
            responseData.setQrLoginData(GsonUtils.getGsson().fromJson(rawChatGroupList, QRLoginData.class));
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public QRLoginData getQrLoginData() {
        return qrLoginData;
    }

    public void setQrLoginData(QRLoginData qrLoginData) {
        this.qrLoginData = qrLoginData;
    }
}
