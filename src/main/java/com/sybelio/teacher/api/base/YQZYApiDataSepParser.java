/*
 * Parser that treats a "400" result like "success": such replies go to body parsing instead of the
 * failure branch, and every other step is inherited.
 */
package com.sybelio.teacher.api.base;

import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.utils.Utils;

@QVMProtect
public class YQZYApiDataSepParser<R extends YQZYApiResponseData> extends YQZYApiDataParser<R> {

	public YQZYApiDataSepParser(YQZYReqType reqType) {
		super(reqType);
	}

	@Override
	protected boolean isResultFailed(String result) {
		return Utils.isStringEmpty(result) || (!result.equals(SUCCESS_RESULT) && !result.equals(CODE_PARAM_ERROR));
	}

}
