/*
 * Request for the personal center. It builds its URI from MiddleTeacherConfig.zxStudentHost plus
 * CENTER_CONFIG_PATH, sends that host's cookies and parses replies with
 * TeacherO2OPersonalCenterDataParse.
 */
package com.sybelio.teacher.api.paper_exanination;

import android.net.Uri;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ResponseListener;

public class TeacherO2OPersonalCenterRequest <P extends ApiParameter, R extends TeacherO2OPersonalCenterApiResponseData> extends ApiRequest<P, R>{

	/**
	 * Same path string as TeacherO2OHistoryTaskRequest uses, so both requests go to one endpoint.
	 */
	public static final String CENTER_CONFIG_PATH = "/teacher/app_config/center_config";

	/**
	 * One parser is passed to the superclass constructor and another, with the listener, to
	 * setParams.
	 */
	public TeacherO2OPersonalCenterRequest(ResponseListener<R> listener) {
		super(new TeacherO2OPersonalCenterDataParse<R>());
		setParams(new TeacherO2OPersonalCenterDataParse<R>(), listener);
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
