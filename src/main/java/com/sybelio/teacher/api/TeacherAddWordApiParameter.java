/*
 * Sends a cart type and a JSON array of blocks as request fields, serializing the array only when
 * buildParameter runs.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

import org.json.JSONArray;

public class TeacherAddWordApiParameter implements ApiParameter {
	private String cartType = "";
	private JSONArray blocks = new JSONArray();

	public TeacherAddWordApiParameter(String cartType, JSONArray blocks) {
		this.cartType = cartType;
		this.blocks = blocks;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap mapData = new ApiParamMap();
		mapData.put("cart_type", new ApiParamMap.ParamData(cartType, true));
		// The constructor keeps the caller's array itself, so changes made to it before this call
		// are included in the text; a null array throws here.
		mapData.put("blocks", new ApiParamMap.ParamData(blocks.toString(), true));
		return mapData;
	}

}
