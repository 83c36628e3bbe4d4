/*
 * Serializable Gson model of one contact: a name, a number and two sort fields. Each serialized
 * name matches its field name, and the getters and setters only read and write those fields.
 */
package com.sybelio.library.teacher_base_library.userinfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactInfo implements Serializable{

	@SerializedName("name")
	private String name;

	@SerializedName("number")
	private String number;

	@SerializedName("sortKey")
	private String sortKey;

	@SerializedName("sortLetters")
	private String sortLetters;

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}

	public String getSortKey() {
		return sortKey;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

}
