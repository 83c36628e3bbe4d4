/*
 * Builds the request parameters for assigning a word book to classes, sending book id, class ids
 * and assign option id.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;

/**
 * 分配作业
 */
public class SaveApiParameter implements ApiParameter {

	private String bookId;

	/**
	 * The string is sent unchanged under clazz_ids, and this class does no joining or checking of
	 * it.
	 */
	private String clazzIds;

	private String assignOptionId;

	public SaveApiParameter(String bookId, int[] clazzIds,
			String assignOptionId, TeacherApiListener listener) {
	}

	public SaveApiParameter(String bookId, String clazzIds,
			String assignOptionId) {
		this.bookId = bookId;
		this.clazzIds = clazzIds;
		this.assignOptionId = assignOptionId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("book_id", new ApiParamMap.ParamData(bookId, true));
		paramMap.put("clazz_ids", new ApiParamMap.ParamData(clazzIds, true));
		paramMap.put("assign_option_id", new ApiParamMap.ParamData(assignOptionId, true));
		return paramMap;
	}

}
