/*
 * Builds parameters for registering a user. The user code and password are encrypted, and the
 * verify code is sent as given. A fixed _cid and the encrypt flags are always added, and an
 * inviter id is added when present.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.Utils;

/**
 * 注册用户
 */
public class TeacherRegisterUserApiParameter implements ApiParameter {

    private String userCode;

    private String verifyCode;

    private String userPassword;
    
    private String inviterId; //邀请人id，为空时不上传

    public TeacherRegisterUserApiParameter(
            String userCode, String verifyCode, String userPassword,String inviterId) {
        this.userCode = userCode;
        this.verifyCode = verifyCode;
        this.userPassword = userPassword;
        this.inviterId = inviterId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        map.put("user_code", new ApiParamMap.ParamData(NativeUtil.encrypt(userCode), true));
        map.put("verify_code", new ApiParamMap.ParamData(verifyCode, true));
        map.put("user_password", new ApiParamMap.ParamData(NativeUtil.encrypt(userPassword), true));
        map.put("_cid", new ApiParamMap.ParamData("19-1-0", true));
        map.put("encrypt", new ApiParamMap.ParamData("true", true));
        map.put("is_no_need_sig", new ApiParamMap.ParamData("encrypt", true));
        // inviter_id is added only when Utils.isStringEmpty reports the id as non-empty. For an
        // empty inviter id the key is left out of the map rather than sent blank.
        if (!Utils.isStringEmpty(inviterId)) {
            map.put("inviter_id", new ApiParamMap.ParamData(inviterId,true));
        }
        return map;
    }
}
