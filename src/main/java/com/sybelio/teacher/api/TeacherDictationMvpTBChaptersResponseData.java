/*
 * Takes the data member of a raw JSON response and maps it onto a TextbookChaptersInfoBean. Null
 * is returned for text that Utils.isStrValid rejects. Otherwise error code 0 marks success and
 * 2002 marks any exception.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.TextbookChaptersInfoBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class TeacherDictationMvpTBChaptersResponseData extends YQZYApiResponseData {

    private TextbookChaptersInfoBean textbookChaptersInfoBean;

    public static TeacherDictationMvpTBChaptersResponseData parseRawData(String rawData) {
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherDictationMvpTBChaptersResponseData result = new TeacherDictationMvpTBChaptersResponseData();
        try {
            JSONObject jsonObject = new JSONObject(rawData);
            // getString throws when the data member is missing, so such a response ends with 2002
            // instead of a null bean.
            String agDataString = jsonObject.getString("data");
            TextbookChaptersInfoBean agData = GsonUtils.getGsson().fromJson(agDataString, TextbookChaptersInfoBean.class);

            result.setTextbookChaptersInfoBean(agData);
            result.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            result.setErrorCode(2002);
        }
        return result;
    }

    public TextbookChaptersInfoBean getTextbookChaptersInfoBean() {
        return textbookChaptersInfoBean;
    }

    public void setTextbookChaptersInfoBean(TextbookChaptersInfoBean textbookChaptersInfoBean) {
        this.textbookChaptersInfoBean = textbookChaptersInfoBean;
    }
}
