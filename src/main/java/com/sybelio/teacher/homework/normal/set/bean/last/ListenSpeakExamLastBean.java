package com.sybelio.teacher.homework.normal.set.bean.last;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the last listen-and-speak test settings: the training and grade types under data.
 */
public class ListenSpeakExamLastBean {

	@SerializedName("data")
	private Data data;

	public Data getData() {
		return data;
	}
}
