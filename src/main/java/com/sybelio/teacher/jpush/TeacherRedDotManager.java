package com.sybelio.teacher.jpush;

import com.sybelio.logger.YrLogger;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.NewMessageNumParameter;
import com.sybelio.teacher.api.NewMessageNumResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.utils.SharedPreferencesManager;

/**
 * ClassName: TeacherRedDotManager
 */
public class TeacherRedDotManager {

	private static final YrLogger logger = new YrLogger("TeacherRedDotManager");

	/**
	 * ClassName: OnRedDotCallBack
	 */
	public interface OnRedDotCallBack {
		public void callBackNum(int num);
	}

	public static void requestRedDotMessage(final OnRedDotCallBack callBack) {

		long lastTime = SharedPreferencesManager.getLong(
				"shared_preferences_set",
				"msg_last_time", 0L);

		boolean showRedHot = SharedPreferencesManager.getBoolean(
				"shared_preferences_set",
				"jpush_show_red_hot", false);

		logger.i("lastTime=" + lastTime + "  showRedHot=" + showRedHot);
		TeacherApiListener apiListener = new TeacherApiListener() {

			@Override
			public void onApiError(int errorCode, String errorMsg) {
			}

			@Override
			public void onApiCompleted(ApiResponseData response) {
				if (response instanceof NewMessageNumResponseData) {
					NewMessageNumResponseData newMessageNumResponseData = (NewMessageNumResponseData) response;
					if (newMessageNumResponseData != null
							&& newMessageNumResponseData.getRedDotItem() != null
							&& newMessageNumResponseData.getRedDotItem().had_new_message) {
						if (callBack != null) {
							callBack.callBackNum(newMessageNumResponseData
									.getRedDotItem().new_message_count);
						}
					}
				}
			}

			@Override
			public void onApiCompleted(NetworkResponse result) {
			}
		};

		logger.i("request");
		TeacherRequestFactory.request(
				new NewMessageNumParameter(lastTime), apiListener);
	}
}
