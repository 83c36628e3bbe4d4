/*
 * Builds the request that removes items by name from the H5 pre-class preview cart while an
 * assignment is being viewed; the name and cart type are sent unchanged.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * H5课前预习布置查看时移出购物车
 * 
 */
public class TeacherRemoveQuestionsByNameApiParameter implements ApiParameter {

	private String name;
	private String cartType;

	public TeacherRemoveQuestionsByNameApiParameter(String name, String cartType) {
		super();
		this.name = name;
		this.cartType = cartType;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap parameter = new ApiParamMap();
		parameter.put("name", new ApiParamMap.ParamData(name, true));
		parameter.put("cart_type", new ApiParamMap.ParamData(cartType, true));
		return parameter;
	}

}
