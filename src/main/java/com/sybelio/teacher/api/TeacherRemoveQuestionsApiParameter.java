/*
 * Builds the request that removes items from the H5 pre-class preview cart, given a cart type and
 * a blocks value passed through as one string.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * H5课前预习移出购物车
 * 
 */
public class TeacherRemoveQuestionsApiParameter implements ApiParameter {

	private String cartType;
	private String blocks;

	public TeacherRemoveQuestionsApiParameter(String cartType, String blocks) {
		super();
		this.cartType = cartType;
		this.blocks = blocks;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap parameter = new ApiParamMap();
		parameter.put("cart_type", new ApiParamMap.ParamData(cartType, true));
		parameter.put("blocks", new ApiParamMap.ParamData(blocks, true));
		return parameter;
	}

}
