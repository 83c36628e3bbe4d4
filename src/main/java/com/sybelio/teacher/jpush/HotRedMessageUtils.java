package com.sybelio.teacher.jpush;

import com.sybelio.manager.EventNotificationManager;

/**
 * ClassName: HotRedMessageUtils
 */
public class HotRedMessageUtils {

	static void onRedDotNumber(int num) {
		sendRedDotNumber(num);
	}

	private static void sendRedDotNumber(int num) {
		EventNotificationManager.asynSendNotification(new EventNotificationManager.EventNotification(
				2001, EventNotificationManager.EventNotificationStatus.New, Integer.valueOf(num)));
	}

	public static void requestHotRedMessage() {
		TeacherRedDotManager.requestRedDotMessage(new TeacherRedDotManager.OnRedDotCallBack() {

			@Override
			public void callBackNum(int num) {
				HotRedMessageUtils.onRedDotNumber(num);
			}
		});
	}

}
