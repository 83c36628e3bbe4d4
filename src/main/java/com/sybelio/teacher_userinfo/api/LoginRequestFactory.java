/*
 * Routes a login-related ApiParameter to the matching request. The concrete parameter type picks a
 * YQZYReqType, and a new YQZYApiRequest built with that type and the caller's TeacherApiListener
 * sends it. Each call creates its own request object, so calls share no state. The class also
 * inherits the base host and cookie lookup of RequestFactory.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.library.teacher_base_library.userinfo.YQZYApiResponseData;
import com.sybelio.network.api.ApiParameter;

@QVMProtect
public class LoginRequestFactory extends RequestFactory {

    /**
     * 公共发送api请求接口
     *
     * @param apiParameter
     *            api请求参数实体bean
     * @param listener
     *            请求回调接口
     */
    public static void request(ApiParameter apiParameter, TeacherApiListener listener) {

        // The checks run from top to bottom and the first matching type wins. A parameter that
        // matches none of them sends nothing, and its listener is never called.
        if (apiParameter instanceof TeacherFlashDataApiParameter) {
            // The generic arguments tie the cast parameter type to YQZYApiResponseData, which is
            // the response type every branch here uses.
            YQZYApiRequest<TeacherFlashDataApiParameter, YQZYApiResponseData> request = new YQZYApiRequest<>(
                    YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_REQUEST_FLASH_DATA, listener);
            // Only this branch and the password login branch pass true as the second argument to
            // request; every other branch passes false.
            request.request((TeacherFlashDataApiParameter) apiParameter, true);
        } else if (apiParameter instanceof TeacherLoginApiParameter) {
            YQZYApiRequest<TeacherLoginApiParameter, YQZYApiResponseData> request = new YQZYApiRequest<>(
                    YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN, listener);
            request.request((TeacherLoginApiParameter) apiParameter, true);
        } else if (apiParameter instanceof TeacherPNLGetRegisterCodeApiParameter) {//登录获取验证码
            YQZYApiRequest<TeacherPNLGetRegisterCodeApiParameter, YQZYApiResponseData> request = new YQZYApiRequest<>(
                    YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN_GET_CODE, listener);
            request.request((TeacherPNLGetRegisterCodeApiParameter) apiParameter, false);
        } else if (apiParameter instanceof TeacherPhoneNumberLoginApiParameter) {//手机号验证码登录
            YQZYApiRequest<TeacherPhoneNumberLoginApiParameter, YQZYApiResponseData> request = new YQZYApiRequest<>(
                    YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN_BY_CODE, listener);
            request.request((TeacherPhoneNumberLoginApiParameter) apiParameter, false);
        } else if (apiParameter instanceof TeacherResetPwdApiParameter) {//修改密码
            YQZYApiRequest<TeacherResetPwdApiParameter, YQZYApiResponseData> request = new YQZYApiRequest<>(
                    YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD, listener);
            request.request((TeacherResetPwdApiParameter) apiParameter, false);
        } else if (apiParameter instanceof TeacherForgetPasswordCheckCodeApiParameter) { // 忘记密码 校验验证码

            YQZYApiRequest<TeacherForgetPasswordCheckCodeApiParameter, YQZYApiResponseData> request = new YQZYApiRequest<>(
                    YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_FORGET_PASSWORD_CHECK_CODE, listener);
            request.request((TeacherForgetPasswordCheckCodeApiParameter) apiParameter, false);

        } else if (apiParameter instanceof TeacherResetPwdCodeApiParameter) {//重置密码
            YQZYApiRequest<TeacherResetPwdCodeApiParameter, YQZYApiResponseData> request = new YQZYApiRequest<>(
                    YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD_CODE, listener);
            request.request((TeacherResetPwdCodeApiParameter) apiParameter, false);
        } else if (apiParameter instanceof TeacherForgetPasswordCheckCodeApiParameter) { // 忘记密码 校验验证码

            YQZYApiRequest<TeacherForgetPasswordCheckCodeApiParameter, YQZYApiResponseData> request = new YQZYApiRequest<>(
                    YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_FORGET_PASSWORD_CHECK_CODE, listener);
            request.request((TeacherForgetPasswordCheckCodeApiParameter) apiParameter, false);

        }
    }
}
