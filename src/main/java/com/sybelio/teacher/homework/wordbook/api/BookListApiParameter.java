/*
 * Builds the request parameters for the word-book list of one grade, sending the grade id as a
 * single text entry named grade_id.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 背单词 题本列表
 */
public class BookListApiParameter implements ApiParameter {

	int gradeId;

	public BookListApiParameter(int gradeId) {
		this.gradeId = gradeId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("grade_id", new ApiParamMap.ParamData(String.valueOf(gradeId), true));
		return paramMap;
	}

}
