/*
 * Provides a parser that ignores the reply body and always returns a plain ApiResponseData with
 * error code 0, cast to R.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;
import com.sybelio.network.api.ApiResponseData;

/**
 * 通用响应解析类
 */
public class CustomServiceDataParse<R extends ApiResponseData> implements
		ApiDataParser<R> {

	private static final String SUCCESS = "success";

	@Override
	public final R parse(String data) throws ApiException {

		{
			ApiResponseData responseData = new ApiResponseData();
			responseData.setErrorCode(0);
			return (R) responseData;
		}
	}

	/**
	 * Each constant holds a JSON key name in mText: result, error_code and message.
	 */
	enum CommonResponse {
		RES_RESULT_CODE("result"), RES_ERROR_ERROR_CODE("error_code"), RES_ERROR_MESSAGE(
				"message");

		public String mText;

		CommonResponse(String text) {
			mText = text;
		}
	}
}
