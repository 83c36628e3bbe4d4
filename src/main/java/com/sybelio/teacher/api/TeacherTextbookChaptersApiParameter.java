/*
 * Builds the request map for a textbook's chapters from one book id.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

public class TeacherTextbookChaptersApiParameter implements ApiParameter {
	private String bkId;

	public TeacherTextbookChaptersApiParameter(String bkId) {
		super();
		this.bkId = bkId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();

		// A null or empty bkId leaves bk_id out, so the map is then sent empty.
		if (!Utils.isStringEmpty(bkId)) {
			params.put("bk_id", new ParamData(bkId, true));
		}

		return params;
	}

}
