/*
 * Sends requests to a fixed evaluate path under MiddleTeacherConfig.S0 and attaches the cookies
 * stored for S0. Replies are parsed with CustomServiceDataParse, so each reply comes back with
 * error code 0.
 */
package com.sybelio.teacher.api;

import android.net.Uri;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.ResponseListener;

/**
 * 老师端自定义网络请求类
 * 
 */
public class CustomServiceRequest<P extends ApiParameter, R extends ApiResponseData> extends ApiRequest<P, R> {

	public CustomServiceRequest(ResponseListener<R> responseListener) {
		// The superclass gets one parser instance and setParams gets another together with the
		// listener; both behave the same because the parser keeps no state.
		super(new CustomServiceDataParse<R>());
		setParams(new CustomServiceDataParse<R>(), responseListener);
	}

	@Override
	protected String getCookies() {
		return YrCookieManager.getCookiesByUrl(MiddleTeacherConfig.S0);
	}

	@Override
	protected Uri getBaseReqUri() {
		return Uri.parse(MiddleTeacherConfig.S0 + "/redirector/onlinecsm/evaluate.vpage");
	}
}
