/*
 * Sends registration and token-login requests. The concrete ApiParameter type selects a
 * YQZYReqType, and a fresh YQZYApiRequest carrying the caller's listener performs the call. Unlike
 * LoginRequestFactory, this class does not extend RequestFactory.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.library.teacher_base_library.userinfo.YQZYApiResponseData;
import com.sybelio.network.api.ApiParameter;

@QVMProtect
public class RegisterRequestFactory {

	/**
	 * 公共发送api请求接口
	 * 
	 * @param apiParameter
	 *            api请求参数实体bean
	 * @param listener
	 *            请求回调接口
	 */
	public static void request(ApiParameter apiParameter, TeacherApiListener listener) {

		// Types are tested in order and the first match wins. An unmatched parameter sends
		// nothing, and its listener is never called.
		if (apiParameter instanceof TeacherRegisterCodeApiParameter) {
			// 注册 获取验证码
			YQZYApiRequest<TeacherRegisterCodeApiParameter, YQZYApiResponseData> request = new YQZYApiRequest<>(
					YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_REGISTER_CODE, listener);
			// The register code, token login verification and mobile-token registration branches
			// pass true to request. The voice code, code check and user registration branches pass
			// false.
			request.request((TeacherRegisterCodeApiParameter) apiParameter, true);
		}else if (apiParameter instanceof TeacherGetVoiceRegisterCodeApiParameter) {
			//获取语音验证码
			YQZYApiRequest<TeacherGetVoiceRegisterCodeApiParameter, YQZYApiResponseData> request = new YQZYApiRequest<>(
					YQZYReqType.TEACHER_API_REQUEST_POST_GET_VOICE_CODE, listener);
			request.request((TeacherGetVoiceRegisterCodeApiParameter) apiParameter, false);
		}else if (apiParameter instanceof TeacherRegisterVerifyCodeApiParameter) {
			// 注册 验证验证码
			YQZYApiRequest<TeacherRegisterVerifyCodeApiParameter, YQZYApiResponseData> request = new YQZYApiRequest<>(
					YQZYReqType.TEACHER_API_REQUEST_POST_POST_CHECK_PHONE_CODE, listener);
			request.request((TeacherRegisterVerifyCodeApiParameter) apiParameter, false);
		}else if (apiParameter instanceof TeacherRegisterUserApiParameter) {
			// 注册 注册新用户
			YQZYApiRequest<TeacherRegisterUserApiParameter, YQZYApiResponseData> request = new YQZYApiRequest<>(
					YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_REGISTER_USER, listener);
			request.request((TeacherRegisterUserApiParameter) apiParameter, false);
		}else if(apiParameter instanceof TeacherLoginTokenVerifyApiParameter){
			//token登录验证
			YQZYApiRequest<TeacherLoginTokenVerifyApiParameter, YQZYApiResponseData> request=new YQZYApiRequest<>(
					YQZYReqType.TEACHER_API_POST_LOGIN_TOKEN_VERIFY,listener);
			request.request((TeacherLoginTokenVerifyApiParameter)apiParameter, true);
		} else if (apiParameter instanceof TeacherRegisterByMobileTokenApiParameter) { //手机号token闪注册
			YQZYApiRequest<TeacherRegisterByMobileTokenApiParameter, YQZYApiResponseData> request = new YQZYApiRequest<>(
					YQZYReqType.TEACHER_API_POST_REGISTER_BY_MOBILE_TOKEN, listener);
			request.request((TeacherRegisterByMobileTokenApiParameter)apiParameter,true);
		}
	}

	
}
