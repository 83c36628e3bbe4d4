package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the personal centre: "success" in result; its columns are shown as ColumnListBean
 * entries (name, description, icon and the link they open).
 */
public class UserCenterResult implements Serializable {

	@SerializedName("result")
	private String result;

	public String getResult() {
		return result;
	}

	public static class ColumnListBean implements Serializable {

		@SerializedName("name")
		public String name;

		@SerializedName("desc")
		public String desc;

		@SerializedName("icon")
		public String icon;

		@SerializedName("link")
		public String link;
	}
}
