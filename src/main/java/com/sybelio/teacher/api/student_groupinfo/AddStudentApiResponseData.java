/*
 * Parses the raw JSON reply of the add-student call into an AddStudentBean and records the outcome
 * in the inherited error code: 0 once parsing succeeds, 2002 when it throws.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.personal.student.group.bean.AddStudentBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 班级分组——添加学生接口响应数据模型，继承YQZYApiResponseData
 */
public class AddStudentApiResponseData extends YQZYApiResponseData {


    private AddStudentBean bean;//添加学生响应模型

    /**
     * 解析接口返回数据。
     *
     * @param rawData 接口返回数据Json字符串
     * @return 接口返回数据模型
     */
    public static AddStudentApiResponseData parseRawData(String rawData) {
        // Input rejected by Utils.isStrValid yields null instead of an object, so callers must
        // check for null as well as the error code.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        AddStudentApiResponseData responseData = new AddStudentApiResponseData();

        try {
            //Gson解析
            responseData.setBean(GsonUtils.getGsson().fromJson(rawData,AddStudentBean.class));
            // Set only after fromJson returns, so a thrown exception skips it and leaves bean
            // null.
            responseData.setErrorCode(0);

        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public AddStudentBean getBean() {
        return bean;
    }

    public void setBean(AddStudentBean bean) {
        this.bean = bean;
    }

}
