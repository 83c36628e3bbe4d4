/*
 * Parses the delete-student reply into a DeleteStudentBean and stores the outcome in the inherited
 * error code, which is 0 after a successful parse and 2002 after any exception.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.personal.student.group.bean.DeleteStudentBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 班级分组——删除指定学生接口响应数据模型，继承YQZYApiResponseData
 */
public class DeleteStudentApiResponseData extends YQZYApiResponseData {


    private DeleteStudentBean bean;//删除指定学生接口响应模型

    /**
     * 解析接口返回数据。
     *
     * @param rawData 接口返回数据Json字符串
     * @return 接口返回数据模型
     */
    public static DeleteStudentApiResponseData parseRawData(String rawData) {
        // Returns null for a string that Utils.isStrValid rejects, so a null result means no parse
        // was tried.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        DeleteStudentApiResponseData responseData = new DeleteStudentApiResponseData();

        try {
            //Gson解析
            responseData.setBean(GsonUtils.getGsson().fromJson(rawData,DeleteStudentBean.class));
            // Reached only when fromJson did not throw, so a code of 0 means the bean was set from
            // this reply.
            responseData.setErrorCode(0);

        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public DeleteStudentBean getBean() {
        return bean;
    }

    public void setBean(DeleteStudentBean bean) {
        this.bean = bean;
    }

}
