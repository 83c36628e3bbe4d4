/*
 * Parses the delete-team reply into a DeleteTeamBean. It fills the bean from the full JSON text
 * and sets the inherited error code to 0, or to 2002 if Gson throws.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.personal.student.group.bean.DeleteTeamBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 班级分组——删除指定分组接口响应数据模型，继承YQZYApiResponseData
 */
public class DeleteTeamApiResponseData extends YQZYApiResponseData {


    private DeleteTeamBean bean;//删除指定分组接口响应模型

    /**
     * 解析接口返回数据。
     *
     * @param rawData 接口返回数据Json字符串
     * @return 接口返回数据模型
     */
    public static DeleteTeamApiResponseData parseRawData(String rawData) {
        // A string that Utils.isStrValid rejects gives null, so callers need a null check before
        // reading the error code.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        DeleteTeamApiResponseData responseData = new DeleteTeamApiResponseData();

        try {
            //Gson解析
            responseData.setBean(GsonUtils.getGsson().fromJson(rawData,DeleteTeamBean.class));
            responseData.setErrorCode(0);

        } catch (Exception e) {
            // On failure the bean keeps its default null, so callers should read getBean only when
            // the code is 0.
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public DeleteTeamBean getBean() {
        return bean;
    }

    public void setBean(DeleteTeamBean bean) {
        this.bean = bean;
    }

}
