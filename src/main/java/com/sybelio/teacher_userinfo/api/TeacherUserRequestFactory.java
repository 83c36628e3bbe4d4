/*
 * Sends account module requests by checking the parameter's type. Only a TeacherClassListParameter
 * leads to a request, and any other ApiParameter returns without doing anything.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.network.api.ApiParameter;

/**
 * user module
 * Teacher用户模块RequestFactory
 */
@QVMProtect
public class TeacherUserRequestFactory  extends RequestFactory{
    /**
     * 发起帐号模块网络请求
     */
    public static void request(ApiParameter apiParameter,
                               TeacherApiListener listener) {
        if (apiParameter instanceof TeacherClassListParameter) {
            // Uses the class list request type, and replies reach the listener passed in.
            new YQZYApiRequest<>(
                    YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLASS_LIST, listener)
                    .request((TeacherClassListParameter) apiParameter, true);
        }
    }

}
