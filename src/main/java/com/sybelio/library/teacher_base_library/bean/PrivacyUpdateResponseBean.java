/*
 * Fastjson model adding alert text, an alert flag and a numeric version to the fields of
 * TeacherBaseResponseBean.
 */
package com.sybelio.library.teacher_base_library.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PrivacyUpdateResponseBean extends TeacherBaseResponseBean{

    @JSONField(name = "alertFrameText")
    public String alertFrameText;
    @JSONField(name = "isAlert")
    public boolean isAlert;
    @JSONField(name = "version")
    public long version;
}
