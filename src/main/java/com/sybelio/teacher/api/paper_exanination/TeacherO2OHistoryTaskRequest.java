/*
 * Request for the history task endpoint. It targets CENTER_CONFIG_PATH on
 * MiddleTeacherConfig.zxStudentHost, sends that host's cookies and parses replies with
 * TeacherO2OHistoryTaskDataParse.
 */
package com.sybelio.teacher.api.paper_exanination;

import android.net.Uri;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ResponseListener;

public class TeacherO2OHistoryTaskRequest <P extends ApiParameter, R extends TeacherO2OHistoryTaskApiResponseData> extends ApiRequest<P, R>{
	
	public static final String CENTER_CONFIG_PATH = "/teacher/app_config/center_config";

	/**
	 * One parser instance is given to the superclass constructor and a second, together with the
	 * listener, to setParams.
	 */
	public TeacherO2OHistoryTaskRequest(ResponseListener<R> listener) {
		super(new TeacherO2OHistoryTaskDataParse<R>());
		setParams(new TeacherO2OHistoryTaskDataParse<R>(), listener);
	}

	@Override
	protected Uri getBaseReqUri() {
		String address = MiddleTeacherConfig.zxStudentHost 
				   		+ CENTER_CONFIG_PATH;
		return Uri.parse(address);
	}
	
	@Override
	protected String getCookies() {
		return YrCookieManager.getCookiesByUrl(MiddleTeacherConfig.zxStudentHost);
	}

}
