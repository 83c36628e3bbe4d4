/*
 * Parses the rename-team reply into an EditBean held in editBean, and sets the inherited error
 * code to 0 after a successful parse or 2002 when parsing throws.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.personal.student.group.bean.EditBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 班级分组——修改小组名接口响应数据模型，继承YQZYApiResponseData
 */
public class EditApiResponseData extends YQZYApiResponseData {


    private EditBean editBean;//修改小组名响应模型

    /**
     * 解析接口返回数据。
     *
     * @param rawData 接口返回数据Json字符串
     * @return 接口返回数据模型
     */
    public static EditApiResponseData parseRawData(String rawData) {
        // Rejected input returns null, not an object with an error code.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        EditApiResponseData responseData = new EditApiResponseData();

        try {
            //Gson解析
            responseData.setEditBean(GsonUtils.getGsson().fromJson(rawData,EditBean.class));
            responseData.setErrorCode(0);

        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public EditBean getEditBean() {
        return editBean;
    }

    public void setEditBean(EditBean editBean) {
        this.editBean = editBean;
    }

}
