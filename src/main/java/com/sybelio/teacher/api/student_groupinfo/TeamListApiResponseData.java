/*
 * Parses the team-list reply into a TeamListBean. It maps the full JSON text onto the bean and
 * sets the inherited error code to 0, or to 2002 if parsing throws.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.personal.student.group.bean.TeamListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 班级分组——获取班级分组列表信息接口响应数据模型，继承YQZYApiResponseData
 */
public class TeamListApiResponseData extends YQZYApiResponseData {


    private TeamListBean bean;//班级分组列表响应模型

    /**
     * 解析接口返回数据。
     *
     * @param rawData 接口返回数据Json字符串
     * @return 接口返回数据模型
     */
    public static TeamListApiResponseData parseRawData(String rawData) {
        // Input rejected by Utils.isStrValid gives null, so callers must null-check before reading
        // the code.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        TeamListApiResponseData responseData = new TeamListApiResponseData();

        try {
            //Gson解析
            responseData.setBean(GsonUtils.getGsson().fromJson(rawData,TeamListBean.class));
            // Runs only after fromJson returns, so a code of 0 means the bean came from this
            // reply.
            responseData.setErrorCode(0);

        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public TeamListBean getBean() {
        return bean;
    }

    public void setBean(TeamListBean bean) {
        this.bean = bean;
    }

}
