/*
 * Holds one school record that Gson reads from or writes to JSON, with each snake_case key mapped
 * to a field by SerializedName and exposed through a plain getter and setter. No accessor checks
 * or derives anything, so whatever the JSON held is returned as is, and any string or list field
 * may be null.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolsBean {

	@SerializedName("region_id")
	private String regionId;
	@SerializedName("region")
	private String region;
	@SerializedName("id")
	private String id;
	/**
	 * A primitive int, so a missing status key leaves 0 rather than null, and that 0 cannot be
	 * told apart from an explicit zero.
	 */
	@SerializedName("status")
	private int status;
	/**
	 * Unlike the other fields, this one and its accessors keep the JSON's snake_case spelling.
	 */
	@SerializedName("search_keyword")
	private List<String> search_keyword;
	@SerializedName("pinyin")
	private String pinyin;
	@SerializedName("create_time")
	private String createTime;
	@SerializedName("name")
	private String name;

	public String getCreateTime() {
		return createTime;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPinyin() {
		return pinyin;
	}

	public String getRegion() {

		return region;
	}

	public String getRegionId() {

		return regionId;
	}

	public List<String> getSearch_keyword() {
		return search_keyword;
	}

	public int getStatus() {
		return status;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public void setRegion(String region) {

		this.region = region;
	}

	public void setRegionId(String regionId) {

		this.regionId = regionId;
	}

	public void setSearch_keyword(List<String> search_keyword) {
		this.search_keyword = search_keyword;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
