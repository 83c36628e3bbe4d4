/*
 * Parses the reply of the LeftClazz student-list call into a LeftClazzStudentListBean and records
 * the result in the inherited error code: 0 when Gson succeeds and 2002 when it throws.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.personal.student.group.bean.LeftClazzStudentListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 班级分组——其他班级学生列表接口响应数据模型，继承YQZYApiResponseData
 */
public class LeftClazzStudentListApiResponseData extends YQZYApiResponseData {


    private LeftClazzStudentListBean bean;//其他班级学生列表响应模型

    /**
     * 解析接口返回数据。
     *
     * @param rawData 接口返回数据Json字符串
     * @return 接口返回数据模型
     */
    public static LeftClazzStudentListApiResponseData parseRawData(String rawData) {
        // Utils.isStrValid guards the parse, and a rejected string yields null rather than an
        // object carrying an error code.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        LeftClazzStudentListApiResponseData responseData = new LeftClazzStudentListApiResponseData();

        try {
            //Gson解析
            responseData.setBean(GsonUtils.getGsson().fromJson(rawData,LeftClazzStudentListBean.class));
            responseData.setErrorCode(0);

        } catch (Exception e) {
            // Any exception, not only a JSON syntax error, ends here, leaving bean null and the
            // code at 2002.
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public LeftClazzStudentListBean getBean() {
        return bean;
    }

    public void setBean(LeftClazzStudentListBean bean) {
        this.bean = bean;
    }

}
