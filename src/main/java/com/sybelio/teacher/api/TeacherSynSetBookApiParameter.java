/*
 * Stores the bookId passed in, and buildParameter returns a new, empty ApiParamMap.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherSynSetBookApiParameter implements ApiParameter{
	
	private String bookId;
	
	public TeacherSynSetBookApiParameter(String bookId){
		this.bookId = bookId;
	}

	@Override
	public ApiParamMap buildParameter() {
		return new ApiParamMap();
	}
	
}
