/*
 * Builds the request parameters for the assignment list of one book, sending bookId as book_id.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 根据题本分配作业列表
 */
public class ClassAssignInfoByBookApiParameter implements ApiParameter {

	private String bookId;

	/**
	 * Leaves bookId null, so buildParameter would pass null to ParamData.
	 */
	public ClassAssignInfoByBookApiParameter() {
	}

	public ClassAssignInfoByBookApiParameter(String bookId) {
		this.bookId = bookId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("book_id", new ApiParamMap.ParamData(bookId, true));
		return paramMap;
	}

}
