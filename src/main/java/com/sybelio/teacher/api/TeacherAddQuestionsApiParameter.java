/*
 * Packs a cart type and a blocks string into the "cart_type" and "blocks" request fields, passing
 * both unchanged; blocks must already be serialized text, unlike the JSONArray taken by
 * TeacherAddWordApiParameter.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherAddQuestionsApiParameter implements ApiParameter {

	private String cartType;
	
	private String blocks;

	public TeacherAddQuestionsApiParameter(String cartType, String blocks) {
		this.cartType = cartType;
		this.blocks = blocks;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap mapData = new ApiParamMap();
		mapData.put("cart_type", new ApiParamMap.ParamData(cartType, true));
		mapData.put("blocks", new ApiParamMap.ParamData(blocks, true));
		return mapData;
	}

}
