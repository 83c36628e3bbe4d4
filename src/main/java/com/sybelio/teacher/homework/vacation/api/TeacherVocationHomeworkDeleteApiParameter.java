/*
 * Builds the request parameters for deleting a vacation homework collection: a single
 * collection_id entry.
 */
package com.sybelio.teacher.homework.vacation.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherVocationHomeworkDeleteApiParameter implements ApiParameter {

	private String collectionId;

	public TeacherVocationHomeworkDeleteApiParameter(String collectionId) {
		this.collectionId = collectionId;
	}

	@Override
	public ApiParamMap buildParameter() {

		ApiParamMap paramMap = new ApiParamMap();

		// The collectionId is put as given, with no emptiness check, unlike the book plan
		// parameters.
		paramMap.put("collection_id", new ApiParamMap.ParamData(collectionId, true));

		return paramMap;
	}

}
