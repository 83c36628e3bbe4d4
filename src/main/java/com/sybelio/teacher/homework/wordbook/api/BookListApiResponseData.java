/*
 * Turns a raw JSON reply for the book list into a response object whose error code is 0 on success
 * or 2002 otherwise, with the parsed bean kept only on success.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.wordbook.bean.BookListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class BookListApiResponseData extends YQZYApiResponseData {

	private BookListBean bookListBean;

	/**
	 * Returns null, not an error object, when Utils.isStrValid rejects the text, so callers must
	 * check for null before reading the error code.
	 */
	public static BookListApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData))
			return null;
		BookListApiResponseData apiData = new BookListApiResponseData();
		try {
			BookListBean infoBean = GsonUtils.getGsson().fromJson(rawData,
					BookListBean.class);
			if (infoBean == null) {
				// 2002: data format error
				apiData.setErrorCode(2002);
			} else if (Utils.isStringEquals(infoBean.getResult(), "success")) {
				apiData.setBookListBean(infoBean);
				apiData.setErrorCode(0);
			} else {
				apiData.setErrorCode(2002);
			}
		} catch (Exception e) {
			e.printStackTrace();
			apiData.setErrorCode(2002);
		}
		return apiData;
	}

	public BookListBean getBookListBean() {
		return bookListBean;
	}

	public void setBookListBean(BookListBean bookListBean) {
		this.bookListBean = bookListBean;
	}

}
