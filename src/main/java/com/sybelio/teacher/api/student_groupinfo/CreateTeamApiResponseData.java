/*
 * Parses the create-team reply into a CreateTeamBean by mapping the whole JSON text onto the bean,
 * and sets the inherited error code to 0 on success or 2002 when parsing throws.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.personal.student.group.bean.CreateTeamBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 班级分组——创建新小组接口响应数据模型，继承YQZYApiResponseData
 */
public class CreateTeamApiResponseData extends YQZYApiResponseData {


    private CreateTeamBean bean;//创建新小组响应模型

    /**
     * 解析接口返回数据。
     *
     * @param rawData 接口返回数据Json字符串
     * @return 接口返回数据模型
     */
    public static CreateTeamApiResponseData parseRawData(String rawData) {
        // A rejected string returns null, not an object with an error code, so callers must handle
        // both cases.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        CreateTeamApiResponseData responseData = new CreateTeamApiResponseData();

        try {
            //Gson解析
            responseData.setBean(GsonUtils.getGsson().fromJson(rawData,CreateTeamBean.class));
            responseData.setErrorCode(0);

        } catch (Exception e) {
            // The exception is only printed, so bean stays null and the code becomes 2002.
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public CreateTeamBean getBean() {
        return bean;
    }

    public void setBean(CreateTeamBean bean) {
        this.bean = bean;
    }

}
