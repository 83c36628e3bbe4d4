/*
 * Parses the team student-list reply into a StudentListBean and sets the inherited error code: 0
 * once the whole JSON text maps onto the bean, 2002 when Gson throws.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.personal.student.group.bean.StudentListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 班级分组——小组学生列表接口响应数据模型，继承YQZYApiResponseData
 */
public class StudentListApiResponseData extends YQZYApiResponseData {


    private StudentListBean bean;//小组学生列表响应模型

    /**
     * 解析接口返回数据。
     *
     * @param rawData 接口返回数据Json字符串
     * @return 接口返回数据模型
     */
    public static StudentListApiResponseData parseRawData(String rawData) {
        // Returns null for input that Utils.isStrValid rejects, so a null result and a 2002 code
        // are separate failure cases.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        StudentListApiResponseData responseData = new StudentListApiResponseData();

        try {
            //Gson解析
            responseData.setBean(GsonUtils.getGsson().fromJson(rawData,StudentListBean.class));
            responseData.setErrorCode(0);

        } catch (Exception e) {
            e.printStackTrace();
            // Parsing failures are only printed here, and bean stays null.
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public StudentListBean getBean() {
        return bean;
    }

    public void setBean(StudentListBean bean) {
        this.bean = bean;
    }

}
