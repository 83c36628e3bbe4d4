/*
 * Chooses the text to show for a failed request: a non-empty server message is used as is,
 * otherwise the error code picks a string resource.
 */
package com.sybelio.teacher.api;

import android.content.Context;

import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

public class CommonRequestErrorUtil {
	public static String getApiError(Context context, int errorCode, String errorMsg) {
		String errorStr = errorMsg;
		if (Utils.isStringEmpty(errorStr)) {
			switch (errorCode) {
			case 30000:
				// 无网
				errorStr = context.getString(R.string.teacher_error_no_network);
				break;
			case 2002:
				// 数据解析错误
				errorStr = context.getString(R.string.teacher_error_data_parse);
				break;
			case 1001:
				// 连接服务器失败
				errorStr = context.getString(R.string.teacher_error_network_connect);
				break;
			// Codes other than 30000 and 2002 get the same connection message as 1001.
			default:
				// 默认提示连接服务器失败
				errorStr = context.getString(R.string.teacher_error_network_connect);
				break;
			}
		}
		return errorStr;
	}
}
