/*
 * Drives the change-phone-number screen: the Context passed in is cast to ITeacherModifyPhoneInfo,
 * so it must implement that view interface. initData reads the stored teacher's mobile and shows
 * it through analysisData. getVertifyCode asks the server for a code and, on success, starts a
 * 60-second countdown on the view. commite submits the new number with the code; on success it
 * stores a masked copy of the number, shows it, posts an event and closes the screen. Each request
 * shows a loading dialog first and dismisses it in both the error and success callbacks.
 */
package com.sybelio.teacher.personal.presenter;

import android.content.Context;
import android.content.Intent;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.TeacherMobileMotifyParameter;
import com.sybelio.teacher.api.TeacherMotifyPhoneVertifyCodeParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.personal.bridge.ITeacherModifyPhoneInfo;

/**
 * 修改手机号Presenter
 */
public class TeacherModifyPhonePresenter extends MyBasePresenter {
	
	private final ITeacherModifyPhoneInfo view;
	
	/**
	 * Holds the mobile number shown on screen; it stays null when no teacher info is stored.
	 */
	private String phoneNumber;
	
	private final Context context;
	
	/**
	 * Passed to view.timeTask after a code is sent successfully.
	 */
	private static final int countdownSeconds = 60;
	
	public TeacherModifyPhonePresenter(Context context) {
		this.context = context;
		view = (ITeacherModifyPhoneInfo)context;
	}

	@Override
	public void initData(Intent intent) {
		TeacherInfo teacherInfoItem = TeacherInfoData.getInstance().getTeacherInfoItem();
		
		if(teacherInfoItem != null){
			phoneNumber = teacherInfoItem.user_mobile;
		}
		analysisData();
	}

	@Override
	public void updateData() {}

	@Override
	public void analysisData() {
		if(view != null){
			view.setPhoneNumberInfo(phoneNumber);
		}
	}
	
	/**
	 * 提交修改
	 * @param phone
	 * @param verification
	 */
	public void commite(final String phone, String verification){
		if(view == null){return;}
		view.showLoadingDialog();
		TeacherMobileMotifyParameter parameter = new TeacherMobileMotifyParameter(phone, verification);
		TeacherRequestFactory.request(parameter, new TeacherApiListener() {
			@Override
			public void onApiError(int errorStatusCode, String error) {
				if(view == null){return;}
				view.dismissLoadingDialog();
				String errorMsg = CommonRequestErrorUtil.getApiError(context, errorStatusCode, error);
				view.showToast(errorMsg);
			}

			@Override
			public void onApiCompleted(ApiResponseData data) {
				if(view == null){return;}
				view.dismissLoadingDialog();
				TeacherInfo teacherInfoItem = TeacherInfoData.getInstance().getTeacherInfoItem();
				if(teacherInfoItem != null){ 
					// Masks the middle digits, which needs at least 11 characters or substring
					// throws; for example "12345678901" becomes "123******01". The masked form is
					// written into the shared TeacherInfo as well as this presenter's field.
					phoneNumber = teacherInfoItem.user_mobile = phone.substring(0, 3) + "******" + phone.substring(9, 11);
					analysisData();
				}
				view.showToast("修改成功");
				// Sends code 5009 to event-center listeners before the screen is finished.
				EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5009));
				view.finishs();
			}

			@Override
			public void onApiCompleted(NetworkResponse response) {}
		});
	}
	
	/**
	 * 获取验证码
	 * 
	 * @param phone
	 */
	public void getVertifyCode(String phone) {
		if(view == null){return;}
		view.showLoadingDialog();
		TeacherMotifyPhoneVertifyCodeParameter parameter = new TeacherMotifyPhoneVertifyCodeParameter(phone);
		TeacherRequestFactory.request(parameter, new TeacherApiListener() {
			@Override
			public void onApiError(int errorStatusCode, String error) {
				view.dismissLoadingDialog();
				String errorMsg = CommonRequestErrorUtil.getApiError(context, errorStatusCode, error);
				view.showToast(errorMsg);
			}

			@Override
			public void onApiCompleted(ApiResponseData data) {
				view.dismissLoadingDialog();
				view.showToast("验证码已发送至手机");
				view.timeTask(countdownSeconds);
			}

			@Override
			public void onApiCompleted(NetworkResponse response) {}
		});
	}
}
